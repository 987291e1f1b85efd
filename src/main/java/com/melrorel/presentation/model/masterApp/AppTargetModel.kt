/*
 * Target app entry whose config picks its button state; its icon may be null.
 */
package com.melrorel.presentation.model.masterApp

data class AppTargetModel(
    override val id: Int,
    val code: String,
    val name: String,
    val icon: String?,
    val config: TargetButtonConfiguration
) : MasterAppModel
