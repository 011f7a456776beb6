package com.MellaVan.models

import android.graphics.Color

/**
 * Both colors are parsed once, when this object is first accessed.
 */
object CustomColor {
    val lightGray: Int = Color.parseColor("#lightGrayColorCode") // Replace with the actual color code for light gray
    val menuBgColor: Int = Color.parseColor("#MenuBGColorCode") // Replace with the actual color code for menu background
}
