package com.dalnovex.majorcineplex.model.expandable

import com.dalnovex.majorcineplex.model.BaseCinemaGroupParent
import com.dalnovex.majorcineplex.model.CinemaModel

import expandablerecyclerview.models.ExpandableGroup

/**
 * The group title is fixed at construction: harderTitle when non-empty, otherwise parent.name.
 * Reassigning either property later does not change it.
 */
data class CinemaExpandModel(var parent: BaseCinemaGroupParent,
                             var cinemasList: ArrayList<CinemaModel>,
                             var harderTitle:String = "",
                             var isShowIcon: Boolean = true,
                             var drawableLogo: Int? = null): ExpandableGroup<CinemaModel>((if(harderTitle.isNullOrEmpty()) parent.name else harderTitle), cinemasList)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getParentCall") fun getParent(): BaseCinemaGroupParent = parent

    /** With a header title that may be null (Java passed null for none): null stands for no title (""). */
    constructor(parent: BaseCinemaGroupParent, cinemasList: ArrayList<CinemaModel>, harderTitle: String?, isShowIcon: Boolean) :
            this(parent, cinemasList, harderTitle ?: "", isShowIcon, null)
}
