/*
 * Searches a view tree for a view that has unhandled-key listeners attached as a tag, visiting
 * children from last to first and going deepest first. Only views recorded in viewsWithListeners
 * are visited, so other subtrees are skipped. A child's non-null result is returned at once. If
 * the visited view's own tag list is not empty, the method throws what Views.errorAt returns for
 * the list's last index; otherwise it returns null.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.yanhuiming.mytv.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyManager
{
    public static final ArrayList handlers = new ArrayList();
    public SparseArray keyListeners;
    public WeakHashMap viewsWithListeners;
    public WeakReference focusedViewRef;

    public final View dispatch( View v )
    {
        if ( ( viewsWithListeners != null ) && ( viewsWithListeners.containsKey( v ) ) )
        {
            View child;
            if ( v instanceof ViewGroup )
            {
                ViewGroup viewGroup = (ViewGroup) v;
                for ( int i = viewGroup.getChildCount() - 1; i >= 0; --i )
                {
                    child = dispatch( viewGroup.getChildAt( i ) );
                    if ( child != null )
                    {
                        return child;
                    }
                }
            }
            ArrayList onUnhandledKeyListeners = (ArrayList) v.getTag( R.id.tag_unhandled_key_listeners );
            if ( onUnhandledKeyListeners != null )
            {
                int lastIndex = onUnhandledKeyListeners.size() - 1;
                if ( lastIndex >= 0 )
                {
                    throw Views.errorAt( lastIndex, onUnhandledKeyListeners );
                }
            }
        }
        return null;
    }
}
