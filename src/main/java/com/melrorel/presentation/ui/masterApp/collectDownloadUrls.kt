/*
 * Gathers each code's asset URLs, skipping empty results, and passes the combined list to the
 * download notifier on the main thread.
 */
package com.melrorel.presentation.ui.masterApp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MasterAppViewModel.collectDownloadUrls(codes: List<String>) {
    val urlsDownload = ArrayList<String>()
    codes.forEach { code ->
        val urls = getUrlList(code, false)
        if (urls.isNotEmpty()) urlsDownload.addAll(urls)
    }
    withContext(Dispatchers.Main) {
        notifyStartDownloadAssets(urlsDownload)
    }
}
