package com.dalnovex.majorcineplex.base

import android.os.Bundle
import android.support.v4.content.ContextCompat

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.utils.Utils

/**
 * Base activity for screens: applies the app theme, hides the soft keyboard and sets the status bar colour.
 */
open class BaseScreenActivity : BaseActivity() {

    override fun getThemeId(): Int {
        return R.style.AppTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the soft keyboard when the screen is created.
        Utils.hideSoftKeyboard(this)
        val window = window
        // Window.statusBarColor needs API level 21 or higher and replaces the theme's colour.
        window.statusBarColor = ContextCompat.getColor(this, R.color.gray_585861)
    }
}
