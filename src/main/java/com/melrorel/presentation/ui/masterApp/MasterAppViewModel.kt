/*
 * Drives a screen that lists apps in several filtered views (categories of all apps, top, nearby,
 * the user's saved apps and apps ready offline) and turns user events into display rows, filter
 * chips and one-shot effects. handleEvent is the single entry point: init events store the
 * progress view and pick a filter, changeFilterOption starts the matching show method, and each
 * show method loads data through a use case or Realm, then posts header and target rows to
 * _displayList. The in-memory app lists are shared by the display, download and button-state code,
 * so a downloading flag set on an entry appears on the next refresh. InitData or
 * InitDataWithCategory must come first, because later events read the progress reference they
 * assign.
 */
package com.melrorel.presentation.ui.masterApp

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.melrorel.bigisland.R
import com.melrorel.entities.CompanionDetailRealm
import com.melrorel.entities.FilterOptionEntity
import com.melrorel.entities.TBAppEntity
import com.melrorel.entities.TBAppsCategoryEntity
import com.melrorel.helpers.toArrayList
import com.melrorel.helpers.toWeakReference
import com.melrorel.presentation.model.masterApp.AppCategoryGroupModel
import com.melrorel.presentation.model.masterApp.AppHeaderGroupModel
import com.melrorel.presentation.model.masterApp.AppTargetModel
import com.melrorel.presentation.model.masterApp.MasterAppModel
import com.melrorel.presentation.model.masterApp.TargetButtonConfiguration
import com.melrorel.useCases.masterApp.LoadCompanionUseCase
import com.melrorel.useCases.masterApp.LoadNearestTBAppUseCase
import com.melrorel.useCases.masterApp.LoadTBAppUseCase
import com.melrorel.useCases.masterApp.LoadTopTBAppUseCase
import com.melrorel.utils.OfflineManager
import com.melrorel.utils.ProgressView
import com.melrorel.utils.RealmManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dependencies come either from injection or from the nested factory, which builds each use case
 * and the offline manager from a Context.
 */
