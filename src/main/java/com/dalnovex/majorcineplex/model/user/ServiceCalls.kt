@file:JvmName("ServiceCalls")

package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.model.response.CinemasListResponse
import com.dalnovex.majorcineplex.remote.interfaces.CinemasService
import io.reactivex.Single

// Service calls in the property form (service.cinemasList) this package uses, as Java saw the getters.
val CinemasService.cinemasList: Single<CinemasListResponse> get() = getCinemasList()
