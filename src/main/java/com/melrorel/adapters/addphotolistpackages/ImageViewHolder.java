/*
 * Holds one photo cell with a remove button. Both bind overloads fill the image, either from a
 * bitmap directly or from a URL through Picasso, and tag the button with the index passed in.
 */
package com.melrorel.adapters.addphotolistpackages;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    private AppCompatImageView imageView;
    private AppCompatImageView removeBtn;

    public ImageViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.photo);
        removeBtn = itemView.findViewById(R.id.delete_photo);
    }

    public void bind(Bitmap bitmap, int position, View.OnClickListener onClickListener) {
        imageView.setImageBitmap(bitmap);
        // The listener receives the button as its view, so this tag is how it can learn which
        // index to remove.
        removeBtn.setTag(position);
        removeBtn.setOnClickListener(onClickListener);
    }

    public void bind(String url, int position, View.OnClickListener onClickListener) {
        Picasso.get().load(url).into(imageView);
        removeBtn.setTag(position);
        removeBtn.setOnClickListener(onClickListener);
    }

}
