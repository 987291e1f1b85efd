/*
 * User inputs: status or privacy choices given by index, a picked date, a request for the date
 * picker, save, and remove from list.
 */
package com.melrorel.fragment.dream.personalize

import java.util.Date

sealed interface PersonalizeEvent {

    data class StatusChanged(val index: Int) : PersonalizeEvent

    data class PrivacyChanged(val index: Int) : PersonalizeEvent

    data class DateChanged(val date: Date) : PersonalizeEvent

    object DateClick : PersonalizeEvent

    object SaveClick : PersonalizeEvent

    object RemoveFromListClick : PersonalizeEvent
}
