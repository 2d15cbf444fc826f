/*
 * Shows the form received from MainActivity with a banner ad, then sends it as a plain-text email.
 * getPreview replaces the default EmailSendDto with the one parsed from the JSON extra, and the
 * binding then displays it. Submit either shows the interstitial, whose close handler in
 * BaseActivity calls onSendDetails, or calls onSendDetails directly.
 */
package com.brarazo.web2app

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brarazo.web2app.databinding.ActivityPreviewBinding
import java.util.Locale

class PreviewActivity : BaseActivity() {
    private lateinit var binding: ActivityPreviewBinding
    private var emailSendDto = EmailSendDto()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview)
        // Must run before the binding is set, because it replaces the emailSendDto reference and
        // the binding would otherwise hold the empty default.
        getPreview()
        binding.emailPreviewDto = emailSendDto
        initListener()
        val adView : AdView = findViewById(R.id.bannerAd)
        adView.loadAd(AdRequest.Builder().build())
        loadAd()
    }

    private fun getPreview() {
        val intent: Intent = getIntent()
        // With no extras the default object is kept and shown.
        if (intent.extras != null) {
            emailSendDto = Gson().fromJson(intent.getStringExtra("emailpreview"),
                object: TypeToken<EmailSendDto>(){}.type)
        }
    }

    private fun initListener() {
        val button: Button = findViewById(R.id.submit)
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if(interstitialAd.isLoaded){
                    interstitialAd.show()
                }else{
                    onSendDetails()
                }
            }
        })

        val backbtn: Button = findViewById(R.id.backbtn)
        backbtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
    }

    fun onSendDetails() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Query From : " + resources.getString(R.string.app_name)
        )
        intent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("support@mail.example")
        )
        intent.putExtra(
            Intent.EXTRA_TEXT,
            emailData()
        )
        intent.type = "text/plain"
        val pm = packageManager
        val matches = pm.queryIntentActivities(intent, 0)
        // Prefer the Gmail app when it is installed
        var best: ResolveInfo? = null
        // Keeps the last match whose package ends in .gm or whose activity name contains gmail.
        for (info in matches) if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase(
                Locale.getDefault()
            ).contains("gmail")
        ) best = info
        // With a match, the intent becomes explicit and goes straight to that app. Without one,
        // the system resolves the implicit send intent.
        if (best != null) intent.setClassName(
            best.activityInfo.packageName,
            best.activityInfo.name
        )
        startActivity(intent)
        // Closing the preview means that returning from the mail app lands back on MainActivity.
        finish();
    }


    /**
     * Builds the body as one line per field, in the order name, app title, email, website.
     */
    private fun emailData(): String {
        return "Description \n" +
                "Full Name : " + emailSendDto.fullNameDto + "\n" +
                "App Name : " + emailSendDto.appTitleDto + "\n" +
                "Email : " + emailSendDto.emailIDDto + "\n" +
                "Website : " + emailSendDto.websiteUrlDto;
    }
}
