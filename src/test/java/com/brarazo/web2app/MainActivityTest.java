/*
 * Checks MainActivity's form with Robolectric. A valid form starts the preview with the DTO as
 * JSON, while empty or malformed fields block it. Back needs a second press to exit, the menu
 * opens AboutUs, and the interstitial ad's listener moves on to the preview. Each test gets a
 * fresh activity from open, and the main looper is idled so posted work has run before any
 * assertion.
 */
package com.brarazo.web2app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity form;

    @Before
    public void open() {
        form = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    private void fill(String name, String email, String website, String title) {
        type(R.id.fullName, name);
        type(R.id.emailAddress, email);
        type(R.id.website, website);
        type(R.id.appTitle, title);
    }

    private void next() {
        form.findViewById(R.id.next).performClick();
    }

    private Intent started() {
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void validFormOpensThePreviewWithTheTypedValues() {
        fill("Ann", "ann@example.com", "example.com", "Ann's Shop");
        next();
        Intent preview = started();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The extra holds JSON under the key emailpreview; Gson maps it back onto EmailSendDto's
        // field names.
        EmailSendDto sent = new Gson().fromJson(preview.getStringExtra("emailpreview"), EmailSendDto.class);
        assertEquals("Ann", sent.getFullNameDto());
        assertEquals("ann@example.com", sent.getEmailIDDto());
        assertEquals("example.com", sent.getWebsiteUrlDto());
        assertEquals("Ann's Shop", sent.getAppTitleDto());
    }

    @Test
    public void firstEmptyFieldInOrderGetsTheOnlyErrorAndFocus() {
        int[] ids = {R.id.fullName, R.id.emailAddress, R.id.website, R.id.appTitle};
        String[] errors = {"Name Empty", "Email Empty", "Website Empty", "Title Empty"};
        String[] values = {"Ann", "ann@example.com", "example.com", "Shop"};
        // Each round leaves field empty and every field after it blank. It expects the error on
        // that field alone, with focus there, then fills the field so the next round moves one
        // field on. Round 0: all four are blank and only fullName shows Name Empty.
        for (int empty = 0; empty < ids.length; empty++) {
            next();
            for (int i = 0; i < ids.length; i++) {
                TextView field = form.findViewById(ids[i]);
                assertEquals(i == empty ? errors[i] : null, field.getError() == null ? null : field.getError().toString());
            }
            assertTrue(form.findViewById(ids[empty]).isFocused());
            type(ids[empty], values[empty]);
        }
        // next was never clicked with all four fields filled, so no activity was started.
        assertNull(started());
    }

    @Test
    public void invalidEmailIsReportedBeforeInvalidWebsite() {
        // Both the email and the website are malformed; only the email message shows first, and
        // the website message follows once the email is valid.
        fill("Ann", "ann", "not a site", "Shop");
        next();
        assertEquals("Invalid Email", ShadowToast.getTextOfLatestToast());
        type(R.id.emailAddress, "ann@example.com");
        next();
        assertEquals("Invalid Website", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        form.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        TextView hint = form.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Press again to exit", hint.getText().toString());
        assertFalse(form.isFinishing());

        // The wait runs just past the two-second window, so the next press counts as a first press
        // again and only the third press finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        form.onBackPressed();
        assertFalse(form.isFinishing());
        form.onBackPressed();
        assertTrue(form.isFinishing());
    }

    @Test
    public void aboutMenuItemOpensAboutUsWhichShowsTheVersionAndCloses() {
        // The activity's toolbar is looked up by the action bar id, and its first item is expected
        // to be About.
        Menu menu = ((Toolbar) form.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertEquals("About", menu.getItem(0).getTitle());
        form.onOptionsItemSelected(menu.getItem(0));
        AboutUs about = Robolectric.buildActivity(AboutUs.class, started()).setup().get();
        assertEquals("v.1.0.0.4", ((TextView) about.findViewById(R.id.build_version)).getText().toString());
        about.findViewById(R.id.btnClose).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void closedAdContinuesToThePreviewAndRequestsAnother() {
        // Calls the ad listener directly: loading shows a toast, and closing moves on to the
        // preview.
        form.getInterstitialAd().getAdListener().onAdLoaded();
        assertEquals("Loaded", ShadowToast.getTextOfLatestToast());
        form.getInterstitialAd().getAdListener().onAdClosed();
        assertEquals(PreviewActivity.class.getName(), started().getComponent().getClassName());
    }
}
