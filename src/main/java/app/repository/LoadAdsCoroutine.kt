package app.repository

import backend.BackendUrl
import app.model.AppAdsItem
import app.model.LinkTarget
import app.model2.AdsEntity
import java.net.URLDecoder

class LoadAdsCoroutine(
  private val service: AdsService,
) {
  suspend operator fun invoke(): ArrayList<AppAdsItem> {
    val slots = service.localDataManager.getAdsSlots()
    // The template's "slot=" starts the first slot: ["a","b"] gives slot=a&slot=b. No slots leave
    // an empty slot=.
    val query = slots.joinToString("&slot=")
    // Spaces are removed before decoding. Any decoded "+" becomes a space that the URL step
    // strips.
    val unescaped = URLDecoder.decode(
      query.replace(" ", ""),
      "utf-8"
    )
    // Spaces are stripped from the whole URL, then encoded separators are restored
    val url = "${BackendUrl.of("https://mobile-api.example/")} ads?slot= $unescaped".replace(" ", "")
    val encoded = url.replace("%3D", "=").replace("%26", "&")
    val items = service.cityApi.getCities(encoded)
    val models = items.map { item ->
      AppAdsItem(
        slot = item.slot,
        imageUrl = item.imageUrl.orEmpty(),
        linkUrl = item.linkUrl.orEmpty(),
        linkTarget = item.linkTarget?.let { target ->
          when (target) {
            "BROWSER" -> LinkTarget.BROWSER
            "APP" -> LinkTarget.APP
            "WEBVIEW" -> LinkTarget.WEBVIEW
            else -> null
          }
        },
      )
    }
    // Every cached entity gets id 0 and copies the mapped model, so unknown link targets stay
    // null.
    val entities = models.map { item ->
      AdsEntity(
        id = 0,
        slot = item.slot,
        imageUrl = item.imageUrl,
        linkUrl = item.linkUrl,
        linkTarget = item.linkTarget,
      )
    }
    service.platformDao.switch(entities)
    return ArrayList(models)
  }
}
