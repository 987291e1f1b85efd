/*
 * A full-screen dialog that loads scrapbooks through WSScrapbook once its view exists, lists them,
 * filters them by the search text, and returns the one picked when select is pressed. The response
 * installs a fresh ScrapbookAdapter on the UI thread. Until then adapter is null, so a search does
 * nothing and select only closes the dialog. The adapter keeps the full list in src and the
 * filtered visible list in tab. The selection is an index into tab and is cleared on every filter.
 */
package com.melrorel.dialog.trip;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.trip.ScrapbookEntity;
import com.melrorel.utils.ProgressView;
import com.melrorel.ws.WSScrapbook;

import java.util.ArrayList;

public class SelectScrapbook extends DialogFragment implements WSScrapbook.WSScrapbookResponse {
    /**
     * Null when the fragment was recreated through the no-argument constructor; save then delivers
     * nothing.
     */
    private SelectScrapbookResult listener;


    public interface SelectScrapbookResult {
        void selectScrapbookResult(ScrapbookEntity scrapbookEntity);
    }

    public SelectScrapbook() {
    }

    public SelectScrapbook(SelectScrapbookResult listener) {
        this.listener = listener;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateDialog so that the frameless theme applies to the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AddTripDialog);
    }

    /* Responsible for creating dialog */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawableResource(R.color.black_alpha);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /* This is where you inflate and handle your layout */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.select_scrapbook_dialog, container, false);
        v.findViewById(R.id.back_button).setOnClickListener(view -> dismiss());
        v.findViewById(R.id.select_button).setOnClickListener(vv -> save());
        searchText=v.findViewById(R.id.search_text);
        resultList=v.findViewById(R.id.result_list);
        progressView = v.findViewById(R.id.progress_view);
        noItems = v.findViewById(R.id.no_items);
        searchText.setOnEditorActionListener(mOnEditorActionListener);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        return v;
    }

    /* Loads the scrapbooks once the view exists */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started here rather than in onCreate because progressView is only bound in onCreateView,
        // and the request shows progress on it.
        new WSScrapbook(getActivity(),this).async(progressView);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    final private TextView.OnEditorActionListener mOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
            search(view);
            return true;
        }
    };

    void search(View view) {
        InputMethodManager in = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(view!=null && in!=null)
            in.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Ignored until the scrapbook response has created the adapter.
        if(adapter!=null)
            adapter.refresh(searchText.getText().toString());
    }



    private ProgressView progressView;
    private EditText searchText;
    private RecyclerView resultList;
    private ScrapbookAdapter adapter;
    private View noItems;

    @Override
    public void scrapbookResponse(ArrayList<ScrapbookEntity> list) {
        // A detached fragment has no activity, so the response is dropped.
        FragmentActivity activity=getActivity();
        if(activity==null)
            return;
        activity.runOnUiThread(()->{
            // Checked again on the UI thread, because the fragment can be removed between posting
            // and running the update.
            if(isAdded())
                resultList.setAdapter(adapter=new ScrapbookAdapter(list));
        });
    }

    class ScrapbookAdapter extends RecyclerView.Adapter<ScrapbookAdapter.ScrapbookHolder>{
        /**
         * src holds every scrapbook from the response, tab is the currently shown subset, and
         * selected is an index into tab, with -1 meaning none.
         */
        ArrayList<ScrapbookEntity> src;
        ArrayList<ScrapbookEntity> tab=new ArrayList<>();
        int selected=-1;

        public ScrapbookAdapter(ArrayList<ScrapbookEntity> src) {
            this.src=src;
            // tab starts as a copy of all items, so the list is unfiltered until the first search.
            tab.clear();
            tab.addAll(src);
        }

        /**
         * A case-sensitive substring match on name or description; empty text matches everything.
         * For example, "Beach" keeps "Big Beach" but not "big beach". The selection is reset
         * because old indices would point at different items in the new tab.
         */
        public void refresh(String searchText) {
            tab.clear();
            selected=-1;
            for(ScrapbookEntity item:src){
                if(item.getName().contains(searchText) || item.getDescription().contains(searchText))
                    tab.add(item);
            }
            notifyDataSetChanged();
        }


        /**
         * Returns null for an index outside tab instead of throwing.
         */
        public ScrapbookEntity getItem(int position) {
            if(tab!=null && position>=0 && position<tab.size())
                return tab.get(position);
            return null;
        }

        /**
         * Resolves the stored index against the current filtered tab.
         */
        public ScrapbookEntity getSelected() {
            if(selected>=0){
                return tab.get(selected);
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return tab!=null?tab.size():0;
        }

        //onCreateViewHolder creates and returns ViewHolder object
        @NonNull
        @Override
        public ScrapbookHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            return new ScrapbookHolder(layoutInflater.inflate(R.layout.select_scrapbook_row, viewGroup, false));
        }

        //onBindViewHolder change the data of layout cells
        @Override
        public void onBindViewHolder(@NonNull ScrapbookHolder postHolder, int i) {
            postHolder.bind(i, tab.get(i));
        }

        class ScrapbookHolder extends RecyclerView.ViewHolder {
            TextView name;
            ImageView image;
            ImageView check;

            public ScrapbookHolder(@NonNull View itemView) {
                super(itemView);
                name=itemView.findViewById(R.id.name);
                check=itemView.findViewById(R.id.check);
                image=itemView.findViewById(R.id.image);
                check.setBackground(FragmentHelper.getDrawableInFirstColor(getActivity(),R.drawable.ic_circle));
            }

            void bind(int pos,ScrapbookEntity scrapbook){
                name.setText(scrapbook.getName());

                // The cover image is loaded only when a non-empty URL is present.
                if(scrapbook.getDefault_photo()!=null && !scrapbook.getDefault_photo().isEmpty())
                    Picasso.get().load(scrapbook.getDefault_photo()).into(image);
                // The selection is compared by position in tab, not by scrapbook identity.
                if(selected==pos) {
                    check.setImageDrawable(FragmentHelper.getDrawableInFirstColor(getActivity(),R.drawable.ic_checked_stop_icon));
                }
                else
                    check.setImageResource(R.drawable.transparent);
                itemView.setOnClickListener(v -> {
                    // The previous index is kept so its row can be redrawn without the check;
                    // there is nothing to redraw when it was -1.
                    int tmp_selected=selected;
                    selected=pos;
                    if(tmp_selected>=0){
                        notifyItemChanged(tmp_selected);
                    }
                    notifyItemChanged(selected);
                });
            }
        }
    }

    /**
     * Passes null when no row was picked. Nothing is delivered if the adapter has not been created
     * yet, and the dialog closes in every case.
     */
    void save(){
        if(listener!=null && adapter!=null)
            listener.selectScrapbookResult(adapter.getSelected());
        dismiss();
    }



}
