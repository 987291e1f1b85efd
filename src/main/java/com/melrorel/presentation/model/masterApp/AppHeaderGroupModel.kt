/*
 * Header entry among the MasterAppModel types, holding only an id and name.
 */
package com.melrorel.presentation.model.masterApp

data class AppHeaderGroupModel(
    override val id: Int,
    val name: String,
) : MasterAppModel
