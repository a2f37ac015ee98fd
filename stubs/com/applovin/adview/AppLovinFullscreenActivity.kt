// Stand-in for the AppLovin SDK's full-screen ad activity. Not the real SDK.
package com.applovin.adview

import android.app.Activity

open class AppLovinFullscreenActivity : Activity()
