/*
 * Shows the given progress view; a null view is ignored.
 */
package com.melrorel.presentation.ui.masterApp

import com.melrorel.utils.ProgressView

internal fun showProgressView(progress: ProgressView?) {
    progress?.show()
}
