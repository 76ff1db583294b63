package com.dalnovex.majorcineplex.model.expandable

import com.dalnovex.majorcineplex.model.BaseCinemaGroupParent
import com.dalnovex.majorcineplex.model.RewardCinemaModel

import expandablerecyclerview.models.ExpandableGroup

/**
 * The title is taken from parent.name once, at construction. Replacing parent afterwards leaves
 * the group title unchanged.
 */
data class RewardCinemaExpandModel(var parent: BaseCinemaGroupParent,
                                   var cinemasList: ArrayList<RewardCinemaModel>): ExpandableGroup<RewardCinemaModel>(parent.name, cinemasList)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getParentCall") fun getParent(): BaseCinemaGroupParent = parent
}
