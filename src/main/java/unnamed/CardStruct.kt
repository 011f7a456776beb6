/*
 * Mutable data class for one card; only id and backImg are non-nullable.
 */
package unnamed

data class CardStruct(
    var id : String,
    var frontImg :String?,
    var backImg :String,
    var audio :String?,
    var video :String?,
    var description :String?,
    var mantra :String?,
    var flipped  : Boolean?)
