/*
 * Gives each screen an interstitial ad and resumes the interrupted action once that ad closes.
 * Subclasses call loadAd and show the ad themselves, and the shared listener then calls back into
 * MainActivity or PreviewActivity and reloads the ad.
 */
package com.brarazo.web2app

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

abstract class BaseActivity : AppCompatActivity() {

    lateinit var interstitialAd: InterstitialAd

    // Continues the flow that was interrupted by the interstitial ad
    private fun onClosedTask() {
        // Any other subclass gets no follow-up step when the ad closes.
        if(this is MainActivity){
            this.previewActivity()
        }else if(this is PreviewActivity){
            this.onSendDetails()
        }
    }

    fun loadAd() {
        Log.e("onLoadedAd",this.localClassName)
        // interstitialAd is lateinit, so reading isLoaded before this call throws.
        interstitialAd = InterstitialAd(this)
        interstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        interstitialAd.adListener = adListener
        interstitialAd.loadAd(AdRequest.Builder().build())
    }

    private val adListener = object : AdListener() {
        override fun onAdClosed() {
            onClosedTask()
            // Reloads so the next tap has an ad ready again.
            interstitialAd.loadAd(AdRequest.Builder().build())
            super.onAdClosed()
        }

        override fun onAdLoaded() {
            Toast.makeText(this@BaseActivity,"Loaded", Toast.LENGTH_SHORT).show()
            super.onAdLoaded()
        }
    }
}
