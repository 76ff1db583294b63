/*
 * Collects a school name for a member signing up to a package, through an autocomplete field
 * backed by an adapter that starts empty. The member and package come from the fragment arguments
 * and are only read when first used. Listener objects built around this fragment handle confirm,
 * next, item picks, editor actions, text changes and back presses. The view model's target is
 * observed before the Init event is set as the last step, so whatever the view model publishes in
 * reply reaches an observer tied to the view lifecycle.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment

import app.base.fragment.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.MemberModel
import com.dalnovex.majorcineplex.domain.models.PackageModel
import fc.ConfirmClickListener
import fc.NextClickListener
import lb.FragmentEducationalInfoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import p0.EducationalObserver
import pe.EducationalEvent
import qc.EducationalAdapter
import qe.BackPressedCallback
import qe.EditorActionListener
import qe.ItemClickListener
import qe.TextWatcherListener
import sb.EducationalItem
import te.EducationalViewModel

class EducationalInfoFragment :
    BaseFragment<FragmentEducationalInfoBinding>(R.layout.fragment_educational_info) {

    override val layoutId: Int = R.id.educationalInfo

    /**
     * The member is read from "key_member_info" on first access, not when the fragment is built,
     * so a missing bundle or key throws IllegalStateException only at that point.
     */
    val memberModel by lazy {
        arguments?.getParcelable<MemberModel>("key_member_info")
            ?: throw IllegalStateException("Member model missing")
    }

    /**
     * Reads "key_package_info" the same lazy way and throws the same way if it is absent.
     */
    private val packageModel by lazy {
        arguments?.getParcelable<PackageModel>("key_package_info")
            ?: throw IllegalStateException("Package model missing")
    }

    val viewModel by viewModel<EducationalViewModel>()

    /**
     * This is lazy because requireContext() throws before the fragment is attached.
     */
    val adapter by lazy {
        EducationalAdapter<EducationalItem>(requireContext(), mutableListOf(), EducationalItemMapper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.target.observe(viewLifecycleOwner, EducationalObserver(this, 19))

        binding.etSchool.apply {
            // With a threshold of 1, suggestions show after one typed character, and requesting
            // focus makes the field active when the screen opens.
            threshold = 1
            setAdapter(this@EducationalInfoFragment.adapter)
            requestFocus()
        }

        binding.btnConfirm.setOnClickListener(ConfirmClickListener(this, 18))
        binding.etSchool.setOnItemClickListener(ItemClickListener(this))
        binding.etSchool.setOnEditorActionListener(EditorActionListener(this))
        binding.etSchool.addTextChangedListener(TextWatcherListener(this))
        binding.btnNext.setOnClickListener(NextClickListener(this, 19))

        // Because the callback is bound to viewLifecycleOwner, it only takes back presses while
        // the view is started and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressedCallback(this)
        )

        // Init is sent only after every listener and the observer are in place.
        viewModel.event.value = EducationalEvent.Init
    }
}
