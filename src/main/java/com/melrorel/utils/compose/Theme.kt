/*
 * Defines an Open Sans font family and three black 12 sp text styles that differ only in weight.
 */
package com.melrorel.utils.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melrorel.bigisland.R

/**
 * Each weight maps to its own font resource; the styles below capture this value when they are
 * initialized, so reassigning it later leaves them unchanged.
 */
var fonts: FontFamily = FontFamily(
    Font(R.font.opensans_regular, weight = FontWeight.Normal),
    Font(R.font.opensans_bold, weight = FontWeight.Bold),
    Font(R.font.opensans_semibold, weight = FontWeight.SemiBold)
)
val fontRegular = TextStyle(color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Normal,
    fontFamily = fonts)
val fontBold = TextStyle(color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Bold,
    fontFamily = fonts)
val fontSemiBold = TextStyle(color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
    fontFamily = fonts)
