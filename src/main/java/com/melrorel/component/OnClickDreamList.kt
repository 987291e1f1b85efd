/*
 * Routes taps on dream and things-to-do list items to the matching action: opening a screen,
 * adding to or checking off the user's list, removing an item, planning a trip, or adding or
 * deleting a review. Which constructor is used decides the item kind, because each one stores a
 * different set of callbacks. onClick reads the item from the tapped view's tag, while onClickV2
 * takes it directly, and both lead into the four-argument doAction. That method branches first on
 * which item is non-null, then on the button, and most list and trip actions require a logged-in
 * session, offering a join screen otherwise. Web calls run asynchronously with a progress
 * indicator from FragmentHelper and report back through the stored listeners.
 */
package com.melrorel.component

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.fragment.app.Fragment

import com.melrorel.adapters.NewCategoryListAdapter
import com.melrorel.bigisland.R
import com.melrorel.dialog.AddReview
import com.melrorel.dialog.MelrorelAlertDialog
import com.melrorel.entities.DreamEntity
import com.melrorel.entities.ThingsToDo
import com.melrorel.entities.TripActivityEntity
import com.melrorel.fragment.FragmentHelper
import com.melrorel.fragment.homescreen.HomeSwipeFragment
import com.melrorel.fragment.jointoapp.JoinNowFragment
import com.melrorel.fragment.newview.MapWithListFragment
import com.melrorel.fragment.trip.MyTripsListFragment
import com.melrorel.utils.RemoveDreamFromList
import com.melrorel.utils.RemoveThingsToDoFromList
import com.melrorel.utils.TBSession
import com.melrorel.ws.WSAutoAddToList
import com.melrorel.ws.WSAutoCheckOff

/**
 * Holds the host context and fragment plus one set of callbacks, so one instance serves one list;
 * the dream fields and the things-to-do fields are filled by different constructors, and the other
 * kind's fields stay null.
 */
class OnClickDreamList : NewCategoryListAdapter.NewOnDreamItemClickListener {
  /**
   * Nullable and mutable; branches that build dialogs with context!! throw if it is null, while
   * DELETE_REVIEW copies it to a local and shows nothing when it is null.
   */
  var context: Context? = null
  /**
   * Host used for every page change and for the progress indicator given to web calls.
   */
  var fragment: Fragment? = null
  /**
   * Set only in onClick from a DreamEntity tag; onClickV2 never updates it, and reading it before
   * any such tap throws UninitializedPropertyAccessException.
   */
  lateinit var dream: DreamEntity
  /**
   * Receives the result of adding a dream to the list; set only by the dream constructors.
   */
  var addToListLisntner: WSAutoAddToList.WSAutoAddToListResponse? = null
  var checkOffListener: WSAutoCheckOff.WSAutoCheckOffResponse? = null
  /**
   * Things-to-do counterparts of the two listeners above; set only by the things-to-do
   * constructor, where the add listener may be null.
   */
  var addToListT2dListener: WSAutoAddToList.WSAutoAddToListForT2d? = null
  var checkOffT2d: WSAutoCheckOff.WSAutoCheckOffResponseForT2d? = null
  /**
   * Called after the user confirms removing a dream, and its updateWS runs when a review dialog
   * closes.
   */
  var removeDreamFromList: RemoveDreamFromList? = null
  /**
   * Removal callback for things-to-do items, invoked after the confirm dialog.
   */
  var removeThingsToDoFromList: RemoveThingsToDoFromList? = null
  /**
   * Passed to AddReview for both item kinds; it may be null in every constructor.
   */
  var addReviewListener: AddReview.addReviewInterface? = null
  var deleteReviewListener: DeleteReviewListener? = null
  var deleteReviewT2dListener: DeleteReviewT2dListener? = null

  /**
   * Callback shape for reporting a dream review deletion, carrying the item, a success flag and a
   * message.
   */
  interface DeleteReviewListener {
    fun onReviewDeleteResponse(dream: DreamEntity, success: Boolean, message: String)
  }

