/*
 * Turns a mixed list of home-screen items into image-and-name cards in a horizontal RecyclerView.
 * refresh replaces the items and the show-name flag, then redraws. onBindViewHolder first hides
 * the three overlay marks, then picks the image path, the name and any mark from whichever known
 * class the item is an instance of. It loads the image from a URL, from a local file when offline,
 * or falls back to the placeholder. The item itself becomes the card's tag, so the one click
 * listener set per holder must tell the item kinds apart by their class.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.ServiceEntity;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.TicketEntity;
import com.melrorel.entities.TripEntity;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.entities.realm.PhotoRealmModel;
import com.melrorel.nationalparks.databinding.HomeRecyclerHorizontalItemBinding;
import com.melrorel.utils.OfflineUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * The cards of one home row: an image and a name for whatever the row holds (dreams, news, deals,
 * events, trails, apps, categories, things to do, tickets, trips, services, facilities, photos
 * and videos). Each
 * card carries its item as the tag, so the click listener tells the kinds apart. Dreams show
 * their list status, 360 trails their 360 mark.
 */
public class NewHomeHorizontalAdapter extends RecyclerView.Adapter<NewHomeHorizontalAdapter.CardHolder> {

    private View.OnClickListener onClickListener;
    private Context mContext;
    private ArrayList<Object> items = new ArrayList<>();
    /**
     * Read on every bind and applied to all cards alike.
     */
    private boolean showName = true;

    public NewHomeHorizontalAdapter(View.OnClickListener onClickListener, Context context) {
        this.onClickListener = onClickListener;
        mContext = context;
    }

