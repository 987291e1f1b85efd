package com.melrorel.helpers

import java.lang.ref.WeakReference

fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)

fun <T> T.toWeakReference(): WeakReference<T> = WeakReference(this)

/**
 * Adds the items not already held; on a set, items equal to held ones are dropped, so the held
 * order stays and new items go at the end.
 */
fun <T> MutableCollection<T>.update(items: Collection<T>) {
    addAll(items.filterNot { it in this })
}
