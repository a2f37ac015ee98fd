/*
 * Agent returned for Core banner loads; only passes placementId to f_2.
 */
package com.velvovik.adapters.applovin.core

import com.velvovik.mediation.core.f_2

class MaxBannerAd(placementId: String) : f_2(placementId)
