/*
 * Shows a searchable, tag-filterable list of trails driven by TrailsListViewModel. Search text,
 * tag chip taps, filter dialog results and the filter button all become TrailsListEvent values
 * sent to viewModel.handleEvent. The view model answers through four flows (entitiesFlow,
 * tagsFlow, effect, showFilterButton), which are collected on the view lifecycle only while it is
 * at least STARTED. Those flows update the adapters, the empty state, the progress indicator and
 * the filter icon. createContentView must run before onViewCreated because the observers write to
 * binding. Tapping a trail opens either a gate page or a detail page chosen by the trail type.
 */
package com.melrorel.presentation.ui.trailList

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorel.adapters.trails.NewTrailsListAdapter
import com.melrorel.adapters.trails.TagListAdapter
import com.melrorel.bigisland.R
import com.melrorel.config.Companions
import com.melrorel.dialog.trail_filter.TrailsFilterDialog
import com.melrorel.dialog.trail_filter.TrailsTagsInterface
import com.melrorel.entities.HomeConteinerEntity
import com.melrorel.fragment.FragmentHelper
import com.melrorel.fragment.trails.TrailContentGateFragment
import com.melrorel.fragment.trails.TrailDetailMapFragment
import com.melrorel.fragment.trails.TrailsDetailFragment
import com.melrorel.fragment.treasureHunt.TreasureHuntDetail
import com.melrorel.helpers.DebounceHandler
import com.melrorel.nationalparks.databinding.TrailsListfragmentBinding
import com.melrorel.nationalparks.databinding.ViewSearchBinding
import com.melrorel.presentation.model.shared.TrialType
import com.melrorel.presentation.model.trailList.TagModel
import com.melrorel.presentation.model.trailList.TrailModel
import com.melrorel.utils.ProgressView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TrailsListFragment : Hilt_TrailsListFragment() {

    private lateinit var binding: TrailsListfragmentBinding
    /**
     * When true, onViewCreated hides the filter icon before the observers start; a later
     * showFilterButton emission can set its visibility again.
     */
    private var hideTags = false

    companion object {
        @JvmStatic
        fun newInstance(homeContainerEntity: HomeConteinerEntity) =
            TrailsListFragment().apply {
                // The three factories write different argument keys; this class itself reads only
                // "pageTitle", through titleRes.
                arguments = bundleOf(
                    "homeContainerEntity" to homeContainerEntity
                )
            }

        @JvmStatic
        fun newInstance(dreamId: Int) =
            TrailsListFragment().apply {
                arguments = bundleOf(
                    "dreamId" to dreamId,
                )
            }

        @JvmStatic
        fun newInstance(code: String) =
            TrailsListFragment().apply {
                // Passing pageTitle makes titleRes resolve to the virtual tour string instead of
                // the default tours_and_trails title.
                arguments = bundleOf(
                    "pageTitle" to R.string.virtual_and_highlights_tour,
                    "promoCode" to code,
                )
            }
    }

    private val viewModel: TrailsListViewModel by viewModels()

    /**
     * Falls back to tours_and_trails when there are no arguments or no pageTitle key, and is read
     * only once because it is lazy.
     */
    private val titleRes by lazy {
        arguments?.getInt("pageTitle", R.string.tours_and_trails) ?: R.string.tours_and_trails
    }

    /**
     * The indicator is shown in setupView and hidden only when the first non-null trail list
     * arrives.
     */
    private val progressView: ProgressView by lazy { FragmentHelper.getNewProgress(requireActivity()) }

    /**
     * The click handler reads the TrailModel from the clicked view's tag, and views tagged with
     * anything else are ignored.
     */
    private val trailsListAdapter: NewTrailsListAdapter by lazy {
        NewTrailsListAdapter(Companions.getCompanion().trail_list_ui) { view ->
            (view.tag as? TrailModel)?.let {
                handleGoToDetail(it)
            }
        }
    }

    private val tagAdapter: TagListAdapter by lazy {
        // Sends the inverse of the tag's current state, so a selected tag with id 3 sends
        // TagUpdate(3, false). The updated chips come back through tagsFlow rather than being
        // changed here.
        TagListAdapter { view ->
            (view.tag as? TagModel)?.let {
                viewModel.handleEvent(
                    TrailsListEvent.TagUpdate(it.id, !it.isSelected)
                )
            }
        }
    }

    private val debounceHandler: DebounceHandler by lazy {
        // Uses the view lifecycle scope, so it is first touched only after the view exists, when
        // onQueryTextChange fires. Typed text passes through DebounceHandler, whereas a submitted
        // query skips it (see setupView).
        DebounceHandler(viewLifecycleOwner.lifecycleScope) {
            viewModel.handleEvent(TrailsListEvent.SearchByQuery(it))
        }
    }

    private val trailsTagsInterface: TrailsTagsInterface by lazy {
        // The filter dialog reports its chosen tags through this callback, and they are forwarded
        // as TagsFromFilter.
        TrailsTagsInterface {
            viewModel.handleEvent(TrailsListEvent.TagsFromFilter(it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (hideTags) {
            findExtraNavbarButton(R.id.filter_icon).visibility = View.GONE
        }

        // setupView shows the progress indicator before the observers start, so the first trail
        // emission can hide it.
        setupView()
        setupObservers()
        setupListeners()
    }

    private fun setupListeners() {
        findExtraNavbarButton(R.id.filter_icon).setOnClickListener {
            viewModel.handleEvent(TrailsListEvent.OnFilterClicked)
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // binding is assigned here, before onViewCreated reads it.
        binding = TrailsListfragmentBinding.inflate(inflater, container, false)
        binding.trailsList.layoutManager = LinearLayoutManager(binding.trailsList.context, LinearLayoutManager.VERTICAL, false)
        binding.trailsList.adapter = trailsListAdapter
        return binding.root
    }

    private fun handleEffect(effect: TrailsListEffect) {
        when (effect) {
            is TrailsListEffect.OpenFilterDialog -> openFilterDialog(effect.tags)
        }
    }

    /**
     * The tag list is copied into an array for the dialog factory, and the dialog is shown on
     * childFragmentManager so it belongs to this fragment.
     */
    private fun openFilterDialog(tags: List<TagModel>)
    {
        TrailsFilterDialog.newInstance(
            tags.toTypedArray(),
            trailsTagsInterface
        ).show(childFragmentManager, "FilterOptionDialogFragment")
    }

    private fun setupObservers() {

        // Null emissions are skipped, so the progress stays visible until real data arrives. With
        // 0 trails the list is hidden and noContent is shown; with 5 trails it is the other way
        // round.
        viewModel.entitiesFlow
            .onEach { trails ->
                trails?.let {
                    trailsListAdapter.refresh(it)
                    binding.trailsList.isVisible = it.size > 0
                    binding.noContent.isVisible = it.isEmpty()
                    progressView.hide()
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.tagsFlow.onEach {
                // Each emission replaces the whole chip list in the adapter.
                tagAdapter.tags = it
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect.onEach { handleEffect(it) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The view model decides whether the filter icon is visible, overriding the hideTags check
        // made earlier.
        viewModel.showFilterButton.onEach { 
            findExtraNavbarButton(R.id.filter_icon)
                .isVisible = it
        }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupView() {
        // Inflated without a parent and then placed in the sub-toolbar, with the tag chip list
        // living inside this search bar.
        val searchViewBinding = ViewSearchBinding.inflate(LayoutInflater.from(requireContext()))
        addSubToolbarView(searchViewBinding.root)
        searchViewBinding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.handleEvent(TrailsListEvent.SearchByQuery(query))
                // Returning false leaves SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                debounceHandler.submit(newText)
                return false
            }
        })
        searchViewBinding.filterList.adapter = tagAdapter
        searchViewBinding.filterList.visibility = View.VISIBLE
        progressView.show()
    }

    private fun handleGoToDetail(trail: TrailModel?) {
        trail?.let {
            // The analytics selection event is logged before navigating, whichever page is opened.
            FragmentHelper.selectContentFirebaseAnalitics(context,
                trail.id.toString(),
                trail.name, "list", "tour")
            // The gate screen takes precedence over the detail screens, whatever the trail type.
            if (viewModel.shouldGoToGate) {
                addPage(TrailContentGateFragment.newInstance(trail.id))
                return
            }

            // Any type other than map or treasure hunt falls through to the plain detail page.
            if (trail.type == TrialType.TRAIL_WITH_MAP) {
                addPage(TrailDetailMapFragment.newInstance(trail.id))
            } else if (trail.type == TrialType.TREASURE_HUNT) {
                addPage(TreasureHuntDetail.newInstance(trail.id))
            } else {
                addPage(TrailsDetailFragment.newInstance(trail.id))
            }
        }
    }

    override fun getTitle(res: Resources): String {
        // The companion's trails_tours_name wins unless it is null or "", in which case the
        // resource from titleRes is used.
        return if (Companions.getCompanion()?.trails_tours_name == null ||
            Companions.getCompanion()?.trails_tours_name?.isEmpty() == true) {
            getString(titleRes)
        } else {
            // This line is reached only after the check above found a non-empty name.
            Companions.getCompanion()?.trails_tours_name!!
        }
    }

    /**
     * The filter icon is the only extra navbar button this fragment declares, and it is the id
     * looked up through findExtraNavbarButton.
     */
    override fun getExtraImgButtonIds(): IntArray {
        return intArrayOf(R.id.filter_icon)
    }

    /**
     * Refresh does nothing, because the data arrives through the view model flows.
     */
    override fun refresh() = Unit
    override fun onBack(): Boolean = false
    override fun hideBackButton(): Boolean = false
    override fun showMenuButton(): Boolean = true
}
