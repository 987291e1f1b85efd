/*
 * Shows a privacy option picker and starts its animation once the view exists. Each newly selected
 * option is stored as an int under the key seteDefPrivacy, in the preferences file that
 * PreferenceUnitFragment also uses.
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
import com.melrorel.component.CircleOneOptionView
import com.melrorel.fragment.BaseFragment

class PreferencesPrivacyFragment : BaseFragment() {
    private lateinit var preferences: SharedPreferences
    private lateinit var privacy: CircleOneOptionView

    /**
     * The title text comes from the fragment's string resources rather than from res.
     */
    override fun getTitle(res: Resources): String {
        return getString(R.string.privacy_settings)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with no parent, so the root's layout parameters are not resolved
        // against a container.
        val view = inflater.inflate(R.layout.fragment_preferences_privacy, null)

        privacy = view.findViewById(R.id.privacy)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences =
            requireActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE)

        privacy.drawAnimation()
        // Only the new option is written and old is ignored; apply() saves it in the background.
        privacy.setOnItemChangeListener { old, new ->
            preferences.edit().putInt("seteDefPrivacy", new).apply()
        }
    }

}
