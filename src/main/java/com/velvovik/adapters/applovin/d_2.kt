package com.velvovik.adapters.applovin

import com.velvovik.mediation.core.f_2

/** A rewarded ad served directly by its zone. */
class d_2(unitId: String) : f_2(unitId)
