package com.melrorel.adapters.mapwithlistpackages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.WorldCountryEntity;
import com.melrorel.nationalparks.databinding.CoutryListRecyclerViewBinding;

/**
 * A country (or state) row of the world list: its name and an arrow. The row carries the wrapped
 * object as its tag for the click listener.
 */
public class TextWithArrowViewHolder extends RecyclerView.ViewHolder {

    private CoutryListRecyclerViewBinding binding;

    public TextWithArrowViewHolder(View itemView, View.OnClickListener onClickListener) {
        super(itemView);
        binding = CoutryListRecyclerViewBinding.bind(itemView);
        itemView.setOnClickListener(onClickListener);
    }

    public void bind(Object item) {
        // A null item returns early, so a reused row keeps the name it last showed.
        ListConteinerEntity container = (ListConteinerEntity) item;
        if (container == null) return;
        Object object = container.getObject();
        // A country shows its own name. Any other wrapped object falls back to the container's
        // name.
        String name = object instanceof WorldCountryEntity ? ((WorldCountryEntity) object).getName() : container.getName();
        binding.countryName.setText(name != null ? name : "");
        // The listener receives the wrapped object, which is null when the container wraps
        // nothing.
        itemView.setTag(object);
    }
}