  /**
   * Same shape as DeleteReviewListener, but for things-to-do items.
   */
  interface DeleteReviewT2dListener {
    fun onReviewDeleteT2dResponse(thingsToDo: ThingsToDo, success: Boolean, message: String)
  }

  /**
   * Dream-list setup: stores the add, check-off and removal callbacks that the dream branch of
   * doAction uses.
   */
  constructor(
    context: Context,
    fragment: Fragment,
    addTo: WSAutoAddToList.WSAutoAddToListResponse,
    checkoff: WSAutoCheckOff.WSAutoCheckOffResponse,
    remove: RemoveDreamFromList,
    review: AddReview.addReviewInterface?,
    deleteReviewListener: DeleteReviewListener?
  ) {
    this.context = context
    this.fragment = fragment
    addToListLisntner = addTo
    checkOffListener = checkoff
    removeDreamFromList = remove
    addReviewListener = review
    this.deleteReviewListener = deleteReviewListener
  }

  /**
   * Things-to-do setup; it fills only the T2d fields, leaving the dream listeners and
   * removeDreamFromList null.
   */
  constructor(
    context: Context,
    fragment: Fragment,
    addTo: WSAutoAddToList.WSAutoAddToListForT2d?,
    checkoff: WSAutoCheckOff.WSAutoCheckOffResponseForT2d,
    remove: RemoveThingsToDoFromList,
    review: AddReview.addReviewInterface?,
    deleteReview: DeleteReviewT2dListener?
  ) {
    this.context = context
    this.fragment = fragment
    addToListT2dListener = addTo
    checkOffT2d = checkoff
    removeThingsToDoFromList = remove
    addReviewListener = review
    deleteReviewT2dListener = deleteReview
  }

  /**
   * Shorthand for the dream constructor with no review or delete-review listeners.
   */
  constructor(
    context: Context,
    fragment: Fragment,
    addTo: WSAutoAddToList.WSAutoAddToListResponse,
    checkoff: WSAutoCheckOff.WSAutoCheckOffResponse,
    remove: RemoveDreamFromList
  ) : this(context, fragment, addTo, checkoff, remove, null, null) {
  }

  /**
   * Entry point for callers that already hold the item; the side item is mapped to the adapter's
   * button through oldButtonName, and the view is null, so view-based actions receive null.
   */
  fun onClickV2(dream: DreamEntity?, button: DreamCoolView.SIDE_ITEM) {
    doAction(null, dream, button.oldButtonName)
  }

  /**
   * Things-to-do variant; the item reaches doAction as thingsToDo, with dream null.
   */
  fun onClickV2(t2ditem: ThingsToDo?, button: DreamCoolView.SIDE_ITEM) {
    doAction(null, t2ditem, button.oldButtonName)
  }

  /**
   * Handles adapter taps; the item comes from the tapped view's tag rather than from a parameter.
   */
  override fun onClick(rootView: View?, view: View?, button: NewCategoryListAdapter.BUTTON?) {
    // A companion logo whose tag is a String opens HomeSwipeFragment for that string as the
    // current page, independent of the dream check below.
    if (button == NewCategoryListAdapter.BUTTON.COMPANION_LOGO && view?.tag is String) {
      FragmentHelper.setPage(
        fragment,
        HomeSwipeFragment.newInstance(view.tag as String)
      )
    }
    // Only DreamEntity tags reach doAction here, so a tag of any other type does nothing unless
    // the companion-logo check above fired; the item is also kept in the dream field.
    if ((view?.tag ?: null) != null && view?.tag is DreamEntity) {
      dream = view.tag as DreamEntity
      doAction(view, dream, button)
    }
  }

  /**
   * Fixes the dream kind and passes null for thingsToDo, so the main doAction sees exactly one
   * non-null item.
   */
  private fun doAction(
    view: View?,
    dream: DreamEntity?,
    button: NewCategoryListAdapter.BUTTON?
  ) {
    this.doAction(view, null, dream, button)
  }

  /**
   * Fixes the things-to-do kind and passes null for dream.
   */
  private fun doAction(
    view: View?,
    thingsToDo: ThingsToDo?,
    button: NewCategoryListAdapter.BUTTON?
  ) {
    this.doAction(view, thingsToDo, null, button)
  }

