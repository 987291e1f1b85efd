/*
 * Renders one helpful-info entry, looked up in Realm by the int id in the "helpEntity" argument,
 * as a vertical stack of views built in code inside the layout's container. If the entry has info
 * items, they are sorted by their order value. Type 1 becomes a header with a description or icon,
 * type 2 a link header, and type 3 an image card. Without info items, the entry's name and HTML
 * description are shown instead. Attachments are then added as tappable rows tagged with their
 * attachment, and onClick opens AttachmentFragment with that attachment's URL. The get* helpers
 * create styled views with fixed dp sizes and margins.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.component.TouchyWebView;
import com.melrorel.entities.HelpfullInfoItem;
import com.melrorel.entities.realm.AttachmentRealmObject;
import com.melrorel.entities.realm.HelpfulInfoRealmModel;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.Collections;

public class HelpfulInfoDetailFragment extends BaseFragment implements AdapterView.OnItemClickListener {


    private LinearLayout dynamicContainer;
    private Bundle loadInfo;
    /**
     * Stays null if the argument is missing or no object matches, and then generateView adds
     * nothing.
     */
    private HelpfulInfoRealmModel item = null;

    @Override
    public String getTitle(Resources resources) {
        // requireActivity throws if the fragment is not attached, unlike getActivity.
        return requireActivity().getString(R.string.more_information);
    }

    @Override
    public boolean showMenuButton() {
        return true;
    }

    @Override
    public boolean hideBackButton() {
        return false;
    }

    @Override
    public int[] getButtonsListForFloatingButton() {
        if(TBSession.getInstance(getContext()).isLoggedIn())
            return new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_my_profile_id};
        else
            return new int[]{R.id.fab_home_id};
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.faq_detail_frag, container, false);
        dynamicContainer = root.findViewById(R.id.container);
        FragmentHelper.analytic(this, "helpful.info.details.screen");

        loadInfo = this.getArguments();
        // This key matches the one HelpfulInfoFragment uses when it opens this page with an entry
        // id.
        if (loadInfo != null && loadInfo.containsKey("helpEntity"))
            item = RealmManager.getSingleObject(loadInfo.getInt("helpEntity"), HelpfulInfoRealmModel.class);
        generateView();
        return root;
    }

    @Override
    public void onClick(View v) {
        // Attachment rows built in generateView carry their AttachmentRealmObject as tag and use
        // this fragment as click listener.
        if(v.getTag() instanceof AttachmentRealmObject) {
            AttachmentRealmObject d = (AttachmentRealmObject) v.getTag();
            LLog.INSTANCE.e("url",d.getUrl());
            addPage(AttachmentFragment.newInstance(d.getUrl()));
        }
        // The base class handles every click first, and then the switch handles the floating
        // buttons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fab_home_id:
                FragmentHelper.goToHomeScreen(getActivity());
                break;
            case R.id.fab_my_profile_id:
                if(TBSession.getInstance(getActivity()).isLoggedIn())
                    addPage(NewProfileFragment.newInstance());
                else
                    addPage(JoinNowFragment.newInstance());
                break;
        }
    }

    private void generateView() {
        // Without a loaded entry the container stays empty, and the attachment section is skipped
        // too.
        if(item == null) return;
        if (item.getInfoItems() != null && item.getInfoItems().size() > 0) {
            // Sorts by ascending getOrder, so orders 3,1,2 become 1,2,3, and the loop reads items
            // in that sequence. Integer.compare gives the sign without the overflow risk of
            // subtracting the two values.
            Collections.sort(item.getInfoItems(), ((o, t1) -> Integer.compare(o.getOrder(), t1.getOrder())));
            for (int i = 0; i < item.getInfoItems().size(); i++) {
                // Items whose type is not 1, 2 or 3 produce no view.
                switch (item.getInfoItems().get(i).getType()) {
                    case 1:
                        /* Header with description, header with icon, or plain header*/
                        {
                            // A description takes priority over an icon. An item with both is
                            // shown as header plus description, and its icon URL is ignored.
                            if (item.getInfoItems().get(i) != null && item.getInfoItems().get(i).getDescription() != null) {
                                AppCompatTextView header = getHeader();
                                header.setText(item.getInfoItems().get(i).getTitle() != null ? item.getInfoItems().get(i).getTitle() : "");

                                TouchyWebView d = getDesc();
                                d.setBackgroundColor(Color.TRANSPARENT);
                                // The description is loaded as inline HTML with an empty base URL,
                                // so it is not fetched from the network as a page.
                                d.loadDataWithBaseURL("", item.getInfoItems().get(i).getDescription(), "text/html", "UTF-8", "");

                                // When the down-arrow flag is set, the description starts
                                // collapsed and is only revealed by the arrow below.
                                if (item.getInfoItems().get(i).isUse_down_arrow())
                                    d.setVisibility(View.GONE);
                                if (item.getInfoItems().get(i).isUse_down_arrow()) {
                                    LinearLayout layout = getLinearLayout();
                                    layout.addView(header);
                                    AppCompatImageView iv = getIcon();
                                    iv.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_drop_arrow_icon));
                                    iv.setColorFilter(getFirstColor());
                                    // The arrow's tag holds its own description view, so the
                                    // listener toggles the right view without capturing loop
                                    // variables.
                                    iv.setTag(d);
                                    iv.setOnClickListener(v -> {
                                        View mine = (View) v.getTag();
                                        if (mine.getVisibility() == View.GONE) {
                                            mine.setVisibility(View.VISIBLE);
                                            // A rotation of 180 points the arrow up while
                                            // expanded, and 360 restores its original direction
                                            // when collapsed again.
                                            v.setRotation(180f);
                                        } else {
                                            v.setRotation(360f);
                                            mine.setVisibility(View.GONE);
                                        }
                                    });
                                    layout.addView(iv);
                                    dynamicContainer.addView(layout);
                                } else
                                    dynamicContainer.addView(header);
                                // The description is added right after the header or the header
                                // row, so it sits directly below it.
                                dynamicContainer.addView(d);
                            } else if (item.getInfoItems().get(i).getIconUrl() != null) {
                                AppCompatTextView header = getHeader();
                                header.setText(item.getInfoItems().get(i).getTitle() != null ? item.getInfoItems().get(i).getTitle() : "");
                                LinearLayout layout = getLinearLayout();
                                layout.addView(header);
                                AppCompatImageView iv = getIcon();
                                // Picasso loads the icon in the background and shows the
                                // placeholder until it arrives.
                                Picasso.get().load(item.getInfoItems().get(i).getIconUrl()).placeholder(com.melrorel.nationalparks.R.drawable.noimage160).into(iv);
                                layout.addView(iv);
                                dynamicContainer.addView(layout);
                            } else {
                                AppCompatTextView header = getHeader();
                                header.setText(item.getInfoItems().get(i).getTitle() != null ? item.getInfoItems().get(i).getTitle() : "");
                                dynamicContainer.addView(header);
                            }
                            break;
                        }
                    case 2:
                        /* Header with link*/
                    {
                        // Type 2 items without a link add nothing at all.
                        if (item.getInfoItems().get(i).getLink() != null) {
                            AppCompatTextView header = getHeader();
                            header.setText(item.getInfoItems().get(i).getTitle() != null ? item.getInfoItems().get(i).getTitle() : "");
                            header.setTag(item.getInfoItems().get(i).getLink());
                            // The link is read back from the tag at click time and passed to the
                            // internet dialog.
                            header.setOnClickListener(v -> FragmentHelper.showInternetDialog(getContext(), (String) v.getTag()));
                            dynamicContainer.addView(header);
                        }
                        break;
                    }
                    case 3:
                        /* image and link*/
                    {
                        // A null or empty image URL skips the whole item, link included.
                        if (item.getInfoItems().get(i).getImageUrl() != null && item.getInfoItems().get(i).getImageUrl().length() > 0) {
                            AppCompatImageView image = new AppCompatImageView(getContext());
                            // A positive item height is used as the raw pixel height, otherwise
                            // the height falls back to 120dp. For example, a height of 0 gives
                            // convertDpToPx(120).
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, item.getInfoItems().get(i).getHeight() > 0 ? item.getInfoItems().get(i).getHeight() : convertDpToPx(120));
                            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            image.setLayoutParams(lp);
                            CardView cardView = getCardView();
                            cardView.addView(image);
                            dynamicContainer.addView(cardView);
                            Picasso.get().load(item.getInfoItems().get(i).getImageUrl()).placeholder(com.melrorel.nationalparks.R.drawable.noimage160).into(image);
                            // The card only becomes clickable when it has a non-empty link.
                            if (item.getInfoItems().get(i).getLink() != null && item.getInfoItems().get(i).getLink().length() > 0) {
                                cardView.setTag(item.getInfoItems().get(i).getLink());
                                cardView.setOnClickListener(v->FragmentHelper.showInternetDialog(getContext(), (String) v.getTag()));
                            }
                        }
                        break;
                    }
                }
            }
        } else {
            /* No info items: name and description */
            AppCompatTextView header = getHeader();
            header.setText(item.getName() != null ? item.getName() : "");
            dynamicContainer.addView(header);

            TouchyWebView view = new TouchyWebView(getActivity());
            view.setBackgroundColor(Color.TRANSPARENT);
            view.getSettings().setLoadWithOverviewMode(true);
            view.setScrollbarFadingEnabled(false);
            view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            // Masking with 0xFFFFFF drops the alpha byte and formats RGB as six hex digits, so
            // 0xFF212121 becomes "#212121".
            String color = String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(requireContext(), R.color.ui_mode_black_text));
            String color2 = String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(requireContext(), R.color.first_color));
            // The description is wrapped in a page with inline CSS, so body text and links follow
            // the app's colours.
            view.loadDataWithBaseURL("", "<html><head><style type=\"text/css\">body{color:" + color + ";} a{color:" + color2 + "; text-decoration:none;}</style></head><body>" + item.getDescription() + "</body></html>", "text/html", "UTF-8", "");
            dynamicContainer.addView(view);
        }
        // Attachments are added after whichever branch ran above, so they always appear at the
        // bottom.
        if(item != null && item.getAttachments() != null && item.getAttachments().size() > 0){
            for(int i = 0; i < item.getAttachments().size(); i++){
                LinearLayout feacherLayout = getLinearLayout();
                AppCompatImageView imgImage = new AppCompatImageView(getContext());
                // The attachment icon is 21x24dp, with 12dp margins on each side separating it
                // from the edge and the name.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(convertDpToPx(21), convertDpToPx(24));
                lp.setMargins(convertDpToPx(12),0,convertDpToPx(12),0);
                imgImage.setImageResource(R.drawable.ic_attachment_icon);
                imgImage.setColorFilter(getFirstColor());
                feacherLayout.addView(imgImage, lp);

                AppCompatTextView tvName = new AppCompatTextView(getContext());
                tvName.setTextColor(getContext().getResources().getColor(R.color.ui_mode_black_text));
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tvName.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.opensans_bold));
                tvName.setText(item.getAttachments().get(i).getName());
                feacherLayout.addView(tvName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // The attachment tag is what onClick checks to open AttachmentFragment.
                feacherLayout.setTag(item.getAttachments().get(i));
                feacherLayout.setOnClickListener(this);
                dynamicContainer.addView(feacherLayout);
            }
        }
    }


    /**
     * Creates a horizontal row at full width, used to place a header beside an icon or arrow.
     */
    private LinearLayout getLinearLayout() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private AppCompatImageView getIcon() {
        AppCompatImageView image = new AppCompatImageView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(convertDpToPx(32), convertDpToPx(32));
        lp.setMargins(0, convertDpToPx(12), 0, convertDpToPx(12));
        image.setLayoutParams(lp);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return image;
    }

    private CardView getCardView() {
        CardView cardView = new CardView(getActivity());
        cardView.setRadius(convertDpToPx(4));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(convertDpToPx(4), convertDpToPx(12), convertDpToPx(4), convertDpToPx(12));
        cardView.setLayoutParams(lp);
        return cardView;
    }

    private AppCompatTextView getHeader() {
        AppCompatTextView header = new AppCompatTextView(getActivity());
        header.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.opensans_bold));
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        header.setTextColor(getResources().getColor(R.color.ui_mode_black_text));
        // A weight of 1 lets the header fill the remaining width of a horizontal row, pushing the
        // icon to the end.
        LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        tvParam.setMargins(convertDpToPx(4), convertDpToPx(12), convertDpToPx(4), convertDpToPx(12));
        header.setLayoutParams(tvParam);
        return header;
    }

    private TouchyWebView getDesc() {
        TouchyWebView d = new TouchyWebView(getActivity());
        d.getSettings().setLoadWithOverviewMode(true);
        d.setScrollbarFadingEnabled(false);
        d.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        d.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        d.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return d;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Opens AttachmentFragment with the tagged attachment passed as a Serializable under the
        // key "attachment".
        if(view.getTag() != null && view.getTag() instanceof AttachmentRealmObject)
            FragmentHelper.addPage(this, new AttachmentFragment(), "attachment", (Serializable) view.getTag());
    }

    @Override
    public boolean setExtraSpace() {
        return false;
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return null;
    }
}
