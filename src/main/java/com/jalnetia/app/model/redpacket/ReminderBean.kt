/*
 * Pairs a Float ratio with a Long threshold in a mutable data class.
 */
package com.jalnetia.app.model.redpacket

data class ReminderBean(var ratio: Float, var threshold: Long)
