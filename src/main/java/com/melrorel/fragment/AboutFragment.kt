/*
 * Shows the companion's about text and a grid of social feed icons, both read from the companion
 * record stored in Realm under the key Config.wsCompanion. createContentView loads that record
 * once into conf, renders its about text as HTML in a WebView tinted with the theme text color,
 * and hands the social feed list to IconsAboutRecyclerAdapter with this fragment as its click
 * listener. Clicks then reach onClick, which opens the clicked view's tag as a website.
 */
package com.melrorel.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.adapters.IconsAboutRecyclerAdapter
import com.melrorel.bigisland.R
import com.melrorel.config.Config
import com.melrorel.entities.CompanionDetailRealm
import com.melrorel.utils.RealmManager

class AboutFragment : BaseFragment(), View.OnClickListener {
    var conf: CompanionDetailRealm? = null

    override fun getTitle(res: Resources): String {
        return getString(R.string.about)
    }

    override fun onClick(v: View?) {
        // A tag that is not a String becomes null through the safe cast, so only non-blank String
        // tags open the internet dialog.
        val website = v?.tag as? String
        if (!website.isNullOrBlank()) {
            FragmentHelper.showInternetDialog(context, website)
        }
        super.onClick(v)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.about_fragment, container, false)

        conf = RealmManager.getSingleObject(
            "code",
            Config.wsCompanion,
            CompanionDetailRealm::class.java
        )

        val web = v.findViewById<WebView>(R.id.about)
        web.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ui_mode_white_bg))
        val aboutText = conf?.about

        if (!aboutText.isNullOrBlank()) {
            // An opaque ARGB color prints as eight hex digits, e.g. 0xFF212121 gives "ff212121";
            // substring(2) drops the alpha pair to leave "212121" for the font tag.
            val colorStart = Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.ui_mode_black_text)).substring(2)
            val html = "<font color=#$colorStart>$aboutText</font>"
            // When the about text is null or blank nothing is loaded, and the WebView shows only
            // the background color set above.
            web.loadDataWithBaseURL(null, html, "text/html", "", null)
        }



        val gv = v.findViewById<RecyclerView>(R.id.icon_container)
        val glm = GridLayoutManager(context, 4)
        gv.layoutManager = glm
        val arrList = conf?.socialFeedsEntity

        // With a null or empty feed list the grid gets no adapter and stays empty.
        if (arrList != null && arrList.isNotEmpty()) {
            gv.adapter = IconsAboutRecyclerAdapter(ArrayList(arrList), context, this)
        }

        return v
    }

    override fun setExtraSpace(): Boolean {
        return false
    }
}
