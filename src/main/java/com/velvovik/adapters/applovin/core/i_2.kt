package com.velvovik.adapters.applovin.core

import com.velvovik.mediation.core.f_2

/** A rewarded ad served by MAX for one placement. */
class i_2(placementId: String) : f_2(placementId)
