package app.api.models

object RedemptionChannelSerializer {
    /**
     * Built once on first access; lazy's default mode makes that thread-safe.
     */
    val serializer by lazy { vs.h_2.c("com.dalnovex.majorcineplex.data.api.models.RedemptionChannelJson", RedemptionChannelJson.values()) }
}
