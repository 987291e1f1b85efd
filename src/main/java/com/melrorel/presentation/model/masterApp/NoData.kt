/*
 * Single shared placeholder entry whose id reuses the Android resource id no_data.
 */
package com.melrorel.presentation.model.masterApp

import com.melrorel.bigisland.R

object NoData : MasterAppModel {
    override val id: Int = R.id.no_data
}
