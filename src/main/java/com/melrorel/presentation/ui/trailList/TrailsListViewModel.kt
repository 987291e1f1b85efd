/*
 * Loads a list of trails for one screen and lets the user narrow it down by search text and by
 * tags. At start, the trails come from one of four sources, checked in this order: trails for a
 * dream id, the featured trails of a promo code stored in Realm, the trail items inside a home
 * container entity, or the general trail list. The full list is kept in entitiesCached. Its
 * distinct tags are kept in tagsCached. Each search or tag event re-filters that full list into
 * entitiesFlow.
 */
package com.melrorel.presentation.ui.trailList

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.melrorel.entities.HomeConteinerEntity
import com.melrorel.entities.NewTrailRealmModel
import com.melrorel.entities.PromoContentEntity
import com.melrorel.network.mapper.toTrailModel
import com.melrorel.presentation.model.trailList.PremiumType
import com.melrorel.presentation.model.trailList.TagModel
import com.melrorel.presentation.model.trailList.TrailModel
import com.melrorel.presentation.ui.base.BaseViewModel
import com.melrorel.useCases.trailsList.GetTrailListUseCase
import com.melrorel.useCases.trailsList.GetTrailsForDreamUseCase
import com.melrorel.utils.OfflineUtils
import com.melrorel.utils.RealmManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Takes its inputs from the SavedStateHandle, using the keys in the companion object.
 */
class TrailsListViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    private val getTrialsForDreamUseCase: GetTrailsForDreamUseCase,
    private val getTrailListUseCase: GetTrailListUseCase,
) : BaseViewModel<TrailsListEffect>() {

    var shouldGoToGate = false
        private set

    private val dreamId: Int? = savedStateHandle[dreamIdKey]
    private val homeContainerEntity: HomeConteinerEntity? = savedStateHandle[homeContainerEntityKey]
    private val promoCode: String? = savedStateHandle[promoCodeKey]

    private var searchQuery: String = ""

    /**
     * The complete loaded list, which never changes after init. Filtering always starts from it,
     * so earlier filters never narrow later ones.
     */
    private var entitiesCached: List<TrailModel> = listOf()
    private var tagsCached: List<TagModel> = listOf()

    /**
     * Holds null until the initial load emits, so collectors can tell "not loaded yet" apart from
     * "no trails".
     */
    private val _entitiesFlow = MutableStateFlow<List<TrailModel>?>(null)
    val entitiesFlow: Flow<List<TrailModel>?> = _entitiesFlow.asStateFlow()

    private val _tagsFlow = MutableStateFlow<List<TagModel>>(emptyList())
    val tagsFlow: Flow<List<TagModel>> = _tagsFlow.asStateFlow()

    private val _showFilterButton = MutableStateFlow(false)
    val showFilterButton: Flow<Boolean> = _showFilterButton.asStateFlow()

    init {
        viewModelScope.launch {
            entitiesCached = if (dreamId == null) {
                if (promoCode != null) {
                    // If the Realm lookup throws, it is treated the same as a missing promo
                    // entity, and the list ends up empty.
                    val entity: PromoContentEntity? = runCatching {
                        RealmManager.getSingleObject(
                            "code",
                            promoCode,
                            PromoContentEntity::class.java
                        )
                    }.getOrNull()
                    entity?.featured_trails?.map {
                        trail ->
                        trail.toTrailModel(OfflineUtils.isOffline(context))
                    } ?: emptyList()
                }  else if (homeContainerEntity != null){
                    // Only NewTrailRealmModel items in the container become trails; items of any
                    // other type are dropped.
                    homeContainerEntity.list?.filterIsInstance<NewTrailRealmModel>()?.map { it.toTrailModel(OfflineUtils.isOffline(context)) } ?: emptyList()
                } else getTrailListUseCase()
            } else getTrialsForDreamUseCase(dreamId)
            shouldGoToGate = _entitiesFlow.value?.any { it.premiumType == PremiumType.FREE } ?: false
            // Tags are de-duplicated by id across all trails. For example, two trails that both
            // carry tag 4 give a single tag 4.
            setTagsCached(
                entitiesCached.flatMap { it.tags }.distinctBy { it.id }
            )
            _entitiesFlow.emit(entitiesCached)
        }
    }

    /**
     * Updates tagsCached right away but emits the filter-button flag in a separate coroutine.
     * Callers that read tagsCached straight after this call see the new value.
     */
    private fun setTagsCached(value: List<TagModel>) {
        tagsCached = value
        // The filter button is shown only when at least one tag exists.
        viewModelScope.launch { _showFilterButton.emit(value.isNotEmpty()) }
    }

    fun handleEvent(event: TrailsListEvent) {
        when (event) {
            is TrailsListEvent.SearchByQuery -> {
                searchQuery = event.query
                filterTrailsByTagsAndSearchQuery(entitiesCached)
            }
            // The dialog receives every tag with its current isSelected state, not only the
            // selected ones.
            TrailsListEvent.OnFilterClicked -> notifyEffect(TrailsListEffect.OpenFilterDialog(tagsCached))
            is TrailsListEvent.TagUpdate -> updateTagValue(event.id, event.value)
            is TrailsListEvent.TagsFromFilter -> updateTags(event.tagIds)
            else -> {}
        }
    }

    /**
     * The id must be present in tagsCached. If it is not, indexOfFirst returns -1 and get(-1)
     * throws IndexOutOfBoundsException.
     */
    private fun updateTagValue(id: Int, value: Boolean) {
        viewModelScope.launch {
            setTagsCached(tagsCached.toMutableList().apply {
                val index = indexOfFirst { it.id == id }
                set(index, get(index).copy(isSelected = value))
            })
            _tagsFlow.emit(tagsCached.filter { it.isSelected })
            filterTrailsByTagsAndSearchQuery(entitiesCached)
        }
    }

    /**
     * Replaces the whole selection at once. Any tag whose id is not in selectedIds is deselected.
     */
    private fun updateTags(selectedIds: List<Int>) {
        viewModelScope.launch {
            setTagsCached(tagsCached.map { it.copy(isSelected = selectedIds.contains(it.id)) })
            _tagsFlow.emit(tagsCached.filter { it.isSelected })
            filterTrailsByTagsAndSearchQuery(entitiesCached)
        }
    }

    /**
     * The search is case-insensitive on the trail name. When no tag is selected, only the search
     * applies.
     */
    private fun filterTrailsByTagsAndSearchQuery(trails: List<TrailModel>)  {
        viewModelScope.launch {
            val tagsIds = tagsCached.filter { it.isSelected }.map { it.id }
            if (tagsIds.isEmpty()) {
                _entitiesFlow.emit(trails.filter { it.name.contains(searchQuery, true) })
                return@launch
            }
            _entitiesFlow.emit(
                trails
                    .filter { it.name.contains(searchQuery, true) }
                    .filter {
                        // A trail is kept when it shares any tag with the selection. For example,
                        // with tags 1 and 3 selected, a trail tagged 3 and 5 is kept, while a
                        // trail tagged only 2 is removed.
                        it.tags.map { tag -> tag.id }.intersect(tagsIds.toSet()).isNotEmpty()
                    }
            )
        }
    }

    companion object {
        const val dreamIdKey = "dreamId"
        const val pageTitleKey = "pageTitle"
        const val homeContainerEntityKey = "homeContainerEntity"
        const val promoCodeKey = "promoCode"
    }

}
