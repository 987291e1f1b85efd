/*
 * Fills a search result row with a user's photo, full name and email, bolding the part of the name
 * that matches the search text. The row carries the user as its tag, so the shared click listener
 * can read which user was tapped.
 */
package com.melrorel.adapters.friends;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.UserEntity;

public class SearchFriendViewHolder extends RecyclerView.ViewHolder {

    private AppCompatImageView imageView;
    private AppCompatTextView name;
    private AppCompatTextView email;
    private View.OnClickListener mOnClick;

    public SearchFriendViewHolder(View itemView, View.OnClickListener mOnClick) {
        super(itemView);
        imageView = itemView.findViewById(R.id.user_image);
        name = itemView.findViewById(R.id.user_name);
        email = itemView.findViewById(R.id.user_email);
        this.mOnClick = mOnClick;
    }

    public void bind(UserEntity user, String searchVal) {
        // A missing first or last name becomes an empty string, so a user with only a first name
        // gives "Ann " with a trailing space.
        String fName = (user.getFirstName() != null ? user.getFirstName() : "") + " " + (user.getLastName() != null ? user.getLastName() : "");
        // Only the name is lowercased and searchVal is used as given; for "Ann Lee" and "lee",
        // index is 4 and characters 4 to 7 are bolded.
        int index = fName.toLowerCase().indexOf(searchVal);
        if (user != null && user.getPhoto() != null && user.getPhoto().getUrl() != null && user.getPhoto().getUrl().length() > 0) {
            Picasso.get().load(user.getPhoto().getUrl()).into(imageView);
        } else {
            // Cancelling stops an earlier Picasso load for this recycled view from replacing the
            // placeholder.
            Picasso.get().cancelRequest(imageView);
            imageView.setImageResource(R.drawable.np_noavatar);
        }
        // A match at index 0, or no match (-1), leaves the name unstyled.
        if (index > 0) {
            SpannableStringBuilder str = new SpannableStringBuilder(fName);
            str.setSpan(new StyleSpan(Typeface.BOLD), index, index+searchVal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            name.setText(str);
        } else {
            name.setText(fName);
        }


        email.setText(user.getEmail());
        itemView.setTag(user);
        itemView.setOnClickListener(mOnClick);
    }
}
