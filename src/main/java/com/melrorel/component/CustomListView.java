/*
 * Lays out every adapter row as a child view at once. The observer rebuilds all rows whenever the
 * adapter reports onChanged or onInvalidated. setAdapter moves the observer registration to the
 * new adapter and refills. Rows are never recycled: getView always gets a null convertView, so
 * every refresh creates fresh rows.
 */
package com.melrorel.component;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A list that lays out every row of its adapter at once, for short lists placed inside a scroll
 * view. A tap on a row is reported with the row view, which carries the row's tag.
 */
public class CustomListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClicked(View view);
    }

    private ListAdapter mAdapter;
    private OnItemClickListener mListener;
    /**
     * A single observer instance, so the same object can later be unregistered from the old
     * adapter.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRows();
        }

        @Override
        public void onInvalidated() {
            fillRows();
        }
    };

    public CustomListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // Without this, an old adapter's changes would still rebuild this view.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Fills right away. A null adapter just clears the rows.
        fillRows();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private void fillRows() {
        // Removes every child first, including views not made by the adapter.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View row = mAdapter.getView(i, null, this);
            // The listener is read at click time, so setOnItemClickListener may be called before
            // or after setAdapter.
            row.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClicked(v);
                }
            });
            addView(row);
        }
    }
}
