package app.domain

// A promotion banner (an in-app ad) and where its link opens, as the promotions screen names them.
typealias BannerDetails = app.model.AppAdsItem
typealias LinkType = app.model.LinkTarget
