/*
 * Shows a data usage screen with a single roaming protection switch, persisted as integer 1 or 0
 * in the same private preferences file as the other preference screens. createContentView only
 * finds the switch; onViewCreated opens the preferences, restores the switch and installs the
 * write-back listener.
 */
package com.melrorel.fragment.preferences.subviews

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrorel.bigisland.R
import com.melrorel.component.switchbutton.SwitchButton
import com.melrorel.fragment.BaseFragment

class PreferenceDataUsageFragment : BaseFragment() {
    /**
     * lateinit, so any access before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    private lateinit var roamingProtection: SwitchButton

    override fun getTitle(res: Resources): String {
        return getString(R.string.data_usage)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_preference_data_usage, container, false)
        roamingProtection = root.findViewById(R.id.roaming_protection)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences = requireActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE)
        // When the key is absent the layout default stands. A stored value of 1 checks the switch
        // and 0 unchecks it.
        if (preferences.contains("roamingProtectionSettings")) {
            roamingProtection.setChecked(preferences.getInt("roamingProtectionSettings", 0) > 0)
        }
        // Every change is saved at once with apply; nothing is deferred until leaving the screen.
        roamingProtection.setOnCheckedChangeListener { buttonView, isChecked ->
            preferences.edit().putInt("roamingProtectionSettings", if (isChecked) 1 else 0).apply()
        }
    }


}