  /**
   * A non-null dream takes precedence over thingsToDo, and then the button picks the branch; a
   * button with no case, a null button, or two null items all do nothing.
   */
  private fun doAction(
    view: View?,
    thingsToDo: ThingsToDo?,
    dream: DreamEntity?,
    button: NewCategoryListAdapter.BUTTON?
  ) {
    if (dream != null) {
      // The let block yields button, so this when switches on the button alone.
      when (dream.let { button }) {
        NewCategoryListAdapter.BUTTON.THINGS_TO_DO -> {
          // Opens the map-and-list screen for the things-to-do section, passing the item's id and
          // its things-to-do count.
          FragmentHelper.addPage(
            fragment,
            MapWithListFragment.newInstance(
              R.id.things_to_do,
              dream.id,
              dream.things_to_do_count
            )
          )
        }
        NewCategoryListAdapter.BUTTON.ADD_TO_LIST -> {
          // Login is checked on every tap through the session singleton; logged-out users get a
          // prompt instead.
          if (TBSession.getInstance(context).isLoggedIn) {
            // Example: status 0 or 1 goes straight to the add call below, while status 2 asks for
            // confirmation and removes the dream on yes; a null context also falls through to the
            // add call.
            if (dream.status != 1 && dream.status != 0 && context != null) {
              // any other status asks before removing the dream from the list
              MelrorelAlertDialog(context!!, MelrorelAlertDialog.WARNING_TYPE)
                .setTitleText(context?.getString(R.string.are_you_sure))
                .setCancelText(
                  "  " + context?.getString(R.string.no_big) + "  "
                )
                .setConfirmText(
                  "  " + context?.getString(R.string.yes_big) + "  "
                )
                .setContentText(context?.getString(R.string.remove_text_question))
                .setConfirmClickListener {
                  it.dismissWithAnimation()
                  removeDreamFromList?.removeDreamFromList(dream)
                }.show()
            } else {
              // Adds the dream through a web call using the session id; the result goes to
              // addToListLisntner while the fragment shows a new progress indicator.
              WSAutoAddToList(
                context,
                TBSession.getInstance(context).sessionId,
                dream,
                dream.id,
                addToListLisntner,
                "most.popular.screen"
              ).async(FragmentHelper.getNewProgress(fragment))
            }
          } else {
            // Logged-out prompt; confirming opens JoinNowFragment on top of the current page, and
            // the dialog needs a non-null context.
            MelrorelAlertDialog(context!!, MelrorelAlertDialog.WARNING_TYPE)
              .setCancelText(
                "  " + context?.getString(R.string.no_big) + "  "
              )
              .setConfirmText(
                "  " + context?.getString(R.string.yes_big) + "  "
              ).setTitleText("")
              .setContentText(context?.getString(R.string.you_have_login))
              .setConfirmClickListener {
                it.dismissWithAnimation()
                FragmentHelper.addPage(
                  fragment,
                  JoinNowFragment.newInstance()
                )
              }.show()
          }
        }
        NewCategoryListAdapter.BUTTON.CHECK_OFF -> {
          if (TBSession.getInstance(context).isLoggedIn) {
            // The test is the reverse of ADD_TO_LIST: only status 1 asks to remove, and any other
            // status, including 0, sends the check-off call.
            if (dream.status == 1) {
              // status 1 asks before removing the dream from the list
              MelrorelAlertDialog(context!!, MelrorelAlertDialog.WARNING_TYPE)
                .setTitleText(context?.getString(R.string.are_you_sure))
                .setCancelText(
                  "  " + context?.getString(R.string.no_big) + "  "
                )
                .setConfirmText(
                  "  " + context?.getString(R.string.yes_big) + "  "
                )
                .setContentText(context?.getString(R.string.remove_text_question))
                .setConfirmClickListener {
                  it.dismissWithAnimation()
                  removeDreamFromList?.removeDreamFromList(dream)
                }
                .setCancelText(context?.getString(R.string.no_big).toString())
                .show()
            } else {
              // The check-off call also sends the dream's parents and reports to checkOffListener.
              WSAutoCheckOff(
                context,
                TBSession.getInstance(context).sessionId,
                dream,
                dream.id,
                checkOffListener,
                "most.popular.screen",
                dream.parents
              ).async(FragmentHelper.getNewProgress(fragment))
            }
          } else {
            // Same login prompt as for adding, with the check-off message text.
            MelrorelAlertDialog(context!!, MelrorelAlertDialog.WARNING_TYPE)
              .setTitleText("")
              .setCancelText(
                "  " + context?.getString(R.string.no_big) + "  "
              )
              .setConfirmText(
                "  " + context?.getString(R.string.yes_big) + "  "
              )
              .setContentText(context?.getString(R.string.you_have_login_checkoff))
              .setConfirmClickListener {
                it.dismissWithAnimation()
                FragmentHelper.addPage(fragment, JoinNowFragment.newInstance())
              }
              .show()
          }
        }
        NewCategoryListAdapter.BUTTON.ADD_TO_TRIP -> {
          if (TBSession.getInstance(context).isLoggedIn) {
            // Opens the trip list with the dream converted to a TripActivityEntity and passed
            // under the key dream.
            FragmentHelper.addPage(
              fragment,
              MyTripsListFragment(),
              "dream",
              TripActivityEntity.from(dream)
            )
          } else {
            // This prompt differs from the list prompts only in its message text.
            MelrorelAlertDialog(context!!, MelrorelAlertDialog.WARNING_TYPE)
              .setCancelText(
                "  " + context?.getString(R.string.no_big) + "  "
              )
              .setConfirmText(
                "  " + context?.getString(R.string.yes_big) + "  "
              )
              .setTitleText("")
              .setContentText(context?.getString(R.string.you_have_login_trip))
              .setConfirmClickListener {
                it.dismissWithAnimation()
                FragmentHelper.addPage(fragment, JoinNowFragment.newInstance())
              }.show()
          }
        }
        NewCategoryListAdapter.BUTTON.ADD_REVIEW -> {
          if (TBSession.getInstance(context).isLoggedIn) {
            // Review dialog for the dream; when it closes, removeDreamFromList refreshes through
            // updateWS if it is set.
            val review = AddReview(context, fragment, dream, addReviewListener)
            review.setOnDismissListener { dialog: DialogInterface? ->
              if (removeDreamFromList != null) {
                removeDreamFromList!!.updateWS()
              }
            }
            review.show()
          } else {
            // Unlike the other login-gated actions, a logged-out review tap opens the join page
            // directly, with no prompt.
            FragmentHelper.addPage(
              fragment,
              JoinNowFragment.newInstance()
            )
          }
        }
        NewCategoryListAdapter.BUTTON.DELETE_REVIEW -> {
          // Copying the mutable property to a local lets Kotlin smart-cast it to non-null; with no
          // context, no dialog appears.
          val ctx = context
          if (ctx != null) {
            // Confirming goes to RemoveReviewClickListener, which receives the context, the dream
            // and this handler.
            val dialog = MelrorelAlertDialog(ctx, MelrorelAlertDialog.WARNING_TYPE)
              .setContentText(ctx.getString(R.string.remove_review))
              .setTitleText(ctx.getString(R.string.remov_review_header))
              .setConfirmText(ctx.getString(R.string.remove))
              .setCancelText(ctx.getString(R.string.cancel_btn))
              .setConfirmClickListener(
                RemoveReviewClickListener(ctx, dream, this)
              )

            dialog.show()
          }
        }
        NewCategoryListAdapter.BUTTON.MAIN_CONTENT -> {
          // Delegates to FragmentHelper with the tapped view, which is null when the tap came
          // through onClickV2.
          FragmentHelper.showDreamFromView(fragment, view)
        }
        NewCategoryListAdapter.BUTTON.COMPANION_LOGO -> {
          // The elvis operator binds tighter than is, so this tests whether the tag itself is a
          // String, as in onClick.
          if (view?.tag ?: null is String) {
            FragmentHelper.setPage(fragment, HomeSwipeFragment.newInstance(view?.tag as String))
          }
        }
        else -> {
        }
      }
    } else if (thingsToDo != null) {
      // Mirrors the dream branch, using the T2d listeners and removeThingsToDoFromList.
      when (button) {
        NewCategoryListAdapter.BUTTON.THINGS_TO_DO -> {
          FragmentHelper.addPage(
            fragment,
            MapWithListFragment.newInstance(
              R.id.things_to_do,
              thingsToDo.id,
              thingsToDo.things_to_do_count
            )
          )
        }
        NewCategoryListAdapter.BUTTON.ADD_TO_LIST -> {
          if (TBSession.getInstance(context).isLoggedIn) {
            // Same status rule as for dreams, where 0 or 1 adds and anything else asks to remove,
            // but without the context check.
            if (thingsToDo.status != 1 && thingsToDo.status != 0) {
              // any other status asks before removing the item from the list
              MelrorelAlertDialog(context!!, MelrorelAlertDialog.WARNING_TYPE)
                .setTitleText(context?.getString(R.string.are_you_sure))
                .setCancelText(
                  "  " + context?.getString(R.string.no_big) + "  "
                )
                .setConfirmText(
                  "  " + context?.getString(R.string.yes_big) + "  "
                )
                .setContentText(context?.getString(R.string.remove_text_question))
                .setConfirmClickListener {
                  it.dismissWithAnimation()
                  removeThingsToDoFromList?.removeDreamFromList(thingsToDo)
                }.show()
            } else {
              // Reports to addToListT2dListener, which the constructor allows to be null.
              WSAutoAddToList(
                context, TBSession.getInstance(context).sessionId, thingsToDo, thingsToDo.id,
                addToListT2dListener, "most.popular.screen"
              )
                .async(FragmentHelper.getNewProgress(fragment))
            }
          } else {
            MelrorelAlertDialog(context!!, MelrorelAlertDialog.WARNING_TYPE)
              .setCancelText(
                "  " + context?.getString(R.string.no_big) + "  "
              )
              .setConfirmText(
                "  " + context?.getString(R.string.yes_big) + "  "
              ).setTitleText("")
              .setContentText(context?.getString(R.string.you_have_login))
              .setConfirmClickListener {
                it.dismissWithAnimation()
                FragmentHelper.addPage(fragment, JoinNowFragment.newInstance())
              }
              .show()
          }
        }

        NewCategoryListAdapter.BUTTON.MAIN_CONTENT -> {
          FragmentHelper.showDreamFromView(fragment, view)
        }

        NewCategoryListAdapter.BUTTON.CHECK_OFF -> {
          if (TBSession.getInstance(context).isLoggedIn) {
            // Only status 1 asks to remove; every other status sends the check-off call to
            // checkOffT2d.
            if (thingsToDo.status == 1) {
              // status 1 asks before removing the item from the list
              MelrorelAlertDialog(context!!, MelrorelAlertDialog.WARNING_TYPE)
                .setTitleText(context?.getString(R.string.are_you_sure))
                .setCancelText(
                  "  " + context?.getString(R.string.no_big) + "  "
                )
                .setConfirmText(
                  "  " + context?.getString(R.string.yes_big) + "  "
                )
                .setContentText(context?.getString(R.string.remove_text_question))
                .setConfirmClickListener {
                  it.dismissWithAnimation()
                  removeThingsToDoFromList?.removeDreamFromList(thingsToDo)
                }
                .setCancelText(context?.getString(R.string.no_big).toString())
                .show()
            } else {
              // Sends the item's parents along, as the dream branch does.
              WSAutoCheckOff(
                context,
                TBSession.getInstance(context).sessionId,
                thingsToDo,
                thingsToDo.id,
                checkOffT2d,
                "most.popular.screen",
                thingsToDo.parents
              ).async(FragmentHelper.getNewProgress(fragment))
            }
          } else {
            MelrorelAlertDialog(context!!, MelrorelAlertDialog.WARNING_TYPE)
              .setTitleText("")
              .setCancelText(
                "  " + context?.getString(R.string.no_big) + "  "
              )
              .setConfirmText(
                "  " + context?.getString(R.string.yes_big) + "  "
              )
              .setContentText(context?.getString(R.string.you_have_login_checkoff))
              .setConfirmClickListener {
                it.dismissWithAnimation()
                FragmentHelper.addPage(fragment, JoinNowFragment.newInstance())
              }
              .show()
          }
        }

        NewCategoryListAdapter.BUTTON.COMPANION_LOGO -> {
          if (view?.tag ?: null is String) {
            FragmentHelper.setPage(fragment, HomeSwipeFragment.newInstance(view?.tag as String))
          }
        }

        NewCategoryListAdapter.BUTTON.ADD_TO_TRIP -> {
          if (TBSession.getInstance(context).isLoggedIn) {
            // Uses the same dream key as the dream branch; thingsToDo is already known to be
            // non-null in this branch.
            FragmentHelper.addPage(
              fragment,
              MyTripsListFragment(),
              "dream",
              TripActivityEntity.from(thingsToDo!!)
            )
          } else {
            MelrorelAlertDialog(context!!, MelrorelAlertDialog.WARNING_TYPE)
              .setCancelText(
                "  " + context?.getString(R.string.no_big) + "  "
              )
              .setConfirmText(
                "  " + context?.getString(R.string.yes_big) + "  "
              )
              .setTitleText("")
              .setContentText(context?.getString(R.string.you_have_login_trip))
              .setConfirmClickListener {
                it.dismissWithAnimation()
                FragmentHelper.addPage(fragment, JoinNowFragment.newInstance())
              }
              .show()
          }
        }
        NewCategoryListAdapter.BUTTON.ADD_REVIEW -> {
          if (TBSession.getInstance(context).isLoggedIn) {
            // The dismiss hook checks removeDreamFromList, which the things-to-do constructor does
            // not set, so updateWS runs only if that field was assigned elsewhere.
            val review = AddReview(context, fragment, thingsToDo, addReviewListener)
            review.setOnDismissListener { dialog: DialogInterface? ->
              if (removeDreamFromList != null) {
                removeDreamFromList!!.updateWS()
              }
            }
            review.show()
          } else {
            FragmentHelper.addPage(
              fragment,
              JoinNowFragment.newInstance()
            )
          }
        }
        NewCategoryListAdapter.BUTTON.DELETE_REVIEW -> {
          val ctx = context
          if (ctx != null) {
            // Confirming goes to RemoveReviewT2dClickListener with the context, the item and this
            // handler.
            val dialog = MelrorelAlertDialog(ctx, MelrorelAlertDialog.WARNING_TYPE)
              .setContentText(ctx.getString(R.string.remove_review))
              .setTitleText(ctx.getString(R.string.remov_review_header))
              .setConfirmText(ctx.getString(R.string.remove))
              .setCancelText(ctx.getString(R.string.cancel_btn))
              .setConfirmClickListener(
                RemoveReviewT2dClickListener(
                  ctx,
                  thingsToDo,
                  this
                )
              )

            dialog.show()
          }
        }
        else -> {
        }
      }
    }
  }

}

/**
 * Confirm handler for the dream review removal dialog; it holds the context, the dream and the
 * owning handler.
 */
private class RemoveReviewClickListener(
  private val context: Context,
  private val dream: DreamEntity,
  private val owner: OnClickDreamList
) : MelrorelAlertDialog.OnAlertClickListener {
  /**
   * Closes the dialog with its animation.
   */
  override fun onClick(melrorelAlertDialog: MelrorelAlertDialog) {
    melrorelAlertDialog.dismissWithAnimation()
  }
}

/**
 * Things-to-do counterpart of RemoveReviewClickListener, holding the item instead of a dream.
 */
private class RemoveReviewT2dClickListener(
  private val context: Context,
  private val thingsToDo: ThingsToDo,
  private val owner: OnClickDreamList
) : MelrorelAlertDialog.OnAlertClickListener {
  /**
   * Closes the dialog with its animation, as the dream version does.
   */
  override fun onClick(melrorelAlertDialog: MelrorelAlertDialog) {
    melrorelAlertDialog.dismissWithAnimation()
  }
}
