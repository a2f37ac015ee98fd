/*
 * Core app-open or interstitial agent; format tells which, passing placementId up.
 */
package com.velvovik.adapters.applovin.core

import com.applovin.mediation.MaxAdFormat
import com.velvovik.mediation.core.f_2

class MaxFullscreenAd(placementId: String, val format: MaxAdFormat) : f_2(placementId)
