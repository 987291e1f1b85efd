/*
 * Holds the state of a screen that shows a fixed set of dreams as a list or as map pins.
 * handleEvent turns UI events into LiveData updates, one-shot effects and use-case calls. The
 * dreams come from a StaticListSource created on InitFromArgs, and every other event reads them
 * through getDreams, so events handled before that see an empty list. Status and rating changes
 * mutate the shared DreamListModel objects in place, then updateItem posts a fresh copy of the
 * list and emits the changed index on itemChange. preparePins builds the map markers off the main
 * thread and fills the marker-to-dream map that findDreamForMarkerOption reads.
 */
package com.melrorel.presentation.ui.dreamList

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.melrorel.helpers.getDp
import com.melrorel.nationalparks.R
import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.presentation.model.dream.DreamStatus
import com.melrorel.presentation.ui.base.BaseViewModel
import com.melrorel.presentation.ui.dreamList.factory.ListSource
import com.melrorel.presentation.ui.dreamList.factory.StaticListSource
import com.melrorel.useCases.dream.AddDreamToMyListUseCase
import com.melrorel.useCases.dream.CheckOffDreamUseCase
import com.melrorel.useCases.dream.RemoveDreamFromListUseCase
import com.melrorel.useCases.dream.RemoveReviewFromDreamUseCase
import com.melrorel.utils.TBSession
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Each use case is called with a dream id and returns a Boolean; local state is changed only when
 * it returns true.
 */
