/*
 * Fills one reusable list cell from a ListConteinerEntity wrapper, picking a branch by the numeric
 * type passed to bind: dreams, news, events, trips or scrapbooks, two kinds of dream package,
 * things to do, facilities and locations. The constructor looks up every child view once and
 * records the name view's layout line settings. Each branch checks the wrapped object's class,
 * then fills the image through Picasso, sets text and shows or hides stars, distance, status,
 * duration and price. Views a branch does not touch keep whatever an earlier bind of this recycled
 * holder left in them. Each branch that fills the cell stores the entity as the item view's tag
 * and attaches the shared click listener.
 */
package com.melrorel.adapters.mapwithlistpackages;

import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.TripEntity;
import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.fragment.trip.ScrapbookEntity;
import com.melrorel.utils.AppStateManager;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ItemCellViewHolder extends RecyclerView.ViewHolder {
	private Context context;
	private View.OnClickListener onClickListener;

	private AppCompatTextView name;
	private AppCompatTextView actionVerb;
	private AppCompatTextView distanceValue;
	private AppCompatTextView distanceLabel;
	private AppCompatImageView statusImage;
	private AppCompatImageView image;
	private View starsGroup;
	private AppCompatImageView star1, star2, star3, star4, star5;

	/**
	 * Public and may be null when the inflated layout has no such container, so each use outside
	 * type 6 checks for null first.
	 */
	public View durationContener;
	public View priceContener;
	private AppCompatTextView duration;
	private AppCompatTextView price;

	public View viewBackground;
	public View viewForeground;

	private AppCompatImageView startFlag;

	/**
	 * Taken from the layout before any bind, so resetNameLines can undo the two-line end ellipsis
	 * that type 6 applies to the name.
	 */
	private int nameMaxLines;
	private TextUtils.TruncateAt nameEllipsize;

	/**
	 * Any view the layout lacks is stored as null; the checks in bind rely on that. The image
	 * starts as the placeholder, and the duration and price boxes start hidden.
	 */
	public ItemCellViewHolder(View itemView, Context context, View.OnClickListener onClickListener) {
		super(itemView);

		this.context = context;
		this.onClickListener = onClickListener;

		name = itemView.findViewById(R.id.name_second_line);
		nameMaxLines = TextViewCompat.getMaxLines(name);
		nameEllipsize = name.getEllipsize();
		actionVerb = itemView.findViewById(R.id.name_first_line);
		starsGroup = itemView.findViewById(R.id.stars_group);
		star1 = itemView.findViewById(R.id.star1);
		star2 = itemView.findViewById(R.id.star2);
		star3 = itemView.findViewById(R.id.star3);
		star4 = itemView.findViewById(R.id.star4);
		star5 = itemView.findViewById(R.id.star5);
		image = itemView.findViewById(R.id.image);
		distanceLabel = itemView.findViewById(R.id.distance_text);
		distanceValue = itemView.findViewById(R.id.distance_value_text);
		statusImage = itemView.findViewById(R.id.image_status);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setImageResource(R.drawable.noimage160);

		durationContener = itemView.findViewById(R.id.duration_contener);
		if(durationContener!=null) {
			durationContener.setVisibility(View.GONE);
		}
		priceContener = itemView.findViewById(R.id.price_contener);
		if(priceContener!=null) {
			priceContener.setVisibility(View.GONE);
		}
		duration = itemView.findViewById(R.id.duration);
		price = itemView.findViewById(R.id.price);
		startFlag = itemView.findViewById(R.id.flag_location_start);

	}

	/**
	 * The object must be a ListConteinerEntity or the cast throws. When the wrapped object does
	 * not match the class a type expects, the branch breaks without changing any view. Only types
	 * 1 and 8 read listType for star and distance rules. Type 4 compares it with a view id
	 * instead.
	 */
	public void bind(Object object, int type, int listType) {

		// Loaded once per bind. It decides whether rating stars may appear in types 1 and 8.
		final CompanionDetailRealm companionDetailRealm = Companions.getOrLoad(context);

		ListConteinerEntity listConteiner = (ListConteinerEntity) object;

		// A null wrapper returns before any view is changed.
		if (listConteiner == null) return;
		switch (type) {
			case 1: // dream
				if (!(listConteiner.getObject() instanceof DreamEntity))
					break;
				DreamEntity dream = (DreamEntity) listConteiner.getObject();
				//image
				if (dream != null){
					if (dream.getImage(context) != null && dream.getImage(context).length()>0) {
						// When offline, the image string is opened as a local file path. Otherwise
						// Picasso loads it as a URL.
						if (OfflineUtils.isOffline(context)) {
							Picasso.get().load(new File(dream.getImage(context))).placeholder(R.drawable.noimage160).into(image);
						} else {
							Picasso.get().load(dream.getImage(context)).placeholder(R.drawable.noimage160).into(image);
						}
					} else {
						// Cancelling a pending load keeps an earlier request for this recycled
						// view from replacing the placeholder later.
						Picasso.get().cancelRequest(image);
						image.setImageResource(R.drawable.noimage160);
					}
				}
				// Stars show only if listType is above 0, settings exist, neither reviews nor
				// login is hidden and the rating is above 0. For example, a rating of 0 hides the
				// whole group.
				if (listType > 0 && companionDetailRealm != null && !companionDetailRealm.isHide_tb_reviews() && !companionDetailRealm.isHide_tb_login() && dream.getRating() > 0) {
					starsGroup.setVisibility(View.VISIBLE);
					DreamHelper.setRatingStar(dream.getRating(), star1, star2, star3, star4, star5);
				} else {
					starsGroup.setVisibility(View.GONE);
				}

				// Shows the action verb again and restores the name's line limit, because a type 6
				// bind may have hidden the verb and capped the name at two lines.
				resetNameLines();
				if (durationContener != null)
					durationContener.setVisibility(View.GONE);
				if (priceContener != null)
					priceContener.setVisibility(View.GONE);

				actionVerb.setText(dream.getPartial_action_verb() != null && dream.getPartial_action_verb().length() > 0 ? dream.getPartial_action_verb() : "");

				// Uses the short name if it is non-empty, then the full name, then an empty
				// string.
				String dreamName = dream.getPartial_short_name() != null && dream.getPartial_short_name().length() > 0 ? dream.getPartial_short_name() :
						dream.getName() != null && dream.getName().length() > 0 ? dream.getName() : "";

				// The suffix is added with no space, so a closed dream named "Falls" shows
				// "Falls(TEMP CLOSED)".
				name.setText(
						dreamName +
								(dream.isTemporarily_closed() ? "(TEMP CLOSED)" : "")
				);

				// Distance needs the companion setting on, both distance views present and
				// listType other than 5.
				if (showDistance() && distanceValue != null && distanceLabel != null && listType != 5) {
					Location lastLocation = AppStateManager.INSTANCE.getLastLocation();
					// A stored distance above 0.01 is used directly. For example, 0.005 counts as
					// absent, so the distance is worked out from the first location and the last
					// known position. With no locations, both distance views are hidden.
					if (dream.getDistance() > 0.01) {
						distanceValue.setVisibility(View.VISIBLE);
						distanceLabel.setVisibility(View.VISIBLE);

						distanceValue.setText(DreamHelper.getDreamDistanceValue(dream.getDistance(),
								DreamHelper.showMetric(context)));

						distanceLabel.setText(DreamHelper.getDreamDistanceUnit(dream.getDistance(),
								DreamHelper.showMetric(context)));

					} else if (dream.getLocations(context)!=null && dream.getLocations(context).size() > 0) {
						distanceValue.setVisibility(View.VISIBLE);
						distanceLabel.setVisibility(View.VISIBLE);

						distanceValue.setText(DreamHelper.getDreamDistanceValue(
								dream.getLocations(context).get(0), lastLocation,
								DreamHelper.showMetric(context)));

						distanceLabel.setText(DreamHelper.getDreamDistanceUnit(
								dream.getLocations(context).get(0), lastLocation,
								DreamHelper.showMetric(context)));

					} else {
						distanceValue.setVisibility(View.GONE);
						distanceLabel.setVisibility(View.GONE);
					}
				} else if(distanceValue != null && distanceLabel != null){

						distanceValue.setVisibility(View.GONE);
						distanceLabel.setVisibility(View.GONE);

				}

				// Status 1 shows the checked icon and any higher value shows the want-to-do icon.
				// The icon is made visible first and hidden again only for status 0.
				if (statusImage != null) {
					statusImage.setVisibility(View.VISIBLE);
					if (dream.getStatus() == 1) {
						statusImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_off_active_navbar_icon));
					} else if (dream.getStatus() > 1) {
						statusImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_want_to_do_active_navbar_icon));
					} else
						statusImage.setVisibility(View.GONE);
				}

				// The listener gets the bound entity back from the clicked view's tag.
				itemView.setTag(dream);
				itemView.setOnClickListener(onClickListener);

				break;

			case 2: // news
				if (!(listConteiner.getObject() instanceof NewsRealmModel))
					break;
				NewsRealmModel news = (NewsRealmModel) listConteiner.getObject();

				// With no photo URL, no load is started and the view keeps the image it already
				// shows.
				if (news != null && news.getPhotoUrl() != null && news.getPhotoUrl().length() > 0)
					Picasso.get().load(news.getPhotoUrl()).placeholder(R.drawable.noimage160).into(image);

				name.setText(news.getName());
				starsGroup.setVisibility(View.GONE);
				if (distanceLabel != null)
					distanceLabel.setVisibility(View.GONE);
				if (distanceValue != null)
					distanceValue.setVisibility(View.GONE);

				itemView.setTag(news);
				itemView.setOnClickListener(onClickListener);

				break;

			case 9: // event
				if (!(listConteiner.getObject() instanceof EventRealmModel))
					break;
				EventRealmModel event = (EventRealmModel) listConteiner.getObject();

				if (event != null && event.getPhotoUrl() != null && event.getPhotoUrl().length() > 0)
					Picasso.get().load(event.getPhotoUrl()).placeholder(R.drawable.noimage160).into(image);

				name.setText(event.getName());
				starsGroup.setVisibility(View.GONE);
				if (distanceLabel != null)
					distanceLabel.setVisibility(View.GONE);
				if (distanceValue != null)
					distanceValue.setVisibility(View.GONE);

				itemView.setTag(event);
				itemView.setOnClickListener(onClickListener);

				break;

			// Two separate class checks share this type. If the object is neither class, the cell
			// is left as it was.
			case 4: // multiday trip or scrapbook
				if (listConteiner.getObject() instanceof TripEntity) {
					TripEntity trip = (TripEntity) listConteiner.getObject();
					if (trip.getDefaultPhoto() != null &&
							trip.getDefaultPhoto().getFeature() != null &&
							trip.getDefaultPhoto().getFeature().getUrl() != null &&
							trip.getDefaultPhoto().getFeature().getUrl().length() > 0) {
						Picasso.get().load(trip.getDefaultPhoto().getFeature().getUrl()).placeholder(R.drawable.noimage160).into(image);
					}
					actionVerb.setText(trip.getName());
					// These text sizes and fonts are not set back by any other branch, so they
					// stay on the recycled views.
					actionVerb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
					Typeface boldFont = ResourcesCompat.getFont(context, R.font.opensans_bold);
					actionVerb.setTypeface(boldFont);
					Typeface font = ResourcesCompat.getFont(context, R.font.opensans_regular);
					name.setTypeface(font);
					name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					// For example, a duration of 1 gives "1 day", 3 gives "3 days" and 0 gives "0
					// days".
					String days = trip.getDuration() + (trip.getDuration() == 1 ? " day" : " days");
					// The public trip list shows only the day count. Other lists show a date range
					// when both dates are positive.
					if (listType == R.id.public_trip_list) {

						name.setText(days);

					} else if (trip.getStartDate() > 0 && trip.getEndDate() > 0) {

						// Start and end are treated as epoch milliseconds and formatted as "dd
						// MMM, yyyy" in the device locale.
						String startDate = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date(trip.getStartDate()));
						String endDate = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date(trip.getEndDate()));

						name.setText(String.format("%s - %s (%s)", startDate, endDate, days));

					} else {
							// A trip with no dates and a duration of 0 or less gets an empty
							// second line.
							if (trip.getDuration() > 0) {

								name.setText(days);

							} else {

								name.setText("");
							}
					}

					starsGroup.setVisibility(View.GONE);
					distanceLabel.setVisibility(View.GONE);

					itemView.setTag(trip);
					itemView.setOnClickListener(onClickListener);
				}

				// Scrapbooks have no second line, so the name is cleared and status and distance
				// are hidden.
				if (listConteiner.getObject() instanceof ScrapbookEntity) {
					ScrapbookEntity scrapbook = (ScrapbookEntity) listConteiner.getObject();
					if (scrapbook.getDefault_photo() != null &&
							scrapbook.getDefault_photo().length() > 0)
						Picasso.get().load(scrapbook.getDefault_photo()).placeholder(R.drawable.noimage160).into(image);
					else image.setImageResource(R.drawable.noimage160);
					actionVerb.setText(scrapbook.getName());
					actionVerb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
					Typeface boldFont = ResourcesCompat.getFont(context, R.font.opensans_bold);
					actionVerb.setTypeface(boldFont);
					Typeface font = ResourcesCompat.getFont(context, R.font.opensans_regular);
					name.setTypeface(font);
					name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					name.setText("");

					starsGroup.setVisibility(View.GONE);
					distanceValue.setVisibility(View.GONE);
					distanceLabel.setVisibility(View.GONE);
					statusImage.setVisibility(View.GONE);

					itemView.setTag(scrapbook);
					itemView.setOnClickListener(onClickListener);
				}
				break;
			case 3: // dream package with a single image url
				if (!(listConteiner.getObject() instanceof DreamPackageRealmModel))
					break;
				DreamPackageRealmModel simplePackage = (DreamPackageRealmModel)listConteiner.getObject();

				if (simplePackage != null && simplePackage.getImageUrl() != null &&
						simplePackage.getImageUrl().length() > 0)
					Picasso.get().load(simplePackage.getImageUrl()).placeholder(R.drawable.noimage160).into(image);

				// Unlike type 6, the action verb is left visible but emptied.
				name.setText(simplePackage.getName());
				if (actionVerb != null)
					actionVerb.setText("");
				starsGroup.setVisibility(View.GONE);

				itemView.setTag(simplePackage);
				itemView.setOnClickListener(onClickListener);
				break;
			case 6: // dream package with photos, duration and price
				if (!(listConteiner.getObject() instanceof DreamPackageRealmModel)){
					break;
				}
				DreamPackageRealmModel dreamPackage = (DreamPackageRealmModel)listConteiner.getObject();

				// Only the first photo is loaded, and only when it is a non-empty string.
				if (dreamPackage.getPhotos() != null &&
						dreamPackage.getPhotos().size() > 0 && dreamPackage.getPhotos().get(0)!= null &&
						dreamPackage.getPhotos().get(0).length() > 0) {
					LLog.INSTANCE.e("image", dreamPackage.getImageUrl());
					Picasso.get().load(dreamPackage.getPhotos().get(0)).placeholder(R.drawable.noimage160).into(image);
				}

				if(actionVerb!=null){
					actionVerb.setVisibility(View.GONE);
				}
				// Caps the name at two lines with an end ellipsis. Types 1 and 8 undo this through
				// resetNameLines.
				name.setMaxLines(2);
				name.setEllipsize(TextUtils.TruncateAt.END);
				name.setText(dreamPackage.getName());

				// The duration and price boxes appear only for non-empty strings. These lines
				// assume both boxes exist in this layout.
				if(dreamPackage.getDuration()!=null && dreamPackage.getDuration().length() > 0) {
					durationContener.setVisibility(View.VISIBLE);
					duration.setText(dreamPackage.getDuration());
				}else{
					durationContener.setVisibility(View.GONE);
				}
				if(dreamPackage.getPrice()!=null && dreamPackage.getPrice().length() > 0) {
					priceContener.setVisibility(View.VISIBLE);
					price.setText(dreamPackage.getPrice());
				}else{
					priceContener.setVisibility(View.GONE);
				}

				starsGroup.setVisibility(View.GONE);
				itemView.setTag(dreamPackage);
				itemView.setOnClickListener(onClickListener);
				break;
			case 8: // things to do
				if (!(listConteiner.getObject() instanceof ThingsToDo))
					break;
				LLog.INSTANCE.e("things to do","big cell");
				ThingsToDo thingsToDo = (ThingsToDo) listConteiner.getObject();
				// The tag and listener are set before the null check below, so the cell stays
				// clickable even with no image.
				itemView.setTag(thingsToDo);
				itemView.setOnClickListener(onClickListener);

				if (thingsToDo != null){

					//image
					if (thingsToDo.getImageUrl() != null && thingsToDo.getImageUrl().length() > 0) {
						Picasso.get().load(thingsToDo.getImageUrl()).placeholder(R.drawable.noimage160).into(image);
					}

				}
				if (listType > 0 && companionDetailRealm != null && !companionDetailRealm.isHide_tb_reviews() && !companionDetailRealm.isHide_tb_login() && thingsToDo.getRating() > 0) {
					starsGroup.setVisibility(View.VISIBLE);
					DreamHelper.setRatingStar(thingsToDo.getRating(), star1, star2, star3, star4, star5);
				} else {
					starsGroup.setVisibility(View.GONE);
				}

				resetNameLines();
				// Unlike the dream branch, these texts have no fallback to a full name or to an
				// empty string.
				actionVerb.setText(thingsToDo.getPartial_action_verb());

				name.setText(thingsToDo.getPartial_short_name());

				if (showDistance() && distanceValue != null && distanceLabel != null && listType != 5) {
					Location lastLocation = AppStateManager.INSTANCE.getLastLocation();
					if (thingsToDo.getDistance() > 0.01) {
						distanceValue.setVisibility(View.VISIBLE);
						distanceLabel.setVisibility(View.VISIBLE);

						distanceValue.setText(DreamHelper.getDreamDistanceValue(thingsToDo.getDistance(),
								DreamHelper.showMetric(context)));

						distanceLabel.setText(DreamHelper.getDreamDistanceUnit(thingsToDo.getDistance(),
								DreamHelper.showMetric(context)));

					} else if (thingsToDo.getLocations() != null && thingsToDo.getLocations().size() > 0) {
						distanceValue.setVisibility(View.VISIBLE);
						distanceLabel.setVisibility(View.VISIBLE);

						distanceValue.setText(DreamHelper.getDreamDistanceValue(
								thingsToDo.getLocations().get(0), lastLocation,
								DreamHelper.showMetric(context)));

						distanceLabel.setText(DreamHelper.getDreamDistanceUnit(
								thingsToDo.getLocations().get(0), lastLocation,
								DreamHelper.showMetric(context)));

					} else {
						distanceValue.setVisibility(View.GONE);
						distanceLabel.setVisibility(View.GONE);
					}
				} else if(distanceValue != null && distanceLabel != null){

					distanceValue.setVisibility(View.GONE);
					distanceLabel.setVisibility(View.GONE);

				}

				// Only status 1 shows the checked icon and only status 5 shows the want-to-do
				// icon. Every other value hides the icon, unlike dreams, where any status above 1
				// shows it.
				if (statusImage != null) {
					statusImage.setVisibility(View.VISIBLE);
					if (thingsToDo.getStatus() == 1) {
						statusImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_off_active_navbar_icon));
					} else if (thingsToDo.getStatus() == 5) {
						statusImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_want_to_do_active_navbar_icon));
					} else
						statusImage.setVisibility(View.GONE);
				}


				break;
			case 5: // facility
				if (!(listConteiner.getObject() instanceof FacilityRealmModelNew))
					break;
				FacilityRealmModelNew facility = (FacilityRealmModelNew)listConteiner.getObject();

				// An empty or null thumbnail URL resets the image to the placeholder, so no
				// earlier picture remains.
				if (!TextUtils.isEmpty(facility.getThumbUrl()))
					Picasso.get().load(facility.getThumbUrl()).placeholder(R.drawable.noimage160).into(image);
				else image.setImageResource(R.drawable.noimage160);

				name.setText(facility.getName());
				if (actionVerb != null)
					actionVerb.setText("");
				starsGroup.setVisibility(View.GONE);

				itemView.setTag(facility);
				itemView.setOnClickListener(onClickListener);
				break;

			case 7: // location
				if (!(listConteiner.getObject() instanceof LocationRealmModel))
					break;

				LLog.INSTANCE.e("ItemCellViewHolder","LocationRealmModel");


				LocationRealmModel locationDream = (LocationRealmModel)listConteiner.getObject();

				if (!TextUtils.isEmpty(locationDream.getImageUrl()))
					Picasso.get().load(locationDream.getImageUrl()).placeholder(R.drawable.noimage160).into(image);
				else image.setImageResource(R.drawable.noimage160);

				// Locations show no stars, price, duration or distance, so each of these views is
				// hidden if it exists.
				if(starsGroup!=null) {
					starsGroup.setVisibility(View.GONE);
				}

				if(priceContener!=null){
					priceContener.setVisibility(View.GONE);
				}

				if(durationContener!=null){
					durationContener.setVisibility(View.GONE);
				}

				// The duration text is hidden as well as its box, and no later bind in this class
				// makes it visible again.
				if(duration!=null){
					duration.setVisibility(View.GONE);
				}

				if(distanceLabel!=null){
					distanceLabel.setVisibility(View.GONE);
				}

				if(distanceValue!=null){
					distanceValue.setVisibility(View.GONE);
				}

				name.setText(locationDream.getName());

				// The start flag is shown only for the starting location. Other location cells
				// hide it.
				if (locationDream.isStarting_location()) {
					startFlag.setVisibility(View.VISIBLE);
				} else {
					startFlag.setVisibility(View.GONE);
				}

				itemView.setTag(locationDream);
				itemView.setOnClickListener(onClickListener);
				break;

		}
	}

	/**
	 * Restores the line limit and ellipsis recorded in the constructor.
	 */
	private void resetNameLines() {
		if (actionVerb != null) {
			actionVerb.setVisibility(View.VISIBLE);
		}
		name.setMaxLines(nameMaxLines);
		name.setEllipsize(nameEllipsize);
	}

	/**
	 * Returns false when no companion is loaded. Unlike bind, this uses getCompanion, not
	 * getOrLoad.
	 */
	private Boolean showDistance() {
		return Companions.getCompanion() != null && Companions.getCompanion().isShow_distance_on_list_page();
	}
}
