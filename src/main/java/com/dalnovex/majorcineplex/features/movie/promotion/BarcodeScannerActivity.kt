/*
 * Hides the soft keyboard, then passes the camera fragment held by BaseCameraActivity, cast to
 * BaseFragment, to setUpViewPager.
 */
package com.dalnovex.majorcineplex.features.movie.promotion

import android.os.Bundle
import com.dalnovex.majorcineplex.base.BaseCameraActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.utils.Utils

class BarcodeScannerActivity : BaseCameraActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.hideSoftKeyboard(this)
        setUpViewPager(mCameraFragment as BaseFragment)
    }
}
