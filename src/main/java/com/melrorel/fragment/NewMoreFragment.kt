/*
 * Builds the "More" screen: a three-column grid of navigation items from the stored companion
 * record, filtered by login and network state, plus a rate button and a logout toolbar icon.
 * Tapping a grid item goes through mItemClickListener, which maps the item's deep-link id to a
 * pushed page, a replaced page or a dialog. The rate button and logout icon share onClick; logout
 * starts WSLogout, whose result returns through logoutResponse to clear the session, rebuild the
 * menu and show a result dialog. createContentView fills session before onViewCreated reads it to
 * hide the logout icon.
 */
package com.melrorel.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.login.LoginManager
import com.melrorel.activity.MainActivity
import com.melrorel.adapters.NewMoreAdapter
import com.melrorel.bigisland.R
import com.melrorel.config.Companions
import com.melrorel.config.Config
import com.melrorel.dialog.AppChangeLanguageDialog
import com.melrorel.dialog.MelrorelAlertDialog
import com.melrorel.entities.CompanionDetailRealm
import com.melrorel.entities.HelpFullInfoCategoryEntity
import com.melrorel.entities.NavigationItemsEntity
import com.melrorel.entities.NavigationMenuItemEntity
import com.melrorel.fragment.games.ScavengerHuntsFragment
import com.melrorel.fragment.games.TriviaListFragment
import com.melrorel.fragment.jointoapp.JoinNowFragment
import com.melrorel.fragment.newview.MapWithListFragment
import com.melrorel.fragment.preferences.PreferencesFragment
import com.melrorel.fragment.profile.NewProfileFragment
import com.melrorel.fragment.trails.TrailsDetailFragment
import com.melrorel.presentation.ui.newsArticle.NewsArticleFragment
import com.melrorel.presentation.ui.trailList.TrailsListFragment
import com.melrorel.utils.APP_LANGUAGE_AVAILABLE
import com.melrorel.utils.LLog
import com.melrorel.utils.MapOfTbHelper
import com.melrorel.utils.OfflineUtils
import com.melrorel.utils.RealmManager
import com.melrorel.utils.TBSession
import com.melrorel.ws.WSHelpfullInfoCategories
import com.melrorel.ws.WSLogout
import io.realm.RealmList

class NewMoreFragment : BaseFragment(), WSLogout.WSLogoutResponse, WSHelpfullInfoCategories.WSHelpInfoCatInterface  {
    /**
     * Companion record loaded in createContentView.
     */
    private var conf : CompanionDetailRealm? = null
    /**
     * Filled in createContentView; onViewCreated and the logout click read it, and both treat null
     * as nothing to do.
     */
    private var session : TBSession? = null
    /**
     * Count of helpful-info categories, written by helpfullInfoResponse and zero when the response
     * list is null.
     */
    private var catSize =0
    private var preferences: SharedPreferences? = null
    /**
     * Set from the stored "offLinePref" value in createContentView; getFilteredMoreItems asks
     * OfflineUtils for its own offline state instead.
     */
    private var isOffline: Boolean = false

