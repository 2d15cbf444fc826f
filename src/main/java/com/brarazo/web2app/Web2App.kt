/*
 * Initializes the Mobile Ads SDK when the application process starts, passing the adModId string
 * resource.
 */
package com.brarazo.web2app

import android.app.Application
import com.google.android.gms.ads.MobileAds

class Web2App: Application() {
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this@Web2App,resources.getString(R.string.adModId))
    }
}
