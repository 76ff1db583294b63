/*
 * Gives profile fragments lazy, nullable access to their MyProfileDetailActivity host.
 */
package com.dalnovex.majorcineplex.features.profile

import com.dalnovex.majorcineplex.base.BaseFragment

class BaseProfileFragment : BaseFragment() {

    val mProfileActivity by lazy {
        activity as? MyProfileDetailActivity
    }

}
