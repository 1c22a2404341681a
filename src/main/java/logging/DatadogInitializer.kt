package logging

/**
 * Holds the app's Datadog log providers: registered at start-up (in place of an earlier start's),
 * initialized by start(), and then handed every log entry.
 */
object DatadogInitializer {
    private val providers = mutableListOf<DatadogLoggerProvider>()

    fun initialize(loggerProviders: List<DatadogLoggerProvider>) {
        providers.clear()
        providers.addAll(loggerProviders)
    }

    fun start() {
        providers.forEach { it.initialize() }
    }

    fun log(priority: Int, message: String, attributes: Map<String, Any?>, throwable: Throwable?) {
        providers.forEach { it.log(priority, message, attributes, throwable) }
    }
}
