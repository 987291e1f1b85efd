/*
 * Emits a StartDownloadAssets effect carrying the given links through notify.
 */
package com.melrorel.presentation.ui.masterApp

internal fun MasterAppViewModel.notifyStartDownloadAssets(links: List<String>) {
    notify(MasterAppEffect.StartDownloadAssets(links))
}
