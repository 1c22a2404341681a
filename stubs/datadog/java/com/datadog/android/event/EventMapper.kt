// stubs/datadog (see Datadog.kt): changes each event before it is written.
package com.datadog.android.event

fun interface EventMapper<T : Any> {
    fun map(event: T): T
}
