/*
 * Checks under Robolectric how AppLovinAdapter starts, what it hands the SDK, and which agent or
 * error each load gives. Tests build a p_2 start request from a Core unit and/or a zone_id unit
 * and run it through start. They then read the shared AppLovinSdk instance, SdkHolder and the
 * requests' errors. SdkHolder, AppLovinPrivacySettings and D1.a_2 are never reset here, so tests
 * set what they rely on.
 */
package com.velvovik.adapters

import android.os.Bundle
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.velvovik.adapters.applovin.core.*
import com.velvovik.mediation.core.*
import com.velvovik.mediation.i_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLovinAdapterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val appId = "a".repeat(86)
    private val inter = "i".repeat(16)
    private val banner = "b".repeat(16)
    private val core = j_2("CoreInterstitial", mapOf("inter_id" to inter, "banner_idmrec" to banner, "x" to "x".repeat(16)))
    private val direct = j_2("Interstitial", mapOf("zone_id" to "zone"))
    /**
     * Robolectric gives each test a new application and getInstance rebuilds on a new context, so
     * one test always sees one SDK object.
     */
    private val sdk get() = AppLovinSdk.getInstance(app)

    /**
     * Replaces the whole metaData Bundle, so earlier keys vanish; it must come before the SDK's
     * first getInstance, whose constructor reads sdkKey.
     */
    private fun metaData(key: String, value: String) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString(key, value) }
    }

    /**
     * Both lateinit fields are set before initAds, since reading either while unset throws; the
     * adapter is returned for later calls.
     */
    private fun start(request: p_2, adapter: AppLovinAdapter = AppLovinAdapter()) = adapter.apply {
        contextService = e_2(app)
        initRequest = request
        initAds(request)
    }

    /**
     * The load runs before error is read, so the pair shows what the load left, such as null to 10
     * for a refused load.
     */
    private fun <T : k_2> T.load(load: (T) -> Any?) = load(this) to error?.code

    @Test
    fun integrationCheckFindsManifestKey() {
        assertNull(AppLovinAdapter().getIntegrationError(app))
        metaData("applovin.sdk.key", "key")
        assertNotNull(AppLovinAdapter().getIntegrationError(app))
    }

    @Test
    fun startWithMaxHandsOverCollectedIdsAndSettings() {
        metaData("OpenTestSuit", "max")
        D1.a_2.c.userId = "user"
        D1.a_2.b.muted = true
        val request = p_2(appId, listOf(core, direct), settings = mapOf("use_preload" to "1"))
        assertTrue(start(request).isInitialized() && request.succeeded && SdkHolder.isPreload() && sdk.mediationDebuggerShown)
        // The x entry is 16 chars too, but only the inter_id and banner_idmrec ids are expected.
        assertEquals("max" to setOf(inter, banner), sdk.configuration!!.run { mediationProvider to adUnitIds.toSet() })
        with(sdk.settings) {
            assertEquals(mapOf("disable_all_logs" to "true", "run_in_release_mode" to "true"), extraParameters)
            assertEquals("user", userIdentifier)
            // isMuted follows D1.a_2.b.muted; the other two are expected to be false, not their
            // default null.
            assertEquals(listOf(true, false, false), listOf(isMuted, termsAndPrivacyPolicyFlowSettings.isEnabled, isCreativeDebuggerEnabled))
        }
    }

    @Test
    fun startWithoutCoreIdsUsesCasProvider() {
        val request = p_2(appId, listOf(direct), verbose = true)
        start(request)
        assertTrue(request.succeeded && sdk.run { !mediationDebuggerShown && settings.verboseLogging })
        assertTrue(sdk.settings.extraParameters.isEmpty())
        assertEquals("cas" to "13.3.1.0", sdk.configuration!!.run { mediationProvider to pluginVersion })
    }

    @Test
    fun startRefused() {
        val shortId = "a".repeat(85)
        metaData("applovin.sdk.key", shortId)
        val childDirected = i_2(childDirected = true)
        // The same SDK serves every row, so the final check also shows no earlier row started it;
        // a child-directed request gives 2 with the zone unit but 10 with Core.
        for ((request, code) in listOf(
            p_2(shortId, listOf(core)) to 10,
            p_2(appId, listOf(core), childDirected) to 10,
            p_2(appId, listOf(direct), childDirected) to 2,
            p_2(appId, listOf(direct)) to 10,
        )) {
            start(request)
            assertEquals(code, request.error?.code)
            assertFalse(request.succeeded || sdk.isInitialized)
        }
    }

    @Test
    fun packageOverrideReachesSettings() {
        // For com.another the override is absent at the init callback yet set afterwards; the
        // app's own package is never set.
        for ((pkg, inSettings) in listOf("com.other" to true, "com.another" to false, app.packageName to false)) {
            sdk.settings.extraParameters.clear()
            var atStart: String? = null
            start(p_2(appId, listOf(direct), settings = mapOf("override_package" to pkg), overrideInSettings = inSettings),
                object : AppLovinAdapter() {
                    // initialize calls this before it returns, so atStart is filled in time.
                    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
                        atStart = sdk.settings.extraParameters["package_name_override"]
                        super.onSdkInitialized(configuration)
                    }
                })
            assertEquals(pkg.takeIf { inSettings }, atStart)
            assertEquals(pkg.takeIf { it != app.packageName }, sdk.settings.extraParameters["package_name_override"])
        }
    }

    @Test
    fun privacyAndMuteReachSdk() {
        D1.a_2.b.muted = false
        // Consent exists only for network 5; the change carries only network 1 = false, and
        // consent is expected to stay true.
        val adapter = start(p_2(appId, listOf(direct), i_2(consent = mapOf(5 to true), doNotSell = false)))
        adapter.onUserPrivacyChanged(i_2(consent = mapOf(1 to false)))
        assertEquals(true to false, AppLovinPrivacySettings.hasUserConsent to AppLovinPrivacySettings.doNotSell)
        adapter.onMuteAdSoundsChanged(true)
        assertEquals(true, sdk.settings.isMuted)
    }

    @Test
    fun eachFormatLoadsItsAgent() {
        // Only the Core unit is started, yet zone loads still give Zone agents.
        val adapter = start(p_2(appId, listOf(core)))
        val agents = listOf(
            adapter.loadAd(m_2("CoreAppOpen", inter)), adapter.loadAd(q_2("CoreInterstitial", inter)),
            adapter.loadAd(u_2("CoreRewarded", inter)), adapter.loadAd(o_2("CoreBanner", banner, 0)),
            adapter.loadAd(o_2("CoreBanner", banner, 3)), adapter.loadAd(m_2("AppOpen", "zone")),
            adapter.loadAd(q_2("Interstitial", "zone")), adapter.loadAd(u_2("Rewarded", "zone")),
            adapter.loadAd(o_2("Banner", "zone", 1)), adapter.loadAd(o_2("Banner", "zone", 2)),
            adapter.loadAd(s_2("Native", "zone")),
        )
        // Banner size types 0 and 1 give agents, 3 and 2 give null; zone native gives null.
        assertEquals(
            listOf("MaxFullscreenAd", "MaxFullscreenAd", "MaxRewardedAd", "MaxBannerAd", null, "ZoneFullscreenAd",
                "ZoneFullscreenAd", "ZoneRewardedAd", "ZoneBannerAd", null, null),
            agents.map { it?.javaClass?.simpleName },
        )
        assertEquals(listOf(MaxAdFormat.APP_OPEN, MaxAdFormat.INTERSTITIAL), agents.take(2).map { (it as MaxFullscreenAd).format })
    }

    @Test
    fun nativeKeepsFirstAdForItsPlacement() {
        val adapter = start(p_2(appId, listOf(core)))
        // A second load for inter returns this same agent; the banner placement gets a new one
        // each time.
        val kept = adapter.loadAd(s_2("CoreNative", inter))
        assertSame(kept, adapter.loadAd(s_2("CoreNative", inter)))
        val other = adapter.loadAd(s_2("CoreNative", banner))
        assertNotSame(other, adapter.loadAd(s_2("CoreNative", banner)))
        assertSame(sdk, (other as MaxNativeAd).sdk)
    }

    @Test
    fun coreLoadsRefused() {
        val adapter = start(p_2(appId, listOf(core)))
        // Refused with 10: the id is too short, or it is 16 chars but not a collected id.
        assertEquals(null to 10, q_2("CoreInterstitial", "short").load(adapter::loadAd))
        assertEquals(null to 10, u_2("CoreRewarded", "x".repeat(16)).load(adapter::loadAd))
        // With MAX unset, SdkHolder.getMaxSdk records code 10, so even a valid id fails; this is
        // not restored.
        SdkHolder.maxSdk = null
        assertEquals(null to 10, s_2("CoreNative", inter).load(adapter::loadAd))
    }
}
