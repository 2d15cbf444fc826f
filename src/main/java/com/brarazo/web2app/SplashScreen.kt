/*
 * Plays a bundled video as a splash screen, then opens MainActivity when playback completes. The
 * layout is set in onCreate, while onStart loads the video and attaches the start and completion
 * listeners to the same VideoView, and onStop stops playback.
 */
package com.brarazo.web2app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView

class SplashScreen : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
    }

    override fun onStart() {
        super.onStart()
        // The android.resource URI combines this app's package name with the raw resource id, so
        // the video is read from the app's own packaged resources.
        val video: String =
            "android.resource://" + packageName + "/" + R.raw.businessman_pushing_glowing
        findViewById<VideoView>(R.id.splash_video).setVideoURI(Uri.parse(video))
        // Play the splash video muted
        findViewById<VideoView>(R.id.splash_video).setOnPreparedListener {
            findViewById<VideoView>(R.id.splash_video).start()
            it.setVolume(0f, 0f)
        }

        // Move on to the main screen once the video has finished
        findViewById<VideoView>(R.id.splash_video).setOnCompletionListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            // Finishing the splash removes it from the back stack, so pressing Back from
            // MainActivity does not replay the video.
            finish()
        }

    }

    override fun onStop() {
        findViewById<VideoView>(R.id.splash_video).stopPlayback()
        super.onStop()
    }
}
