// Stand-in for the media browser service's Result of a custom action (androidx MediaBrowserServiceCompat.Result<Bundle>).
package unnamed;

public class CustomCommandReceiver extends CommandReceiver {
}
