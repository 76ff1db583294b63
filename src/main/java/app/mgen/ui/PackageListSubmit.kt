package app.mgen.ui

import app.packagelist.HomeListItem
import app.ui.packagelist.PackageListAdapter

/** Submits a success result's data (a list of package rows) to the package list. */
@Suppress("UNCHECKED_CAST")
internal fun PackageListAdapter.submitList(items: List<*>?) = submitList(items as List<HomeListItem>?)
