/*
 * Wraps a list of CardStruct entries under a single results field.
 */
package unnamed

data class Cards (
    val results  : List< CardStruct>

)
