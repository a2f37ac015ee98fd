package com.velvovik.adapters.applovin

import com.applovin.sdk.AppLovinSdk
import com.velvovik.adapters.applovin.core.c_2

/** Sets MAX up on the SDK and hands it the package name override once it has started. */
object a_2 {
    private var packageName: String? = null

    fun p(name: String) {
        packageName = name
    }

    fun m(sdk: AppLovinSdk) {
        c_2.maxSdk = sdk
    }

    fun b(sdk: AppLovinSdk) {
        packageName?.let {
            sdk.settings.setExtraParameter("package_name_override", it)
        }
        packageName = null
    }
}
