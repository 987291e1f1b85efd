/*
 * Builds the left and right action lists for a cell from a few flags, together with an id that
 * defaults to -1. Each nested class picks fixed items and then appends optional ones with plus, so
 * the list order is the fixed items first and then the flagged ones. The DemoAnimation uses an
 * empty leftItems list to tell that the cell has no left panel.
 */
package com.melrorel.component.dreamCell

abstract class DreamCellConfiguration(val id:Int = -1, val leftItems: List<SideItem> = listOf(), val rightItems: List<SideItem> = listOf()) {

    /**
     * Example: hideMyTrips false and showT2DCount true give left [CheckOff, AddToList, AddToTrip]
     * and right [ThingsToDo]. showT2DCount has no default here, so callers must always pass it.
     */
    class DefaultThingsToDoConfiguration(id:Int, hideMyTrips:Boolean = false, showT2DCount:Boolean): DreamCellConfiguration(
        id,
        listOf(SideItem.CheckOff, SideItem.AddToList)
                .plus(if(hideMyTrips) listOf() else listOf(SideItem.AddToTrip)),
        if(showT2DCount) listOf(SideItem.ThingsToDo) else listOf()
    )
    class OnMyListThingsToDoConfiguration(id:Int, hideMyTrips:Boolean = false, showT2DCount:Boolean = false): DreamCellConfiguration(
        id,
        listOf(SideItem.CheckOff, SideItem.RemoveFromListOnList)
            .plus(if(hideMyTrips) listOf() else listOf(SideItem.AddToTrip)),
        if(showT2DCount) listOf(SideItem.ThingsToDo) else listOf()
    )
    /**
     * haveReview always puts exactly one review item first on the right. For example, haveReview
     * true, hideMyTrips true and showT2DCount false give left [RemoveFromListChecked] and right
     * [DeleteReview].
     */
    class CheckOffThingsToDoConfiguration(id:Int, haveReview: Boolean, hideMyTrips:Boolean = false, showT2DCount:Boolean = false): DreamCellConfiguration(
        id,
        listOf(SideItem.RemoveFromListChecked)
            .plus(if(hideMyTrips) listOf() else listOf(SideItem.AddToTrip)),
        listOf(if (haveReview) SideItem.DeleteReview
            else SideItem.AddReview
        )
            .plus(if(showT2DCount) listOf(SideItem.ThingsToDo) else listOf())
    )

    class DefaultDreamConfiguration(id:Int, hideMyTrips:Boolean = false, showT2DCount:Boolean): DreamCellConfiguration(
        id,
        listOf(SideItem.CheckOff, SideItem.AddToList)
            .plus(if(hideMyTrips) listOf() else listOf(SideItem.AddToTrip)),
        if(showT2DCount) listOf(SideItem.ThingsToDo) else listOf()
    )
    class OnMyListDreamConfiguration(id:Int, hideMyTrips:Boolean = false, showT2DCount:Boolean = false): DreamCellConfiguration(
        id,
        listOf(SideItem.CheckOff, SideItem.RemoveFromListOnList)
            .plus(if(hideMyTrips) listOf() else listOf(SideItem.AddToTrip)),
        if(showT2DCount) listOf(SideItem.ThingsToDo) else listOf()
    )
    class CheckOffDreamConfiguration(id:Int, haveReview: Boolean, hideMyTrips:Boolean = false, showT2DCount:Boolean = false): DreamCellConfiguration(
        id,
        listOf(SideItem.RemoveFromListChecked)
            .plus(if(hideMyTrips) listOf() else listOf(SideItem.AddToTrip)),
        listOf(if (haveReview) SideItem.DeleteReview
            else SideItem.AddReview
        )
            .plus(if(showT2DCount) listOf(SideItem.ThingsToDo) else listOf())
    )
    /**
     * Trips never have left items. The single right item is RemoveTrip for a private trip and
     * AssignToMe for a public one.
     */
    class TripConfiguration(id:Int, publicTrip: Boolean = false): DreamCellConfiguration(
        id,
        listOf(),
        listOf(
            if (!publicTrip) SideItem.RemoveTrip
            else SideItem.AssignToMe
        )
    )

    class ScrapbookConfiguration(id:Int, publicTrip: Boolean = false): DreamCellConfiguration(
        id,
        listOf(),
        listOf(
            if (!publicTrip) SideItem.RemoveScrapbook
            else SideItem.AssignToMe
        )
    )

    /**
     * Uses every default: id -1 and no items on either side.
     */
    object DefaultConfig: DreamCellConfiguration()
}
