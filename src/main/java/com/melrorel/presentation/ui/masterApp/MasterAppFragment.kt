/*
 * Shows a searchable, filterable list of apps and reacts to the view model's one-shot effects by
 * opening apps, store pages, dialogs or other screens. onCreate registers a download receiver and
 * sends InitData with a location, a progress indicator and an optional group id read from the
 * arguments. onViewCreated wires the search box and filter strip to events, then observes items
 * and filter options from viewState and collects the effect flow while the view is at least
 * started. Widgets only send MasterAppEvent values, and the view model answers through viewState
 * or effect. Several effects write Config.wsCompanion before reinitialising MainActivity's menu
 * and returning to the home screen.
 */
package com.melrorel.presentation.ui.masterApp

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorel.activity.MainActivity
import com.melrorel.adapters.FilterListAdapter
import com.melrorel.bigisland.R
import com.melrorel.config.Companions
import com.melrorel.config.Config
import com.melrorel.dialog.OpenAppDialog
import com.melrorel.dialog.SwitchAppDialog
import com.melrorel.entities.FilterOptionEntity
import com.melrorel.entities.TBAppsCategoryEntity
import com.melrorel.fragment.FragmentHelper
import com.melrorel.fragment.offline.OfflineSettingsFragment
import com.melrorel.helpers.BrandingAssetsDownloadReceiver
import com.melrorel.nationalparks.databinding.MasteAppManagerBinding
import com.melrorel.nationalparks.databinding.ViewSearchBinding
import com.melrorel.network.model.settings.OfflineSettingsDto
import com.melrorel.presentation.model.masterApp.NoData
import com.melrorel.presentation.ui.masterApp.list.MasterAppAdapter
import com.melrorel.services.BrandingAssetsDownloadService
import com.melrorel.utils.OfflineUtils
import com.melrorel.utils.location.LocationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MasterAppFragment : Hilt_MasterAppFragment() {

    @Inject
    lateinit var locationManager: LocationManager
    /**
     * Built lazily through a factory that needs requireContext(), so it must first be touched once
     * the fragment is attached; onCreate is the earliest use.
     */
    internal val viewModel by viewModels<MasterAppViewModel> { MasterAppViewModel.MasterAppViewModelFactory(requireContext()) }
    /**
     * Non-null only between createContentView and onDestroyView, which is why every use goes
     * through safe calls.
     */
    private var binding: MasteAppManagerBinding? = null
    /**
     * Assigned in setupView and read by the filterOptions observer, so setupView must run before
     * setupViewModel, as onViewCreated orders them.
     */
    lateinit var filterAdapter: FilterListAdapter
    /**
     * Asks for a refresh whenever the reported download state is null or Stopped, so the list is
     * reloaded once asset downloading is not running.
     */
    private val receiver by lazy { BrandingAssetsDownloadReceiver { state -> if (state == null || state == BrandingAssetsDownloadService.State.Stopped) viewModel.handleEvent(MasterAppEvent.Refresh) } }
    companion object {
        private const val CATEGORY_KEY = "category"
        private const val GROUP_ID_KEY = "group_id"
        /**
         * Each factory stores one argument that onCreate turns into the selected group id.
         */
        fun newInstance(category: TBAppsCategoryEntity) =
            MasterAppFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CATEGORY_KEY, category)
                }
            }

        fun newInstance(groupId: Int) =
            MasterAppFragment().apply {
                arguments = Bundle().apply {
                    // Stored with its own key, so onCreate can tell a group id of 0 apart from no
                    // group at all through containsKey.
                    putInt(GROUP_ID_KEY, groupId)
                }
            }

        fun newInstance() =
            MasterAppFragment()
    }

    override fun getTitle(res: Resources?): String =
        res?.getString(R.string.Apps) ?: "Apps"
    /**
     * Row clicks from the list adapter are forwarded unchanged to the view model as events.
     */
    val adapter: MasterAppAdapter by lazy { MasterAppAdapter { viewModel.handleEvent(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver.register(requireContext())
        // The last known location is sent only when location is enabled; otherwise InitData gets
        // null.
        val location = if (locationManager.isLocationEnabled()) {
            locationManager.lastLocation
        } else null
        val progress = FragmentHelper.getNewProgress(this)
        // The group is the category's after newInstance(category), the given one after
        // newInstance(groupId), and null after newInstance().
        viewModel.handleEvent(
            MasterAppEvent.InitData(
                location = location,
                progress = progress,
                selectedGroupId = arguments?.getParcelable<TBAppsCategoryEntity>(CATEGORY_KEY)?.groupId
                    ?: arguments?.takeIf { it.containsKey(GROUP_ID_KEY) }?.getInt(GROUP_ID_KEY)
            )
        )
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = MasteAppManagerBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
    }

    override fun onDestroyView() {
        receiver.unregister(requireContext())
        binding = null
        super.onDestroyView()
    }

    private fun setupView() {
        binding?.showAllBtn?.setVisibility(View.GONE)

        // The search bar is inflated without a parent and attached to the sub toolbar, so a fresh
        // one is built each time the view is created.
        val subToolbarBinding = ViewSearchBinding.inflate(LayoutInflater.from(requireContext()))
        addSubToolbarView(subToolbarBinding.root)
        subToolbarBinding.search.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // submit = true separates a pressed search action from the per-keystroke events
                // below.
                viewModel.handleEvent(
                    MasterAppEvent.SearchInputChange(
                        query.orEmpty(),
                        submit = true
                    )
                )
                // Returning false leaves SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.handleEvent(
                    MasterAppEvent.SearchInputChange(
                        newText.orEmpty()
                    )
                )
                // Returning false here too leaves SearchView's default behaviour for text changes.
                return false
            }
        })
        binding?.recycler?.adapter = adapter
        subToolbarBinding.filterList.setVisibility(View.VISIBLE)
        filterAdapter = FilterListAdapter(
            requireContext(),
            View.OnClickListener { view ->
                val location = locationManager.lastLocation
                (view.tag as? FilterOptionEntity)?.let {
                    // Views whose tag is not a FilterOptionEntity are ignored; otherwise the
                    // filter change is sent, and the search box is cleared without submitting and
                    // loses focus.
                    viewModel.handleEvent(MasterAppEvent.FilterButtonChange(it, location))
                    subToolbarBinding.search.setQuery("", false)
                    subToolbarBinding.search.setIconifiedByDefault(false)
                    subToolbarBinding.search.clearFocus()
                }
            }
        )
        subToolbarBinding.filterList.adapter = filterAdapter
    }

    private fun setupViewModel() {
        with(viewModel.viewState) {
            // An empty list is replaced by a single NoData row, and the scroll back to the top
            // runs only after the adapter has applied the new list.
            items.observe(viewLifecycleOwner) { items ->
                adapter.submitList(items.takeIf { it.isNotEmpty() } ?: listOf(NoData)) {
                    (binding?.recycler?.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(0, 0)
                }
            }
            filterOptions.observe(viewLifecycleOwner) {
                // The observed list is copied into an ArrayList before being handed to the filter
                // adapter, and the nav bar is resized for the new options.
                filterAdapter.refresh(ArrayList(it))
                resizeNavbar()
            }
        }
        viewModel.effect
            .onEach {
                // Each effect is handled in its own coroutine on the main dispatcher, tied to the
                // view's lifecycle scope.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    when (it) {
                        is MasterAppEffect.ShowSwitchAppDialog -> showAppDialog(it)
                        is MasterAppEffect.OpenThirdApp -> openThirdApp(it.appLink)
                        is MasterAppEffect.OpenTarget -> openTarget(it.code)
                        is MasterAppEffect.OpenStore -> openStore(it.storeLink)
                        is MasterAppEffect.ShowManageAppScreen -> {
                            FragmentHelper.addPage(
                                this@MasterAppFragment,
                                OfflineSettingsFragment.newInstance(it.code)
                            )
                        }

                        // ShowPrevScreen carries no data, so it is matched by equality rather than
                        // by type.
                        MasterAppEffect.ShowPrevScreen -> goBack()
                        is MasterAppEffect.OpenCategoryList -> FragmentHelper.addPage(
                            this@MasterAppFragment,
                            MasterAppCategoryListFragment.newInstance(it.items)
                        )

                        is MasterAppEffect.ShowOfflineConfirmation -> {
                            showOfflineConfirmation(it)
                        }
                        is MasterAppEffect.StartDownloadAssets -> {
                            val activity = requireActivity()
                            val intent =
                                Intent(requireContext(), BrandingAssetsDownloadService::class.java)
                            // The asset links go to the service as an ArrayList extra under
                            // "urlArray".
                            intent.putExtra("urlArray", ArrayList(it.assetLinks))
                            activity.startService(intent)
                        }
                    }
                }
            }
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The button labels swap the usual roles: the cancel button opens offline mode and the confirm
     * button opens online mode.
     */
    internal fun showOfflineConfirmation(it: MasterAppEffect.ShowOfflineConfirmation) {
        val code = it.code
        val offlineSettingsDto = OfflineSettingsDto(code, context)
        OpenAppDialog(requireContext(), OpenAppDialog.CUSTOM_IMAGE_TYPE)
            .setCustomImage(R.drawable.ic_offline_icon)
            .setTitleText("Offline Mode")
            .setContentText("You have offline data for this app available. Do you want to open Offline Mode now?")
            .setConfirmText("  Open Online  ")
            .setCancelText("  Open Offline  ")
            .setCancelClickListener(object : OpenAppDialog.OnAlertClickListener {
                // Offline path: it selects the app code, marks its offline settings enabled, saves
                // them to cache and then enters offline mode.
                override fun onClick(melrorelAlertDialog: OpenAppDialog) {
                    melrorelAlertDialog.dismiss()
                    Config.wsCompanion = code
                    offlineSettingsDto.enabled = true
                    offlineSettingsDto.saveToCache(context)
                    OfflineUtils.enterOfflineMode(context, null)
                }
            })
            .setConfirmClickListener(object : OpenAppDialog.OnAlertClickListener {
                override fun onClick(melrorelAlertDialog: OpenAppDialog) {
                    // Online path: it selects the code before the analytics call so that call runs
                    // with the new companion, then reinitialises the menu and returns home.
                    // runCatching swallows any failure, and if one happens before dismiss() the
                    // dialog stays open.
                    Config.wsCompanion = code
                    FragmentHelper.thirdAppFirebaseAnalitics(
                        context,
                        Companions.getCompanion().name,
                        "app_launch"
                    )
                    runCatching {
                        (activity as? MainActivity)?.reinitMenu(code)
                        (activity as? MainActivity)?.reinitProgreesGraphic()
                        melrorelAlertDialog.dismiss()
                        FragmentHelper.goToHomeScreen(activity)
                    }
                }
            })
            .show()
    }

    internal fun showAppDialog(effect: MasterAppEffect.ShowSwitchAppDialog) {
        // Apps the user picks in the switch dialog come back through the callback as a
        // DownloadMultipleApps event.
        SwitchAppDialog(requireActivity(), effect.target, this) { viewModel.handleEvent(MasterAppEvent.DownloadMultipleApps(it)) }.show()
    }

    internal fun openThirdApp(appLink: String) {
        // appLink is used as a package name; if no launch intent exists, the null assertion throws
        // inside runCatching and nothing opens.
        runCatching { startActivity(activity?.packageManager?.getLaunchIntentForPackage(appLink)!!) }
    }

    internal fun openStore(storeLink: String) {
        // If no activity can handle the link, the exception is swallowed and nothing happens.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))) }
    }

    internal fun openTarget(code: String) {
        // The companion code is set even when the host is not MainActivity, in which case the
        // method returns without reinitialising or navigating.
        Config.wsCompanion = code
        val mainActivity = activity as? MainActivity ?: return
        mainActivity.reinitMenu(code)
        mainActivity.reinitProgreesGraphic()
        FragmentHelper.goToHomeScreen(mainActivity)
    }
}
