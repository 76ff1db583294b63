package com.dalnovex.majorcineplex.base

import android.os.Bundle
import android.view.WindowManager

/** The older generation's full-screen screens (launch, tutorial, Major Live, rewards, news): BaseActivity without the status bar. */
open class BaseFullScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