class DreamListViewModel @Inject constructor(private val session: TBSession,
                                             private val checkOff: CheckOffDreamUseCase,
                                             private val addToList: AddDreamToMyListUseCase,
                                             private val removeFromList: RemoveDreamFromListUseCase,
                                             private val removeReview: RemoveReviewFromDreamUseCase) :
    BaseViewModel<DreamListEffect>() {
    /**
     * Null until InitFromArgs; while it is null, getDreams yields an empty list, so every lookup
     * by id finds nothing.
     */
    private var source: ListSource? = null
    /**
     * Cache of pin bitmaps keyed by dream id and status name, so all pins of one dream in one
     * status share a bitmap, and a status change gives a new key.
     */
    private val pinIcons = mutableMapOf<String, Bitmap>()
    /**
     * Filled by preparePins, mapping each created MarkerOptions instance to its dream, for
     * findDreamForMarkerOption.
     */
    private val dreamOptionMap = mutableMapOf<MarkerOptions, DreamListModel>()
    private val _title = MutableLiveData<Int>()
    private val _showProgress = MutableLiveData<Boolean>()
    private val _items = MutableLiveData<List<DreamListModel>>()
    private val _pins = MutableLiveData<List<MarkerOptions>>()
    /**
     * Starts in list mode; only ShowListClick and ShowMapClick change it.
     */
    private val _mode = MutableLiveData(DreamListType.LIST)

    /**
     * Gives the view one object holding the LiveData, which receives every value posted to the
     * private mutable holders above.
     */
    val state = DreamListViewState(_pins, _items, _mode, _title, _showProgress)

    /**
     * Carries the index of a changed dream in the full list; with no replay, an index emitted
     * while nothing collects is lost.
     */
    private val _itemChange = MutableSharedFlow<Int>()
    val itemChange: SharedFlow<Int> = _itemChange.asSharedFlow()

    private fun getDreams(): List<DreamListModel> {
        // Returns the source's own list, not a copy; callers that post it copy it with toList
        // first.
        return source?.pagination?.allList ?: emptyList()
    }

    /**
     * Single entry point for the view. Events return at once; work that calls use cases or loads
     * images runs in viewModelScope coroutines, so results arrive later through postValue and
     * notifyEffect.
     */
    fun handleEvent(event: DreamListEvent) {

        when (event) {
            //-------------STATIC INPUTS-------------//
            is DreamListEvent.InitFromArgs -> {
                //we need to prepare list source with init values
                source = StaticListSource(event.dreams).apply {
                    // The source is assigned and its first page loaded before the list is read
                    // from it below.
                    loadPage(true)
                }
                // Posting a copy keeps the LiveData value a separate list from the one the source
                // holds.
                _items.postValue(getDreams().toList())
                _title.postValue(event.titleRes)
            }
            is DreamListEvent.MapIsReady -> {
                // Runs on the IO dispatcher because preparePins blocks on Glide image loads.
                viewModelScope.launch(Dispatchers.IO) {
                    preparePins(event.context)
                }

            }


            //-------------CLICK EVENTS-------------//
            is DreamListEvent.AddReviewClick -> {
                // Logged-out users get the login popup instead; an id not in the list produces no
                // effect at all.
                if (session.isLoggedIn()) {
                    getDreams().firstOrNull { it.id == event.dreamId }?.let {
                        notifyEffect(
                            DreamListEffect.OpenReviewScreen(
                                it.id,
                                it.name,
                                it.actionVerb,
                                it.rating
                            )
                        )
                    }
                } else notifyEffect(DreamListEffect.ShowLoginPopup)
            }
            is DreamListEvent.AddToTripClick -> {
                getDreams().firstOrNull { it.id == event.dreamId }?.let {
                    notifyEffect(DreamListEffect.OpenAddTripScreen(it))
                }
            }
            is DreamListEvent.ChangeSearchInput -> {
                // Matches a case-insensitive substring of the name, e.g. query "yos" keeps
                // "Yosemite"; an empty or whitespace-only query restores a copy of the full list.
                // Filtering always starts from the full list, not from the previous result.
                _items.postValue(
                    if (!event.query.isBlank()) {
                        getDreams().filter { it.name.contains(event.query, true) }
                    } else getDreams().toList()
                )
            }
            is DreamListEvent.CheckOffDreamClick -> {
                if (session.isLoggedIn()) {
                    // Progress is shown for the length of the use-case call and hidden on both the
                    // failure and the success path.
                    viewModelScope.launch(Dispatchers.IO) {
                        _showProgress.postValue(true)

                        // On failure the list and status stay as they were and no effect is sent.
                        if (!checkOff(event.dreamId)) {
                            _showProgress.postValue(false)
                            return@launch
                        }
                        // The Boolean result is not checked here: if the dream is absent or
                        // already checked off, no item update happens, but the status effect is
                        // still sent.
                        updateStatus(event.dreamId, DreamStatus.CHECKED_OFF)

                        _showProgress.postValue(false)
                        notifyEffect(
                            DreamListEffect.NotifyDreamStatusUpdate(
                                event.dreamId,
                                DreamStatus.CHECKED_OFF
                            )
                        )
                    }
                } else notifyEffect(DreamListEffect.ShowLoginPopup)
            }
            is DreamListEvent.DreamCellClick -> {
                notifyEffect(DreamListEffect.OpenDreamDetailsScreen(event.dreamId))
            }
            is DreamListEvent.OnMyListClick -> {
                if (session.isLoggedIn()) {
                    viewModelScope.launch(Dispatchers.IO) {
                        _showProgress.postValue(true)
                        if (!addToList(event.dreamId)) {
                            _showProgress.postValue(false)
                            return@launch
                        }

                        updateStatus(event.dreamId, DreamStatus.ON_MY_LIST)

                        _showProgress.postValue(false)
                        notifyEffect(
                            DreamListEffect.NotifyDreamStatusUpdate(
                                event.dreamId,
                                DreamStatus.ON_MY_LIST
                            )
                        )
                    }
                } else notifyEffect(DreamListEffect.ShowLoginPopup)
            }
            is DreamListEvent.PinClick -> {
                notifyEffect(DreamListEffect.OpenDreamDetailsScreen(event.dreamId))
            }
            is DreamListEvent.RemoveCheckOffDreamClick -> {
                // Both remove clicks only open a confirmation screen; nothing changes until a
                // confirmation event arrives.
                notifyEffect(DreamListEffect.OpenRemoveConfirmationScreen(event.dreamId))
            }
            is DreamListEvent.RemoveOnMyListClick -> {
                notifyEffect(DreamListEffect.OpenRemoveConfirmationScreen(event.dreamId))
            }
            is DreamListEvent.RemoveReviewClick -> {
                // Like the remove clicks, this only asks for confirmation; the review is removed
                // on RemoveReviewConfirmationClick.
                notifyEffect(DreamListEffect.OpenRemoveReviewConfirmationScreen(event.dreamId))
            }
            DreamListEvent.ShowListClick -> {
                _mode.postValue(DreamListType.LIST)
            }
            DreamListEvent.ShowMapClick -> {
                _mode.postValue(DreamListType.MAP)
            }
            //-------------CONFIRMATION CLICK EVENTS-------------//
            is DreamListEvent.RemoveOnMyListConfirmationClick -> {
                // This branch does not check the session before calling the use case, unlike the
                // add and check-off clicks.
                viewModelScope.launch(Dispatchers.IO) {
                    _showProgress.postValue(true)

                    if (!removeFromList(event.dreamId)) {
                        _showProgress.postValue(false)
                        return@launch
                    }

                    // A successful removal resets the local status to UNKNOWN.
                    updateStatus(event.dreamId, DreamStatus.UNKNOWN)

                    _showProgress.postValue(false)
                    notifyEffect(
                        DreamListEffect.NotifyDreamStatusUpdate(
                            event.dreamId,
                            DreamStatus.UNKNOWN
                        )
                    )
                }
            }

            //-------------DREAM LIST EVENTS-------------//
            is DreamListEvent.UpdateDreamStatus -> {
                // Applies a status change reported from elsewhere without any use-case call;
                // nothing is notified when the dream is missing or already has that status.
                viewModelScope.launch {

                    if (!updateStatus(event.dreamId, event.dreamStatus)) return@launch

                    _showProgress.postValue(false)
                    notifyEffect(
                        DreamListEffect.NotifyDreamStatusUpdate(
                            event.dreamId,
                            event.dreamStatus
                        )
                    )
                }
            }
            is DreamListEvent.UpdateRating -> {
                viewModelScope.launch {
                    getDreams().firstOrNull { it.id == event.dreamId }?.let {
                        // The rating is written as a Double onto the shared model object, so every
                        // holder of that object sees the new value.
                        it.rating = event.rating.toDouble()
                        updateItem(event.dreamId)
                        _showProgress.postValue(false)
                    }

                }
            }
            is DreamListEvent.RemoveReviewConfirmationClick -> {
                viewModelScope.launch {
                    _showProgress.postValue(true)

                    // Only after a successful removal does the local rating drop to 0.0 and the
                    // item refresh.
                    if (!removeReview(event.dreamId)) {
                        _showProgress.postValue(false)
                        return@launch
                    }
                    getDreams().firstOrNull { it.id == event.dreamId }?.let {
                        it.rating = 0.0
                        updateItem(event.dreamId)
                    }
                    _showProgress.postValue(false)
                }
            }
        }
    }

    /**
     * Returns true only when the dream is found and its status actually changes; e.g. setting
     * ON_MY_LIST on a dream already ON_MY_LIST returns false without posting anything.
     */
    private suspend fun updateStatus(dreamId: Int, status: DreamStatus): Boolean {
        // the dream may not be part of the currently loaded list
        val dream = getDreams().firstOrNull { it.id == dreamId } ?: return false
        if (dream.status == status) return false
        dream.status = status
        updateItem(dreamId)
        return true
    }

    /**
     * Posts a copy of the full list, which replaces any search-filtered list on screen, then
     * reports the dream's position in that full list; indexOfFirst gives -1 if the id is absent.
     */
    private suspend fun updateItem(dreamId: Int) {
        val index = getDreams().indexOfFirst { it.id == dreamId }
        _items.postValue(getDreams().toList())

        // The emit runs on the main thread; with no buffer, it suspends until every current
        // collector has taken the value.
        @Suppress("EXPERIMENTAL_API_USAGE")
        withContext(Dispatchers.Main) { _itemChange.emit(index) }
    }

    /**
     * Looks up by the MarkerOptions key as stored by preparePins; a null argument or a marker not
     * built there returns null.
     */
    fun findDreamForMarkerOption(markerOptions: MarkerOptions?): DreamListModel? {
        return dreamOptionMap[markerOptions]
    }

    /**
     * Builds one marker per pin of every dream and posts the flattened list, so a dream with three
     * pins yields three markers and one with null pins yields none. Glide's submit().get() blocks
     * until the bitmap is ready, which is why the caller runs this on Dispatchers.IO.
     */
    private suspend fun preparePins(context: Context) {
        val list = getDreams()
        _pins.postValue(list.map { dream ->
            val key = "${dream.id}_${dream.status.name}"
            // Each marker instance is recorded in dreamOptionMap before draggable(false); since
            // MarkerOptions setters return the same object, the stored key is the instance that
            // gets posted.
            dream.pins?.map { pin ->
                MarkerOptions()
                    .title(pin.name)
                    .position(pin.position).apply {
                        //setting icon for pin
                        val icon = dream.pinImage
                        // On a cache hit the bitmap is reused; icon() returns the options object,
                        // so the run block executes only on a miss.
                        pinIcons[key]?.let {
                            icon(BitmapDescriptorFactory.fromBitmap(it))
                        } ?: run {
                            // A null or blank pinImage uses the bundled empty_blue_pin drawable,
                            // and that bitmap is cached under the key too.
                            if (icon.isNullOrBlank()) {
                                pinIcons[key] =
                                    Glide.with(context)
                                        .asBitmap()
                                        .load(R.drawable.empty_blue_pin)
                                        .submit(getDp(30), getDp(30)).get()
                            } else try {
                                // The bitmap is requested as a square target with getDp(30) on
                                // each side, the same size as the fallback pin.
                                pinIcons[key] =
                                    Glide.with(context)
                                        .asBitmap()
                                        .load(icon)
                                        .submit(getDp(30), getDp(30)).get()
                            } catch (e: Throwable) {
                                // When loading the dream's own image throws, the fallback pin is
                                // set directly and not cached, so the next pin of the same dream
                                // tries the load again.
                                icon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        Glide.with(context)
                                            .asBitmap()
                                            .load(R.drawable.empty_blue_pin)
                                            .submit(getDp(30), getDp(30)).get()
                                    )
                                )
                            }

                            // After a successful load the cached bitmap becomes the icon; after
                            // the catch path the key is still empty, so the fallback icon set
                            // above stays.
                            pinIcons[key]?.let {
                                icon(BitmapDescriptorFactory.fromBitmap(it))
                            }
                        }


                    }.also { marker ->
                        dreamOptionMap[marker] = dream
                    }.draggable(false)
            } ?: mutableListOf()
        }.flatten())
    }
}
