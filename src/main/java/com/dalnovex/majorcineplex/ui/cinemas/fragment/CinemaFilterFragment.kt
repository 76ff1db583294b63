/*
 * Lets the user edit a cinema filter with two chip groups, brands and amenity filters, and then
 * apply it. onCreate reads a source name from the arguments and uses it to pick the shared filter
 * from one of two activity-scoped view models. It copies that filter's brand bitmask and amenity
 * set into fields that the chips then edit. Each chip listener updates those fields and calls
 * updateResetState, which enables or disables the apply button and the reset menu item, and the
 * toolbar reset clears the fields. Only the apply button writes the result back, to both view
 * models, and then navigates up.
 */
package com.dalnovex.majorcineplex.ui.cinemas.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.children
import androidx.navigation.findNavController
import app.base.fragment.BaseFragment
import cinema.CinemaFilterSource
import app.rendabex.flow.ShowtimeViewModel
import app.cinemas.CinemaViewModel3
import app.region.BrandIndexModel
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.Chip
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import app.databinding.ChipFilterBinding2
import java.util.EnumSet
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import app.region.BrandIndexRegistry
import app.region.CinemaAmenity
import app.region.MovieFilter

class CinemaFilterFragment : BaseFragment<ChipFilterBinding2>(R.layout.fragment_cinema_filter) {

    private val browseViewModel: CinemaViewModel3 by activityViewModel()

    override fun getViewModel(): CinemaViewModel3 = browseViewModel

    override fun getScreenName() = "Cinema List Filter"

    /**
     * Working brand selection as a bitmask with one bit per brand index, where 0 means no brand is
     * chosen.
     */
    private var brandFilter = 0L
    /**
     * Working amenity selection, edited in place, so it must be a separate set and not the
     * filter's own set.
     */
    private lateinit var systemTypes: EnumSet<CinemaAmenity>

