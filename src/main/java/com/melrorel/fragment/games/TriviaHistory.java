package com.melrorel.fragment.games;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's total points per trivia set, kept on the device (".triviaHistory" preferences).
 */
public class TriviaHistory {

    private final SharedPreferences preferences;

    public TriviaHistory(Context context) {
        preferences = context.getSharedPreferences(".triviaHistory", Context.MODE_PRIVATE);
    }

    /**
     * apply() writes to disk in the background, but a read right after it already returns the new
     * value.
     */
    public void setTotalPoints(long triviaSetId, int totalPoints) {
        preferences.edit().putInt("total_" + triviaSetId, totalPoints).apply();
    }

    public int getTotalPoints(long triviaSetId) {
        // A trivia set that was never saved reads as 0 points.
        return preferences.getInt("total_" + triviaSetId, 0);
    }
}
