/*
 * Declares the closed set of one-off effects for the master app screen, each carrying only what
 * its receiver needs; being sealed, a `when` over it can cover every case without an else branch.
 */
package com.melrorel.presentation.ui.masterApp

import com.melrorel.entities.TBAppEntity

sealed interface MasterAppEffect {
    /**
     * Carries no data, so one shared object instance serves every emission.
     */
    object ShowPrevScreen : MasterAppEffect

    data class ShowSwitchAppDialog(val target: TBAppEntity) : MasterAppEffect

    data class ShowOfflineConfirmation(val code: String) : MasterAppEffect

    data class ShowManageAppScreen(val code: String) : MasterAppEffect

    data class OpenThirdApp(val appLink: String) : MasterAppEffect

    data class OpenStore(val storeLink: String) : MasterAppEffect

    data class OpenTarget(val code: String) : MasterAppEffect

    data class StartDownloadAssets(val assetLinks: List<String>) : MasterAppEffect

    data class OpenCategoryList(val items: ArrayList<TBAppEntity>) : MasterAppEffect
}
