/*
 * Shows three radio groups for unit settings and keeps each choice as an int in a private shared
 * preferences file. When the view is created, each group is restored from its key, if that key
 * exists, by treating the stored int as a child position. Only after that is each group given a
 * listener that parses the checked button's string tag as an int and writes it back under the same
 * key. Restoring therefore matches what was saved only where each button's tag equals its position
 * in the group.
 */
package com.melrorel.fragment.preferences.subviews

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import com.melrorel.bigisland.R
import com.melrorel.fragment.BaseFragment

class PreferenceUnitFragment : BaseFragment() {
    private lateinit var preferences: SharedPreferences

    private lateinit var radioGroupTemp: RadioGroup
    private lateinit var radioGroupDistance: RadioGroup
    private lateinit var radioGroupDay: RadioGroup

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_preference_unit, container, false)

        radioGroupTemp = view.findViewById(R.id.temp_group)
        radioGroupDistance = view.findViewById(R.id.distance_group)
        radioGroupDay = view.findViewById(R.id.day_rg)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the same preferences file name that PreferencesPrivacyFragment writes to.
        preferences = requireActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE)

        if (preferences.contains("setWeather")) {
            val i = preferences.getInt("setWeather", 0)
            // A stored value outside 0 until childCount makes getChildAt return null, and this
            // cast then throws.
            val radioButton = radioGroupTemp.getChildAt(i) as RadioButton
            radioGroupTemp.check(radioButton.id)
        }

        // The listener is attached after the restore, so the check() above does not fire it and
        // rewrite the value. apply() saves each change in the background.
        radioGroupTemp.setOnCheckedChangeListener { group, checkedId ->
            val value: Int = (group
                .findViewById<View>(checkedId).tag as String).toInt()
            preferences.edit().putInt("setWeather", value).apply()
        }

        if (preferences.contains("setDistance")) {
            val i = preferences.getInt("setDistance", 0)
            val radioButton = radioGroupDistance.getChildAt(i) as RadioButton
            radioGroupDistance.check(radioButton.id)
        }

        radioGroupDistance.setOnCheckedChangeListener { group, checkedId ->
            var value: Int = (group
                .findViewById<View>(checkedId)
                .tag as String).toInt()
            preferences.edit().putInt("setDistance", value).apply()
        }

        if (preferences.contains("setDayOfWeek")) {
            val i = preferences.getInt("setDayOfWeek", 0)
            val radioButton = radioGroupDay.getChildAt(i) as RadioButton
            radioGroupDay.check(radioButton.id)
        }

        radioGroupDay.setOnCheckedChangeListener { group, checkedId ->
            var value: Int = (group
                .findViewById<View>(checkedId)
                .tag as String).toInt()
            preferences.edit().putInt("setDayOfWeek", value).apply()
        }

    }
}
