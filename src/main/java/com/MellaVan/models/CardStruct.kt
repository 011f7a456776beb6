/*
 * Mutable card record; loaddata sets images to empty strings and flipped false.
 */
package com.MellaVan.models

data class CardStruct(
    var id: String,
    var frontImg: String?,
    var backImg: String,
    var audio: String?,
    var video: String?,
    var description: String?,
    var mantra: String?,
    var flipped: Boolean?
)