    /**
     * Click handler handed to NewMoreAdapter; the when on deepLink.id picks the destination, and
     * an id not listed here does nothing.
     */
    private val mItemClickListener = object : NewMoreAdapter.MoreAdapterListener {
        override fun onItemClicked(item: NavigationMenuItemEntity) {
            when (item.deepLink.id) {
                R.id.app_scavenger_hunt -> {
                    if ("prod".contentEquals("qa")) {
                        addPage(ScavengerHuntsFragment())
                    }
                }
                R.id.app_sign_up -> FragmentHelper.addPage(this@NewMoreFragment, JoinNowFragment.newInstance())
                R.id.app_trivia -> addPage(TriviaListFragment())
                R.id.app_friends_activity -> FragmentHelper.addPage(this@NewMoreFragment, FriendsActivitiesFragment())
                R.id.app_trails -> {
                    // A single trail id above -1 opens that trail's detail directly, e.g. 12 opens
                    // TrailsDetailFragment for trail 12, while -1 opens the full trail list.
                    if (Companions.getCompanion().getSingle_trail_id() > -1) {
                        addPage(TrailsDetailFragment.newInstance(Companions.getCompanion().getSingle_trail_id()))
                    } else {
                        addPage(TrailsListFragment())
                    }
                }
                // The map list page is used when the companion flags it; otherwise the map
                // fragment from MapOfTbHelper replaces the page, and a null result leaves the
                // screen unchanged.
                R.id.app_map_of_tb -> {
                    if (Companions.getCompanion().isDisplay_map_list_page) {
                        setPage(MapListFragment())
                    } else {
                        MapOfTbHelper.getMapFragment()?.let {
                            setPage(it)
                        }
                    }
                }
                R.id.app_my_account -> FragmentHelper.addPage(this@NewMoreFragment, NewProfileFragment.newInstance())

                R.id.app_preferences -> FragmentHelper.addPage(this@NewMoreFragment, PreferencesFragment())


                R.id.app_feedback -> FragmentHelper.addPage(this@NewMoreFragment, FeedbackFragment())


                R.id.app_helpful_info -> {

                    LLog.e("infocount", Companions.getCompanion().name+ " " +Companions.getCompanion().helpfulinfo_category_count)

                    // A companion with any helpful-info categories gets the category page first;
                    // with a count of 0 the flat helpful-info page opens.
                    if(Companions.getCompanion().helpfulinfo_category_count>0){
                        FragmentHelper.addPage(this@NewMoreFragment, HelfpullInfoCategoryFragment())
                    }else {
                        FragmentHelper.addPage(this@NewMoreFragment, HelpfulInfoFragment())
                    }
                }

                R.id.app_latest_news -> FragmentHelper.addPage(this@NewMoreFragment, NewsArticleFragment.newInstance())

                R.id.app_faq -> FragmentHelper.addPage(this@NewMoreFragment, FaqCategoriesFragment())

                R.id.about_page -> FragmentHelper.addPage(this@NewMoreFragment, AboutFragment())

                R.id.app_terms_of_service -> FragmentHelper.showInternetDialog(
                    activity,
                    Companions.getTermsOfUseURL(),
                    "Terms of Service"
                )

                R.id.app_privacy_policy -> FragmentHelper.showInternetDialog(
                    activity,
                    Companions.getPrivacyPolicyURL(),
                    "Privacy Policy"
                )


                //public dream
                R.id.app_newest_dream,R.id.app_popular_dream->
                    FragmentHelper.addPage(this@NewMoreFragment, MapWithListFragment.newInstance(item.deepLink.id))


                R.id.app_home_screen->{
                    FragmentHelper.setPage(this@NewMoreFragment,NewFancyHomeView())
                }

                R.id.app_last_articles -> FragmentHelper.addPage(this@NewMoreFragment, LatestArticlesFragment())
                R.id.app_happy_hours -> FragmentHelper.addPage(this@NewMoreFragment, HappyHoursFragment.newInstance(null))
                // As with the dream entries, the clicked id goes to MapWithListFragment so three
                // menu items share one page.
                R.id.app_tour_packages,R.id.app_food_and_drinks,R.id.app_lodging-> FragmentHelper.addPage(this@NewMoreFragment, MapWithListFragment.newInstance(item.deepLink.id))
                R.id.app_find_facilities-> FragmentHelper.setPage(this@NewMoreFragment, FacilitiesCategoryListFragment())


                R.id.app_current_weather-> FragmentHelper.addPage(this@NewMoreFragment, CurrentWeatherFragment())
                R.id.app_video_list-> FragmentHelper.addPage(this@NewMoreFragment, VideoListFragment())

                R.id.app_language ->{
                    // The listener type also carries Parcelable members; this one writes nothing
                    // into the parcel.
                    AppChangeLanguageDialog.newInstance(object : AppChangeLanguageDialog.OnButtonClickListener {
                        override fun OnTranslateClick(selected: APP_LANGUAGE_AVAILABLE?) {
                            // A null selection or a detached fragment skips the change; otherwise
                            // the language code is saved to the session before the host, which
                            // must be a MainActivity for the cast, is recreated with it.
                            if (selected!=null && activity!=null) {
                                TBSession.getInstance(activity).changeLanguage(selected.code)
                                (activity as MainActivity).recreateActivity(selected.code)
                            }
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(dest: Parcel, flags: Int) {
                        }

                    }).show(childFragmentManager,"Language_Dialog")
                }

            }
        }

    }

    override fun getTitle(res: Resources): String {
        return getString(R.string.menu_more)

    }

    /**
     * Offline the toolbar gets no extra buttons; online it gets only the logout icon, which
     * onClick handles.
     */
    override fun getExtraImgButtonIds(): IntArray? {
        return if (OfflineUtils.isOffline(context)) null else intArrayOf(R.id.logout_ic)
    }


    /**
     * Only inflates the layout and loads state here; the grid and rate button are set up in
     * onViewCreated once the view exists.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.more_fragment, container, false)
        session = TBSession.getInstance(activity)
        conf = RealmManager.getSingleObject(
            "code",
            Config.wsCompanion,
            CompanionDetailRealm::class.java
        )

        // Reads the offline flag from the app's private preferences, defaulting to false when the
        // file or key is missing.
        preferences = context?.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE)
        preferences?.let {
            isOffline = it.getBoolean("offLinePref",false)
        }

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRateBtn finds the button through the fragment's view, so it runs here after that
        // view has been created.
        setupRateBtn()
        val moreList = view.findViewById<RecyclerView>(R.id.more_list)
        val mainMenuManager = GridLayoutManager(context, 3)

        moreList.layoutManager = mainMenuManager

        val items = getFilteredMoreItems()
        // The same color tints the rate button background in setupRateBtn, so icons and button
        // match.
        val iconColor = getFirstColor()

        val adapter = NewMoreAdapter(
            layoutInflater,
            items,
            iconColor,
            mItemClickListener
        )

        moreList.adapter = adapter


        // A logged-out user keeps no visible logout icon; the null check skips hiding when the
        // icon is absent, as when getExtraImgButtonIds returned null offline.
        if(session!=null && !session!!.isLoggedIn&& findExtraNavbarButton(R.id.logout_ic)!=null){
            findExtraNavbarButton(R.id.logout_ic).visibility = View.GONE
        }


    }

    private fun setupRateBtn() {
        val rateBtn = view?.findViewById<TextView>(R.id.rate)
        val context = context
        if (rateBtn == null || context == null) return

        rateBtn.setOnClickListener(this)
        // lineCount is only known after layout, so the check is posted; if the full label wraps
        // onto two or more lines, the shorter label replaces it.
        rateBtn.post {
            if (rateBtn.lineCount > 1) {
                rateBtn.setText(R.string.rate_this_app_short)
            }
        }
        val bgDrawable = ContextCompat.getDrawable(context, R.drawable.solid_rounded_rectangle_18dp)
        if (bgDrawable != null) {
            // mutate gives this button its own drawable state, so the color filter does not tint
            // other users of the same drawable resource.
            val wrapped = bgDrawable.mutate()
            wrapped.setColorFilter(getFirstColor(), PorterDuff.Mode.SRC_ATOP)
            rateBtn.background = wrapped
        }
    }

    /**
     * Reads login and offline state fresh on each call, so the list reflects the state at the
     * moment the view is built. Example: a logged-in user online loses the sign-up item and the
     * offline manager item, and every remaining item passes unless another rule removes it. The
     * result is ordered by NavigationMenuItemEntity's compareTo.
     */
    private fun getFilteredMoreItems(): List<NavigationMenuItemEntity> {
        val isLoggedIn = TBSession.getInstance(context).isLoggedIn
        val isOffline = OfflineUtils.isOffline(context)

        // 1. Достаём Realm-объекты
        val companion = RealmManager.getSingleObject(
            "code",
            Config.wsCompanion,
            CompanionDetailRealm::class.java
        )

        val navigationItems: NavigationItemsEntity? = companion?.navigationItems
        val realmMoreItems: RealmList<NavigationMenuItemEntity>? = navigationItems?.moreItems

        // 2. Если по какой-то причине null — работаем с пустым списком
        val moreItems = realmMoreItems ?: RealmList()

        // 3. Фильтруем пункты по состоянию входа и сети
        return moreItems.filter { item ->
            when {
                // не показываем пункт, недоступный без входа, если пользователь не залогинен
                item.isDisabledWhileLoggedOff && !isLoggedIn -> false

                // пункт менеджера оффлайна не показываем
                item.deepLink.id == R.id.app_offline_manager -> false

                // если пункт недоступен в оффлайне, а мы сейчас оффлайн
                item.isDisabledWhileOffline && isOffline -> false

                item.isDisabledWhileLoggedIn && isLoggedIn && item.deepLink.id == R.id.app_tb_apps && "bigisland".equals("melrorel", ignoreCase = true) -> false

                // Signing up is pointless once logged in, so that item is hidden for logged-in
                // users.
                item.deepLink.id == R.id.app_sign_up && isLoggedIn -> false

                else -> true
            }
        }.sorted() // сортируем через compareTo NavigationMenuItemEntity
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rate -> activity?.let { currentActivity ->
                val packageName = currentActivity.packageName
                // The market scheme opens the store app; if no activity can handle it,
                // ActivityNotFoundException leads to the web store page for the same package.
                val playStoreLink = String.format("market://details?id=%s", packageName)

                val deepLinkUri = Uri.parse(playStoreLink)
                val intent = Intent(Intent.ACTION_VIEW, deepLinkUri)

                try {
                    startActivity(intent)
                } catch (exception: ActivityNotFoundException) {
                    val webLinkUri = Uri.parse(
                        "http://play.google.com/store/apps/details?id=$packageName"
                    )
                    val webIntent = Intent(Intent.ACTION_VIEW, webLinkUri)
                    startActivity(webIntent)
                }
            }
            R.id.logout_ic -> {
                val tbSession = session
                // Logout only runs for a logged-in session; the server call runs asynchronously
                // with a progress indicator, and the Facebook login is cleared straight away
                // without waiting for the server result.
                if (tbSession != null && tbSession.isLoggedIn) {
                    WSLogout(
                        activity, tbSession.sessionId,
                        this@NewMoreFragment
                    ).async(FragmentHelper.getNewProgress(this))
                    LoginManager.getInstance().logOut()
                }
            }
        }
    }


