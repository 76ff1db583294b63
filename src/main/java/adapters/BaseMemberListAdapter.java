package adapters;

import java.util.List;

import app.base.fragment.BaseBindingAdapter;

/**
 * Base of the member-link lists' adapter (app.membership.adapter.MemberListAdapter): the rows of
 * the membership list the view model builds (signin.LinkItem) go in through submitItems.
 */
public abstract class BaseMemberListAdapter extends BaseBindingAdapter {

    public BaseMemberListAdapter() {
        super();
    }

    /** Shows the given rows (diffed against the current ones). */
    public final void submitItems(List items) {
        submitList(items);
    }
}
