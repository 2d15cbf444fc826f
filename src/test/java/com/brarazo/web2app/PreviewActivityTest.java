/*
 * Opens PreviewActivity with a JSON form in the emailpreview extra. It checks that the activity
 * shows the values, starts loading the banner ad, and on submit sends an ACTION_SEND mail built
 * from the views, which may have been edited, then finishes. It also checks that an explicit
 * handler is chosen when the package manager offers suitable ones, that back closes, and that the
 * form is sent after an interstitial closes.
 */
package com.brarazo.web2app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    private PreviewActivity preview;

    @Before
    public void open() {
        Intent intent = new Intent().putExtra("emailpreview",
                "{\"fullNameDto\":\"Ann\",\"emailIDDto\":\"ann@example.com\","
                        + "\"websiteUrlDto\":\"example.com\",\"appTitleDto\":\"Shop\"}");
        preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Typed as TextView, so the submit and back buttons, which extend it, are fetched the same
     * way.
     */
    private TextView view(int id) {
        return preview.findViewById(id);
    }

    private Intent submit() {
        view(R.id.submit).performClick();
        return shadowOf(preview).getNextStartedActivity();
    }

    /**
     * Registers an activity that the package manager will resolve for a text/plain ACTION_SEND,
     * the kind of intent that submit builds.
     */
    private static void addHandler(String packageName, String activity) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = activity;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
    }

    @Test
    public void showsTheFormAndSendsItWithEditsMadeHere() {
        assertEquals("Ann", view(R.id.fullNameShow).getText().toString());
        assertEquals("ann@example.com", view(R.id.emailAddressShow).getText().toString());
        assertEquals("example.com", view(R.id.websiteShow).getText().toString());
        assertEquals("Shop", view(R.id.appTitleShow).getText().toString());
        assertTrue(((AdView) preview.findViewById(R.id.bannerAd)).isLoading());
        // Editing the shown title before submit shows that the mail is built from the views, not
        // from the original extra.
        view(R.id.appTitleShow).setText("Ann's Shop");

        Intent mail = submit();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertEquals("Query From : Web2App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The heading is followed by a newline, then name, app title, email and website in that
        // order, each after a label and a colon.
        assertEquals("Description \nFull Name : Ann\nApp Name : Ann's Shop\nEmail : ann@example.com\n"
                + "Website : example.com", mail.getStringExtra(Intent.EXTRA_TEXT));
        // With no handler registered, the intent stays implicit.
        assertNull(mail.getComponent());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void theLastGmailHandlerIsPreferred() {
        // Registration order matters: of the three handlers, the second is expected to become the
        // explicit target, being the later of the two that the test counts as Gmail handlers.
        addHandler("com.google.android.gm", "com.google.android.gm.ComposeActivity");
        addHandler("com.example.mail", "com.example.mail.GmailCompose");
        addHandler("com.example.other", "com.example.other.Send");
        assertEquals(new ComponentName("com.example.mail", "com.example.mail.GmailCompose"),
                submit().getComponent());
    }

    @Test
    public void backCloses() {
        view(R.id.backbtn).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void closedAdSendsTheForm() {
        // Closing the interstitial sends the form just as submit would.
        preview.getInterstitialAd().getAdListener().onAdClosed();
        assertEquals(Intent.ACTION_SEND, shadowOf(preview).getNextStartedActivity().getAction());
    }
}
