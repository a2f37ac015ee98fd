package com.velvovik.adapters.applovin.core

import com.velvovik.mediation.core.f_2

/** A banner served by MAX for one placement. */
class k_2(placementId: String) : f_2(placementId)
