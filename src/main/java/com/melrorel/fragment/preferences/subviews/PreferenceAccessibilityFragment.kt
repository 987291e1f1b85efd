/*
 * Shows an accessibility screen with one switch, stored as an integer flag in the app's private
 * shared preferences. createContentView inflates the layout and looks up both the preferences file
 * and the switch. onViewCreated then copies the stored value into the switch and attaches a
 * listener that writes it back, so it depends on createContentView having run first.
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

class PreferenceAccessibilityFragment : BaseFragment() {
    private var largeFont: SwitchButton? = null
    private var preferences: SharedPreferences? = null

    override fun getTitle(res: Resources): String {
        return getString(R.string.accessibility)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_preference_accessibility, container, false)
        preferences = requireActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        largeFont = root.findViewById(R.id.large_font)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the key was never written, the switch keeps its layout default. Any positive stored
        // int counts as on, so 1 means checked and 0 means unchecked.
        if (preferences != null && preferences!!.contains("setAaPref")) {
            largeFont?.setChecked(preferences!!.getInt("setAaPref", 0) > 0 )
        }
        // The listener is attached only after the stored state is restored, so the restore is not
        // written back. Each toggle stores 1 or 0 through apply, which returns without waiting for
        // the write to disk.
        largeFont?.setOnCheckedChangeListener { buttonView, isChecked -> preferences?.edit()?.putInt("setAaPref", if (isChecked) 1 else 0)?.apply() }

    }
}
