@file:JvmName("ServiceCalls")

package com.dalnovex.majorcineplex.features.seat

import com.dalnovex.majorcineplex.model.response.McashResponse
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import io.reactivex.Single

// Service calls in the property form (service.cinemasList) this package uses, as Java saw the getters.
val MembersService.mcash: Single<McashResponse> get() = getMcash()
