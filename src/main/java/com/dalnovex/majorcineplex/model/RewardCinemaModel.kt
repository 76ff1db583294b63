package com.dalnovex.majorcineplex.model

/** A cinema of a reward's cinema list (the children of RewardCinemaExpandModel). */
open class RewardCinemaModel
