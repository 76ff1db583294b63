@file:JvmName("FilterTypeCalls")

package com.dalnovex.majorcineplex.adapter

import com.dalnovex.majorcineplex.tabbar.onChangeFilterType

/** filterType in the getter form MovieCategoryFragmentAdapter calls. */
fun onChangeFilterType.getFilterType(): Int = filterType
