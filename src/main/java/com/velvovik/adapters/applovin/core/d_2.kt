package com.velvovik.adapters.applovin.core

import com.applovin.mediation.MaxAdFormat
import com.velvovik.mediation.core.f_2

/** A full-screen ad of [format] served by MAX for one placement. */
class d_2(placementId: String, val format: MaxAdFormat) : f_2(placementId)
