/*
 * Confirmation page shown after a dream is created; it reads the dream id and name from its
 * arguments and offers two ways on. The "add another" button's background and the created icon are
 * tinted with the app's first colour, and that button's text colour comes from FragmentHelper. The
 * "add another" button restarts the flow at the search step. The "go to dream" button opens
 * NewDreamFragment for the stored id.
 */
package com.melrorel.fragment.adddream;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.melrorel.bigisland.R;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.dream.NewDreamFragment;

public class AddDreamSumaryFragment extends BaseFragment {

    private AppCompatTextView addAnother;
    private AppCompatTextView endText;
    private String dreamName;
    private int dreamid;
    private AppCompatTextView goTo;
    private AppCompatImageView image;

    /**
     * The id and name are stored under "dream_id" and "dream_name", the keys createContentView
     * reads back.
     */
    public static AddDreamSumaryFragment newInstance(int dreamid,String dreamname) {

        AddDreamSumaryFragment fragment = new AddDreamSumaryFragment();
        Bundle args = new Bundle();
        args.putString("dream_name",dreamname);
        args.putInt("dream_id",dreamid);
        fragment.setArguments(args);

        return fragment;
    }



    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.add_dream_summary,container,false);

        // Without arguments, dreamid stays 0 and dreamName stays null.
        if(getArguments() != null){
            dreamid = getArguments().getInt("dream_id");
            dreamName = getArguments().getString("dream_name",null);
        }
        addAnother = v.findViewById(R.id.add_another_dream_button);
        goTo = v.findViewById(R.id.go_to_dream_button);
        // Both buttons route through this fragment's onClick.
        goTo.setOnClickListener(this);
        endText = v.findViewById(R.id.end_text_format);

        addAnother.setOnClickListener(this);


        Drawable d = getResources().getDrawable(R.drawable.rounded_button_app);
        // SRC_ATOP paints the colour only over the drawable's opaque pixels, so the button keeps
        // its rounded shape.
        d.setColorFilter(new PorterDuffColorFilter(getFirstColor(), PorterDuff.Mode.SRC_ATOP));
        addAnother.setBackground(d);
        addAnother.setTextColor(FragmentHelper.getFirstColor(getContext()));
        image = v.findViewById(R.id.image);
        Drawable d2 = getResources().getDrawable(R.drawable.ic_dream_created_icon);
        // The same tint is applied to the created icon so it matches the button.
        d2.setColorFilter(new PorterDuffColorFilter(getFirstColor(), PorterDuff.Mode.SRC_ATOP));
        image.setImageDrawable(d2);

        return v;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Views other than the two buttons fall through the switch with no page change.
        switch (v.getId()){
            case  R.id.add_another_dream_button:
                // Replaces the current page with a fresh search step to start another dream.
                setPage(AddDreamSearchFragment.newInstance());
                break;
            case R.id.go_to_dream_button:
                // Opens the newly created dream using the id returned by the add request.
                setPage(NewDreamFragment.newInstance(dreamid));
                break;
        }

    }


}
