package com.velvovik.adapters.applovin

import com.velvovik.mediation.core.f_2

/** A banner served directly by its zone. */
class c_2(unitId: String) : f_2(unitId)
