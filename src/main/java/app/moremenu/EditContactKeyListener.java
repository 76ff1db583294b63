/*
 * Reads the contact edit form on each key event, discards the result, and never consumes the
 * event, so keys pass on to the view's own handling.
 */
package app.moremenu;

import android.view.KeyEvent;
import android.view.View;

import com.dalnovex.majorcineplex.ui.moremenu.fragment.EditContactFragment;

public final class EditContactKeyListener implements View.OnKeyListener {
    public final EditContactFragment fragment;

    public EditContactKeyListener(EditContactFragment editContactFragment) {
        this.fragment = editContactFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        EditContactFragment fragment = this.fragment;
        // The returned form is not kept or checked.
        fragment.getViewModel().getForm();
        // The key event is never consumed.
        return false;
    }
}
