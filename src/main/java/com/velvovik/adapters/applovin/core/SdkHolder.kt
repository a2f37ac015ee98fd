package com.velvovik.adapters.applovin.core

import C1.b_2

import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.core.s_2

/** Keeps the started AppLovin SDK, the one MAX was set up on, and the preload flag. */
object SdkHolder {
    private var sdk: AppLovinSdk? = null
    private var preload = false
    internal var maxSdk: AppLovinSdk? = null

    fun getSdk(): AppLovinSdk? = sdk

    fun setSdk(sdk: AppLovinSdk) {
        this.sdk = sdk
    }

    fun isPreload(): Boolean = preload

    fun setPreload(preload: Boolean) {
        this.preload = preload
    }

    /**
     * Reports error 10 on the request when MAX is not set up, so callers can just return the null.
     */
    fun getMaxSdk(request: s_2): AppLovinSdk? {
        if (maxSdk == null) {
            request.w(b_2(10, "AppLovin MAX is not set up"))
        }
        return maxSdk
    }
}
