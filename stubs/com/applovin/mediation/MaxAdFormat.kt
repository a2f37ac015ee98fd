// Stand-in for the AppLovin SDK's MAX ad formats. Not the real SDK.
package com.applovin.mediation

/**
 * Two formats only; the real class has more, such as REWARDED.
 */
enum class MaxAdFormat { APP_OPEN, INTERSTITIAL }
