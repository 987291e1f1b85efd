/*
 * Backs a screen that edits one dream's status, privacy and check-off date, seeded from
 * saved-state arguments. UI events go through handleEvent, which either updates LiveData that
 * stateHolder exposes read-only or asks the view for a date picker through notifyEffect. Save and
 * remove run the injected use cases on the IO dispatcher and report back with effects. selectDate
 * holds the chosen date in milliseconds and is shared by the picker, the shown text and the save
 * request.
 */
package com.melrorel.fragment.dream.personalize

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.melrorel.helpers.displayAsString
import com.melrorel.helpers.toDate
import com.melrorel.presentation.model.dream.DreamPrivacy
import com.melrorel.presentation.model.dream.DreamStatus
import com.melrorel.presentation.model.dream.toDreamPrivacy
import com.melrorel.presentation.model.dream.toDreamStatus
import com.melrorel.presentation.model.dream.toInt
import com.melrorel.presentation.ui.base.BaseViewModel
import com.melrorel.useCases.dream.RemoveDreamFromListUseCase
import com.melrorel.useCases.dream.UpdateDreamUseCase

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonalizeViewModel @Inject constructor(
    private val updateDream: UpdateDreamUseCase,
    private val removeDream: RemoveDreamFromListUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PersonalizeEffect>() {

    /**
     * Missing arguments fall back to -1 for the id and the check-off date, while status and
     * privacy stay nullable and go to the converters as they are.
     */
    private val dreamId = savedStateHandle.get<Int>("dream_id") ?: -1
    private val initStatus = savedStateHandle.get<Int>("dream_status")
    private val initPrivacy = savedStateHandle.get<Int>("dream_privacy")
    private val initCheckOffDate = savedStateHandle.get<Long>("dream_check_off_date") ?: -1L

    private val _status = MutableLiveData(initStatus.toDreamStatus())
    private val _privacy = MutableLiveData(initPrivacy.toDreamPrivacy())
    /**
     * The text is formatted in UTC with this pattern, and it is an empty string when toDate yields
     * null.
     */
    private val _checkedOffDate = MutableLiveData(initCheckOffDate.toDate()?.displayAsString("MMM dd, yyyy", tz = TimeZone.getTimeZone("UTC")) ?: "")
    private var selectDate = initCheckOffDate

    /**
     * Keeps the raw millisecond value for saving and posts its formatted text, so the label and
     * the saved value stay in step.
     */
    private fun setSelectDate(value: Long) {
        selectDate = value
        _checkedOffDate.postValue(selectDate.toDate().displayAsString("MMM dd, yyyy", tz = TimeZone.getTimeZone("UTC")))
    }

    val stateHolder: PersonalizeViewStateHolder = PersonalizeViewStateHolder(
        _checkedOffDate,
        _status,
        _privacy
    )

    fun handleEvent(event: PersonalizeEvent) {
        when (event) {
            is PersonalizeEvent.DateChanged -> {
                setSelectDate(event.date.time)
            }
            is PersonalizeEvent.PrivacyChanged -> {
                // Indices outside 0..2 change nothing.
                when (event.index) {
                    0 -> _privacy.postValue(DreamPrivacy.Public)
                    1 -> _privacy.postValue(DreamPrivacy.Friends)
                    2 -> _privacy.postValue(DreamPrivacy.Private)
                }
            }
            is PersonalizeEvent.StatusChanged -> {
                // Indices outside 0..3 change nothing.
                when (event.index) {
                    0 -> _status.postValue(DreamStatus.UNKNOWN)
                    1 -> _status.postValue(DreamStatus.PLANNING)
                    2 -> _status.postValue(DreamStatus.FOLLOWING)
                    3 -> _status.postValue(DreamStatus.CHECKED_OFF)
                }
            }
            PersonalizeEvent.SaveClick -> {
                saveChanges()
            }
            PersonalizeEvent.RemoveFromListClick -> {
                removeFromList()
            }
            PersonalizeEvent.DateClick -> {
                // Falls back to now when no date is set. Calendar.MONTH is zero-based, so a date
                // in March yields month 2.
                val defaultDate = selectDate.toDate() ?: Date()
                Calendar.getInstance().also { calendar ->
                    calendar.time = defaultDate
                    notifyEffect(
                        PersonalizeEffect.ShowDatePicker(
                            day = calendar.get(Calendar.DAY_OF_MONTH),
                            month = calendar.get(Calendar.MONTH),
                            year = calendar.get(Calendar.YEAR)
                        )
                    )
                }
            }
        }
    }

    private fun removeFromList() {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
                // failures are ignored
            }) {
            removeDream.invoke(dreamId)
            // Runs only if the removal returned without throwing, because the handler swallows
            // failures and emits nothing.
            notifyEffect(PersonalizeEffect.OpenPrevScreen)
        }
    }

    private fun saveChanges() {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
                // failures are ignored
            }) {
            // Reads the values last applied on the main thread, so a postValue that is still
            // pending is not seen here.
            val newStatus = _status.value.toInt()
            val newPrivacy = _privacy.value?.toInt() ?: -1
            // check-off date is sent in seconds
            val newCheckOff = if(newStatus != 1) {
                -1L
            } else selectDate / 1000
            // A date goes along only when the status code is 1, and -1 otherwise. For example, a
            // selectDate of 1700000000000 ms becomes 1700000000 s.
            val response = updateDream.invoke(dreamId, newStatus, newPrivacy, newCheckOff)
            // Any nonzero success code counts as success for the message.
            notifyEffect(PersonalizeEffect.ShowMessage(response.message, response.success != 0))
        }
    }

}
