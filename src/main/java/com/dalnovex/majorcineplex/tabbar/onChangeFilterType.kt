package com.dalnovex.majorcineplex.tabbar

/** The old movies tab's filter (0, 1 or 2) as the category pager's fragments read it. */
interface onChangeFilterType {
    var filterType: Int
}