class MasterAppViewModel @Inject constructor(
    private val loadTBApp: LoadTBAppUseCase,
    private val loadNearestTBApp: LoadNearestTBAppUseCase,
    private val loadTopApps: LoadTopTBAppUseCase,
    private val loadCompanionDetail: LoadCompanionUseCase,
    private val offlineManager: OfflineManager,
) : ViewModel() {

    /**
     * The filter whose view is on screen. While it is null, refreshList falls back to
     * populateWithAllApps instead of re-running a filter.
     */
    private var selectedOption: FilterOptionEntity? = null
    /**
     * In-memory caches filled by the loaders. allTBAppData is loaded only while it is empty,
     * whereas the top and nearby lists are cleared and refilled on every load.
     */
    internal val allTBAppData: MutableList<TBAppEntity> = mutableListOf()
    private val topTBAppData: MutableList<TBAppEntity> = mutableListOf()
    private val nearbyTBAppData: MutableList<TBAppEntity> = mutableListOf()
    /**
     * Category entries built once at construction. loadAllCategories, loadNearbyApps and
     * loadMyApps later update the count and arrayToSHow of the entry they find by groupId.
     */
    private val mainCategories: MutableList<TBAppsCategoryEntity> = mutableListOf<TBAppsCategoryEntity>().apply {
        val allApps = TBAppsCategoryEntity().apply {
            groupId = R.id.all_apps_id
            count = 0
            groupName = "All Apps"
        }
        add(allApps)
        if (topTBAppData.isNotEmpty()) {
            val topApps = TBAppsCategoryEntity().apply {
                groupId = R.id.top_apps
                count = topTBAppData.size
                groupName = "Top Apps"
                arrayToSHow = topTBAppData
            }
            add(topApps)
        }
        val nearby = TBAppsCategoryEntity().apply {
            groupId = R.id.nearby_apps_id
            count = 0
            groupName = "Nearby Apps"
        }
        add(nearby)
        val myApps = TBAppsCategoryEntity().apply {
            groupId = R.id.my_apps_id
            // The My Apps entry starts from every CompanionDetailRealm record with empty group
            // fields, since no category data has been loaded when the field is built.
            val ar = RealmManager.getRealmListAllObject(CompanionDetailRealm::class.java)
                .map {
                    val ent = TBAppEntity()
                    ent.code = it.code
                    ent.name = it.name
                    ent.isReadyForOffline = it.isDownloaded_to_offline
                    ent.group = ""
                    ent.groupName = ""
                    ent.icon = it.icon
                    ent
                }.toMutableList()
            arrayToSHow = ArrayList(ar)
            count = ar.size
            groupName = "My Apps"
        }
        add(myApps)
    }

    /**
     * Built lazily on first access and never rebuilt, so the chips reflect the offline state, the
     * top-apps list and selectedOption at that moment. Example: online, top apps loaded and
     * nothing selected gives All (selected), Top, Nearby, My, Offline; offline gives only My
     * (selected) and Offline.
     */
    private val filterOptions: MutableList<FilterOptionEntity> by lazy {
        val options = mutableListOf<FilterOptionEntity>()
        if (!offlineManager.isOffline) {
            val allApps = FilterOptionEntity(
                R.id.all_apps_id,
                (selectedOption?.type == R.id.all_apps_id) || selectedOption == null
            )
            // Storing the list entry here makes later changeFilterOption calls compare against
            // this same object.
            if (allApps.isSelected) {
                selectedOption = allApps
            }
            options.add(allApps)
            if (topTBAppData.isNotEmpty()) {
                options.add(
                    FilterOptionEntity(
                        R.id.top_apps,
                        selectedOption?.type == R.id.top_apps
                    )
                )
            }
            options.add(
                FilterOptionEntity(
                    R.id.nearby_apps_id,
                    selectedOption?.type == R.id.nearby_apps_id
                )
            )
        }
        options.add(
            FilterOptionEntity(
                R.id.my_apps_id,
                (selectedOption?.type == R.id.my_apps_id) || offlineManager.isOffline
            )
        )
        options.add(
            FilterOptionEntity(
                R.id.filter_offline_apps,
                false
            )
        )
        options
    }

    /**
     * Screen output: rows for the list, the visible filter chips and one-shot effects. The shared
     * flow has no replay, so an effect emitted while nothing collects is lost.
     */
    internal val _displayList = MutableLiveData<List<MasterAppModel>>(listOf())
    private val _filters = MutableLiveData<List<FilterOptionEntity>>(listOf())
    private val _effect = MutableSharedFlow<MasterAppEffect>()
    val viewState = MasterAppViewState(_displayList, _filters)
    val effect : SharedFlow<MasterAppEffect> = _effect.asSharedFlow()
    private var lastLocation: Location ?= null
    /**
     * Held weakly so the view model does not keep the view alive. It must be assigned before
     * FilterButtonChange or refreshList read it, because reading an unassigned lateinit property
     * throws.
     */
    private lateinit var progress: WeakReference<ProgressView>
    internal var searchJob: Job?=null

    fun handleEvent(event: MasterAppEvent) {
        when(event) {
            is MasterAppEvent.InitData -> {
                // Stored before initStartScreen runs, so the refresh and filter events that follow
                // can reach the same progress view.
                progress = event.progress.toWeakReference()
                initStartScreen(event.location, event.progress, event.selectedGroupId)
            }
            is MasterAppEvent.InitDataWithCategory -> {
                // The given items are shown directly and also cached in allTBAppData, which later
                // makes loadAllCategories skip its load.
                initWithItems(event.args, event.progress)
            }
            MasterAppEvent.Refresh -> refreshList()
            is MasterAppEvent.AddTargetClick -> {
                // The download is matched by id against allTBAppData first, then the nearby and
                // top lists, and the list is refreshed afterwards.
                (allTBAppData.firstOrNull { it.id == event.target.id }
                    ?: nearbyTBAppData.firstOrNull { it.id == event.target.id }
                    ?: topTBAppData.firstOrNull { it.id == event.target.id })?.also {
                    downloadApp(it)
                }
                // Runs right after downloadApp has set the flags, so the target's button already
                // shows the downloading state before any asset list is fetched.
                refreshList()
            }
            is MasterAppEvent.OpenTargetClick -> {
                notify(MasterAppEffect.OpenTarget(event.target.code))
            }
            is MasterAppEvent.FilterButtonChange -> {
                Log.d("Master App", "Filter change")
                // progress.get() can be null once the view is gone; every show method accepts a
                // null progress.
                changeFilterOption(event.filterOptionEntity, event.location, progress.get())
            }
            is MasterAppEvent.CategoryClick -> {
                // Passes each cached app whose category groupId equals the clicked category id;
                // the list is empty when nothing is cached.
                notify(MasterAppEffect.OpenCategoryList(allTBAppData.filter { it.categoryEntity.groupId == event.category.id }.toArrayList()))
            }
            is MasterAppEvent.ManageTargetClick -> {
                notify(MasterAppEffect.ShowManageAppScreen(event.target.code))
            }
            is MasterAppEvent.OpenOfflineTargetClick -> {
                notify(MasterAppEffect.ShowOfflineConfirmation(event.target.code))
            }
            is MasterAppEvent.OpenAppClick -> {
                notify(MasterAppEffect.OpenThirdApp(event.schema))
            }
            is MasterAppEvent.OpenStoreClick -> {
                notify(MasterAppEffect.OpenStore(event.storeUrl))
            }
            is MasterAppEvent.SearchInputChange -> {
                // Cancelling first means only the search for the latest input can post results.
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    applySearchInput(this, event)
                }
            }

            is MasterAppEvent.DownloadMultipleApps -> {
                // The flags set inside downloadMultipleApp are in place before refreshList
                // rebuilds the rows, so the affected buttons show the downloading state at once.
                downloadMultipleApp(event.companionsCodes)
                refreshList()
            }
        }


    }

    /**
     * groupBy keeps the order in which categories first appear, so each category yields one header
     * followed by its targets. Example: A (cat1), B (cat2), C (cat1) gives header1, A, C, header2,
     * B.
     */
    private fun initWithItems(items: List<TBAppEntity>, progress: ProgressView) {
        if (items.isNotEmpty()) {
            allTBAppData.addAll(items)
        }
        this.progress = progress.toWeakReference()
        _displayList.postValue(
            items
                .groupBy { it.categoryEntity }
                .flatMap {
                    listOf(
                        AppHeaderGroupModel(
                            id = it.key.groupId,
                            name = it.key.groupName,
                        )
                    )+
                            it
                                .value
                                .map { target ->
                                    AppTargetModel(
                                        id = target.id,
                                        code = target.code,
                                        name = target.name,
                                        icon = target.icon,
                                        config = target.toButtonConfig()
                                    )
                                }
                }
        )
    }

    /**
     * Re-runs the current filter with the force flag, so it reloads even though the option is
     * unchanged, using the last stored location.
     */
    internal fun refreshList() {
        if (selectedOption != null) {
            Log.d("Master App", "Refresh List")
            changeFilterOption(selectedOption!!, lastLocation, progress.get(), true)
        } else {
            populateWithAllApps()
        }
    }

    /**
     * Does nothing when the cache is empty, which leaves the previous rows on screen.
     */
    private fun populateWithAllApps() {
        if (allTBAppData.isNotEmpty()) {
            _displayList.postValue(
                allTBAppData.groupBy { it.categoryEntity }.flatMap {
                    listOf(
                        AppHeaderGroupModel(
                            id = it.key.groupId,
                            name = it.key.groupName,
                        )
                    ) +
                    it.value.map { target ->
                        AppTargetModel(
                            id = target.id,
                            code = target.code,
                            name = target.name,
                            icon = target.icon,
                            config = target.toButtonConfig()
                        )
                    }
                }
            )
        }
    }

    /**
     * Matches by code in all three caches so that whichever list is on screen shows the
     * downloading state. Codes are resolved one after another in a single coroutine, and the
     * merged URLs go out as one effect; nothing is emitted when no code yields a URL.
     */
    private fun downloadMultipleApp(companionsCodes: List<String>) {
        allTBAppData.filter { companionsCodes.contains(it.code) }.forEach {
            it.isDownloading = true
        }
        nearbyTBAppData.filter { companionsCodes.contains(it.code) }.forEach {
            it.isDownloading = true
        }
        topTBAppData.filter { companionsCodes.contains(it.code) }.forEach {
            it.isDownloading = true
        }

        viewModelScope.launch {
            val list = companionsCodes.flatMap { code -> getUrlList(code, true) }
            if (list.isNotEmpty()) {
                notify(MasterAppEffect.StartDownloadAssets(list))
            }
        }
    }

    // Apps that contain sub apps ask for a switch instead of being downloaded directly
    private fun downloadApp(it: TBAppEntity, loadWithSub: Boolean = true) {
        // Marks this entry plus the entries with the same id in the nearby and top lists, then
        // fetches the asset list without blocking the caller.
        if (it.subAppEntityArrayList.isEmpty()) {
            it.isDownloading = true
            nearbyTBAppData.firstOrNull { target -> it.id == target.id }?.also { target ->
                target.isDownloading = true
            }
            topTBAppData.firstOrNull { target -> it.id == target.id }?.also { target ->
                target.isDownloading = true
            }
            viewModelScope.launch {
                val list = getUrlList(it.code, loadWithSub)
                if (list.isNotEmpty()) {
                    notify(MasterAppEffect.StartDownloadAssets(list))
                }
            }
        } else {
            notify(MasterAppEffect.ShowSwitchAppDialog(it))
        }
    }

    /**
     * Calls the companion use case with or without the "masterapp" argument, depending on
     * loadWithSub, then collects URLs in order: staffToDownload of each sub companion that has
     * some, the companion's own staffToDownload, then the navigation imagesToDownload. A null
     * result gives an empty list. Example: subs with 2 and 0 staff URLs, 3 own and 1 navigation
     * image give 2 + 3 + 1 = 6 URLs.
     */
    internal suspend fun getUrlList(code: String, loadWithSub: Boolean): List<String> {
        val result = if (!loadWithSub)  {
            loadCompanionDetail.invoke(
                code,
                progress.get()
            )
        } else {
            loadCompanionDetail.invoke(
                code,
                "masterapp",
                progress.get()
            )
        }
        val array: MutableList<String> = mutableListOf()
        result?.also { companion ->
            companion.subcompanionArray?.also { sub ->
                sub.filter { it.branding?.staffToDownload.isNullOrEmpty().not() }.forEach { company ->
                    array.addAll(company.branding.staffToDownload)
                }
            }
            companion.branding?.staffToDownload?.also {
                if (it.isNotEmpty()) {
                    array.addAll(it)
                }
            }

            companion.navigationItems?.also { nav ->
                if (nav.imagesToDownload.isNotEmpty()) {
                    array.addAll(nav.imagesToDownload)
                }
            }
        }
        return array
    }

    /**
     * Top apps are loaded before filterOptions is first read, so the Top chip is present when that
     * list is non-empty. A given selectedGroupId is wrapped in a new option; otherwise the
     * preselected chip is used, else the first chip. The force flag makes the first view load even
     * when the option equals selectedOption.
     */
    private fun initStartScreen(location: Location?, progress: ProgressView, selectedGroupId: Int?= null) {
        viewModelScope.launch {
            loadTopApp(progress)
            lastLocation = location
            Log.d("Master App", "Init start")
            changeFilterOption(
                selectedGroupId?.let {
                    FilterOptionEntity(it)
                } ?: filterOptions.firstOrNull { it.isSelected } ?: filterOptions.first(),
                location,
                progress,
                true
            )
        }
    }

    /**
     * Reloads top apps on the IO dispatcher each time this filter is shown, then posts rows
     * grouped by category.
     */
    private fun showTopApps() {
        viewModelScope.launch(Dispatchers.IO) {
            loadTopApp(progress.get())
            _displayList.postValue(
                topTBAppData.groupBy { it.categoryEntity }.flatMap {
                    listOf(
                        AppHeaderGroupModel(
                            id = it.key.groupId,
                            name = it.key.groupName,
                        )
                    )+
                            it
                                .value
                                .map { target ->
                                    AppTargetModel(
                                        id = target.id,
                                        code = target.code,
                                        name = target.name,
                                        icon = target.icon,
                                        config = target.toButtonConfig()
                                    )
                                }
                }
            )
        }
    }

    /**
     * The result replaces the cached list, so an empty result clears it.
     */
    private suspend fun loadTopApp(progress: ProgressView?) {
        val result = loadTopApps.invoke(progress)
        topTBAppData.clear()
        if (result.isNotEmpty()) {
            topTBAppData.addAll(result)
        }
    }

    /**
     * Shows one row per category with its app count and image instead of single apps; a
     * CategoryClick then opens that category's apps.
     */
    private fun showAllData(pr: ProgressView?) {
        viewModelScope.launch {
            loadAllCategories(pr)
            _displayList.postValue(
                allTBAppData
                    .groupBy { it.categoryEntity }
                    .map {
                        AppCategoryGroupModel(
                            it.key.groupId,
                            it.key.groupName,
                            it.value.size,
                            it.key.groupaImageUrl
                        )
                    }
            )
        }
    }

    private fun showNearbyData(location: Location?, pr: ProgressView?) {
        viewModelScope.launch {
            // Reloads only when nothing is cached or the location differs from the last one, and
            // stores the new location first.
            if (nearbyTBAppData.isEmpty() || (lastLocation != location)) {
                lastLocation = location
                loadNearbyApps(location, pr)
            }
            _displayList.postValue(
                nearbyTBAppData
                    .groupBy { it.categoryEntity }
                    .flatMap {
                        listOf(
                            AppHeaderGroupModel(
                                id = it.key.groupId,
                                name = it.key.groupName,
                            )
                            )+
                                it
                                    .value
                                    .map { target ->
                                        AppTargetModel(
                                            id = target.id,
                                            code = target.code,
                                            name = target.name,
                                            icon = target.icon,
                                            config = target.toButtonConfig()
                                        )
                                    }
                            }
            )
        }
    }

    /**
     * The progress view is shown and hidden on Main because it touches the UI, while the Realm
     * read and grouping stay on IO. postValue hands the rows to the main thread.
     */
    private fun showMyData(progress: ProgressView?) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showProgressView(progress)
            }
            val myApps = loadMyApps()
            _displayList.postValue(
                myApps
                    .groupBy { it.categoryEntity }
                    .flatMap {
                        // Apps with no match in allTBAppData have a null category, so they all
                        // fall under one header with id -1 named "Other Apps".
                        listOf(
                            AppHeaderGroupModel(
                                id = it.key?.groupId ?: -1,
                                name = it.key?.groupName ?: "Other Apps",
                            )
                        ) +
                                it
                                    .value
                                    .map { target ->
                                        AppTargetModel(
                                            id = target.id,
                                            code = target.code,
                                            name = target.name,
                                            icon = target.icon,
                                            config = target.toButtonConfig()
                                        )
                                    }
                    }
            )
            withContext(Dispatchers.Main) {
                hideProgressView(progress)
            }
        }
    }

    private fun showOfflineData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Same grouping as showMyData, but limited to records flagged as downloaded for
            // offline, and with no progress view.
            val myApps = loadMyApps().filter { it.isReadyForOffline }
            _displayList.postValue(
                myApps
                    .groupBy { it.categoryEntity }
                    .flatMap {
                        listOf(
                            AppHeaderGroupModel(
                                id = it.key?.groupId ?: -1,
                                name = it.key?.groupName ?: "Other Apps",
                            )
                        ) +
                                it
                                    .value
                                    .map { target ->
                                        AppTargetModel(
                                            id = target.id,
                                            code = target.code,
                                            name = target.name,
                                            icon = target.icon,
                                            config = target.toButtonConfig()
                                        )
                                    }
                    }
            )
        }
    }

    private suspend fun loadNearbyApps(location: Location?, progress: ProgressView?) {
        // With no location the cached nearby list and its category count stay as they are.
        if (location == null) return
        val nearby = mainCategories.firstOrNull { it.groupId == R.id.nearby_apps_id }
        val result = loadNearestTBApp.invoke(location, progress)
        nearby?.count = result.size
        nearby?.arrayToSHow = result
        nearbyTBAppData.clear()
        if (result.isNotEmpty()) {
            nearbyTBAppData.addAll(result)
        }
    }

    /**
     * Builds an entity from each CompanionDetailRealm record and copies group data from the
     * allTBAppData entry with the same code; without one the defaults are "", "Other Apps", -1 and
     * a null category. The My Apps category count and list are refreshed from the same result.
     */
    private fun loadMyApps(): MutableList<TBAppEntity> {
        val ar = RealmManager.getRealmListAllObject(CompanionDetailRealm::class.java)
            .map {

                val fromAllApps = allTBAppData.firstOrNull { al-> al.code == it.code }
                val ent = TBAppEntity()
                ent.code = it.code
                ent.name = it.name
                ent.isReadyForOffline = it.isDownloaded_to_offline
                ent.group = fromAllApps?.group ?: ""
                ent.groupName = fromAllApps?.groupName ?: "Other Apps"
                ent.groupId = fromAllApps?.groupId ?: -1
                ent.icon = it.icon
                ent.categoryEntity = fromAllApps?.categoryEntity
                ent
            }.toMutableList()
        val cat = mainCategories.firstOrNull {
            it.groupId == R.id.my_apps_id
        }
        cat?.count = ar.size
        cat?.arrayToSHow = ArrayList(ar)
        return ar
    }

    private suspend fun loadAllCategories(progress: ProgressView?) {
        // Loads only once: any non-empty cache, including items from InitDataWithCategory, skips
        // the use case.
        if (allTBAppData.isNotEmpty()) return
        val all = mainCategories.firstOrNull { it.groupId == R.id.all_apps_id }
        val result = loadTBApp.invoke(progress)
        all?.count = result.size
        all?.arrayToSHow = result
        allTBAppData.clear()
        if (result.isNotEmpty()) {
            allTBAppData.addAll(result)
        }
    }

    /**
     * Acts only when the option differs from the current one by equals, or when any is true. It
     * clears the old option's flag, stores the new one, starts the matching show method (an
     * unknown type starts none) and posts the chips. The show methods work asynchronously, so the
     * chips may be posted before the rows.
     */
    private fun changeFilterOption(it: FilterOptionEntity, location: Location?, pr: ProgressView?, any: Boolean=false) {
        if (selectedOption != it || any) {
            selectedOption?.isSelected = false
            selectedOption = it

            val logText = when (it.type) {
                R.id.all_apps_id -> "All Apps"
                R.id.filter_offline_apps -> "Offline "
                R.id.my_apps_id -> "My Apps"
                R.id.nearby_apps_id -> "Nearby Apps"
                R.id.top_apps -> "Top apps"
                else -> {
                    "Other"
                }
            }
            Log.d("Master App", "Master app filter select $logText")
            when (it.type) {
                R.id.all_apps_id -> {
                    showAllData(pr)
                }
                R.id.filter_offline_apps -> {
                    showOfflineData()
                }
                R.id.my_apps_id -> {
                    showMyData(pr)
                }
                R.id.nearby_apps_id -> {
                    showNearbyData(location, pr)
                }
                R.id.top_apps -> {
                    showTopApps()
                }
            }
            // Set after the old option's flag was cleared, so re-selecting the same object still
            // ends up selected.
            it.isSelected = true
            // The nearby filter is hidden when no location is known
            _filters.postValue(ArrayList(filterOptions.filter {
                (it.type == R.id.nearby_apps_id && location == null).not()
            }))
        }
    }

    /**
     * Emits in its own coroutine on Main, so callers need not suspend and can call it from any
     * thread.
     */
    internal fun notify(masterAppEffect: MasterAppEffect) {
        viewModelScope.launch(Dispatchers.Main) {
            _effect.emit(masterAppEffect)
        }
    }

    /**
     * Checks run in priority order and the first match wins: the "bigisland" code, offline with
     * ready settings, offline without them, a third-party app with both store URL and scheme, a
     * stored Realm record, then the downloading flag. Example: online, not third-party, no Realm
     * record and isDownloading true gives DownloadingAppConfig.
     */
    internal fun TBAppEntity.toButtonConfig(): TargetButtonConfiguration {
        if (code == "bigisland") {
            return TargetButtonConfiguration.CurrentAppConfig
        }
        if (offlineManager.isOffline && offlineManager.haveOfflineSettingsAndIsReadyToWork(code)) {
            return TargetButtonConfiguration.OfflineReadyAppConfig
        }
        if (offlineManager.isOffline) {
            return TargetButtonConfiguration.OfflineNoDataAppConfig
        }
        if (isThirdApp && thirdPartApp?.droid_store_url.isNullOrBlank().not() && thirdPartApp?.third_party_droid_scheme_name.isNullOrBlank().not()) {
            return TargetButtonConfiguration.ThirdAppConfig(
                schema = thirdPartApp?.third_party_droid_scheme_name!!,
                storeUrl = thirdPartApp?.droid_store_url!!,
            )
        }
        val realmObject = RealmManager.getSingleObject(
            "code",
            code,
            CompanionDetailRealm::class.java
        )
        // A stored record counts as installed, so the downloading flag is cleared here as a side
        // effect of building the button state.
        if (realmObject != null) {
            isDownloading = false
            return TargetButtonConfiguration.InstalledAppConfig
        }
        return if (isDownloading)
            TargetButtonConfiguration.DownloadingAppConfig
        else
            TargetButtonConfiguration.DefaultAppConfig
    }

    /**
     * Builds the view model by hand from a Context, for callers that create it through
     * ViewModelProvider without injection.
     */
    class MasterAppViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MasterAppViewModel(
                LoadTBAppUseCase(context),
                LoadNearestTBAppUseCase(context),
                LoadTopTBAppUseCase(context),
                LoadCompanionUseCase(context),
                OfflineManager(context)
            ) as T
        }
    }
}
