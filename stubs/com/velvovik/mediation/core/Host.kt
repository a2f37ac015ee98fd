// Stand-in for the ad mediation SDK that loads this adapter (the host): its adapter base, ad
// requests, network units and ad agent, with only the members the adapter calls. Not the real SDK.
package com.velvovik.mediation.core

import android.content.Context
import android.content.pm.PackageManager
import com.velvovik.mediation.i_2
import C1.b_2

abstract class l_2 {
    lateinit var contextService: e_2
    lateinit var initRequest: p_2

    abstract fun getAdapterVersion(): String
    abstract fun getSDKVersion(): String
    abstract fun getMinSDKVersion(): String
    abstract fun getIntegrationError(context: Context): String?
    abstract fun isInitialized(): Boolean
    abstract fun initAds(request: p_2)
    abstract fun getActivityClass(): Class<*>
    abstract fun onUserPrivacyChanged(privacy: i_2)
    abstract fun onMuteAdSoundsChanged(muted: Boolean)

    open fun loadAd(request: o_2): f_2? = null
    abstract fun loadAd(request: m_2): f_2?
    abstract fun loadAd(request: q_2): f_2?
    abstract fun loadAd(request: u_2): f_2?
    open fun loadAd(request: s_2): f_2? = null

    fun getLogTag(): String = javaClass.simpleName

    fun getMetaData(name: String): String? {
        val context = contextService.getContext()
        return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(name)
    }
}

open class e_2(private val context: Context) {
    fun getContext(): Context = context
}

open class j_2(private val name: String, private val settings: Map<String, String> = emptyMap()) {
    fun N(): String = name
    fun e(): Set<String> = settings.keys
    fun O(key: String): String? = settings[key]
}

open class k_2(name: String, private val unitId: String) : j_2(name) {
    var error: b_2? = null

    fun getUnitId(): String = unitId
    fun w(error: b_2) {
        this.error = error
    }
}

class o_2(name: String, unitId: String, private val sizeType: Int) : k_2(name, unitId) {
    fun i(): Int = sizeType
}

class m_2(name: String, unitId: String) : k_2(name, unitId)
class q_2(name: String, unitId: String) : k_2(name, unitId)
class u_2(name: String, unitId: String) : k_2(name, unitId)
class s_2(name: String, unitId: String) : k_2(name, unitId)

class p_2(
    private val appId: String,
    private val units: List<j_2>,
    private val privacy: i_2 = i_2(),
    settings: Map<String, String> = emptyMap(),
    private val overrideInSettings: Boolean = false,
    private val verbose: Boolean = false,
) : j_2("", settings) {
    var error: b_2? = null
    var succeeded = false

    fun h(): String = appId
    fun l0(): List<j_2> = units
    fun getPrivacy(): i_2 = privacy
    fun s(key: String, default: Int): Int = O(key)?.toInt() ?: default
    fun z(): Boolean = overrideInSettings
    fun n0(): Boolean = verbose
    fun w(error: b_2) {
        this.error = error
    }
    fun onSuccess() {
        succeeded = true
    }
}

open class f_2(private val unitId: String) {
    fun f(): String = unitId
}
