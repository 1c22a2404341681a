package app.support

/**
 * The fleet backend's base URL, a host root ending in "/": the one setting that Retrofit and the
 * Volley sign-in requests read. It starts from the JVM property fms.baseUrl when one is given (the
 * tests and the phone stand-in point it at the backend stand-in on this machine).
 */
object ServerConfig {
    @JvmStatic
    var baseUrl: String = System.getProperty("fms.baseUrl") ?: "https://auth-api.example/"
}
