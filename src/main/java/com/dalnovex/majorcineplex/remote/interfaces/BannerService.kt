package com.dalnovex.majorcineplex.remote.interfaces

/**
 * The banner calls of the old movies tab. The tab makes its service but calls nothing on it, so it declares no
 * call.
 */
interface BannerService
