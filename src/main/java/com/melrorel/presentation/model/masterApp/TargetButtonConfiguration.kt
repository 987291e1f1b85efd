/*
 * Sealed set of button states for an AppTargetModel: six stateless singletons, plus
 * ThirdAppConfig, the only case that carries data, a schema and a store URL.
 */
package com.melrorel.presentation.model.masterApp

sealed interface TargetButtonConfiguration {
    object CurrentAppConfig: TargetButtonConfiguration
    object OfflineReadyAppConfig: TargetButtonConfiguration
    object OfflineNoDataAppConfig: TargetButtonConfiguration
    object InstalledAppConfig: TargetButtonConfiguration
    object DownloadingAppConfig: TargetButtonConfiguration
    object DefaultAppConfig: TargetButtonConfiguration
    data class ThirdAppConfig(
        val schema: String,
        val storeUrl: String
    ): TargetButtonConfiguration
}
