// Stand-in for the AppLovin SDK, an ad service's client: one instance per app that keeps what the
// adapter sets and starts at once, serving no ads. Not the real SDK.
package com.applovin.sdk

import android.content.Context
import android.content.pm.PackageManager

class AppLovinSdk private constructor(private val context: Context) {
    var sdkKey: String? = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.getString("applovin.sdk.key")
    val settings = AppLovinSdkSettings()
    var isInitialized = false
    var configuration: AppLovinSdkInitializationConfiguration? = null
    var mediationDebuggerShown = false

    /**
     * Stores the configuration, marks itself started and calls the listener before returning, with
     * an empty configuration; the real AppLovinSdk starts in the background and calls the listener
     * later.
     */
    fun initialize(configuration: AppLovinSdkInitializationConfiguration, listener: SdkInitializationListener) {
        this.configuration = configuration
        sdkKey = configuration.sdkKey
        isInitialized = true
        listener.onSdkInitialized(AppLovinSdkConfiguration())
    }

    /**
     * Only sets a flag; the real SDK opens its mediation debugger screen.
     */
    fun showMediationDebugger() {
        mediationDebuggerShown = true
    }

    interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        const val VERSION = "13.3.1"
        private var instance: AppLovinSdk? = null

        fun getInstance(context: Context): AppLovinSdk {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: AppLovinSdk(app).also { instance = it }
        }
    }
}

class AppLovinSdkConfiguration

class AppLovinSdkSettings {
    val extraParameters = HashMap<String, String>()
    var verboseLogging = false
        private set
    var userIdentifier: String? = null
    val termsAndPrivacyPolicyFlowSettings = TermsAndPrivacyPolicyFlowSettings()
    var isMuted: Boolean? = null
    var isCreativeDebuggerEnabled: Boolean? = null

    fun setExtraParameter(key: String, value: String) {
        extraParameters[key] = value
    }

    fun setVerboseLogging(enabled: Boolean) {
        verboseLogging = enabled
    }

    fun setMuted(muted: Boolean) {
        isMuted = muted
    }

    class TermsAndPrivacyPolicyFlowSettings {
        var isEnabled: Boolean? = null
    }
}

object AppLovinPrivacySettings {
    var hasUserConsent: Boolean? = null
    var doNotSell: Boolean? = null

    fun setHasUserConsent(consent: Boolean) {
        hasUserConsent = consent
    }

    fun setDoNotSell(doNotSell: Boolean) {
        this.doNotSell = doNotSell
    }
}

class AppLovinSdkInitializationConfiguration private constructor(val sdkKey: String) {
    var mediationProvider: String? = null
    var adUnitIds = emptyList<String>()
    var pluginVersion: String? = null

    class Builder(sdkKey: String) {
        private val configuration = AppLovinSdkInitializationConfiguration(sdkKey)

        fun setMediationProvider(provider: String) = apply { configuration.mediationProvider = provider }
        fun setAdUnitIds(ids: List<String>) = apply { configuration.adUnitIds = ids }
        fun setPluginVersion(version: String) = apply { configuration.pluginVersion = version }
        fun build() = configuration
    }

    companion object {
        fun builder(sdkKey: String) = Builder(sdkKey)
    }
}