    /**
     * A null list empties the row; showName false leaves the cards as pictures only. The cards
     * look the same for every row type.
     */
    public void refresh(ArrayList<Object> items, boolean showName, int type) {
        // A null list empties the row. The type argument has no effect on the cards.
        this.items = items != null ? items : new ArrayList<>();
        this.showName = showName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(HomeRecyclerHorizontalItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        Object item = items.get(position);
        HomeRecyclerHorizontalItemBinding binding = holder.binding;
        // Both start as null; an item of any class not listed below ends up as a placeholder with
        // empty text.
        String image = null;
        String name = null;
        // All marks are reset first, since a recycled holder may still show the status, 360 or
        // media mark of an earlier item.
        binding.status.setVisibility(View.GONE);
        binding.trail360.setVisibility(View.GONE);
        binding.imageType.setVisibility(View.GONE);
        if (item instanceof DreamEntity) {
            DreamEntity dream = (DreamEntity) item;
            image = dream.getImage(mContext);
            // A short name that is null or empty falls back to the full name.
            name = dream.getPartial_short_name() != null && dream.getPartial_short_name().length() > 0 ? dream.getPartial_short_name() : dream.getName();
            // 1 is checked off; any higher status means the dream is on the user's list.
            if (dream.getStatus() == 1) {
                binding.status.setVisibility(View.VISIBLE);
                binding.status.setImageResource(R.drawable.ic_check_off_active_navbar_icon);
            } else if (dream.getStatus() > 1) {
                binding.status.setVisibility(View.VISIBLE);
                binding.status.setImageResource(R.drawable.ic_want_to_do_active_navbar_icon);
            }
        } else if (item instanceof NewsRealmModel) {
            image = ((NewsRealmModel) item).getPhotoUrl();
            name = ((NewsRealmModel) item).getName();
        } else if (item instanceof DreamPackageRealmModel) {
            DreamPackageRealmModel deal = (DreamPackageRealmModel) item;
            // A deal shows its first photo; with no photos it uses its image URL.
            image = deal.getPhotos() != null && deal.getPhotos().size() > 0 ? deal.getPhotos().get(0) : deal.getImageUrl();
            name = deal.getName();
        } else if (item instanceof EventRealmModel) {
            image = ((EventRealmModel) item).getPhotoUrl();
            name = ((EventRealmModel) item).getName();
        } else if (item instanceof NewTrailRealmModel) {
            NewTrailRealmModel trail = (NewTrailRealmModel) item;
            image = trail.getPhotoUrl(mContext);
            name = trail.getName();
            // Only trail type 5 gets the 360 mark.
            binding.trail360.setVisibility(trail.getTrail_type() == 5 ? View.VISIBLE : View.GONE);
        } else if (item instanceof TBAppEntity) {
            image = ((TBAppEntity) item).getIcon();
            name = ((TBAppEntity) item).getName();
        } else if (item instanceof CategoryRealmModel) {
            image = ((CategoryRealmModel) item).getImageUrl();
            name = ((CategoryRealmModel) item).getName();
        } else if (item instanceof ThingsToDo) {
            image = ((ThingsToDo) item).getImageUrl();
            name = ((ThingsToDo) item).getPartial_short_name();
        } else if (item instanceof TicketEntity) {
            // Tickets have no image here, so they always show the placeholder.
            name = ((TicketEntity) item).getName();
        } else if (item instanceof TripEntity) {
            TripEntity trip = (TripEntity) item;
            // Each step of the chain is null-checked, so a trip without a default photo or feature
            // keeps image as null.
            if (trip.getDefaultPhoto() != null && trip.getDefaultPhoto().getFeature() != null) {
                image = trip.getDefaultPhoto().getFeature().getUrl();
            }
            name = trip.getName();
        } else if (item instanceof ServiceEntity) {
            ServiceEntity service = (ServiceEntity) item;
            if (service.getIcon() != null && service.getIcon().getFeature() != null) {
                image = service.getIcon().getFeature().getUrl();
            }
            name = service.getName();
        } else if (item instanceof FacilityRealmModelNew) {
            image = ((FacilityRealmModelNew) item).getThumbUrl();
            name = ((FacilityRealmModelNew) item).getName();
        } else if (item instanceof PhotoOrVideoRealmModel || item instanceof PhotoRealmModel) {
            // A PhotoRealmModel is wrapped in a new PhotoOrVideoRealmModel so both kinds share one
            // path. The tag set below is still the original item.
            PhotoOrVideoRealmModel media = item instanceof PhotoRealmModel
                    ? new PhotoOrVideoRealmModel((PhotoRealmModel) item) : (PhotoOrVideoRealmModel) item;
            // Cards prefer the thumb and fall back to the feature image, the opposite of the
            // top-of-page pager.
            image = media.getThumbUrl() != null && media.getThumbUrl().length() > 0 ? media.getThumbUrl() : media.getFeatureUrl();
            name = media.getCaption();
            // Videos and 360 media are marked on the photo.
            if (media.is360() || media.isVideo()) {
                binding.imageType.setVisibility(View.VISIBLE);
                // 360 video gives the sphere video icon, 360 photo gives the sphere photo icon,
                // and a plain video gives the video icon.
                binding.imageType.setImageResource(media.is360()
                        ? (media.isVideo() ? R.drawable.ic_sphere_video_icon : R.drawable.ic_sphere_photo_icon) : R.drawable.ic_video_icon);
            }
        }

        // With no image path, Picasso is skipped and the placeholder is set directly.
        if (image != null && image.length() > 0) {
            // Offline, the stored images are local files.
            if (OfflineUtils.isOffline(mContext) && !image.startsWith("http")) {
                Picasso.get().load(new File(image)).placeholder(R.drawable.noimage160).into(binding.image);
            } else {
                // Online, every path is loaded as a URL string, including paths that do not start
                // with http.
                Picasso.get().load(image).placeholder(R.drawable.noimage160).into(binding.image);
            }
        } else {
            binding.image.setImageResource(R.drawable.noimage160);
        }
        binding.text.setText(name != null ? name : "");
        // With showName false, the text is still set but the view is hidden.
        binding.text.setVisibility(showName ? View.VISIBLE : View.GONE);
        // The tag is the original object; the click listener tells the kinds apart with
        // instanceof.
        holder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CardHolder extends RecyclerView.ViewHolder {
        private HomeRecyclerHorizontalItemBinding binding;

        CardHolder(HomeRecyclerHorizontalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder; the tag set on each bind tells the listener which item was
            // tapped.
            itemView.setOnClickListener(onClickListener);
        }
    }
}
