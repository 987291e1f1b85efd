/*
 * Lists the swipe actions a cell can show. Each action carries its background colour as an ARGB
 * int, a drawable resource id and a display label, in which \n forces a line break. The
 * configurations choose from these constants.
 */
package com.melrorel.component.dreamCell

import com.melrorel.nationalparks.R

enum class SideItem(val bgColor: Int, val drawable:Int, val label: String) {
    /**
     * 0xFF… literals exceed Int range and are typed Long, so toInt() keeps the same 32-bit pattern
     * as a negative Int. The two remove entries share all values but stay separate constants, so
     * the list context can be told apart.
     */
    RemoveFromListChecked(bgColor = 0xFFFF3B30.toInt(), drawable = R.drawable.tbok, label = "Remove\nfrom List"),
    RemoveFromListOnList(bgColor = 0xFFFF3B30.toInt(), drawable = R.drawable.tbok, label = "Remove\nfrom List"),
    CheckOff(bgColor = 0xFF5AC8FA.toInt(), drawable = R.drawable.tbok, label = "Check Off"),
    AddToList(bgColor = 0xFF007AFF.toInt(), drawable = com.melrorel.bigisland.R.drawable.ic_add_to_list, label = "Add to List"),
    AddToTrip(bgColor = 0xFF5856D6.toInt(), drawable = com.melrorel.bigisland.R.drawable.ic_add_to_trip_icon, label = "Add to Trip"),
    DeleteReview(bgColor = 0xFFFF3B30.toInt(), drawable = com.melrorel.bigisland.R.drawable.ic_delete_review, label = "Delete Review"),
    EditReview(bgColor = 0xFFFF9500.toInt(), drawable = com.melrorel.bigisland.R.drawable.ic_add_review, label = "Edit Review"),
    AddReview(bgColor = 0xFFFF9500.toInt(), drawable = com.melrorel.bigisland.R.drawable.ic_add_review, label = "Add Review"),
    ThingsToDo(bgColor = 0xFFFFCC00.toInt(), drawable = com.melrorel.bigisland.R.drawable.ic_add_things_to_do, label = "Things to Do"),
    RemoveTrip(bgColor = 0xFFFF3B30.toInt(), drawable = com.melrorel.bigisland.R.drawable.ic_delete_review, label = "Remove Trip"),
    RemoveScrapbook(bgColor = 0xFFFF3B30.toInt(), drawable = com.melrorel.bigisland.R.drawable.ic_delete_review, label = "Remove\nScrapbook"),
    AssignToMe(bgColor = 0xFF5856D6.toInt(), drawable = com.melrorel.bigisland.R.drawable.ic_clip, label = "Assign to me")
}
