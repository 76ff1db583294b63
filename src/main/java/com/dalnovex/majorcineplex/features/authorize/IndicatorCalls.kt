@file:JvmName("IndicatorCalls")

package com.dalnovex.majorcineplex.features.authorize

import android.support.v4.view.ViewPager
import com.dalnovex.majorcineplex.view.custom.bindSupportViewPager
import me.relex.circleindicator.CircleIndicator

/** CircleIndicator.setViewPager with this generation's support ViewPager (see bindSupportViewPager). */
fun CircleIndicator.setViewPager(pager: ViewPager?) = bindSupportViewPager(this, pager)
