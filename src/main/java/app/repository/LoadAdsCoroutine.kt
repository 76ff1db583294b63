/*
 * Builds an ads query from the slot list kept in the local repository and fetches the items. It
 * maps them to app ad items, stores them back in the local repository, and returns them as a new
 * list.
 */
package app.repository

import backend.BackendUrl
import app.model.AppAdsItem
import app.model.LinkTarget
import cache.AppDataRepository
import java.net.URLDecoder
import app.model2.AdsEntity

class LoadAdsCoroutine(
  private val service: AdsService,
) {
  /** Loads the ads of every slot the configuration enables and stores them. */
  suspend operator fun invoke(): ArrayList<AppAdsItem> {
    val local = service.localDataManager as AppDataRepository
    val slots = local.getAdsSlots()
    // Slots [A, B] join to "A&slot=B", and an empty slot list gives an empty query.
    val query = slots.joinToString("&slot=")
    val unescaped = URLDecoder.decode(
      query.replace(" ", ""),
      "utf-8"
    )
    val url = "${BackendUrl.of("https://mobile-api.example/")} ads?slot= $unescaped".replace(" ", "")
    // Turns percent-encoded = and & back into plain characters so each slot stays a separate
    // parameter.
    val encoded = url.replace("%3D", "=").replace("%26", "&")
    val items = service.cityApi.getCities(encoded)
    val models = items.map { item ->
      AppAdsItem(
        item.bannerUrl.orEmpty(),
        item.slot,
        item.linkUrl.orEmpty(),
        item.linkTarget?.let { target ->
          when (target) {
            "BROWSER" -> LinkTarget.BROWSER
            "APP" -> LinkTarget.APP
            "WEBVIEW" -> LinkTarget.WEBVIEW
            else -> null
          }
        },
      )
    }
    // The items are stored before the list is returned, and an unknown linkTarget string becomes a
    // null target instead of failing.
    local.ads = models
    return ArrayList(models)
  }
}
