/*
 * Agent returned for zone_id app-open and interstitial loads; passes unitId up.
 */
package com.velvovik.adapters.applovin

import com.velvovik.mediation.core.f_2

class ZoneFullscreenAd(unitId: String) : f_2(unitId)
