package com.dalnovex.majorcineplex.domain.models

import app.model.LinkTarget

/** An ad as the home screen's ad callback routes it: where its link opens. */
object AppAdsItem {
    enum class Target {
        WEBVIEW,
        BROWSER,
        DEEPLINK;

        companion object {
            /** The target of an ad's [LinkTarget]: an APP link is a deep link. Null stays null. */
            @JvmStatic
            fun of(target: LinkTarget?): Target? = when (target) {
                LinkTarget.WEBVIEW -> WEBVIEW
                LinkTarget.BROWSER -> BROWSER
                LinkTarget.APP -> DEEPLINK
                null -> null
            }
        }
    }
}
