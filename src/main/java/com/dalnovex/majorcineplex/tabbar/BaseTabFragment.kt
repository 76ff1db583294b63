/*
 * Base for tab fragments: it lazily casts the host activity to MainActivity, giving null for any
 * other host, and requires subclasses to handle scroll-to-top.
 */
package com.dalnovex.majorcineplex.tabbar

import com.dalnovex.majorcineplex.MainActivity
import com.dalnovex.majorcineplex.base.BaseFragment

abstract class BaseTabFragment: BaseFragment() {

    /**
     * The cast runs once, on first read, and its result is kept after that.
     */
    protected val mMainActivity: MainActivity? by lazy {
        activity as? MainActivity
    }

    abstract fun notifyScrollTop()

}
