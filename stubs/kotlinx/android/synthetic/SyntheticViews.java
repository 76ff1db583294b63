// Stand-in for the lookup behind the view accessors that the retired kotlin-android-extensions plugin
// generated: the view with that id in an activity, in a fragment's view (null while the fragment has no
// view) or under a view. Kotlin sees the result as a platform type, as it saw the plugin's accessors.
package kotlinx.android.synthetic;

import android.app.Activity;
import android.view.View;
import android.support.v4.app.Fragment;

public final class SyntheticViews {
    private SyntheticViews() {}

    public static <T extends View> T find(Activity activity, int id) {
        return activity.findViewById(id);
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.findViewById(id);
    }

    public static <T extends View> T find(View view, int id) {
        return view.findViewById(id);
    }
}
