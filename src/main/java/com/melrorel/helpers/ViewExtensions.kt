package com.melrorel.helpers

import android.content.Context
import android.content.pm.PackageManager
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.melrorel.nationalparks.R

/**
 * Loads [url] into the view, showing the bundled placeholder while loading and for a missing or
 * broken image.
 */
fun ImageView.loadImage(url: String?) {
    // Glide.with(this) ties the request to the view's host, so it stops when that host goes away.
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.noimage160)
        .error(R.drawable.noimage160)
        .into(this)
}

/**
 * Pixels for [value] dp, by the system display density (see Int.dp).
 */
fun getDp(value: Int): Int = value.dp

/**
 * [packageName] is looked up as an installed package; any lookup failure counts as not installed.
 */
fun appInstalledOrNot(context: Context, packageName: String?): Boolean {
    // A null or blank name counts as not installed without a lookup.
    if (packageName.isNullOrBlank()) return false
    return try {
        context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
