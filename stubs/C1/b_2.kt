// Stand-in for the mediation host's ad error. Not the real SDK.
package C1

data class b_2(val code: Int, val message: String)