    override fun setExtraSpace(): Boolean {
        return false
    }

    /**
     * Only stores how many categories arrived, posted to the UI thread and skipped when the
     * fragment is no longer attached.
     */
    override fun helpfullInfoResponse(arrayList: ArrayList<HelpFullInfoCategoryEntity>?) {

        if (activity!=null && activity!=null) {
            activity!!.runOnUiThread {
                if (arrayList!=null){LLog.e("size",arrayList.size.toString())}
                catSize = arrayList?.size ?: 0

            }
        }
    }

    /**
     * Work is posted to the UI thread because it touches the menu and dialogs. On success the
     * order is: clear the local session, log out of Facebook through the host if it is a
     * MainActivity, rebuild the menu for the logged-out state, then show a dialog whose confirm
     * button returns to the home screen. On failure the server message is shown, or a generic text
     * when it is null.
     */
    override fun logoutResponse(success: Boolean, message: String?) {
        if (activity!=null && activity!=null) {
            activity!!.runOnUiThread {
                if (success) {

                    val tbSession = TBSession.getInstance(activity)
                    tbSession.logout()

                    (activity as? MainActivity)?.logOutFB()

                    FragmentHelper.reinitMenu(this)

                    MelrorelAlertDialog(
                        requireActivity(),
                        MelrorelAlertDialog.SUCCESS_TYPE
                    )
                        .setTitleText("")
                        .setContentText("Successfully logged out!")
                        .setConfirmClickListener(object :
                            MelrorelAlertDialog.OnAlertClickListener {
                            override fun onClick(alertDialog: MelrorelAlertDialog) {
                                alertDialog.dismissWithAnimation()
                                FragmentHelper.goToHomeScreen(activity)
                            }

                        }).show()
                } else {
                    MelrorelAlertDialog(
                        requireActivity(),
                        MelrorelAlertDialog.ERROR_TYPE
                    )
                        .setTitleText("")
                        .setContentText(
                            message
                                ?: "Sorry... Something went wrong... Please try again later..."
                        )
                        .show()
                }
            }
        }
    }

}
