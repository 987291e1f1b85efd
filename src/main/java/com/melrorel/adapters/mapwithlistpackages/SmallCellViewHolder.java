/*
 * Fills the compact list row from a ListConteinerEntity. bind unwraps the object and picks the
 * verb, name, image and rating for whichever known type it is, then writes them to the row in one
 * shared pass. The image comes from a url or, offline, from a local file path, and the stars
 * appear only for a positive rating. The unwrapped object becomes the row's tag, which the
 * listener attached in the constructor reads.
 */
package com.melrorel.adapters.mapwithlistpackages;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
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
import com.melrorel.nationalparks.databinding.NewListSmallCellBinding;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.OfflineUtils;

import java.io.File;

/**
 * The compact list row: a small photo, the action verb over the name, and the rating for dreams
 * and things to do. The row carries the wrapped object as its tag for the click listener.
 */
public class SmallCellViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private NewListSmallCellBinding binding;

    public SmallCellViewHolder(View itemView, Context context, View.OnClickListener onClickListener) {
        super(itemView);
        this.context = context;
        binding = NewListSmallCellBinding.bind(itemView);
        // The listener is attached once here; each bind only changes the tag it will read.
        itemView.setOnClickListener(onClickListener);
    }

    /**
     * item must be a ListConteinerEntity; the row shows whatever it wraps, whatever the list type.
     */
    public void bind(Object item, int type) {
        // A null item casts to null, and the row is then left as it was.
        ListConteinerEntity container = (ListConteinerEntity) item;
        if (container == null) return;
        Object object = container.getObject();
        // Defaults for types that set nothing: no verb, an empty name, the placeholder image and a
        // rating of -1, which hides the stars.
        String verb = "";
        String name = "";
        String image = null;
        float rating = -1;
        if (object instanceof DreamEntity) {
            DreamEntity dream = (DreamEntity) object;
            verb = dream.getPartial_action_verb();
            // The short name wins when it is not empty; otherwise the full name is used.
            name = dream.getPartial_short_name() != null && dream.getPartial_short_name().length() > 0 ? dream.getPartial_short_name() : dream.getName();
            image = dream.getImage(context);
            rating = dream.getRating();
        } else if (object instanceof ThingsToDo) {
            ThingsToDo thing = (ThingsToDo) object;
            verb = thing.getPartial_action_verb();
            name = thing.getPartial_short_name();
            image = thing.getImageUrl();
            rating = thing.getRating();
        } else if (object instanceof NewsRealmModel) {
            name = ((NewsRealmModel) object).getName();
            image = ((NewsRealmModel) object).getPhotoUrl();
        } else if (object instanceof EventRealmModel) {
            name = ((EventRealmModel) object).getName();
            image = ((EventRealmModel) object).getPhotoUrl();
        } else if (object instanceof DreamPackageRealmModel) {
            DreamPackageRealmModel deal = (DreamPackageRealmModel) object;
            name = deal.getName();
            // A deal shows its first photo when it has any, falling back to its image url.
            image = deal.getPhotos() != null && deal.getPhotos().size() > 0 ? deal.getPhotos().get(0) : deal.getImageUrl();
        } else if (object instanceof FacilityRealmModelNew) {
            name = ((FacilityRealmModelNew) object).getName();
            image = ((FacilityRealmModelNew) object).getThumbUrl();
        } else if (object instanceof LocationRealmModel) {
            name = ((LocationRealmModel) object).getName();
            image = ((LocationRealmModel) object).getImageUrl();
        } else if (object instanceof TripEntity) {
            TripEntity trip = (TripEntity) object;
            name = trip.getName();
            // A trip without a default photo or feature keeps image null and shows the
            // placeholder.
            if (trip.getDefaultPhoto() != null && trip.getDefaultPhoto().getFeature() != null)
                image = trip.getDefaultPhoto().getFeature().getUrl();
        } else if (object instanceof ScrapbookEntity) {
            name = ((ScrapbookEntity) object).getName();
            image = ((ScrapbookEntity) object).getDefault_photo();
        }

        binding.nameFirstLine.setText(verb != null ? verb : "");
        // The verb line is hidden for every type but dreams and things to do, and for those too
        // when their verb is empty.
        binding.nameFirstLine.setVisibility(verb != null && verb.length() > 0 ? View.VISIBLE : View.GONE);
        binding.nameSecondLine.setText(name != null ? name : "");
        if (image != null && image.length() > 0) {
            // Offline, the stored images are local files.
            if (OfflineUtils.isOffline(context) && !image.startsWith("http")) {
                Picasso.get().load(new File(image)).placeholder(R.drawable.noimage160).into(binding.image);
            } else {
                Picasso.get().load(image).placeholder(R.drawable.noimage160).into(binding.image);
            }
        } else {
            // Set directly, so a recycled row drops the previous item's photo.
            binding.image.setImageResource(R.drawable.noimage160);
        }
        // Only dreams and things to do are rated; the stars are hidden for everything else.
        View[] stars = {binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};
        for (View star : stars) {
            star.setVisibility(rating > 0 ? View.VISIBLE : View.GONE);
        }
        if (rating > 0) {
            // Stars are filled only for a positive rating, so a rating of 0 hides them like an
            // unrated item.
            DreamHelper.setRatingStar(rating, binding.star1, binding.star2, binding.star3, binding.star4, binding.star5);
        }
        // The tag is the unwrapped object, not the container passed in.
        itemView.setTag(object);
    }
}
