/*
 * Side navigation menu built as a FrameLayout: a center-cropped background image under a
 * translucent black overlay, the inflated main_menu layout, and a scroll list rebuilt from the
 * stored companion's navigation items. init loads or creates the session user in Realm and watches
 * it so the profile header refreshes, then calls reinit, which adds the header when logged in and
 * one 48dp button for each menu item that passes the login and offline filters. Button clicks go
 * to onClick, which hands the item's deep link to the OnMenuItemClickListener and moves the single
 * highlight tracked in lastView. The Realm instance opens in init, reopens on attach if closed,
 * and closes on detach.
 */
package com.melrorel.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.RequestBuilder;
import com.squareup.picasso.Picasso;
import com.melrorel.activity.BaseActivity;
import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.config.Target;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.NavigationMenuItemEntity;
import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.helpers.OnMenuItemClickListener;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.svg.SvgBitmapDrawable;
import com.melrorel.utils.svg.SvgUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class MainMenu extends FrameLayout implements OnClickListener {

	/**
	 * The one highlighted item; updateItemsColors selects only this view.
	 */
	private View lastView = null;
	private OnMenuItemClickListener onClick = null;
	private CircleImageView profileImage;
	private AppCompatTextView profileName, profileEmail, profilCheckOff, profilWantToDo;
	private LinearLayout scrollLayout = null;
	private View profileLayout = null;
	private AppCompatImageView bgImage;
	private UserEntity user;
	private Realm realm;
	/**
	 * In dp; converted to pixels in getWidthForSinglePosition.
	 */
	private static final float OPENED_TOP_BOTTOM_RIGHT_PADDING = 88f;


	public MainMenu(Context context) {
		super(context);
		init();
	}

	public MainMenu(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private RequestBuilder<SvgBitmapDrawable> svgRequestBuilder;
	private TypefacedCheckBox mOfflineCheckBox;

	public void init() {
		// Clearing first lets a repeated init rebuild the view without stacking extra background
		// layers.
		removeAllViews();
		realm = Realm.getInstance(RealmManager.getOnlineConfig());
		LLog.INSTANCE.e("MainMenu", "init");
		if(TBSession.getInstance(this.getContext()) != null) {
			long uid = TBSession.getInstance(this.getContext()).getUserId();
			// -1 means the session holds no user id, so the lookup is skipped.
			if(uid != - 1) {
				user = realm.where(UserEntity.class).equalTo("id", uid).findFirst();
			}
		}
		// Without a stored user, a record holding only the session id is inserted and read back,
		// so the change listener below has an object to watch.
		if(user == null){
			UserEntity userN = new UserEntity();
			userN.setId(TBSession.getInstance(this.getContext()).getUserId());
			RealmManager.insertRecordinRealm(userN);
			LLog.INSTANCE.e("user", "user");
			user =realm.where(UserEntity.class).equalTo("id", TBSession.getInstance(this.getContext()).getUserId()).findFirst();

		}
		// Refills the header on each change to the user; setProfileData returns early until reinit
		// has bound the header views.
		if(user !=null) user.addChangeListener(new RealmChangeListener<UserEntity>() {
			@Override
			public void onChange(UserEntity userEntity) {
				LLog.INSTANCE.e("user","Update menu");
				setProfileData();
			}
		});
		bgImage = new AppCompatImageView(getContext());
		bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		View opcityView = new View(getContext());
		// Alpha 0x99 is about 60% opaque black over the background image.
		opcityView.setBackgroundColor(0x99000000);
		addView(bgImage,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		addView(opcityView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		inflate(getContext(), R.layout.main_menu, this);
		svgRequestBuilder = SvgUtils.getRequestBuilder(this);
		profileLayout = this.findViewById(R.id.profile_on_menu_layout);
		if(Target.isDarkMenuBg()) {
			bgImage.setImageDrawable(new CustomImageManager(getContext(), com.melrorel.nationalparks.R.drawable.bg_main, null).getGraphic());
		}
		else {
			bgImage.setImageDrawable(new CustomImageManager(getContext(), com.melrorel.nationalparks.R.drawable.bg12,   null).getGraphic());
		}
		reinit();
	}

	/**
	 * Net result is screen width minus the padding minus 24dp, because halfShrink is subtracted
	 * and then added back: density 2, height 1600 and width 800 give scale 0.78, halfShrink 88,
	 * then 624, 536, 488 and finally 576.
	 */
	private int getWidthForSinglePosition() {
		float density = getResources().getDisplayMetrics().density;
		float OPENED_TOP_BOTTOM_RIGHT_PADDING2 = OPENED_TOP_BOTTOM_RIGHT_PADDING * density;
		float scale = (BaseActivity.screen_height - OPENED_TOP_BOTTOM_RIGHT_PADDING2 * 2)
				/ BaseActivity.screen_height;
		float halfShrink = (BaseActivity.screen_width - BaseActivity.screen_width * scale) / 2;
		float width_ = BaseActivity.screen_width - OPENED_TOP_BOTTOM_RIGHT_PADDING2;
		width_ = (int) (width_ - halfShrink);
		width_ -= (int) (24*density);
		width_ += halfShrink;
		return (int)width_;
	}

	private void changeUserStat(int checkedOffVal, int wantToDoVal) {
		// Stat views exist only after reinit has built the logged-in header.
		if(profileLayout == null || profilCheckOff == null || profilWantToDo == null){
		   return;
		}
		profilCheckOff.setText(Integer.toString(checkedOffVal));
		profilWantToDo.setText(Integer.toString(wantToDoVal));
	}

	private void setProfileData() {
		if(this.user == null || profileLayout == null || profileEmail == null || profileName == null){
			return;
		}

		// The avatar loads only for a non-empty URL; otherwise the image view keeps whatever it
		// showed before.
		if(this.user.getAvatar() != null  && this.user.getAvatar().getUrl() != null && this.user.getAvatar().getUrl().length()>0)
		{
			Picasso.get().load(this.user.getAvatar().getUrl()).into(this.profileImage);
		}
		// The result always contains the space, so a user with no first or last name shows " ".
		String name = user.getFirstName()!=null && user.getFirstName().length() > 0 ?  user.getFirstName() : "";
		name += " "+ (user.getLastName() != null && user.getLastName().length() >0 ? user.getLastName() : "");
		profileName.setText(name);
		profileEmail.setText(user.getEmail());
		// The checked-off count goes to the check-off view and the on-list count to the want-to-do
		// view.
		changeUserStat(user.getDreamsCheckedOffCount(), user.getDreamsOnListCount());
	}

	public void markedHomeAsSelected(){
		if(lastView!=null)
		    updateItemColor(lastView, false);
		// Both the field and the highlight move to the item whose id is app_home_screen, which
		// getMenuButton assigns from the deep link.
		lastView = findViewById(R.id.app_home_screen);
		updateItemColor(findViewById(R.id.app_home_screen), true);
	}

	public void reinit() {
		CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);
		scrollLayout = (LinearLayout) findViewById(R.id.scroll_layout);
		scrollLayout.removeAllViews();
		// With no navigation data the list stays empty, and only the recolor runs.
		if(companionDetailRealm == null || companionDetailRealm.getNavigationItems() == null || companionDetailRealm.getNavigationItems().getMenuItems() == null) {
			updateItemsColors();
			return;
		}
		boolean isLoggedIn = TBSession.getInstance(getContext()).isLoggedIn();
		boolean isOffline = OfflineUtils.isOffline(getContext());
		LayoutInflater inflater = LayoutInflater.from(getContext());
		if(isLoggedIn) {
			// The header is inflated anew on each logged-in reinit as the first child of the list,
			// replacing the profileLayout found in init, and all header fields are rebound.
			profileLayout = inflater.inflate(R.layout.profile_on_menu_layout, scrollLayout, false);
			scrollLayout.addView(profileLayout);
			profileImage = profileLayout.findViewById(R.id.profile_image);
			profileImage.setOnClickListener(goToProfilePage);
			profileName = profileLayout.findViewById(R.id.profile_name);
			profileName.setOnClickListener(goToProfilePage);
			profileEmail = profileLayout.findViewById(R.id.profile_mail);
			profileEmail.setOnClickListener(goToProfilePage);
			profilCheckOff = profileLayout.findViewById(R.id.count_check_off);
			profilCheckOff.setOnClickListener(goToProfilePageWithCheckOff);
			profilWantToDo = profileLayout.findViewById(R.id.want_to_do_off);
			profilWantToDo.setOnClickListener(goToProfilePageWantToDo);
			setProfileData();
		}
		List<NavigationMenuItemEntity> menuItems = companionDetailRealm.getNavigationItems().getMenuItems();
		// Sorts the list in place by the entity's natural ordering before buttons are built, so
		// the sorted order is the display order.
		Collections.sort(menuItems);
		for(NavigationMenuItemEntity entity : menuItems) {
			// Items flagged for logged-out users are skipped when no one is logged in.
			if(entity.isDisabledWhileLoggedOff() && !isLoggedIn)
				continue;
			// While offline, items flagged disabledWhileOffline are
			// the ones skipped.
			if(entity.isDisabledWhileOffline() && isOffline)
				continue;
			// Items flagged this way are hidden from logged-in users.
			if(entity.isDisabledWhileLoggedIn() && isLoggedIn)
				continue;
			scrollLayout.addView(getMenuButton(inflater, scrollLayout, entity));
		}
		updateItemsColors();
	}

	/**
	 * All three header click handlers open the profile fragment; the last two also pass a
	 * start-view id.
	 */
	View.OnClickListener goToProfilePage = (v) -> {
		FragmentHelper.setPage(getContext(), NewProfileFragment.newInstance());
	};
	View.OnClickListener goToProfilePageWithCheckOff = (v) -> {
		FragmentHelper.setPage(getContext(), NewProfileFragment.newInstance(R.id.start_view_with_check_off));
	};
	View.OnClickListener goToProfilePageWantToDo = (v) -> {
		FragmentHelper.setPage(getContext(), NewProfileFragment.newInstance(R.id.start_view_with_want_to_d));
	};
	public void updateScrollWidth(int newWidth) {
		View scrollView = findViewById(R.id.scroll_view);
		if(scrollView != null && scrollView.getLayoutParams() != null ) {
			// Layout is requested only when the width changes and is positive; zero or negative
			// widths are ignored.
			if (scrollView.getMeasuredWidth() != newWidth && newWidth > 0) {
				scrollView.getLayoutParams().width = newWidth;
				scrollView.requestLayout();
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Unlike init, which always uses the online config, this picks the offline or online
		// config from the current network state.
		if(realm == null || realm.isClosed()) {
			if(OfflineUtils.isOffline(getContext())) {
				realm = Realm.getInstance(RealmManager.getOfflineConfig());
			}
			else {
				realm = Realm.getInstance(RealmManager.getOnlineConfig());
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if(realm != null) {
			// Pairs with the instance opened in init or onAttachedToWindow.
			realm.close();
		}
	}

	@Override
	public void onClick(View v) {
		if(v!=null && v.getTag() instanceof NavigationMenuItemEntity){
			NavigationMenuItemEntity entity=		(NavigationMenuItemEntity) v.getTag();

			// A return of 1 from menuClick keeps the previous highlight; any other value moves it
			// to v, and so does 0, which is used when no listener is set.
			int  noChange = onClick != null ? onClick.menuClick(entity.getDeepLink()) : 0;
			if(noChange  != 1) {
				if(lastView != null)
					updateItemColor(lastView, false);
				lastView = v;
			}
			// Selects the item only if it is not already selected.
			if(lastView!=null && !lastView.isSelected()) {
				updateItemColor(lastView, true);
			}
		}
	}

	public void setOnMenuClickListener(OnMenuItemClickListener onclick){
		onClick=onclick;
	}

	private View getMenuButton(LayoutInflater inflater, ViewGroup parent, NavigationMenuItemEntity entity) {
		View btn = inflater.inflate(R.layout.main_menu_item, parent, false);
		float density = getResources().getDisplayMetrics().density ;

		// Width comes from getWidthForSinglePosition; height is 48dp, for example 96 px at density
		// 2.
		LayoutParams layoutParams = new LayoutParams(getWidthForSinglePosition(), (int) (density*48));
		btn.setLayoutParams(layoutParams);
		TintableImageView iconView = (TintableImageView) btn.findViewById(R.id.icon);
		TextView textView = (TextView) btn.findViewById(R.id.name);
		iconView.setColorFilter(ColorStateList.valueOf(Color.WHITE));
		if(entity != null){
			File iconFile =entity.getIconFile();
			// A path ending in "svg" goes through the Glide SVG builder, any other file through
			// Picasso, and with no file resource 0 clears the icon.
			if(iconFile != null && iconFile.getAbsolutePath().endsWith("svg")) {
				svgRequestBuilder.load(iconFile).into(iconView);
			}
			else if(iconFile != null){
				Picasso.get().load(iconFile).into(iconView);
			}
			else {
				iconView.setImageResource(0);
			}
			textView.setText(entity.getName());
		}
		// Taking the id from the deep link lets findViewById(R.id.app_home_screen) find the home
		// button; any exception here leaves the default id.
		try {
			btn.setId(entity.getDeepLink().getId());
		} catch(Exception e) {

		}
		btn.setTag(entity);
		btn.setOnClickListener(this);
		// The home button becomes lastView while the list is built, so the final updateItemsColors
		// in reinit keeps it highlighted.
		if(entity.getDeepLink().getId() == R.id.app_home_screen) {
			lastView = btn;
			updateItemColor(btn, true);
		}
		return btn;
	}

	private void updateItemsColors() { 
		if(scrollLayout != null) {
			int childCount = scrollLayout.getChildCount();
			for(int i = 0; i < childCount; i++) {
				View item =  scrollLayout.getChildAt(i);
				// Only lastView is marked selected; every other child is dimmed, the profile
				// header included.
				updateItemColor(item, lastView != null && item != null && item == lastView);
			}
		}
	}
	/**
	 * Sets the selected state and alpha 1.0 or 0.6 on the icon and name children; missing children
	 * are skipped.
	 */
	private void updateItemColor(View btn, boolean toSelectState) {
		if(btn == null)
			return;
		btn.setSelected(toSelectState);
		View ivIcon=btn.findViewById(R.id.icon);
		if(ivIcon!=null)
			ivIcon.setAlpha((toSelectState)?(float)1.0:(float)0.6);


		View tvIcon=btn.findViewById(R.id.name);
		if(tvIcon!=null)
			tvIcon.setAlpha((toSelectState)?(float)1.0:(float)0.6);
	}
}
