/*
 * A full-screen dialog lets the user pick any number of items from a list and hands back the picks
 * when the Filter button is tapped. The constructor seeds the selection from CategoryRealmModel
 * items whose check flag is already set. Each row tap toggles the item's place in the selected
 * list and, for CategoryRealmModel items, writes the flag onto the item itself. LocalAdapter draws
 * each row's name by item type and calls setSelected to show or hide a tinted check image. Save
 * passes the selected list to the SavedResult callback and dismisses. Cancel only dismisses, but
 * flag changes made by taps are already on the items.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.WorldCountryEntity;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.ContinentRealmModel;
import com.melrorel.entities.realm.CountryRealmModel;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class CategoryFilterMultiChooseDialog<T> extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    public interface SavedResult<T> {
        void onSave(ArrayList<T> results);
    }

    private ListView list;
    private LayoutInflater inflater;
    private SavedResult result;
    private ArrayList<T> tab;
    /**
     * Items currently picked, shared by the adapter, which draws checks from it, and by the click
     * handler, which toggles it; contains and remove use equals, so the equality of T decides
     * whether a tapped item counts as picked.
     */
    private ArrayList<T> selected = null;
    private LocalAdapter adapter = null;
    private String name;

    /**
     * Only CategoryRealmModel items can start out selected; items of other types always start
     * unpicked. arr is kept as given rather than copied, so flag changes from taps land on the
     * caller's own objects.
     */
    public CategoryFilterMultiChooseDialog(Context context, LayoutInflater inflater, ArrayList<T> arr, SavedResult result, String name) {
        super(context, R.style.InfoDialog);
        this.inflater = inflater;
        this.result = result;
        this.name = name;
        selected = new ArrayList<>();
        tab = arr;
        for (T item : tab) {
            if (item instanceof CategoryRealmModel && ((CategoryRealmModel) item).isCheck())
                selected.add(item);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_filter);
        findViewById(R.id.save).setOnClickListener(this);
        ((TextView)findViewById(R.id.save)).setText("Filter");
        findViewById(R.id.cancel).setOnClickListener(this);

        TextView n = findViewById(R.id.name);
        if(n != null && name != null) {
            n.setText(name);
        }
        // The transparent drawable is replaced straight away by the black_alpha resource on the
        // next line, and that resource is the background that stays.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setBackgroundDrawableResource(R.color.black_alpha);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);

        list = (ListView) findViewById(R.id.list);
        // The selector is built from the main color but set to alpha 0, so pressing a row shows no
        // highlight and the check image alone marks a selection.
        ColorDrawable ldr = new ColorDrawable(ColorGraphicHelper.getMainColor(getContext()));
        ldr.setAlpha(0);
        list.setSelector(ldr);
        list.setAdapter(adapter = new LocalAdapter());
        list.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save: {
                if(result != null) {
                    result.onSave(selected);
                }
                dismiss();
            }
            break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a picked item clears its flag and removes it, and tapping it again adds it back
        // at the end. The saved list is therefore in tap order, not list order: tapping rows 3
        // then 1 gives [row 3, row 1].
        T item = adapter.getItem(position);
        if(selected.contains(item)) {
            if(item instanceof CategoryRealmModel){
                ((CategoryRealmModel)item).setIsCheck(false);
            }
            selected.remove(item);
        }else{
            if(item instanceof CategoryRealmModel){
                ((CategoryRealmModel)item).setIsCheck(true);
            }
            selected.add(item);
        }

        // Redraws the rows so that getView runs setSelected again for each visible row.
        adapter.notifyDataSetChanged();
    }

    class LocalAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list shows as empty instead of failing.
            return tab != null ? tab.size() : 0;
        }

        @Override
        public T getItem(int position) {
            return tab != null ? tab.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Ids are not used, because item clicks are resolved by position through getItem.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A reused view keeps the selected state it was last drawn with,
            // and setSelected compares against that state.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.category_filter_row, null);
            }
            // Each known type supplies its own name; an item of any other type leaves the recycled
            // text view unchanged.
            if(tab.get(position) instanceof ContinentRealmModel){
                ((TextView) convertView.findViewById(R.id.text)).setText(((ContinentRealmModel) tab.get(position)).getName());
            }else if(tab.get(position) instanceof CountryRealmModel){
                ((TextView) convertView.findViewById(R.id.text)).setText(((CountryRealmModel) tab.get(position)).getName());
            }else if(tab.get(position) instanceof WorldCountryEntity){
                ((TextView) convertView.findViewById(R.id.text)).setText(((WorldCountryEntity) tab.get(position)).getName());
            }else if(tab.get(position) instanceof CategoryRealmModel){
                ((TextView) convertView.findViewById(R.id.text)).setText(((CategoryRealmModel) tab.get(position)).getName());
            }
            setSelected(convertView, selected.contains(tab.get(position)));
            return convertView;
        }
    }

    /**
     * Shows the check image for picked rows, tinted with the companion's branding main color
     * (stored as hex digits without '#') when one is present and with fourth_color otherwise. The
     * view's own selected flag records the last state drawn, so a row already marked as selected
     * returns early and skips both the tint and the database lookup.
     */
    private void setSelected(View table, boolean selected){
        if(selected) {
            if(table.isSelected() == selected)
                return;
            table.findViewById(R.id.image).setVisibility(View.VISIBLE);

            // The branding color is read from the database each time a row changes to selected.
            CompanionDetailRealm companion = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);
            if(companion != null && companion.getBranding() != null && companion.getBranding().getMain_color() != null && companion.getBranding().getMain_color().length() > 0) {
                ((ImageView)table.findViewById(R.id.image)).setColorFilter(Color.parseColor("#" + companion.getBranding().getMain_color()));
            }else{
                ((ImageView)table.findViewById(R.id.image)).setColorFilter(ContextCompat.getColor(getContext(), R.color.fourth_color));
            }
            table.setSelected(true);
        }else{
            table.findViewById(R.id.image).setVisibility(View.GONE);
            table.setSelected(false);
        }
    }

}
