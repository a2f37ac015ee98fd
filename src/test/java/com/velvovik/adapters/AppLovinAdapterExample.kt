/*
 * Runs the adapter the way a host would under Robolectric and prints what happens instead of
 * asserting. It starts once with a Core unit holding an interstitial and a banner id plus a
 * zone_id unit, and prints the SDK configuration. It then requests banner, app-open, interstitial,
 * rewarded and native ads, both by the Core ids and by the zone id.
 */
package com.velvovik.adapters

import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.core.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Does the host's part: starts the adapter, then asks for one ad of each format, Core and direct. */
@RunWith(RobolectricTestRunner::class)
class AppLovinAdapterExample {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val (inter, banner) = "inter0123456789a" to "banner0123456789"
        val core = j_2("CoreInterstitial", mapOf("inter_id" to inter, "banner_idmrec" to banner))
        val request = p_2("A".repeat(86), listOf(core, j_2("Interstitial", mapOf("zone_id" to "zone"))))
        val adapter = AppLovinAdapter()
        adapter.contextService = e_2(app)
        adapter.initRequest = request
        adapter.initAds(request)
        // The configuration stays null when the start is refused, hence the safe calls.
        val config = AppLovinSdk.getInstance(app).configuration
        println("started: ${request.succeeded}, error: ${request.error}, " +
                "provider: ${config?.mediationProvider}, ad unit ids: ${config?.adUnitIds}")

        // Prints the agent's class and unit id, or the request's error when loadAd gives null.
        fun show(ad: k_2, agent: f_2?) = println("${ad.N()} ${ad.getUnitId()}: " +
                (agent?.let { "${it.javaClass.name} for ${it.f()}" } ?: "none, error: ${ad.error}"))
        for ((prefix, id, bannerId) in listOf(Triple("Core", inter, banner), Triple("", "zone", "zone"))) {
            o_2("${prefix}Banner", bannerId, 0).let { show(it, adapter.loadAd(it)) }
            m_2("${prefix}AppOpen", id).let { show(it, adapter.loadAd(it)) }
            q_2("${prefix}Interstitial", id).let { show(it, adapter.loadAd(it)) }
            u_2("${prefix}Rewarded", id).let { show(it, adapter.loadAd(it)) }
            s_2("${prefix}Native", id).let { show(it, adapter.loadAd(it)) }
        }
    }
}
