/*
 * Shows a list of dreams passed in as fragment arguments, either as a full-height list or as map
 * pins with a draggable bottom sheet of compact rows. The arguments go to DreamListViewModel once
 * per onCreate as InitFromArgs. After that, search text, the map/list toggle, adapter taps, pin
 * taps and broadcast updates all become DreamListEvent values sent through handleEvent. The
 * fragment redraws from the view model's state flows (progress, pins, items, mode, title) and acts
 * on its effect flow by navigating, showing dialogs or broadcasting. The MapView gets its
 * lifecycle calls forwarded by hand, and binding and googleMap are cleared in onDestroyView, so
 * every view access uses safe calls.
 */
package com.melrorel.presentation.ui.dreamList

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.melrorel.bigisland.R
import com.melrorel.component.navbar.ImageNavbarButton
import com.melrorel.component.navbar.NavbarButtonSettings
import com.melrorel.component.navbar.NavbarMode
import com.melrorel.component.navbar.NavbarView
import com.melrorel.dialog.MelrorelAlertDialog
import com.melrorel.entities.TripActivityEntity
import com.melrorel.fragment.AddReviewFragment
import com.melrorel.fragment.FragmentHelper
import com.melrorel.fragment.dream.NewDreamFragment
import com.melrorel.fragment.jointoapp.JoinNowFragment
import com.melrorel.fragment.trip.MyTripsListFragment
import com.melrorel.helpers.applyInsets
import com.melrorel.helpers.loadImage
import com.melrorel.helpers.observeWithViewLifecycle
import com.melrorel.helpers.onEachWithLifecycle
import com.melrorel.helpers.toArrayList
import com.melrorel.nationalparks.databinding.FragmentDreamListBinding
import com.melrorel.nationalparks.databinding.PinInfoBinding
import com.melrorel.nationalparks.databinding.ViewSearchBinding
import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.presentation.ui.dreamList.list.BigCellAdapter
import com.melrorel.presentation.ui.dreamList.list.SmallAdapter
import com.melrorel.utils.dream.DreamUpdateReceiver
import com.melrorel.utils.dream.sendDreamRatingUpdate
import com.melrorel.utils.dream.sendDreamStatusUpdate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DreamListFragment : Hilt_DreamListFragment() {
    /**
     * Two factories store the list and a title resource in the arguments. A call that passes only
     * the list resolves to the second overload, because Kotlin prefers the candidate that needs no
     * default arguments, so it gets R.string.dreams as the title.
     */
    companion object {
        /**
         * Bundle keys shared by both factories and by onCreate, which reads them back.
         */
        private const val DREAMS_KEY = "dreams"
        private const val TITLE_RES = "title_res"

        fun newInstance(
            dreams: List<DreamListModel>,
            @StringRes titleRes: Int = R.string.related_dreams
        ) = DreamListFragment().apply {
            arguments = Bundle().apply {
                // putParcelableArrayList accepts only an ArrayList, so the list is converted
                // first.
                putParcelableArrayList(DREAMS_KEY, dreams.toArrayList())
                putInt(TITLE_RES, titleRes)
            }
        }

        fun newInstance(dreams: List<DreamListModel>) = DreamListFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(DREAMS_KEY, dreams.toArrayList())
                putInt(TITLE_RES, R.string.dreams)
            }
        }
    }

    private val viewModel: DreamListViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: FragmentDreamListBinding? = null
    /**
     * Non-null only between the getMapAsync callback and onDestroyView. Marker and camera calls
     * made outside that window are skipped by the safe calls.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Assigned in onCreateView. prepareView and the mode observer use it, and both run after
     * onCreateView.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Both adapters receive the same item list, but only one is attached to the RecyclerView at a
     * time, chosen by the mode observer.
     */
    private val bigAdapter = BigCellAdapter { viewModel.handleEvent(it) }
    private val smallAdapter = SmallAdapter { viewModel.handleEvent(it) }
    /**
     * A status change takes precedence over a rating. If both arrive, only UpdateDreamStatus is
     * sent, and if both are null nothing is sent. The rating is converted to Float for the event.
     */
    private val dreamUpdateReceiver = DreamUpdateReceiver { dreamId, dreamStatus, newRating ->
        val event = when {
            dreamStatus != null -> DreamListEvent.UpdateDreamStatus(dreamId, dreamStatus)
            newRating != null -> DreamListEvent.UpdateRating(dreamId, newRating.toFloat())
            else -> null
        }
        if (event != null) viewModel.handleEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives an empty list rather than null.
        val dreams = arguments?.getParcelableArrayList<DreamListModel>(DREAMS_KEY).orEmpty()
        // When a bundle exists but lacks the key, Bundle.getInt returns 0. The fallback title
        // applies only when arguments itself is null.
        val titleRes = arguments?.getInt(TITLE_RES) ?: R.string.related_dreams
        // Sent on every onCreate, including after the fragment is recreated.
        viewModel.handleEvent(DreamListEvent.InitFromArgs(dreams, titleRes))
        // The registration lasts until onDestroy, not just the view's lifetime, so updates still
        // reach the view model while the fragment is on the back stack without a view.
        dreamUpdateReceiver.register(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = FragmentDreamListBinding.inflate(inflater, container, false)
        // The behavior comes from the list container. The sheet starts expanded, so the list fills
        // the screen until the mode observer decides otherwise.
        bottomSheetBehavior = BottomSheetBehavior.from(newBinding.listContainer)
        bottomSheetBehavior.setState(STATE_EXPANDED)
        // Must be assigned before onViewCreated, because the prepare methods read it.
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. prepareView attaches bigAdapter and the sheet callback before
        // prepareViewModel's observers can swap adapters or change the sheet state.
        prepareNavbar()
        prepareView(savedInstanceState)
        prepareViewModel()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // MapView does not follow the fragment lifecycle on its own, so low-memory, resume and
        // pause calls are forwarded to it.
        binding?.mapView?.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onDestroyView() {
        // googleMap is cleared first so that a late pins emission finds no map. The MapView is
        // destroyed while binding still points at it.
        googleMap = null
        binding?.mapView?.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate.
        dreamUpdateReceiver.unregister(requireContext())
        super.onDestroy()
    }

    private fun prepareView(savedInstanceState: Bundle?) {
        // MapView.onCreate has to run before getMapAsync, and it receives the saved state for
        // restoring the map.
        binding?.mapView?.onCreate(savedInstanceState)
        binding?.mapView?.getMapAsync { map ->
            googleMap = map
            // Pins emitted before this callback were skipped because googleMap was still null. The
            // view model is told here that the map now exists.
            viewModel.handleEvent(DreamListEvent.MapIsReady(requireContext()))

            // Returning a view from getInfoWindow replaces the whole info window, so
            // getInfoContents is never used. Each marker's tag is the MarkerOptions it was built
            // from, set in the pins observer, and the view model looks up the dream from it. If
            // nothing matches, the image loads null and the name is blank.
            map.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                override fun getInfoWindow(marker: Marker): View? {
                    val pinInfoBinding = PinInfoBinding.inflate(LayoutInflater.from(requireContext()))
                    val dream = viewModel.findDreamForMarkerOption(marker.tag as? MarkerOptions)
                    pinInfoBinding.pin.loadImage(dream?.pinImage)
                    pinInfoBinding.name.text = dream?.name

                    return pinInfoBinding.root
                }

                override fun getInfoContents(p0: Marker): View? = null
            })

            // A tap on the info window opens a dream only when the marker's tag maps back to one.
            // Otherwise the tap is ignored.
            map.setOnInfoWindowClickListener { pin ->
                val dream = viewModel.findDreamForMarkerOption(pin.tag as? MarkerOptions)
                if (dream != null) {
                    viewModel.handleEvent(DreamListEvent.PinClick(dream.id))
                }
            }
        }

        // The list starts in the large-cell layout before any mode emission arrives.
        binding?.list?.adapter = bigAdapter

        // The callback reacts to nothing. Sheet state is driven only by the mode observer.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    private fun prepareNavbar() {
        // Without a view there is nothing to set up.
        val navbar = binding?.navbar ?: return

        applyInsets(navbar)

        // The search field is added to the navbar at full width.
        ViewSearchBinding.inflate(LayoutInflater.from(navbar.context)).apply {
            navbar.addView(
                this.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting is reported as handled and does nothing else. Filtering happens on
                // each text change, and a null text is sent as an empty string.
                override fun onQueryTextSubmit(query: String?) = true
                override fun onQueryTextChange(newText: String?): Boolean {
                    viewModel.handleEvent(DreamListEvent.ChangeSearchInput(newText.orEmpty()))
                    return true
                }
            })
        }

        // Only the night bits of uiMode are compared. An undefined night mode is treated as light.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                navbar.darkMode = true
                navbar.mode = NavbarMode.DarkMode
            }
            Configuration.UI_MODE_NIGHT_NO,
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                navbar.darkMode = false
                navbar.mode = NavbarMode.LightMode
            }
        }

        // The title is a single space for now. The title observer later replaces it with the view
        // model's string.
        navbar.setupNavbar(
            isMainPage = false, showLeftButton = false,
            title = " ",
            navbarButtonSettings = NavbarButtonSettings(
                forceMenuNavbarIcon = false,
                forceNoMenuNavbarIcons = false,
                extraNavbarButtons = listOf(
                    ImageNavbarButton(
                        R.id.map_switch,
                        true
                    )
                ),
            )
        )

        // The selected flag is read before it is flipped. If the button is selected, a tap sends
        // ShowMapClick and clears the flag, and the next tap sends ShowListClick and sets it
        // again.
        navbar.rightButtonClick { view ->
            if (view != null) {
                if (view.isSelected) {
                    viewModel.handleEvent(DreamListEvent.ShowMapClick)
                } else {
                    viewModel.handleEvent(DreamListEvent.ShowListClick)
                }
                view.isSelected = !view.isSelected
            }
        }
    }

    /**
     * Run on state so the flow names below refer to the view model's state.
     */
    private fun prepareViewModel() = viewModel.state.run {
        observeWithViewLifecycle(showProgress) {
            binding?.newProgress?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Every MarkerOptions in the emission is added to the map and tagged with itself, which
        // the info-window code depends on. With one pin the camera centres on it at zoom 12. With
        // several pins it fits all of them with 30 px padding. With none it stays put.
        observeWithViewLifecycle(pins) {
            it.forEach { markerOption ->
                googleMap?.addMarker(markerOption).also { mapMarker ->
                    mapMarker?.tag = markerOption
                }
            }
            when {
                it.size == 1 -> {
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(it.first().position, 12f)
                    )
                }
                it.size > 1 -> {
                    LatLngBounds.builder().run {
                        it.forEach { option ->
                            include(option.position)
                        }
                        build()
                    }.let { bounds ->
                        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30))
                    }
                }
            }
        }
        // Both adapters are fed every time, so switching layouts shows current data without a
        // reload.
        observeWithViewLifecycle(items) {
            smallAdapter.submitList(it)
            bigAdapter.submitList(it)
        }
        // LIST locks the sheet fully expanded, hides the drag handle and uses large cells. MAP
        // makes the sheet draggable, collapses it to reveal the map, shows the handle and uses
        // small cells.
        observeWithViewLifecycle(mode) {
            when (it) {
                DreamListType.LIST -> {
                    bottomSheetBehavior.isDraggable = false
                    bottomSheetBehavior.state = STATE_EXPANDED
                    binding?.dragHandle?.visibility = View.GONE

                    // The adapter is replaced only when it differs, which avoids a full rebind and
                    // lost scroll position on repeated emissions.
                    if (binding?.list?.adapter != bigAdapter) {
                        binding?.list?.adapter = bigAdapter
                    }
                }

                DreamListType.MAP -> {
                    bottomSheetBehavior.isDraggable = true
                    bottomSheetBehavior.state = STATE_COLLAPSED
                    binding?.dragHandle?.visibility = View.VISIBLE

                    if (binding?.list?.adapter != smallAdapter) {
                        binding?.list?.adapter = smallAdapter
                    }
                }
            }
        }
        // The title arrives as a string resource id and is resolved here.
        observeWithViewLifecycle(title) {
            binding?.navbar?.title = getString(it)
        }

        // Effects are one-off actions. Navigation uses FragmentHelper.addPage with this fragment
        // as host.
        onEachWithLifecycle(viewModel.effect) { effect ->
            when (effect) {
                is DreamListEffect.OpenAddTripScreen -> {
                    // The chosen dream is converted to a TripActivityEntity and handed to the
                    // trips list under the "dream" key.
                    FragmentHelper.addPage(
                        this@DreamListFragment,
                        MyTripsListFragment(),
                        "dream",
                        TripActivityEntity.from(effect.dream)
                    )
                }

                is DreamListEffect.OpenDreamDetailsScreen -> {
                    FragmentHelper.addPage(
                        this@DreamListFragment,
                        NewDreamFragment.newInstance(effect.dreamId)
                    )
                }

                is DreamListEffect.OpenRemoveConfirmationScreen -> {
                    // Removal is sent to the view model only after the user confirms. The spaces
                    // pad the button labels.
                    MelrorelAlertDialog(requireContext(), MelrorelAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.are_you_sure))
                        .setCancelText("  " + resources.getString(R.string.no_big) + "  ")
                        .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                        .setContentText(getString(R.string.remove_text_question))
                        .setConfirmClickListener(object : MelrorelAlertDialog.OnAlertClickListener {
                            override fun onClick(melrorelAlertDialog: MelrorelAlertDialog) {
                                melrorelAlertDialog.dismissWithAnimation()
                                viewModel.handleEvent(DreamListEvent.RemoveOnMyListConfirmationClick(effect.dreamId))
                            }
                        })
                        .show()
                }

                is DreamListEffect.OpenReviewScreen -> {
                    FragmentHelper.addPage(
                        this@DreamListFragment,
                        AddReviewFragment.newInstance(
                            effect.dreamId,
                            effect.dreamAction,
                            effect.dreamName,
                            effect.rating.toInt()
                        )
                    )
                }

                // The dialog has an empty title. Confirming opens the join screen, and cancelling
                // only closes the dialog.
                DreamListEffect.ShowLoginPopup -> {
                    MelrorelAlertDialog(requireContext(), MelrorelAlertDialog.WARNING_TYPE)
                        .setTitleText("")
                        .setCancelText("  " + getString(R.string.no_big) + "  ")
                        .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                        .setContentText(getString(R.string.you_have_login_trip))
                        .setConfirmClickListener(object : MelrorelAlertDialog.OnAlertClickListener {
                            override fun onClick(melrorelAlertDialog: MelrorelAlertDialog) {
                                melrorelAlertDialog.dismissWithAnimation()
                                FragmentHelper.addPage(this@DreamListFragment, JoinNowFragment.newInstance())
                            }
                        }).show()
                }

                is DreamListEffect.NotifyDreamRatingUpdate -> {
                    // Broadcasts the change so that other screens holding a DreamUpdateReceiver
                    // can update their copy.
                    sendDreamRatingUpdate(requireContext(), effect.dreamId, effect.rating)
                }

                is DreamListEffect.NotifyDreamStatusUpdate -> {
                    sendDreamStatusUpdate(requireContext(), effect.dreamId, effect.dreamStatus)
                }

                is DreamListEffect.OpenRemoveReviewConfirmationScreen -> {
                    // Removing a review also waits for confirmation, and then sends the dream id
                    // back.
                    MelrorelAlertDialog(requireContext(), MelrorelAlertDialog.WARNING_TYPE)
                        .setContentText(getString(R.string.remove_review))
                        .setTitleText(getString(R.string.remov_review_header))
                        .setConfirmText(getString(R.string.remove))
                        .setCancelText(getString(R.string.cancel_btn))
                        .setConfirmClickListener(object : MelrorelAlertDialog.OnAlertClickListener {
                            override fun onClick(melrorelAlertDialog: MelrorelAlertDialog) {
                                melrorelAlertDialog.dismissWithAnimation()
                                viewModel.handleEvent(DreamListEvent.RemoveReviewConfirmationClick(effect.dreamId))
                            }
                        })
                        .show()
                }

                else -> Unit
            }
        }

        // Partial rebind of the changed row in both list layouts
        onEachWithLifecycle(viewModel.itemChange) {
            // The index refers to the shared item list, so it is valid in both adapters. The
            // payload lets each adapter rebind only part of the row instead of rebuilding it.
            bigAdapter.notifyItemChanged(it, "new status")
            smallAdapter.notifyItemChanged(it, "new status")
        }
    }
}
