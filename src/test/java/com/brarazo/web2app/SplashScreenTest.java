/*
 * Walks SplashScreen through its life. The app class is Web2App and the ads SDK has been started.
 * The intro video comes from a raw resource and starts muted once prepared. On completion it hands
 * off to MainActivity while the splash finishes, and playback is stopped when the activity stops.
 */
package com.brarazo.web2app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void startsTheAdsThenPlaysTheMutedIntroThenOpensTheFormAndStopsOnStop() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Web2App);
        // A non-null status shows that initialisation ran at app start, before any activity.
        assertNotNull(MobileAds.getInitializationStatus());
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        ShadowVideoView video = shadowOf((VideoView) splash.findViewById(R.id.splash_video));
        assertEquals("android.resource://com.brarazo.web2app/" + R.raw.businessman_pushing_glowing,
                video.getVideoURIString());

        MediaPlayer player = new MediaPlayer();
        video.getOnPreparedListener().onPrepared(player);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        ShadowMediaPlayer shadowPlayer = shadowOf(player);
        // A left plus right volume of 0 means both channels are muted.
        assertEquals(0f, shadowPlayer.getLeftVolume() + shadowPlayer.getRightVolume(), 0f);

        video.getOnCompletionListener().onCompletion(player);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The lifecycle passes through pause before stop, and reaching stop must halt playback.
        controller.pause().stop();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }
}
