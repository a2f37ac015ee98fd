// Stand-in for the mediation host's globals: its settings (b) and targeting (c). Not the real SDK.
package D1

object a_2 {
    object b {
        var debug = false
        var muted = false

        fun getDebugMode(): Boolean = debug
        fun U(): Boolean = muted
    }

    object c {
        var userId: String? = null

        fun g(): String? = userId
    }
}
