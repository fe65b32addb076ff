/*
 * Hosts the bundled start page in a WebView with JavaScript on, and gives page script a
 * WebAppInterface under the name Android that holds this activity, so script can reach the screen
 * stack, the exit dialog and the video player here. The stack mirrors the page's screen history:
 * the back key first closes a visible video, then pops one entry and steps the WebView back, and
 * asks to exit only when the stack is empty. closeVideo runs only from the back key or the close
 * button, which are already on the UI thread.
 */
package com.brivitor.franciscolufinha;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.VideoView;

import java.util.ArrayList;

/**
 * The start: a WebView on the start page, with WebAppInterface registered as Android, and a video
 * player shown over it on request.
 */
public class MainActivity extends Activity {
    /**
     * Screen names pushed by the page. The back key uses emptiness here to choose between stepping
     * the WebView back and asking to exit, so it has to stay in step with the WebView history.
     */
    public ArrayList<String> stack = new ArrayList<String>();
    // The URI that opened the app from a link, or null from the launcher.
    public String deepLink = null;
    private WebView myWebview;
    private View topBar;
    private VideoView myVideoview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // With no URI in the intent, getData gives null and deepLink stays null, which the deep
        // link test expects.
        Uri data = getIntent().getData();
        if (data != null) {
            deepLink = data.toString();
        }

        topBar = findViewById(R.id.topBar);
        myVideoview = findViewById(R.id.myVideoview);
        findViewById(R.id.myClosebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeVideo();
            }
        });

        myWebview = findViewById(R.id.myWebview);
        WebSettings settings = myWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        // Appends the suffix resource to the default agent rather than replacing it, so requests
        // keep the usual WebView string.
        settings.setUserAgentString(settings.getUserAgentString() + getString(R.string.user_agent_suffix));
        // Added before loadUrl so the Android object already exists when the start page's scripts
        // run.
        myWebview.addJavascriptInterface(new WebAppInterface(this, this), "Android");
        myWebview.loadUrl("file:///android_asset/index.html");
    }

    /** Take the last screen off the stack */
    public void popScreen() {
        // On an empty stack this does nothing instead of throwing IndexOutOfBoundsException.
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1);
        }
    }

    @Override
    public void onBackPressed() {
        // A visible video is handled first and the stack is left untouched, so back over a video
        // never also leaves a screen.
        if (myVideoview.getVisibility() == View.VISIBLE) {
            closeVideo();
        } else if (!stack.isEmpty()) {
            popScreen();
            // One history step is taken for each popped screen.
            myWebview.goBack();
        } else {
            confirmExit();
        }
    }

    /** Ask before closing the app; called from the page's thread too */
    public void confirmExit() {
        // The dialog has to be built and shown on the UI thread, so the work is posted from
        // whichever thread calls.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle(R.string.confirm_exit_title)
                        .setMessage(R.string.confirm_exit)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only Yes finishes the activity; No has a null listener, so it
                                // just dismisses the dialog.
                                finish();
                            }
                        })
                        .setNegativeButton(R.string.no, null)
                        .show();
            }
        });
    }

    /** Play a video over the page, with the close bar on top */
    public void showVideo(final String videoUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                topBar.setVisibility(View.VISIBLE);
                myVideoview.setVisibility(View.VISIBLE);
                myVideoview.setVideoURI(Uri.parse(videoUrl));
                myVideoview.start();
            }
        });
    }

    private void closeVideo() {
        // Playback is stopped before hiding, so the video doesn't keep playing out of sight.
        myVideoview.stopPlayback();
        myVideoview.setVisibility(View.GONE);
        topBar.setVisibility(View.GONE);
    }
}
