/*
 * Declares the callback that receives a list of integer trail ids.
 */
package com.melrorel.dialog.trail_filter;

import java.util.List;

public interface TrailsTagsInterface {
    void onTagsSelected(List<Integer> trails_ids);

}
