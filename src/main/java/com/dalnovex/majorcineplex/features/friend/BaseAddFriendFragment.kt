/*
 * An open, empty subclass of BaseFragment that adds nothing of its own.
 */
package com.dalnovex.majorcineplex.features.friend

import com.dalnovex.majorcineplex.base.BaseFragment

open class BaseAddFriendFragment : BaseFragment()
