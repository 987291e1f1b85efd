/*
 * Shows a searchable list of apps passed in through the fragment arguments and sends search input,
 * list taps and asset-download broadcasts to MasterAppViewModel as events. The view model answers
 * in two ways: a LiveData item list, which goes to the adapter, and an effect flow, which the
 * fragment turns into dialogs, navigation, external intents or a service start. setupView and
 * setupViewModel run before the init event, so observers are attached before the first data
 * arrives. The download receiver is registered in onCreate and unregistered in onDestroyView.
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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorel.activity.MainActivity
import com.melrorel.bigisland.R
import com.melrorel.config.Companions
import com.melrorel.config.Config
import com.melrorel.dialog.OpenAppDialog
import com.melrorel.dialog.SwitchAppDialog
import com.melrorel.entities.TBAppEntity
import com.melrorel.fragment.FragmentHelper
import com.melrorel.fragment.offline.OfflineSettingsFragment
import com.melrorel.helpers.BrandingAssetsDownloadReceiver
import com.melrorel.nationalparks.databinding.MasteAppManagerBinding
import com.melrorel.nationalparks.databinding.ViewSearchBinding
import com.melrorel.network.model.settings.OfflineSettingsDto
import com.melrorel.presentation.ui.masterApp.list.MasterAppAdapter
import com.melrorel.services.BrandingAssetsDownloadService
import com.melrorel.utils.OfflineUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MasterAppCategoryListFragment : Hilt_MasterAppCategoryListFragment() {
    /**
     * Set in createContentView and cleared in onDestroyView; every use goes through ?. so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var binding: MasteAppManagerBinding? = null
    private val viewModel by viewModels<MasterAppViewModel>()
    /**
     * A null state is treated the same as Stopped, so either one triggers a Refresh.
     */
    private val receiver by lazy {
        // Reload the list once asset downloads have stopped
        BrandingAssetsDownloadReceiver { state ->
            if (state == null || state == BrandingAssetsDownloadService.State.Stopped) {
                viewModel.handleEvent(MasterAppEvent.Refresh)
            }
        }
    }
    /**
     * Each adapter event is passed to the view model unchanged.
     */
    val adapter by lazy {
        MasterAppAdapter { event -> viewModel.handleEvent(event) }
    }

    companion object {
        private const val ITEMS_KEY = "items"
        /**
         * Stores the list under ITEMS_KEY, where onViewCreated reads it back.
         */
        fun newInstance(apps: ArrayList<TBAppEntity>) = MasterAppCategoryListFragment().also {
            it.arguments = Bundle().apply {
                putParcelableArrayList(ITEMS_KEY, apps)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver.register(requireContext())
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MasteAppManagerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        // Missing arguments or a missing key give an empty list, so the view model still receives
        // an init event.
        val items = arguments?.getParcelableArrayList<TBAppEntity>(ITEMS_KEY) ?: emptyList()
        viewModel.handleEvent(MasterAppEvent.InitDataWithCategory(items, FragmentHelper.getNewProgress(this)))
    }

    override fun onDestroyView() {
        receiver.unregister(requireContext())
        binding = null
        super.onDestroyView()
    }

    override fun getTitle(res: Resources?): String {
        return res?.getString(R.string.Apps) ?: "Apps"
    }

    private fun setupView() {
        binding?.showAllBtn?.isVisible = false
        // Inflated without a parent and then attached to the sub-toolbar by addSubToolbarView.
        val searchContainer = ViewSearchBinding.inflate(LayoutInflater.from(requireContext()))
        addSubToolbarView(searchContainer.root)
        searchContainer.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Only submit sets the second flag to true; typing uses the event's default.
                // Returning false leaves the SearchView's default handling in place.
                viewModel.handleEvent(MasterAppEvent.SearchInputChange(query ?: "", true))
               return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.handleEvent(MasterAppEvent.SearchInputChange(newText ?: ""))
               return false
            }
        })
        binding?.recycler?.adapter = adapter
    }

    private fun setupViewModel() = with(viewModel) {
        viewState.items.observe(viewLifecycleOwner) {
            // The scroll runs after the new list is applied, so each new result set starts at its
            // first item.
            adapter.submitList(it) {
                (binding?.recycler?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            }
        }
        // Each effect is handled in its own coroutine on the main dispatcher, and collection is
        // tied to the view lifecycle.
        effect.onEach {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                when(it) {
                    is MasterAppEffect.ShowSwitchAppDialog ->  showAppDialog(it)
                    is MasterAppEffect.OpenThirdApp -> openThirdApp(it.appLink)
                    is MasterAppEffect.OpenTarget -> openTarget(it.code)
                    is MasterAppEffect.OpenStore -> openStore(it.storeLink)
                    is MasterAppEffect.ShowManageAppScreen -> FragmentHelper.addPage(
                        this@MasterAppCategoryListFragment,
                        OfflineSettingsFragment.newInstance(it.code)
                    )
                    // ShowPrevScreen is matched by equality rather than with is, because it is a
                    // single object.
                    MasterAppEffect.ShowPrevScreen -> goBack()
                    is MasterAppEffect.ShowOfflineConfirmation -> showOfflineConfirmation(it)
                    is MasterAppEffect.StartDownloadAssets -> {
                        // The asset links are copied into an ArrayList so they can be put into the
                        // intent extra.
                        requireActivity().startService(Intent(requireContext(), BrandingAssetsDownloadService::class.java).apply {
                            putExtra("urlArray", ArrayList(it.assetLinks))
                        })
                    }
                    else -> {}
                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showOfflineConfirmation(effect: MasterAppEffect.ShowOfflineConfirmation) {
        val code = effect.code
        // Built once before the dialog opens; both button listeners use this instance and the same
        // code.
        val offlineSettings = OfflineSettingsDto(code, context)
        OpenAppDialog(requireContext(), OpenAppDialog.CUSTOM_IMAGE_TYPE).setCustomImage(R.drawable.ic_offline_icon)
            .setTitleText("Offline Mode")
            .setContentText("You have offline data for this app available. Do you want to open Offline Mode now?")
            .setConfirmText("  Open Online  ").setCancelText("  Open Offline  ")
            .setCancelClickListener(object : OpenAppDialog.OnAlertClickListener {
                // The button labelled "Open Offline" selects the app, marks offline mode enabled,
                // saves this to the cache and then enters offline mode.
                override fun onClick(sDialog: OpenAppDialog) {
                    sDialog.dismiss()
                    Config.wsCompanion = code
                    offlineSettings.enabled = true
                    offlineSettings.saveToCache(context)
                    OfflineUtils.enterOfflineMode(context, null)
                }
            })
            .setConfirmClickListener(object : OpenAppDialog.OnAlertClickListener {
                // The button labelled "Open Online" selects the app and logs an "app_launch"
                // analytics event before rebuilding the menu.
                override fun onClick(sDialog: OpenAppDialog) {
                    Config.wsCompanion = code
                    FragmentHelper.thirdAppFirebaseAnalitics(
                        context,
                        Companions.getCompanion().name,
                        "app_launch"
                    )

                    // Any exception here is swallowed, and it stops the remaining steps. If
                    // reinitMenu throws, the dialog stays open and no navigation happens.
                    runCatching {
                        (activity as? MainActivity)?.reinitMenu(code)
                        (activity as? MainActivity)?.reinitProgreesGraphic()
                        sDialog.dismiss()

                        FragmentHelper.goToHomeScreen(activity)
                    }
                }
            }).show()
    }

    private fun showAppDialog(effect: MasterAppEffect.ShowSwitchAppDialog) {
        // The dialog's result is forwarded as a DownloadMultipleApps event.
        SwitchAppDialog(requireActivity(), effect.target, this) {
            viewModel.handleEvent(MasterAppEvent.DownloadMultipleApps(it))
        }.show()
    }

    private fun openThirdApp(appLink: String) {
        runCatching {
            // appLink is used as a package name. When it has no launch intent, intent!! throws and
            // runCatching swallows the error, so nothing opens.
            val intent = activity?.packageManager?.getLaunchIntentForPackage(appLink)
            startActivity(intent!!)
        }
    }

    private fun openStore(storeLink: String) {
        runCatching {
            // A malformed link, or no activity that can view it, fails silently inside
            // runCatching.
            val uri: Uri = Uri.parse(storeLink)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun openTarget(code: String) {
        // The companion is set before the host check, so it changes even when the host is not a
        // MainActivity and no navigation follows.
        Config.wsCompanion = code
        val activity = (activity as? MainActivity) ?: return
        activity.reinitMenu(code)
        activity.reinitProgreesGraphic()
        FragmentHelper.goToHomeScreen(activity)
    }
}
