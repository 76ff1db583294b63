@file:JvmName("BannerIndex")

package app.util

/**
 * The banner the promotions screen shows next. Every banner load moves it on by one and it starts
 * over after the last banner, so the banner changes each time the screen loads.
 */
@JvmField
var bannerIndex = 0
