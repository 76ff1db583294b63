/*
 * Clears focus from the text field in the last row of a member list whenever a touch reaches the
 * RecyclerView. The action number picks which of two login fragments supplies the adapter. Action
 * 0 casts the fragment to MemberLinkFragment and any other action casts it to
 * MgenMemberListFragment. Both look up the view holder at the adapter's last position, and if it
 * is a TextFieldViewHolder whose EditText holds focus, they clear that focus. The intercept method
 * returns false in both cases, so the list still gets the touch. onTouchEvent and
 * onRequestDisallowInterceptTouchEvent do nothing.
 */
package app.cinema.favorites;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.ui.login.fragment.BaseLoginFragment;
import com.dalnovex.majorcineplex.ui.login.fragment.MemberLinkFragment;
import com.dalnovex.majorcineplex.ui.login.fragment.MgenMemberListFragment;

import app.membership.adapter.MemberListAdapter;
import app.ui.click.TextFieldViewHolder;

public final class MemberListTouchListener implements RecyclerView.OnItemTouchListener {

    public final int action;

    public final BaseLoginFragment fragment;

    /**
     * The fragment must be of the concrete type its action expects. Otherwise the cast in
     * onInterceptTouchEvent throws ClassCastException.
     */
    public MemberListTouchListener(BaseLoginFragment baseLoginFragment, int action) {
        this.action = action;
        this.fragment = baseLoginFragment;
    }

    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        TextFieldViewHolder textFieldHolder = null;
        BaseLoginFragment baseFragment = this.fragment;
        RecyclerView.ViewHolder viewHolder;
        switch (this.action) {
            case 0: {
                MemberLinkFragment memberLinkFragment = (MemberLinkFragment) baseFragment;
                MemberLinkCompanion companion = MemberLinkFragment.Companion;
                // findViewHolderForAdapterPosition gives null when the last row is not laid out,
                // for example when it is scrolled off screen. The instanceof test then fails and
                // focus is left alone.
                viewHolder = view.findViewHolderForAdapterPosition(((MemberListAdapter) memberLinkFragment.adapter.getValue()).getItemCount() - 1);
                if (viewHolder instanceof TextFieldViewHolder) {
                    textFieldHolder = (TextFieldViewHolder) viewHolder;
                }

                if (textFieldHolder != null) {
                    View editText = textFieldHolder.binding.textField.getEditText();
                    if (editText != null && editText.hasFocus()) {
                        editText.clearFocus();
                    }
                }
                // Returning false leaves the gesture to the list, so scrolling and row clicks work
                // as usual while focus is dropped.
                return false;
            }

            default: {
                MgenMemberListFragment mgenFragment = (MgenMemberListFragment) baseFragment;
                MgenMemberListCompanion companion = MgenMemberListFragment.Companion;
                viewHolder = view.findViewHolderForAdapterPosition(((MemberListAdapter) mgenFragment.adapter.getValue()).getItemCount() - 1);
                if (viewHolder instanceof TextFieldViewHolder) {
                    textFieldHolder = (TextFieldViewHolder) viewHolder;
                }

                if (textFieldHolder != null) {
                    View editText = textFieldHolder.binding.textField.getEditText();
                    if (editText != null && editText.hasFocus()) {
                        editText.clearFocus();
                    }
                }
                // Same result as action 0, so the member list never takes over a touch here.
                return false;
            }
        }
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
