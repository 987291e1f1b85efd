/*
 * Shows one trivia question answered by tapping a point on a map. The player drops a single
 * marker. The first button press measures the marker's distance from the true point against the
 * selection distance, draws a green or red circle and posts the answer. The second press
 * broadcasts the next-page intent. An optional countdown bar measures the answer time. Every
 * MapView lifecycle call is passed on from the matching fragment callback.
 */
package com.melrorel.fragment.games;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.vr.cardboard.ThreadUtils;
import com.melrorel.bigisland.R;
import com.melrorel.component.ProgressLineView;
import com.melrorel.component.TypefacedButton;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.entities.UniLatLng;
import com.melrorel.utils.LLog;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSTriviaSet;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TriviaLocationQuestion extends TriviaQuestionBase {

    private MapView map;
    private TypefacedTextView questionContainer;
    private TextView timeContainer;
    private TypefacedButton nextButton;
    private ProgressLineView progressLine;
    /**
     * checked becomes true when the answer is checked. After that, map taps are ignored and the
     * button moves to the next page.
     */
    boolean checked = false, correct = false;
    /**
     * Read from the progress line when the player answers or the time runs out. It is sent only
     * when greater than zero.
     */
    int time_answer;

    private GoogleMap googleMap;

    private LatLng checked_position = null;

    public static TriviaLocationQuestion newInstance(Bundle data){
        TriviaLocationQuestion t = new TriviaLocationQuestion();
        t.setArguments(data);
        return t;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            parseArgs(getArguments());
        }
        LLog.INSTANCE.i("TRIVIA", "set trivia position " + trivia_position);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_trivia_location_question, container, false);
        map = (MapView) v.findViewById(R.id.map_view);
        map.onCreate(savedInstanceState);
        // googleMap stays null until this callback runs. Map taps are handled only after
        // onMapLoaded, so taps made while the map loads are ignored.
        map.getMapAsync(googleMap -> {
            this.googleMap = googleMap;
            this.googleMap.setOnMapLoadedCallback(this::onMapLoaded);
        });
        questionContainer = v.findViewById(R.id.questionContainer);
        timeContainer = v.findViewById(R.id.timeContainer);
        nextButton = v.findViewById(R.id.nextTriviaQuestion);
        progressLine = v.findViewById(R.id.progressLine);

        questionContainer.setText(question.getQuestion());

        nextButton.setVisibility(View.VISIBLE);
        nextButton.setText(R.string.check_answers);
        // The button stays disabled until the first map tap sets checked_position. As a result,
        // checkPosition is only reached once a position exists.
        nextButton.setEnabled(false);
        nextButton.setAlpha(0.7f);
        nextButton.setOnClickListener((view) -> {
            if (checked) {
                getActivity().sendBroadcast(new Intent("com.melrorel.Game.NextPage"));
            } else {
                // The label is changed before the check because from now on the button moves to
                // the next page. has_next decides between "next question" and "finish".
                nextButton.setText(has_next ? R.string.next_question : R.string.finish);
                checkPosition();
            }
        });

        if (question.getTimer_countdown() > 0) {
            // When the countdown ends, endTime only records the time. The answer is not checked
            // automatically.
            progressLine.decreasing(question.getTimer_countdown(), this::endTime);
            progressLine.setVisibility(View.VISIBLE);
        }
        else{
            progressLine.setVisibility(View.GONE);
        }

        // A positive progress clears the text. Otherwise the remaining seconds are shown while
        // they are above zero.
        progressLine.setProgressLineListener((progress, seconds) -> {
            if (getActivity() != null) {
                ThreadUtils.runOnUiThread(() -> {
                    if (progress > 0)
                        timeContainer.setText("");
                    else {
                        if (seconds > 0) {
                            String text = String.format(Locale.getDefault(), "%s %d", getString(R.string.time_left), seconds);
                            timeContainer.setText(text);
                        }
                    }
                });
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (map != null)
            map.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (map != null)
            map.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (map != null)
            map.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (map != null)
            map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (map != null)
            map.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (map != null)
            map.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed and set to null here, so the null checks in the later lifecycle
        // calls skip it.
        if (map != null) {
            map.onDestroy();
            map = null;
        }
        super.onDestroyView();
    }

    void onMapLoaded(){
        // Math.random() - 0.5 falls in [-0.5, 0.5), so each axis moves by up to half of
        // random_distance. For example, a random_distance of 0.02 with a random value of 0.75
        // gives +0.005. The camera therefore does not center exactly on the answer.
        double lat = question.getRandom_distance() * (Math.random() - 0.5);
        double lon = question.getRandom_distance() * (Math.random() - 0.5);
        UniLatLng position = new UniLatLng(question.getLat(), question.getLon()).move(lat, lon);
        CameraUpdate zoom = position.getGoogleZoom(question.getZoom_distance());
        googleMap.animateCamera(zoom);
        googleMap.setOnMapClickListener(this::clickOnMap);
    }

    void clickOnMap(LatLng position){
        if (!checked) {
            checked_position = position;
            nextButton.setAlpha(1.0f);
            nextButton.setEnabled(true);
            // The map is cleared so that only the newest marker is shown.
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(position));
        }
    }

    void answered(){
        // The time is taken before the bar is stopped and hidden.
        time_answer = progressLine.getTime();
        progressLine.stop();
        progressLine.setVisibility(View.GONE);
    }

    void endTime(){
        progressLine.setVisibility(View.GONE);
        time_answer = progressLine.getTime();
    }

    void checkPosition(){
        float[] distance = new float[1];
        // Location.distanceBetween writes the distance in meters into distance[0].
        Location.distanceBetween(question.getLat(), question.getLon(), checked_position.latitude, checked_position.longitude, distance);

        answered();
        checked = true;
        // The comparison is strict. With a selection distance of 500, a distance of 499.9 is
        // correct and 500 is not.
        correct = (distance[0] < question.getSelection_distance());

        if (correct) {
            drawResultCircle(Color.GREEN);
        } else {
            drawResultCircle(Color.RED);
        }

        sendResult(correct, checked_position.latitude, checked_position.longitude);
    }

    /**
     * Builds {triviaset_id, all_answers:[{trivia_id, time_answer?, answers:[{correct, lat,
     * lon}]}]}, holding exactly one question and one answer.
     */
    private void sendResult(boolean correct, double lat, double lon){
        try {
            JSONArray array = new JSONArray();
            JSONObject obj1 = new JSONObject();
            obj1.put("correct", correct);
            obj1.put("lat", lat);
            obj1.put("lon", lon);
            array.put(obj1);

            obj1 = new JSONObject();
            obj1.put("trivia_id", question.getId());
            if (time_answer > 0) {
                obj1.put("time_answer", time_answer);
            }
            obj1.put("answers", array);

            array = new JSONArray();
            array.put(obj1);

            obj1 = new JSONObject();
            obj1.put("triviaset_id", triviaset_id);
            obj1.put("all_answers", array);


            // The answer is posted only when the player is logged in. Otherwise nothing is sent
            // and no points are shown.
            if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                new WSTriviaSet(getActivity(), obj1, (points, total) -> {
                    // The total is stored straight from the callback, while the points label is
                    // updated on the UI thread.
                    setTotalPoints(total);
                    runOnUiThread(() -> {
                        String text = String.format(Locale.getDefault(), "%s +%d", getString(R.string.points), points);
                        timeContainer.setText(text);
                    });
                }).async();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void drawResultCircle(int color){
        if (googleMap != null) {
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.center(new LatLng(question.getLat(), question.getLon()));
            circleOptions.radius(question.getSelection_distance());
            circleOptions.strokeColor(color);
            // The mask keeps the RGB bits and caps alpha at 0x30. For example, Color.GREEN,
            // 0xFF00FF00, becomes 0x3000FF00, a fill at about 19% opacity.
            circleOptions.fillColor(color & 0x30ffffff);
            circleOptions.strokeWidth(1f);
            googleMap.addCircle(circleOptions);
        }
    }
}
