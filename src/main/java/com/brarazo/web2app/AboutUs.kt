/*
 * Shows the about screen, fills the version label and closes the activity when the close button is
 * tapped.
 */
package com.brarazo.web2app

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

class AboutUs : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        val buildVersion : TextView = findViewById(R.id.build_version)
        // The version text is a literal, so it follows no build setting and changes only by
        // editing this line.
        buildVersion.text = "v.1.0.0.4"
        val btnClose : Button = findViewById(R.id.btnClose)
        btnClose.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
}
