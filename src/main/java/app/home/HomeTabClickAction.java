package app.home;

import app.nointernet.NoInternetActionListener;

import app.base.fragment.BaseBindingFragment;

public final class HomeTabClickAction extends NoInternetActionListener {

    /**
     * Both fields are final, so index and target stay fixed for this action's lifetime.
     */
    public HomeTabClickAction(BaseBindingFragment baseBindingFragment, int type) {
        this.index = type;
        this.target = baseBindingFragment;
    }

    public final int index;
    public final BaseBindingFragment target;
}
