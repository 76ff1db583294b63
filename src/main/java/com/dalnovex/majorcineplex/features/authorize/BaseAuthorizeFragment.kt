/*
 * Base class for authorization screens. Subclasses report whether they are ready through
 * isGoodToGo, and get typed references to their host activity that are resolved lazily.
 */
package com.dalnovex.majorcineplex.features.authorize

import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.login.LoginActivity

abstract class BaseAuthorizeFragment : BaseFragment() {
  abstract fun isGoodToGo(): Boolean

  /**
   * This is null when the host is not an AuthorizeActivity. The first read is cached, so read it
   * only after the fragment is attached.
   */
  protected val mAuthorizeActivity by lazy { activity as? AuthorizeActivity }

  protected val mLoginActivity by lazy { activity as? LoginActivity }
}
