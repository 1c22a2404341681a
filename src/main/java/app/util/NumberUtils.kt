/*
 * Treats a null Long as zero, so null gives 0L.
 */
package app.util

fun Long?.orZero(): Long = this ?: 0L
