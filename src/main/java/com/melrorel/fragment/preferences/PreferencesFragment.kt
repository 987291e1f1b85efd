/*
 * Shows a settings menu as a RecyclerView list. Two fixed groups of PrefsItem rows are held as
 * fields. The adapter is attached when the content view is inflated, and onViewCreated fills it,
 * adding the account group only when the session is logged in. Tapping an entry sends its id back
 * through the adapter's callback, which opens the matching sub-page with addPage.
 */
package com.melrorel.fragment.preferences

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrorel.bigisland.R
import com.melrorel.fragment.BaseFragment
import com.melrorel.fragment.preferences.list.PrefsItem
import com.melrorel.fragment.preferences.list.PrefsListAdapter
import com.melrorel.fragment.preferences.subviews.PreferenceAccessibilityFragment
import com.melrorel.fragment.preferences.subviews.PreferenceDataUsageFragment
import com.melrorel.fragment.preferences.subviews.PreferencePersonalSettingsFragment
import com.melrorel.fragment.preferences.subviews.PreferenceUnitFragment
import com.melrorel.fragment.preferences.subviews.PreferencesPrivacyFragment
import com.melrorel.utils.TBSession

class PreferencesFragment : BaseFragment() {

    /**
     * The first entry of each group, with id 0, icon 0 and subView false, is shown as a section
     * heading, not as a tappable row.
     */
    private val appSettings = arrayListOf(
        PrefsItem(0, R.string.app_settings, 0, false),
        PrefsItem(R.id.preferences_privacy, R.string.privacy, R.drawable.ic_privacy),
        PrefsItem(R.id.preferences_units, R.string.units, R.drawable.ic_units),
        PrefsItem(R.id.preferences_accessibility, R.string.accessibility, R.drawable.ic_accessibility),
        PrefsItem(R.id.data_usage, R.string.data_usage, R.drawable.ic_data_usage)
    )

    private val accountSettings = arrayListOf(
        PrefsItem(0, R.string.account_settings, 0, false),
        PrefsItem(R.id.personal_settings, R.string.personal_settings, R.drawable.ic_personal_settings)
    )

    /**
     * Builds a new sub-page instance on every tap. An id that matches no branch, such as a
     * heading's 0, does nothing.
     */
    val adapter = PrefsListAdapter { it: Int ->
        when (it) {
            R.id.preferences_privacy -> addPage(PreferencesPrivacyFragment())
            R.id.preferences_units -> addPage(PreferenceUnitFragment())
            R.id.preferences_accessibility -> addPage(PreferenceAccessibilityFragment())
            R.id.data_usage -> addPage(PreferenceDataUsageFragment())
            R.id.personal_settings -> addPage(PreferencePersonalSettingsFragment())
        }
    }

    override fun getTitle(res: Resources): String {
        return getString(R.string.more_pref)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_preferences, container, false).apply {
            findViewById<RecyclerView>(R.id.list)?.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies appSettings so that adding the account rows never grows the field itself. A
        // logged-out user gets 5 rows and a logged-in user gets 7.
        val list = ArrayList(appSettings)
        if (TBSession.getInstance(requireContext()).isLoggedIn) {
            list.addAll(accountSettings)
        }
        adapter.refresh(list)
    }
}
