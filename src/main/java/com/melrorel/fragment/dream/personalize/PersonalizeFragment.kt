/*
 * Android screen for editing a dream's status, privacy and completion date, and for saving it or
 * removing it from the list. Taps and chooser changes go to PersonalizeViewModel as
 * PersonalizeEvent values. The view model's stateHolder flows drive the choosers and the date
 * text, and its effect stream drives navigation, the date picker and messages. Save and remove
 * show a progress indicator that stays up until the next effect arrives. The binding exists only
 * from createContentView to onDestroyView.
 */
package com.melrorel.fragment.dream.personalize

import android.app.DatePickerDialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.melrorel.bigisland.R
import com.melrorel.component.CircleOneOptionView
import com.melrorel.dialog.InfoDialog
import com.melrorel.fragment.FragmentHelper
import com.melrorel.helpers.observeWithViewLifecycle
import com.melrorel.helpers.onEachWithLifecycle
import com.melrorel.helpers.toDate
import com.melrorel.nationalparks.databinding.FragmentPersonalizeDreamBinding
import com.melrorel.presentation.model.dream.DreamStatus
import com.melrorel.presentation.model.dream.toIndex
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone

@AndroidEntryPoint
class PersonalizeFragment : Hilt_PersonalizeFragment() {
    companion object {
        /**
         * Packs the four values into the argument bundle under fixed string keys; any reader of
         * these arguments must use the same keys.
         */
        fun newInstance(
            dreamId: Int,
            status: Int,
            privacy: Int,
            checkOffDate: Long,
        ): PersonalizeFragment {
            val args = Bundle().apply {
                putInt("dream_id", dreamId)
                putInt("dream_status", status)
                putInt("dream_privacy", privacy)
                putLong("dream_check_off_date", checkOffDate)
            }

            return PersonalizeFragment().apply {
                arguments = args
            }
        }
    }

    private val viewModel: PersonalizeViewModel by viewModels()

    /**
     * Nullable so the view tree can be dropped in onDestroyView while the fragment lives on;
     * callbacks use binding? so emissions arriving without a view change nothing.
     */
    private var binding: FragmentPersonalizeDreamBinding? = null

    override fun getTitle(res: Resources?) = res?.getString(R.string.t_personalize) ?: "Personalize"

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalizeDreamBinding.inflate(inflater, container, false)
        // Safe to force here because binding was assigned on the line before.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVM()
        setupView()
    }

    override fun onDestroyView() {
        // Releasing the binding lets the destroyed view hierarchy be collected while the fragment
        // instance is still kept.
        binding = null
        super.onDestroyView()
    }

    private fun setupView() {
        binding?.run {
            statusChooser.drawAnimation()
            // Only the item id is passed on; the position number from the listener is ignored.
            statusChooser.setOnItemChangeListener(CircleOneOptionView.OnItemChangeListener { number, id  ->
                viewModel.handleEvent(PersonalizeEvent.StatusChanged(id))
            })
            privacyChooser.drawAnimation()
            privacyChooser.setOnItemChangeListener(CircleOneOptionView.OnItemChangeListener { number, id ->
                viewModel.handleEvent(PersonalizeEvent.PrivacyChanged(id))
            })
            removeButton.setOnClickListener {
                // The progress shown here is hidden only in the effect collector, so it stays
                // visible until the view model emits an effect.
                FragmentHelper.getNewProgress(this@PersonalizeFragment).show()
                viewModel.handleEvent(PersonalizeEvent.RemoveFromListClick)
            }
            saveButton.setOnClickListener {
                FragmentHelper.getNewProgress(this@PersonalizeFragment).show()
                viewModel.handleEvent(PersonalizeEvent.SaveClick)
            }
            // The picker is not opened here; the view model replies with ShowDatePicker, which
            // carries the date to start from.
            completedDate.setOnClickListener {
                viewModel.handleEvent(PersonalizeEvent.DateClick)
            }
        }
    }

    private fun setupVM() {
        with(viewModel) {
            with(stateHolder) {
                this@PersonalizeFragment.observeWithViewLifecycle(status) {
                    binding?.statusChooser?.setSelection(it.toIndex())
                    // The completion date and its header are visible only while the status is
                    // CHECKED_OFF and are hidden for every other status.
                    if (it == DreamStatus.CHECKED_OFF) {
                        binding?.completedDate?.visibility = View.VISIBLE
                        binding?.dateHeader?.visibility = View.VISIBLE
                    } else {
                        binding?.completedDate?.visibility = View.GONE
                        binding?.dateHeader?.visibility = View.GONE
                    }
                }
                this@PersonalizeFragment.observeWithViewLifecycle(privacy) {
                    binding?.privacyChooser?.setSelection(it.toIndex())
                }
                this@PersonalizeFragment.observeWithViewLifecycle(completedDate) {
                    binding?.completedDate?.text = it
                }
            }
            // Every effect hides the progress first, including ShowDatePicker, even when no
            // progress was showing.
            this@PersonalizeFragment.onEachWithLifecycle(effect) {
                FragmentHelper.getNewProgress(this@PersonalizeFragment).hide()
                when (it) {
                    PersonalizeEffect.OpenPrevScreen -> {
                        goBack()
                    }
                    is PersonalizeEffect.ShowDatePicker -> {
                        // DatePickerDialog reports a zero-based month and is also given it.month
                        // as zero-based, so March 5, 2024 arrives as monthOfYear 2 and becomes
                        // "2024-3-5".
                        val onDateSetListener =
                            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                                val month = monthOfYear + 1
                                val resDate = "$year-$month-$dayOfMonth"
                                // Parsing in UTC ties the picked day to a fixed zone instead of
                                // the device's zone.
                                val timeZone = TimeZone.getTimeZone("UTC")

                                val returnDate =
                                    resDate.toDate("yyyy-MM-dd", timeZone = timeZone)
                                // If toDate returns null, no DateChanged event is sent and the
                                // shown date stays as it was.
                                returnDate?.let {
                                    viewModel.handleEvent(
                                        PersonalizeEvent.DateChanged(it)
                                    )
                                }
                            }
                        DatePickerDialog(
                            requireContext(),
                            onDateSetListener,
                            it.year,
                            it.month,
                            it.day,
                        ).show()
                    }
                    is PersonalizeEffect.ShowMessage -> {
                        // A blank message with closeScreen leaves at once without a dialog;
                        // otherwise the dialog is shown and its callback leaves only when
                        // closeScreen is true, so a blank message without closeScreen still opens
                        // a dialog.
                        if(it.message.isNullOrBlank() && it.closeScreen) {
                            goBack()
                        } else {
                            InfoDialog(
                                requireContext(),
                                it.message,
                                it.closeScreen
                            ) {
                                if(it.closeScreen) {
                                    goBack()
                                }
                            }.show()
                        }
                    }
                }
            }
        }
    }
}
