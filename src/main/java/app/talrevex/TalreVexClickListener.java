/*
 * Click listener for a TalreVexFragment. Its kind field picks a branch in onClick, but every
 * branch pops the fragment's navigation back stack, so any kind gives the same result.
 */
package app.talrevex;

import android.view.View;

import com.dalnovex.majorcineplex.ui.talrevex.TalreVexFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class TalreVexClickListener implements View.OnClickListener {
    public final int kind;
    public final TalreVexFragment fragment;

    public TalreVexClickListener(TalreVexFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final int kind = this.kind;
        TalreVexFragment fragment = this.fragment;
        // Case 0 and default run the same call, so no kind value changes the behaviour.
        switch (kind) {
            case 0: {
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            default: {
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
        }
    }
}
