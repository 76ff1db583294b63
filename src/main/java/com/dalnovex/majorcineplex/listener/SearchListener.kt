package com.dalnovex.majorcineplex.listener

/** Listeners of the cinema search. */
interface SearchListener {
    /** Told to close the search view. */
    interface OnCloseSearching {
        fun closeSearchView()
    }
}
