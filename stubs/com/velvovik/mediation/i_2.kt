// Stand-in for the mediation host's privacy choices, null where none was made. Not the real SDK.
package com.velvovik.mediation

class i_2(
    private val childDirected: Boolean? = null,
    private val consent: Map<Int, Boolean> = emptyMap(),
    private val doNotSell: Boolean? = null,
) {
    fun a(): Boolean? = childDirected
    fun b(network: Int): Boolean? = consent[network]
    fun f(): Boolean? = doNotSell
}
