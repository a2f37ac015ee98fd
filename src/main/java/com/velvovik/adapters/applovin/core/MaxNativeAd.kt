/*
 * Core native agent holding its request and SDK; unit id comes from the request.
 */
package com.velvovik.adapters.applovin.core

import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.core.f_2
import com.velvovik.mediation.core.s_2

class MaxNativeAd(val request: s_2, val sdk: AppLovinSdk) : f_2(request.getUnitId())
