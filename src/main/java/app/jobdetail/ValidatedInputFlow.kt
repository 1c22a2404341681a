/*
 * Turns a string flow into a Boolean flow: each collect runs the upstream again and checks every
 * string with ValidatedInputCollector.
 */
package app.jobdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidatedInputFlow(private val upstream : Flow<String>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) { upstream.collect(ValidatedInputCollector(collector)) }
}
