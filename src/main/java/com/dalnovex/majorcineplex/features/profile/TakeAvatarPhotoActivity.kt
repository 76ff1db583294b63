/*
 * Opens the avatar camera screen: after base setup it hides the soft keyboard, puts
 * mTakeAvatarPhotoFragment in the pager and shows the action bar's right-hand text.
 */
package com.dalnovex.majorcineplex.features.profile

import android.os.Bundle

import com.dalnovex.majorcineplex.base.BaseCameraActivity
import com.dalnovex.majorcineplex.utils.Utils

class TakeAvatarPhotoActivity : BaseCameraActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.hideSoftKeyboard(this@TakeAvatarPhotoActivity)

        setUpViewPager(mTakeAvatarPhotoFragment)

        showActionBarRightText(true)
    }
}
