/*
 * Talks to the v2 "triviaset" API in three modes: listing trivia sets, fetching one set's details
 * (optionally for a given item), and posting a user's answers to get a score. Each constructor
 * stores exactly one of the three listeners. The state it sets decides the branch in
 * deserializeResponse: a non-null postJson means a submitted result, a positive id means details,
 * and anything else is read as a list under "objects". The result constructor copies only
 * "all_answers" and "triviaset_id" from the caller's data, adds a "user" object, and adds the
 * username when one is set.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.config.Config;
import com.melrorel.entities.TriviaDetailEntity;
import com.melrorel.fragment.games.ScavengerHuntHelper;
import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.utils.LLog;
import com.melrorel.utils.TBSession;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSTriviaSet extends WSBaseNew {
    private WSTriviaSetListener d_listener;
    private WSTriviaListListener l_listener;
    private WSTriviaSetResultListener r_listener;
    /**
     * The list constructor sets this to -1 and the detail constructors set it to item_id; the
     * result constructor leaves it at the default 0.
     */
    private long id;

    public interface WSTriviaSetResultListener {
        void triviaDetailResponse(int points, int total);
    }

    public interface WSTriviaSetListener {
        void triviaDetailResponse(TriviaDetailEntity details);
    }

    public interface WSTriviaListListener {
        void triviaListResponse(ArrayList<TriviaDetailEntity> trivias);
    }

    /**
     * получение списка словин
     *
     * @param context
     * @param listener
     */
    public WSTriviaSet(Context context, WSTriviaListListener listener) {
        super(context, "triviaset", getCompainAndGroup(), "api", "v2");

        l_listener = listener;
        id = -1;
    }

    /**
     * получение деталей по заданной сущности
     *
     * @param context
     * @param item_id
     * @param listener
     */
    public WSTriviaSet(Context context, long item_id, WSTriviaSetListener listener) {
        // With an item_id of 0 or less, the path is plain "triviaset/" and id is not positive, so
        // the reply is read as a list, which only l_listener receives.
        super(context, "triviaset/" + (item_id > 0 ? (item_id + "/") : ""), getCompainAndGroup(), "api", "v2");

        d_listener = listener;
        id = item_id;
    }

    /**
     * поулчение списка вопросов для словины
     *
     * @param context
     * @param item_id
     * @param trivia_id
     * @param listener
     */
    public WSTriviaSet(Context context, long item_id, long trivia_id, WSTriviaSetListener listener) {
        // The slash comes after the id, e.g. id 7 gives "triviaset/7/". trivia_id is sent as
        // "&item=" only when positive.
        super(context, "triviaset/" + (item_id > 0 ? (item_id + "/") : ""), getCompainAndGroup() + (trivia_id > 0 ? "&item=" + trivia_id : ""), "api", "v2");

        d_listener = listener;
        id = item_id;
    }

    /**
     * отправка результатов по тривиалу
     *
     * @param context
     * @param data
     * @param listener
     */
    public WSTriviaSet(Context context, JSONObject data, WSTriviaSetResultListener listener) {
        super(context, "triviaset/", getCompainAndGroup(), "api", "v2");

        r_listener = listener;

        if (data != null) {
            try {
                // This JSONObject constructor copies only the named keys that exist in data and
                // drops every other field.
                postJson = new JSONObject(data, new String[]{"all_answers", "triviaset_id"});

                // build 'user' object
                JSONObject user = new JSONObject();
                user.put("app", Config.wsCompanion);
                user.put("device_id", DeviceUuidFactory.getDeviceUuid(context));
                user.put("session_id", TBSession.getInstance(context).getSessionId());
                postJson.put("user", user);

                // An empty username is left out of the payload.
                String username = ScavengerHuntHelper.getUserName(context);
                if (username.length() > 0)
                    postJson.put("username", username);
            } catch (Exception e) {
                // Any failure while building the payload resets postJson to null, so the reply is
                // then read as a list rather than a score, since id is 0 here.
                e.printStackTrace();
                postJson = null;
            }
        }
    }

    @Override
    protected void deserializeResponse() {
        LLog.INSTANCE.d("WSTriviaSet", "" + responseCode);
        LLog.INSTANCE.d("WSTriviaSet", String.valueOf(responseString));
        if (jsonResponse != null) {
            // Only the result constructor sets postJson, so a non-null value marks a submission.
            if (postJson != null) {
                try {
                    // optInt gives 0 for a missing "points" or "total_points".
                    int points = jsonResponse.optInt("points");
                    int total = jsonResponse.optInt("total_points");

                    if (r_listener != null)
                        r_listener.triviaDetailResponse(points, total);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id > 0) {
                if (d_listener != null)
                    d_listener.triviaDetailResponse(new TriviaDetailEntity(jsonResponse, mContext));
            } else {
                try {
                    ArrayList<TriviaDetailEntity> trivias = new ArrayList<>();
                    // A reply without an "objects" array leaves items null; the outer catch then
                    // absorbs the failure, and the list listener is not called.
                    JSONArray items = jsonResponse.optJSONArray("objects");
                    for (int i = 0; i < items.length(); i++) {
                        // One trivia that fails to parse is logged and skipped, and the rest are
                        // still returned.
                        try {
                            TriviaDetailEntity trivia = new TriviaDetailEntity(items.getJSONObject(i), mContext);
                            trivias.add(trivia);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (l_listener != null)
                        l_listener.triviaListResponse(trivias);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void deserializeError() {

        // Errors report null to the detail and list listeners; r_listener gets no call.
        if (d_listener != null)
            d_listener.triviaDetailResponse(null);

        if (l_listener != null)
            l_listener.triviaListResponse(null);
    }
}
