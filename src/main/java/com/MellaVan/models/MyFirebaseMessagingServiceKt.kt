package com.MellaVan.models

/**
 * A new value here creates a separate channel, and users' settings on the old channel stay behind.
 */
const val channelId = "notif_channnel"
const val channelName = "com.Mellavan"