    /**
     * The filter the screen was opened with. It stays unchanged until apply, and updateResetState
     * compares the working fields against it.
     */
    private lateinit var cinemaFilter: CinemaFilter
    private lateinit var resetAllMenuItem: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The argument must hold a CinemaFilterSource name. Without it, cinemaFilter and
        // systemTypes stay uninitialized and their first later use throws, and valueOf throws on a
        // name that is not an entry.
        arguments?.getString(CinemaFilterSource::class.simpleName)?.run {
            cinemaFilter = when (CinemaFilterSource.valueOf(this)) {
                CinemaFilterSource.Cinema -> {
                    getActivityViewModel<CinemaViewModel3>().cinemaFilter
                }
                CinemaFilterSource.Showtime -> {
                    getActivityViewModel<ShowtimeViewModel>().cinemaFilter
                }
            }
            brandFilter = cinemaFilter.brandFilter
            // Copied so that toggling chips leaves the shared filter untouched until apply.
            systemTypes = EnumSet.copyOf(cinemaFilter.systemTypes)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        closeMainActivity()
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.run {
            setupToolbar(this) { findNavController().navigateUp() }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.clearFilter -> {
                        // Unchecking the chips below also fires their listeners. Those listeners
                        // only clear bits that are already cleared here, and the system types are
                        // set again after the loops.
                        brandFilter = 0L
                        systemTypes.clear()
                        binding.categoryChips.children.forEach { view ->
                            if (view is Chip) view.isChecked = false
                        }
                        binding.filterChips.children.forEach { view ->
                            if (view is Chip) view.isChecked = false
                        }
                        // No system chip picked is every system, as a new filter has them (isChanged's unchangedTypes).
                        systemTypes.addAll(CinemaAmenity.unchangedTypes)
                        updateResetState()
                    }
                }
                true
            }
            // Must be assigned before any updateResetState call, including the one at the end of
            // this method.
            resetAllMenuItem = menu.findItem(R.id.clearFilter)
        }

        (BrandIndexRegistry.brandIndexes as Map<String, BrandIndexModel>).forEach { item ->
            val brandName = item.key
            val brand = item.value
            // Each brand is one bit of brandFilter, at the brand's index
            val isSelected = (brandFilter and (1L shl brand.index)) > 0L

            // The chip's view id is the brand index, which the listener gets back as index. For
            // example, with brandFilter 10 (bits 1 and 3), the brand with index 3 tests 10 and 8 =
            // 8, so its chip starts checked.
            binding.categoryChips.addView(
                createFilterChip(
                    brand.index,
                    brandName,
                    brand.name,
                    isSelected
                ) { isChecked: Boolean, index: Int, name: String ->
                    brandFilter = if (isChecked) {
                        brandFilter or (1L shl index)
                    } else {
                        // Clears only this brand's bit. For example, with brandFilter 10 and index
                        // 1, the mask 2 is inverted to every bit except bit 1, and 10 and that
                        // gives 8.
                        brandFilter and (1L shl index).inv()
                    }
                    updateResetState()
                }
            )
        }

        // Each chip's tag is its enum name, which valueOf reads back below. A chip starts checked
        // only when the selection is not every amenity and holds all of that filter's amenities,
        // which must be non-empty.
        MovieFilter.entries.toList().forEach { filter ->
            binding.filterChips.addView(
                createFilterChip(
                    filter.labelRes,
                    filter.name,
                    getString(filter.labelRes),
                    systemTypes.size != CinemaAmenity.values().size && filter.amenities.isNotEmpty() && systemTypes.containsAll(filter.amenities)
                ) { isChecked: Boolean, _: Int, _: String ->

                    val newSystems = mutableSetOf<CinemaAmenity>()

                    // The selection is the amenities of every checked filter chip. No chip
                    // checked is every system, as a new filter has them.
                    binding.filterChips.children.forEach { view ->
                        if (view is Chip && view.isChecked)
                            // The set is rebuilt from the chips, not from the toggled one alone,
                            // so unchecking one filter keeps any amenities that another checked
                            // filter shares.
                            newSystems.addAll(MovieFilter.valueOf(view.tag as String).amenities)
                    }
                    if (newSystems.isEmpty())
                        newSystems.addAll(CinemaAmenity.unchangedTypes)

                    // Cleared and refilled rather than replaced, so the field stays the same
                    // EnumSet.
                    systemTypes.clear()
                    systemTypes.addAll(newSystems)

                    updateResetState()
                }
            )
        }

        // Sets the enabled states for the state loaded in onCreate, because checking chips at
        // creation fires no listener.
        updateResetState()

        binding.actionButton.setOnClickListener {
            // Both view models receive the new filter, whichever source opened the screen.
            cinemaFilter = cinemaFilter.copy(brandFilter, systemTypes)
            getActivityViewModel<CinemaViewModel3>().updateFilter(cinemaFilter)
            getActivityViewModel<ShowtimeViewModel>().updateFilter(cinemaFilter)
            it.findNavController().navigateUp()
        }
    }

    private fun createFilterChip(
        resId: Int,
        tag: String,
        name: String,
        isChecked: Boolean,
        toggle: (isChecked: Boolean, index: Int, name: String) -> Unit
    ): Chip {
        // resId becomes the view id and reaches toggle as index, and name becomes the chip text,
        // passed back as name.
        return Chip(requireContext(), null).apply {
            this.chipMinHeight = resources.getDimensionPixelSize(R.dimen.cinema_filer_min_height_chip_group).toFloat()
            id = resId
            this.tag = tag
            text = name
            setChipDrawable(
                ChipDrawable.createFromAttributes(
                    requireContext(), null, 0,
                    R.style.BrowsingCinemaFilterChip
                )
            )
            setTextAppearanceResource(R.style.BrowsingCinemaFilterChip_TextAppearance)
            // Set before the listener below is attached, so the starting state does not call
            // toggle.
            this.isChecked = isChecked

            setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                toggle(isChecked, buttonView.id, buttonView.text.toString())
            }
        }
    }

    private fun updateResetState() {
        // The apply button is enabled when the working state differs from the opened filter. The
        // reset item instead asks a filter built only from the working state, through its
        // no-argument isChanged.
        val filter = CinemaFilter(brandFilter, systemTypes)
        binding.actionButton.isEnabled = cinemaFilter.isChanged(brandFilter, systemTypes)
        resetAllMenuItem.isEnabled = filter.isChanged()
    }

    override fun getLayoutId() = R.id.cinemaFilterFragment
}
