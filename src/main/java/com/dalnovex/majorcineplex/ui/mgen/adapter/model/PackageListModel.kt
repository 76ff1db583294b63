package com.dalnovex.majorcineplex.ui.mgen.adapter.model

/** The package list's row as the list adapter names it. */
typealias PackageListModel = app.packagelist.PackageListItem
