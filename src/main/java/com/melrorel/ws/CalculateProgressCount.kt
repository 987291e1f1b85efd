/*
 * Asks each given service, in the background, for its total count. It adds up the counts reported
 * back through onTotalCountCalculated, passes the sum to the listener, and finally signals
 * completion from onPostExecute.
 */
package com.melrorel.ws

import android.os.AsyncTask

class CalculateProgressCount(var listener: CalculateProgressCountListener,
                             vararg val ws: WSBase) :
        AsyncTask<Any, Any, Any>(),
        WSBase.TotalCountListener {

    interface CalculateProgressCountListener {
        fun onCountServicesFinished()
        fun onTotalCount(count: Int)
    }

    var totalCount = 0

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg p0: Any?) {
        for (s in ws) {
            // The key is saved so it can be restored after the counting update has run with the
            // suffixed key.
            val mKey = s.mKey
            try {
                s.mKey = mKey + "/0/0" // Set to services what all count
                s.setTotalCountListener(this).update(null)
                s.mKey = mKey
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
        // onTotalCount runs on the background thread, before onCountServicesFinished is called
        // from onPostExecute.
        listener.onTotalCount(totalCount)
    }

    override fun onTotalCountCalculated(count: Int) {
        totalCount += count
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: Any?) {
        super.onPostExecute(result)
        listener.onCountServicesFinished()
    }
}
