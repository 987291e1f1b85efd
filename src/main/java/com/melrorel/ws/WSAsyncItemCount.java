/*
 * Runs a set of paged list requests in two passes and reports overall progress. The first pass
 * asks each WSBase for its total item count, which arrives through onTotalCountCalculated and is
 * stored per request. The second pass downloads every request page by page and publishes how many
 * items each page accounts for. The start, progress and finish callbacks arrive on the main
 * thread, while onTotalCountCalculated is called on the background thread.
 */
package com.melrorel.ws;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class WSAsyncItemCount extends AsyncTask<Void, Integer, Void> implements WSBase.TotalCountListener {
    Context mContext = null;

    public interface WsAsyncItemCountListener {
        void onServiceStarted();

        void onTotalCountCalculated(int totalCount);

        void onProgressChanged(int diffInPercentage);

        void onServiceFinished();
    }

    private WsAsyncItemCountListener mListener;
    private int mCalculatedSize = 0;
    /**
     * Holds one count per entry of ws, in the same order; the second pass looks the counts up by
     * index.
     */
    private List<Integer> mItemCounts;
    WSBase[] ws;

    public WSAsyncItemCount(WsAsyncItemCountListener listener, WSBase... ws) {
        this.ws = ws;
        mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (mListener != null) mListener.onServiceStarted();
    }

    @Override
    protected void onPostExecute(Void result) {
        if (mListener != null) mListener.onServiceFinished();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (mListener != null) mListener.onProgressChanged(values[0]);
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (ws == null)
            return null;
        mItemCounts = new ArrayList<>();
        for (WSBase base : ws) {
            String offlineKey = base.mKey;
            int countsBefore = mItemCounts.size();
            try {
                // The "/0/0" suffix asks for the count; the key is restored afterwards.
                base.mKey = offlineKey + "/0/0";
                base.setTotalCountListener(this)
                        .update(null);
                base.mKey = offlineKey;
            } catch (Exception e) {
                e.printStackTrace();
                base.mKey = offlineKey;
                // A failed count request still adds a 0, so that later indexes stay aligned with
                // ws.
                if (mItemCounts.size() == countsBefore) mItemCounts.add(0);
            }
        }
        if (mListener != null) mListener.onTotalCountCalculated(mCalculatedSize);


        for (int i = 0; i < ws.length; i++) {
            WSBase base = ws[i];
            String offlineKey = base.mKey;
            int step = 0;
            try {
                // fetch items page by page, 100 at a time
                do {
                    base.mKey = offlineKey + "/" + step + "/100";
                    base.update(null);
                    // Example: with 250 items, the pages at offsets 0, 100 and 200 publish 100,
                    // 100 and 50; step then reaches 300 and the loop ends.
                    int diff = Math.max(0, Math.min(100, mItemCounts.get(i) - step));
                    publishProgress(diff);
                    step += 100;
                } while (base.returnedNonEmptyList() && step < mItemCounts.get(i));

            }catch (Exception ex){
                ex.printStackTrace();
                base.deserializeError();
            }

        }

        return null;
    }

    public void execute() {
        executeOnExecutor(THREAD_POOL_EXECUTOR);
    }


    @Override
    public void onTotalCountCalculated(int count) {
        // Can be called before doInBackground creates the list, so it creates the list when
        // needed; each call also adds to the running total.
        if (mItemCounts == null) mItemCounts = new ArrayList<>();
        mItemCounts.add(count);
        mCalculatedSize += count;
    }
}
