/*
 * Category entry among the MasterAppModel types; its image may be null.
 */
package com.melrorel.presentation.model.masterApp

data class AppCategoryGroupModel(
    override val id: Int,
    val name: String,
    val size: Int,
    val image: String?,
): MasterAppModel
