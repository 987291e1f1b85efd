/*
 * Displays an image from a URL that Coil loads asynchronously, with crossfade and both memory and
 * disk caching enabled.
 */
package com.melrorel.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Precision
import kotlinx.coroutines.Dispatchers

@Composable
fun ImageFromUrl(modifier: Modifier, url: String, contentScale: ContentScale = ContentScale.Fit) {
    // Keying on url resets this subtree's remembered state whenever the URL changes.
    key(url) {
        val context = LocalContext.current
        // Fetching runs on the IO dispatcher, and interception and decoding run on Default;
        // inexact precision lets the loaded image differ from the target size.
        AsyncImage(model = ImageRequest.Builder(context)
            .data(url)
            .crossfade(true)
            .interceptorDispatcher(Dispatchers.Default)
            .fetcherDispatcher(Dispatchers.IO)
            .decoderDispatcher(Dispatchers.Default)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .precision(Precision.INEXACT)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build(),
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale)
    }
}
