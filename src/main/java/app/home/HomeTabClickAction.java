/*
 * A NoInternetActionListener that stores a target fragment and an int index given at construction
 * and adds no methods.
 */
package app.home;

import app.nointernet.NoInternetActionListener;

import app.base.fragment.BaseFragment;

public final class HomeTabClickAction extends NoInternetActionListener {

    public HomeTabClickAction(BaseFragment baseBindingFragment, int type) {
        this.index = type;
        this.target = baseBindingFragment;
    }

    public final int index;
    public final BaseFragment target;
}
