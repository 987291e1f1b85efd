package com.melrorel.helpers

import com.melrorel.services.OfflineDownloaderService

/**
 * Offline download progress as forwarded by MainActivity from the downloader's broadcasts: the
 * service state, the download setting (the companion code), the R.id of the part in progress and
 * its sizes (0 where the part has none).
 */
interface OfflineFragmentNotifierInterface {
    fun downloadStatusChange(
        serviceState: OfflineDownloaderService.State?,
        code: String?,
        lastPart: Int,
        totalDownloadSize: Double,
        fullSize: Double
    )
}
