package app.jobdetail

import kotlinx.coroutines.flow.FlowCollector

// Emits whether the text is non-empty and at most 150 characters long.
class ValidatedInputCollector(private val downstream : FlowCollector<Boolean>) : FlowCollector<String> {
    /**
     * For example, 150 characters gives true, while 151 characters or empty text gives false.
     */
    override suspend fun emit(value: String) = downstream.emit(value.length <= 150 && value.isNotEmpty())
}
