// Stand-in for an analytics/session library's application metadata: only the members this project calls.
package unnamed;

/** What the session reports about the app (info). */
public final class AppMetadata {
    public String info;
}
