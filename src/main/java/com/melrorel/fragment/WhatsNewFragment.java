/*
 * Shows a one-off announcement page built from a locally stored popup entity, and lets the user
 * either continue into the app's page sequence or open a companion app. On creation it removes the
 * popup extra from the activity's intent and stores a fixed preference value, then loads the
 * entity with key 1 and fills the header, the HTML message and the button visibility. Links in the
 * message are replaced with clickable spans. These send the app's own dream, news, event and
 * package links to in-app pages, and any other URL to an ACTION_VIEW intent.
 */
package com.melrorel.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;

import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.entities.WhatsNewPopupEntity;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.helpers.DimensionExtensionsKt;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import kotlin.Unit;

public class WhatsNewFragment extends BaseFragment implements View.OnClickListener {

    private WhatsNewPopupEntity entity;
    private AppCompatImageView logo;
    private AppCompatTextView text;
    private AppCompatTextView buttonContinue, buttonGoTo, label;

    public static WhatsNewFragment newInstance() {
        return new WhatsNewFragment();
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.whatsnew_fragment, container, false);

        // The extra is removed from the activity's own intent, so any later check of that same
        // intent no longer finds the popup request.
        if(this.getActivity().getIntent() != null) {
            if (this.getActivity().getIntent().hasExtra("whats_new_popup")) {
                this.getActivity().getIntent().removeExtra("whats_new_popup");
            }
        }
        SharedPreferences prefs =
                this.getActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("popup_version_to_show", "7.0");

        logo = (AppCompatImageView)v.findViewById(R.id.logo);
        // commit writes synchronously and only needs to follow putString; the view lookup between
        // them does not affect the stored value.
        editor.commit();
        logo.setColorFilter(getFirstColor());

