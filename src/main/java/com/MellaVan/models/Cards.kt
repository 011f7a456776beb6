/*
 * Wraps a list of card records under a single results property.
 */
package com.MellaVan.models

data class Cards( val results : List<CardStruct>
)
