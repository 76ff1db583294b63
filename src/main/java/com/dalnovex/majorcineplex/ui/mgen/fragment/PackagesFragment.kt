/*
 * Lists packages in a RecyclerView and serves as the adapter's listener, turning row selection and
 * the select-all switch into PackagesEvent values for the view model. It also opens a details
 * dialog for a package. The adapter is created with the fragment rather than the view, so each new
 * RecyclerView gets the same adapter. Init is sent last, after the observer and the list are set
 * up.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment

import app.base.fragment.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnovex.majorcineplex.R
import fc.PackagesClickListener
import g1.PackagesObserver
import lb.FragmentMgenPackagesBinding
import me.PackagesAdapter
import ne.PackageItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.PackagesEvent
import qe.PackageDetailsFragment
import te.PackagesViewModel

class PackagesFragment : BaseFragment<FragmentMgenPackagesBinding>(R.layout.fragment_mgen_packages),
    PackagesAdapter.Listener {

    val viewModel by viewModel<PackagesViewModel>()

    private val adapter = PackagesAdapter(this)

    override val layoutId: Int = R.id.mGenPackage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model outlives the view, so the button state is rebuilt from selectedPackage
        // when the view is recreated.
        binding.setPackageSelected(viewModel.selectedPackage != null)

        viewModel.target.observe(viewLifecycleOwner, PackagesObserver(this, 23))

        binding.btnBack.setOnClickListener(PackagesClickListener(this, 14))

        binding.rvPackages.run {
            adapter = this@PackagesFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.event.value = PackagesEvent.Init
    }

    override fun onPackageSelected(item: PackageItem) {
        // Only the chosen package stays selected; rows whose state changed are redrawn.
        adapter.currentList.forEachIndexed { index, listItem ->
            val packageItem = listItem as? PackageItem
            if (packageItem != null) {
                // For example, with rows for ids 1, 2 and 3, where 1 is selected, picking 2 turns
                // 1 off and 2 on and redraws only those two rows. Rows that are not PackageItem
                // are skipped.
                val enabled = packageItem.packageModel.id == item.packageModel.id

                if (packageItem.selected != enabled) {
                    // The flag is changed in place on items already in currentList and no new list
                    // is submitted, so notifyItemChanged is needed to redraw the row.
                    packageItem.selected = enabled
                    adapter.notifyItemChanged(index)
                }
            }
        }

        viewModel.event.value = PackagesEvent.Select(item.packageModel)

        binding.setPackageSelected(true)
    }

    override fun onSelectAllChanged(checked: Boolean) {
        // The checked state is passed to the view model unchanged.
        viewModel.event.value = PackagesEvent.Toggle(checked)
    }

    override fun onPackageDetailsClick(item: PackageItem) {
        // Using childFragmentManager ties the dialog to this fragment, and the package is passed
        // under "key_package_details".
        PackageDetailsFragment().apply {
            arguments = bundleOf(
                "key_package_details" to item.packageModel
            )
        }.show(childFragmentManager, "tag_package_details")
    }
}
