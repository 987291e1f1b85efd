package com.melrorel.helpers

import java.lang.ref.WeakReference

fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)

fun <T> T.toWeakReference(): WeakReference<T> = WeakReference(this)
