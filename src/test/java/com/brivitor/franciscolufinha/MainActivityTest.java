/*
 * Robolectric tests that build MainActivity, take the WebAppInterface back out of the WebView's
 * shadow under the name Android, and drive the app through it the way page script would. Work the
 * bridge posts to the UI thread, such as dialogs and video, is checked only after the main looper
 * is idled. Each start call builds a fresh activity and bridge and replaces both fields, so a test
 * can restart the app part way through.
 */
package com.brivitor.franciscolufinha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebAppInterface bridge;

    /**
     * A null intent gives the activity no URI data, so its deepLink stays null.
     */
    private void start(Intent intent) {
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.myWebview);
        bridge = (WebAppInterface) shadowOf(webView).getJavascriptInterface("Android");
    }

    private void start() {
        start(null);
    }

    private AlertDialog exitDialog() {
        // Idles the main looper so any posted UI work has run before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns whatever dialog was shown last, so isShowing confirms it is the
        // one just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void startLoadsThePageWithTheBridge() {
        start();
        WebView webView = activity.findViewById(R.id.myWebview);
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getUserAgentString().endsWith(activity.getString(R.string.user_agent_suffix)));
        assertTrue(bridge != null);
    }

    @Test
    public void verifyInternetFollowsTheActiveNetwork() {
        start();
        // The default shadow network counts as connected, so this is true. Once the active network
        // info is set to null, the bridge must report false.
        assertTrue(bridge.verifyInternet());
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(bridge.verifyInternet());
    }

    @Test
    public void showToastShowsTheText() {
        start();
        bridge.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedKeyLoadsAfterRestartAndUnknownKeyIsEmpty() {
        start();
        assertTrue(bridge.storeKey("name", "Ana"));
        // Finishing and starting again builds a new activity and bridge, so reading the value back
        // shows it outlives both. An unknown key gives an empty string, not null.
        activity.finish();
        start();
        assertEquals("Ana", bridge.loadKey("name"));
        assertEquals("", bridge.loadKey("never"));
    }

    @Test
    public void getLangGivesTheLanguageCode() {
        // The default locale is JVM-wide state. It is set before start and restored in finally, so
        // a failed assertion can't leak the locale into other tests.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("pt", "PT"));
            start();
            assertEquals("pt", bridge.getLang());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void screenStackAndBackKey() {
        start();
        WebView webView = activity.findViewById(R.id.myWebview);
        // Trace: news gives [news], detail gives [news, detail], and popDummyScreen drops detail,
        // leaving [news].
        bridge.pushScreen("news");
        // the page moves on as it pushes a screen
        shadowOf(webView).pushEntryToHistory("file:///android_asset/index.html");
        shadowOf(webView).pushEntryToHistory("file:///android_asset/index.html#news");
        bridge.pushScreen("detail");
        bridge.popDummyScreen();
        assertEquals(Arrays.asList("news"), activity.stack);

        // Back with [news] pops to an empty stack and calls goBack once.
        activity.onBackPressed();
        assertTrue(activity.stack.isEmpty());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        // at the root the back key asks to exit
        activity.onBackPressed();
        // The count stays at 1 because on an empty stack the back key skips goBack and shows the
        // exit dialog.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        exitDialog();
    }

    @Test
    public void getDeepLinkGivesTheOpeningLink() {
        // The URI arrives as intent data. The second start with no intent replaces the activity
        // and bridge, so getDeepLink then gives null.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("franciscolufinha://news/42")));
        assertEquals("franciscolufinha://news/42", bridge.getDeepLink());
        start();
        assertNull(bridge.getDeepLink());
    }

    @Test
    public void confirmExitYesClosesTheApp() {
        start();
        bridge.confirmExit();
        AlertDialog dialog = exitDialog();
        assertEquals(activity.getString(R.string.confirm_exit_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.confirm_exit), shadowOf(dialog).getMessage().toString());
        // Clicking Yes runs its listener, which calls finish, so isFinishing becomes true.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmExitNoKeepsTheAppOpen() {
        start();
        bridge.confirmExit();
        AlertDialog dialog = exitDialog();
        assertEquals(activity.getString(R.string.no), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No has a null listener, yet the click still dismisses the dialog and leaves the activity
        // running.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showVideoPlaysUntilClosedByButtonOrBackKey() {
        start();
        View topBar = activity.findViewById(R.id.topBar);
        VideoView video = activity.findViewById(R.id.myVideoview);
        TextView close = activity.findViewById(R.id.myClosebutton);
        // The video starts hidden, so a visible video later can only come from showVideo.
        assertEquals(View.GONE, video.getVisibility());

        bridge.showVideo("https://example.com/clip.mp4");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, topBar.getVisibility());
        assertEquals(View.VISIBLE, video.getVisibility());
        // Only the recorded URI and the shadow's playback state are checked. No media is really
        // played.
        assertEquals("https://example.com/clip.mp4", shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals(activity.getString(R.string.done), close.getText().toString());

        // closeVideo runs directly in the click handler, so no idling is needed before checking.
        close.performClick();
        assertEquals(View.GONE, topBar.getVisibility());
        assertEquals(View.GONE, video.getVisibility());
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());

        // A screen is pushed before the video reopens, to show that back closes the video and
        // leaves the stack as it was.
        bridge.pushScreen("news");
        bridge.showVideo("https://example.com/clip.mp4");
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertEquals(View.GONE, video.getVisibility());
        assertEquals(Arrays.asList("news"), activity.stack);
    }
}
