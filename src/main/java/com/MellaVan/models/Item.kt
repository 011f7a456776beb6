/*
 * Item identified by an unsigned ID; Card looks items up by it.
 */
package com.MellaVan.models

data class Item(val id: UInt)
