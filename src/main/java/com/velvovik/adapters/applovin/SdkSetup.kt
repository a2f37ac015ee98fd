package com.velvovik.adapters.applovin

import com.applovin.sdk.AppLovinSdk
import com.velvovik.adapters.applovin.core.SdkHolder

/** Sets MAX up on the SDK and hands it the package name override once it has started. */
object SdkSetup {
    /**
     * Cleared after each use, so an override reaches at most one SDK start; call
     * overridePackageName again before the next.
     */
    private var packageName: String? = null

    fun overridePackageName(name: String) {
        packageName = name
    }

    fun setUpMax(sdk: AppLovinSdk) {
        SdkHolder.maxSdk = sdk
    }

    fun applyPackageNameOverride(sdk: AppLovinSdk) {
        packageName?.let {
            sdk.settings.setExtraParameter("package_name_override", it)
        }
        packageName = null
    }
}
