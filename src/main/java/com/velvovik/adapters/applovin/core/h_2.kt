package com.velvovik.adapters.applovin.core

import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.core.f_2
import com.velvovik.mediation.core.s_2

/** A native ad served by MAX on [sdk] for the request's placement. */
class h_2(val request: s_2, val sdk: AppLovinSdk) : f_2(request.getUnitId())
