/*
 * Effects to go back, show a message that may also close the screen, or open a date picker preset
 * to a day, month and year.
 */
package com.melrorel.fragment.dream.personalize

sealed interface PersonalizeEffect {

    object OpenPrevScreen : PersonalizeEffect

    class ShowMessage(val message: String?, val closeScreen: Boolean) : PersonalizeEffect

    class ShowDatePicker(val day: Int, val month: Int, val year: Int) : PersonalizeEffect

}
