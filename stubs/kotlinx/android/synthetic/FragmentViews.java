// Stand-in for the lookup that the retired kotlin-android-extensions plugin made for a Fragment's view
// accessors: the view with that id in the fragment's view, or null while the fragment has no view.
package kotlinx.android.synthetic;

import android.view.View;
import androidx.fragment.app.Fragment;

public final class FragmentViews {
    private FragmentViews() {}

    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.findViewById(id);
    }
}
