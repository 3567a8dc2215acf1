// Stand-in for media3-session MediaSessionLegacyStub (the session as legacy/system controllers reach it): only the members this project calls.
package unnamed;

public class SessionBridge {
    public SessionImpl session;
    /** The compat session legacy controllers see (a LegacyCompat). */
    public Object compat = new LegacyCompat();
}
