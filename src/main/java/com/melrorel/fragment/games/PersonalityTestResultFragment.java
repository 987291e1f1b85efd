/*
 * Scores the test and shows the winning personality's image, name, congratulation text and
 * description, with video, share and close actions. When no personality wins, only the close
 * action is offered. Sharing captures the result content as a bitmap with the brand logo in place
 * of the description. It saves the bitmap as a PNG under the app's files directory and passes its
 * content URI to FragmentHelper.share.
 */
package com.melrorel.fragment.games;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.melrorel.activity.VideoActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.entities.PersonalityEntity;
import com.melrorel.entities.realm.VideoRealmModel;
import com.melrorel.fragment.FragmentHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PersonalityTestResultFragment extends PersonalityTestBaseFragment {

    private ResourceImageView imageResult;
    private TextView resultTitle;
    private TextView resultInfo;
    private PersonalityEntity personality;
    private ScrollView scrollConten;
    private View brandLogo;
    private TextView resultDescription;
    private View personalityTestResultContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personality_test_result, container, false);

        imageResult = view.findViewById(R.id.image_result);
        resultTitle = view.findViewById(R.id.result_title);
        resultInfo = view.findViewById(R.id.result_info);
        brandLogo = view.findViewById(R.id.brand_logo);
        scrollConten = view.findViewById(R.id.scroll_content);
        resultDescription = view.findViewById(R.id.result_description);
        personalityTestResultContent = view.findViewById(R.id.personality_test_result_content);

        // calculateResult() returns null when nothing was selected; only closing is offered then.
        personality = test_entity.calculateResult();
        if (personality == null) {
            view.findViewById(R.id.show_video).setVisibility(View.GONE);
            view.findViewById(R.id.share).setVisibility(View.GONE);
            view.findViewById(R.id.close).setOnClickListener(v -> goBack());
            return view;
        }
        imageResult.setImageUrl(personality.getImage());
        imageResult.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        resultTitle.setText(personality.getName());
        resultInfo.setText(personality.getCongrats_text());
        resultDescription.setText(personality.getDescription());

        if(personality.getApp_video() != null)
            view.findViewById(R.id.show_video).setOnClickListener(v -> playVideo(personality.getApp_video()));
        else
            view.findViewById(R.id.show_video).setVisibility(View.GONE);

        view.findViewById(R.id.share).setOnClickListener(v -> share());
        view.findViewById(R.id.close).setOnClickListener(v -> goBack());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The run is rewound once the result view exists, so the next nextQuestion starts again
        // from the first question.
        test_entity.resetQuestion();
    }

    @Override
    public void refresh() {
        super.refresh();
        setBackClass(PersonalityTestIntroFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackClass(PersonalityTestIntroFragment.class);
    }

    void playVideo(VideoRealmModel video) {
        // A missing or empty Android video does nothing, so the button can stay visible without
        // effect.
        if(video.getAndroid_video() != null && video.getAndroid_video().length() > 0) {
            Intent gotoVideo = new Intent(getActivity(), VideoActivity.class);
            // VideoActivity receives only the video id and a landscape flag.
            gotoVideo.putExtra("entity_id", video.getId());
            gotoVideo.putExtra("landscape", true);

            startActivity(gotoVideo);
        }

    }

    public void share() {
        scrollConten.scrollTo(0, 0);

        // For the capture the logo is shown and the description hidden; both are restored right
        // after the bitmap is cropped.
        brandLogo.setVisibility(View.VISIBLE);
        resultDescription.setVisibility(View.INVISIBLE);

        brandLogo.forceLayout();
        // The logo is measured and laid out by hand because no layout pass runs before the drawing
        // cache is built later in this same call.
        brandLogo.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int top = resultInfo.getBottom();
        // Example: on a 1080 px wide screen margin5 is 216, so the logo spans x 216 to 864 and is
        // 216 px tall, starting just below resultInfo.
        int margin5 = getResources().getDisplayMetrics().widthPixels / 5;
        brandLogo.layout(margin5, top, getResources().getDisplayMetrics().widthPixels - margin5, top + margin5);

        // bottom is where the crop ends: the logo's bottom, shifted by the scroll view's top
        // within the content view.
        int bottom = scrollConten.getTop() + brandLogo.getBottom();

        personalityTestResultContent.setDrawingCacheEnabled(true);
        personalityTestResultContent.buildDrawingCache();
        Bitmap bm = personalityTestResultContent.getDrawingCache();
        // Keeps the full width and rows 0 to bottom, dropping everything below the logo; a bottom
        // larger than the cache height makes createBitmap throw.
        Bitmap croppedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bottom);
        personalityTestResultContent.destroyDrawingCache();

        brandLogo.setVisibility(View.GONE);
        resultDescription.setVisibility(View.VISIBLE);

        // Shares the saved image with the personality's name and description; the URI is null when
        // saving failed.
        FragmentHelper.share(getLocalBitmapUri(croppedBitmap), personality.getName(), personality.getDescription(), this, getActivity());
    }

    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file =  new File(getActivity().getFilesDir(), "images");
            if(!file.exists())
                file.mkdirs();
            // A timestamp in the name gives each share its own file instead of overwriting the
            // last one.
            file = new File(file, "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority is the package name plus .provider, which has to match a FileProvider
            // declared for this app.
            bmpUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
}
