/*
 * Map screen that inflates its layout and has MapBaseFragment.setupMap put a map in the
 * map_fragment frame, passing along the saved state.
 */
package com.melrorel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrorel.bigisland.R;

public class TESTFRAGMENT extends MapBaseFragment {




    /**
     * Factory with no arguments.
     */
    public static TESTFRAGMENT NewInstance(){
        return new TESTFRAGMENT();
    }
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        final View root = inflater.inflate(R.layout.testfragment,viewGroup,false);
        setupMap((FrameLayout)root.findViewById(R.id.map_fragment),inflater,viewGroup,true,bundle,true);
        return root;
    }
}
