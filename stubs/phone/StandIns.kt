// stubs/phone/StandIns.kt: the phone stand-in's hook for the other stand-ins. The car (stubs/car) and the
// backend (stubs/backend) register here, inside the phone's Robolectric sandbox, and the phone hands them
// its `car ...` and `backend ...` lines.
package phone

/** A stand-in that takes the words after its name (`car ignition on` gives "ignition on") and answers in text. */
fun interface StandIn {
    fun command(words: String): String
}

object StandIns {
    private val registered = mutableMapOf<String, StandIn>()

    /** Registers [standIn] under [name] ("car" or "backend"); a later one replaces an earlier one. */
    fun register(name: String, standIn: StandIn) {
        registered[name] = standIn
    }

    fun command(name: String, words: String): String = registered[name]?.command(words) ?: "no $name stand-in"
}
