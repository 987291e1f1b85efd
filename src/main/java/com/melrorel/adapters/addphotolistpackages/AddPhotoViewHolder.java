/*
 * Builds the add-photo tile. The whole cell forwards clicks to the given listener, and its border,
 * icon and label are tinted with the color from FragmentHelper.getFirstColor, all once in the
 * constructor.
 */
package com.melrorel.adapters.addphotolistpackages;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.fragment.FragmentHelper;

public class AddPhotoViewHolder extends RecyclerView.ViewHolder {
    private AppCompatImageView aparat;
    private AppCompatTextView aparatText;

    public AddPhotoViewHolder(@NonNull View itemView, View.OnClickListener onClickListener) {
        super(itemView);
        itemView.setOnClickListener(onClickListener);
        Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.ic_add_photo_border);
        // SRC_ATOP paints the color only where the drawable is opaque, so the border keeps its
        // shape but takes the new color.
        drawable.setColorFilter(new PorterDuffColorFilter(FragmentHelper.getFirstColor(itemView.getContext()), PorterDuff.Mode.SRC_ATOP));
        itemView.setBackground(drawable);
        aparat = itemView.findViewById(R.id.aparat);
        // The icon gets the same tint, so the border, icon and label text share one color.
        Drawable drawable1 = itemView.getContext().getResources().getDrawable(R.drawable.ic_add_photo_action);
        drawable1.setColorFilter(new PorterDuffColorFilter(FragmentHelper.getFirstColor(itemView.getContext()), PorterDuff.Mode.SRC_ATOP));
        aparat.setImageDrawable(drawable1);
        aparatText = itemView.findViewById(R.id.aparat_txt);
        aparatText.setTextColor(FragmentHelper.getFirstColor(itemView.getContext()));

    }

    public void bind() {

    }
}
