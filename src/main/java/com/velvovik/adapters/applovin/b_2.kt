package com.velvovik.adapters.applovin

import com.velvovik.mediation.core.f_2

/** A full-screen ad served directly by its zone. */
class b_2(unitId: String) : f_2(unitId)
