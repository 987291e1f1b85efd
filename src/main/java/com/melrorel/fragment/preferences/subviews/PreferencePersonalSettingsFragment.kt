/*
 * Manages personal settings: three profile visibility switches mirrored on the server, plus one
 * switch kept only locally. onViewCreated first fills the profile switches from cached
 * preferences, then asks WSUserProfile for the server state, whose callback overwrites them.
 * Toggling a profile switch only records a pending value; onBack sends those values with
 * WSUserProfileUpdate. The update callback caches them and leaves on success, or shows an error
 * and stays on failure.
 */
package com.melrorel.fragment.preferences.subviews

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melrorel.bigisland.R
import com.melrorel.component.switchbutton.SwitchButton
import com.melrorel.dialog.MelrorelAlertDialog
import com.melrorel.entities.UserEntity
import com.melrorel.fragment.BaseFragment
import com.melrorel.fragment.FragmentHelper
import com.melrorel.utils.CompanionsHelper
import com.melrorel.utils.TBSession
import com.melrorel.ws.WSUserProfile
import com.melrorel.ws.WSUserProfileUpdate

class PreferencePersonalSettingsFragment : BaseFragment(), WSUserProfile.WSUserProfileResponse, WSUserProfileUpdate.WSUserProfileUpdateResponse {
    private lateinit var preferences: SharedPreferences
    private lateinit var unreviewedDreams: SwitchButton
    private lateinit var displayMyProfile: SwitchButton
    private lateinit var showMyEmail: SwitchButton

    private lateinit var hideVisitedPlaces: SwitchButton

    /**
     * Profile listeners are installed only when this is non-empty, so with no session the pending
     * values stay null and onBack never sends an update.
     */
    private var sessionId: String? = null
    // Pending changes, sent to the server when leaving the screen
    var hideMyEmailValue: Boolean? = null
    /**
     * Each pending value holds the hide meaning, so it is the inverse of the display and show
     * switches; null means the user has not touched that switch.
     */
    var hideMyProfileValue: Boolean? = null
    var hideVisitedPlacesValue: Boolean? = null

    private lateinit var userProfile: ViewGroup

    override fun getTitle(res: Resources): String {
        return getString(R.string.personal_settings)
    }

    /**
     * Returns true after starting the update instead of calling super.onBack. Leaving then happens
     * through goBack once the update succeeds.
     */
    override fun onBack(): Boolean {
        if (sessionId != null && (hideMyEmailValue != null || hideMyProfileValue != null || hideVisitedPlacesValue != null)) {
            // The !! cannot fail after the null check. Untouched settings are passed as null.
            WSUserProfileUpdate(requireContext(), hideMyEmailValue, hideMyProfileValue, hideVisitedPlacesValue, sessionId!!, this)
                    .async(FragmentHelper.getNewProgress(this))
            return true
        }
        return super.onBack()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_preference_personal_settings, container, false)
        CompanionsHelper.assignDreamName(root.findViewById<TextView>(R.id.unreviewed_dreams_header), R.string.unreviewed_dreams)
        CompanionsHelper.assignDreamName(root.findViewById<TextView>(R.id.unreviewed_dreams_desc), R.string.unreviewed_dreams_desc)

        userProfile = root.findViewById(R.id.user_profile)
        displayMyProfile = root.findViewById(R.id.display_my_profile)
        showMyEmail = root.findViewById(R.id.show_my_email)

        hideVisitedPlaces = root.findViewById(R.id.hide_visited_places)

        unreviewedDreams = root.findViewById(R.id.unreviewed_dreams)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences = requireActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE)
        sessionId = TBSession.getInstance(requireContext()).getSessionId()

        if (sessionId.isNullOrEmpty()) {
            userProfile.setVisibility(View.GONE)
        } else {
            userProfile.setVisibility(View.VISIBLE)

            // The switch is inverted from the stored hide flag: stored true gives unchecked, and a
            // missing key gives checked.
            if (preferences.contains("hide_my_profile")) {
                displayMyProfile.setChecked(!preferences.getBoolean("hide_my_profile", false))
            } else {
                displayMyProfile.setChecked(true)
            }
            // Toggling back to the original state still leaves a non-null value, so an update is
            // sent anyway.
            displayMyProfile.setOnCheckedChangeListener { buttonView, isChecked ->
                hideMyProfileValue = !isChecked
            }

            if (preferences.contains("hide_my_email")) {
                showMyEmail.setChecked(!preferences.getBoolean("hide_my_email", false))
            } else {
                showMyEmail.setChecked(true)
            }
            showMyEmail.setOnCheckedChangeListener { buttonView, isChecked ->
                hideMyEmailValue = !isChecked
            }

            // This switch is not inverted, since checked means hide. With no stored key it keeps
            // its layout default.
            if (preferences.contains("hide_visited_places")) {
                hideVisitedPlaces.setChecked(preferences.getBoolean("hide_visited_places", true))
            }
            hideVisitedPlaces.setOnCheckedChangeListener { buttonView, isChecked ->
                hideVisitedPlacesValue = isChecked
            }

            // Runs after the cached values are shown, so its response replaces them with the
            // server's values.
            WSUserProfile(requireContext(), sessionId, this)
                    .async(FragmentHelper.getNewProgress(this))
        }

        // Stored only locally and saved on each toggle, unlike the profile switches above.
        if (preferences.contains("unreviewed_dont_ask_about_review")) {
            unreviewedDreams.setChecked(preferences.getBoolean("unreviewed_dont_ask_about_review", true))
        }
        unreviewedDreams.setOnCheckedChangeListener { buttonView, isChecked ->
            preferences.edit().putBoolean("unreviewed_dont_ask_about_review", isChecked).apply()
        }
    }

    /**
     * Skipped entirely if the fragment is no longer attached; otherwise UI work is moved to the
     * main thread.
     */
    override fun userProfileUpdateResponse(success: Boolean, message: String?) {
        if (activity != null) {
            requireActivity().runOnUiThread {
                if (success) {
                    // Only keys the user changed are cached. Clearing the pending values means a
                    // later onBack falls through to super.onBack.
                    val editor = preferences.edit()
                    hideMyEmailValue?.let { editor.putBoolean("hide_my_email", it) }
                    hideMyProfileValue?.let { editor.putBoolean("hide_my_profile", it) }
                    hideVisitedPlacesValue?.let { editor.putBoolean("hide_visited_places", it) }
                    editor.apply()
                    hideMyEmailValue = null
                    hideMyProfileValue = null
                    hideVisitedPlacesValue = null
                    goBack()
                } else {
                    // On failure the pending values are kept, so the next back press sends them
                    // again.
                    MelrorelAlertDialog(requireActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(message ?: "Sorry... Something went wrong... Please try again later...").show()
                }
            }
        }
    }

    /**
     * Skipped if the activity is gone. Overwrites the cached switch states with the server's
     * flags, inverting the email and profile ones.
     */
    override fun userProfileResponse(user: UserEntity) {
        activity?.runOnUiThread {
            displayMyProfile.setChecked(!user.isHideProfile())
            showMyEmail.setChecked(!user.isHideEmail())
            hideVisitedPlaces.setChecked(user.isHideVisitedPlaces())
            userProfile.setVisibility(View.VISIBLE)
        }

    }

    /**
     * The profile section is hidden after the error, so its switches cannot be edited without
     * server state.
     */
    override fun userProfileError(message: String?) {
        requireActivity().runOnUiThread {
            MelrorelAlertDialog(requireActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(message ?: "Sorry... Something went wrong... Please try again later...").show()
            userProfile.setVisibility(View.GONE)
        }

    }
}