        label = (AppCompatTextView) v.findViewById(R.id.header);
        text = (AppCompatTextView) v.findViewById(R.id.text);
        buttonContinue = (AppCompatTextView) v.findViewById(R.id.button_continue);
        buttonContinue.setOnClickListener(this);
        buttonGoTo = (AppCompatTextView) v.findViewById(R.id.button_go_to_app);
        buttonGoTo.setOnClickListener(this);
        // When no entity is stored under key 1, setData is skipped and the header, text and both
        // buttons keep their inflated layout state.
        entity = RealmManager.getSingleObject(1, WhatsNewPopupEntity.class);
        if (entity != null) {
            setData();
        }
        return v;
    }

    @Override
    protected void applyWindowInsets(int top, int bottom) {
        super.applyWindowInsets(top, bottom);
        // The logo's top margin is the system inset plus 30 dp, truncated to int. For example, a
        // top inset of 24 with dp(30) giving 90.0 yields a margin of 114; the other margins are
        // reset to 0.
        ViewKt.updateLayoutParams(logo, params -> {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.setMargins(0, (int) (top + DimensionExtensionsKt.dp(30)), 0, 0);
            return Unit.INSTANCE;
        });
    }

    private void setData() {
        // A null or empty title or message leaves the matching view with its layout text.
        if (((entity.getTitle() != null)) && (entity.getTitle().length() > 0)) {
            label.setText(entity.getTitle());
        }
        if ((entity.getMessage() != null) && (entity.getMessage().length() > 0)) {
            setTextViewHTML(getContext(), this, text, entity.getMessage());
        }
        // if companion is defined show go to app button
        if (entity.isRedirect_to_main_app() &&
                (entity.getCompanion() != null) &&
                (entity.getCompanion().getBundle() != null) &&
                (entity.getCompanion().getBundle().length() > 0) &&
                (entity.getCompanion().getGoogleStoreUrl() != null) &&
                ((entity.getCompanion().getGoogleStoreUrl().length() > 0))) {
            // The continue button is hidden here, but the display-flag check below runs afterwards
            // and sets its final visibility in both branches.
            buttonGoTo.setVisibility(View.VISIBLE);
            buttonContinue.setVisibility(View.GONE);
        } else {
            buttonGoTo.setVisibility(View.GONE);
        }
        if (entity.isDisplay_continue_button()) {
            buttonContinue.setVisibility(View.VISIBLE);
        } else {
            buttonContinue.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The companion's bundle is used as a package name. If appInstalledOrNot reports it
        // installed, its launch intent is started with an extra carrying Config.wsCompanion;
        // otherwise the companion's store URL is opened with ACTION_VIEW.
        if (v.getId() == R.id.button_go_to_app)
        {
            // go to the other app
            if (appInstalledOrNot(entity.getCompanion().getBundle())) {
                try {
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity; the resulting exception is caught and the tap does nothing.
                    Intent i = getActivity().getPackageManager()
                            .getLaunchIntentForPackage(entity.getCompanion().getBundle());
                    Bundle mBundle = new Bundle();
                    i.putExtra("open_app_redirect_to", Config.wsCompanion);
                    startActivity(i);
                } catch (Exception e) {
                }
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(entity.getCompanion().getGoogleStoreUrl())));
                } catch (ActivityNotFoundException anfe) {
                }
            }
        } else if (v.getId() == R.id.button_continue) {
            // Continue hands control to MainActivity's page sequence only when this page is hosted
            // by MainActivity; in any other host the tap has no effect.
            if ((getActivity() != null) && (getActivity() instanceof MainActivity)) {
                ((MainActivity)getActivity()).startFragmentSequence();
            }
        }
    }

    /**
     * Html.fromHtml turns the markup into spans. The result is copied into a
     * SpannableStringBuilder so each URLSpan can be swapped for a custom click handler.
     * LinkMovementMethod is needed for taps on the text to reach those spans at all.
     */
    private void setTextViewHTML(final Context context, final Fragment fragment , AppCompatTextView text, String html)
    {
        if (html != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(html);
            CharSequence sequence = Html.fromHtml(stringBuilder.toString());
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
            URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);

            for (final URLSpan span : urls) {
                LLog.INSTANCE.e("url",span.getURL());
                makeLinkClickable(context, fragment, strBuilder, span);
            }

            text.setText(strBuilder);
            text.setMovementMethod(new LinkMovementMethod());
        }
    }

    private void makeLinkClickable(final Context context, final Fragment fragment, SpannableStringBuilder strBuilder, final URLSpan span)
    {
        // The new span reuses the old span's start, end and flags, so it covers exactly the same
        // linked text.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                LLog.INSTANCE.e("click", "click");
                try {
                if (context != null) {
                    if (span.getURL().contains("melrorel://dream/")) {
                        //deeplink dream
                        String url = span.getURL().split("melrorel://dream/")[1];
                        String[] steps = url.split("\\?");
                        for (int i = 0; i < steps.length; i++)
                            LLog.INSTANCE.e("steps", i + " " + steps[i] + " aa");
                        String dream = steps[0];
                        if (dream != null) {
                            // Integer.parseInt throws NumberFormatException on a non-numeric id,
                            // and the tap is then ignored. Ids of 0 or below are ignored.
                            int dreamId = Integer.parseInt(dream);
                            if (dreamId > 0 && steps.length > 1) {
                                if (steps[1].contains("isLimited=false")) {
                                    FragmentHelper.addPage(context, NewDreamFragment.newInstance(dreamId));
                                } else if (steps[1].contains("isLimited=true")) {
                                    FragmentHelper.addPage(context, LimitedFeaturesDreamPageFragment.newInstance(dreamId));
                                }
                            }
                        }
                    } else if (span.getURL().contains("melrorel://news/")) {
                        //deeplink news
                        String news = span.getURL().split("melrorel://news/")[1];
                        news = news.split("\\?")[0];
                        if (news != null) {
                            int newsId = Integer.parseInt(news);
                            if (newsId > 0) {
                                //go to the news detail
                                FragmentHelper.addPage(context, NewsFragment.newInstance(newsId));
                            }
                        }
                    } else if (span.getURL().contains("melrorel://event/")) {
                        //deeplink event
                        String events = span.getURL().split("melrorel://event/")[1];
                        // Event links follow the same id parsing, and the hosting fragment is also
                        // passed to the event detail page.
                        String event = events.split("\\?")[0];
                        if (event != null) {
                            int eventId = Integer.parseInt(event);
                            if (eventId > 0) {
                                //go to the event detail
                                FragmentHelper.addPage(context, EventDetailFragment.newInstance(eventId, fragment));
                            }
                        }
                    } else if (span.getURL().contains("melrorel://package/")) {
                        //deeplink package
                        String packages = span.getURL().split("melrorel://package/")[1];
                        // Package links use the same pattern: the text before any "?" must be a
                        // positive integer id.
                        String packag = packages.split("\\?")[0];
                        if (packag != null) {
                            int packageId = Integer.parseInt(packag);
                            if (packageId > 0) {
                                //go to the package detail
                                FragmentHelper.addPage(context, PackageFragment.newInstance(packageId));
                            }
                        }
                    } else {
                        // Any other URL goes to a generic ACTION_VIEW. Without an app to handle
                        // it, the tap is ignored.
                        LLog.INSTANCE.e("urlclick", span.getURL());
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()));
                        context.startActivity(myIntent);
                    }
                }
                } catch (NumberFormatException | ActivityNotFoundException e) {
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // URLSpan is itself a ClickableSpan, so it is removed to leave only the custom handler on
        // that text range.
        strBuilder.removeSpan(span);
    }

    /**
     * Page hooks read by the base class: extra space on, no menu button, an empty title and no top
     * padding.
     */
    @Override
    public boolean setExtraSpace(){
        return true;
    }
    @Override
    public boolean showMenuButton(){
        return false;
    }
    @Override
    public String getTitle(Resources resources) {
        return "";
    }
    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }
}
