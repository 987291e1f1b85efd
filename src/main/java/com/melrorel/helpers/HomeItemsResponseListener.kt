package com.melrorel.helpers

import com.melrorel.entities.HomeConteinerEntity

/**
 * Receives the home sections built by DataManagerForHomePage, each time a section is ready.
 */
interface HomeItemsResponseListener {
    fun itemsResponseListener(entities: ArrayList<HomeConteinerEntity>)
}
