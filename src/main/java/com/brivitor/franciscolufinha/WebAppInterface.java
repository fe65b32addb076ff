/*
 * Bridges page JavaScript to the app: once this object is added to a WebView, each
 * @JavascriptInterface method can be called from script. It offers a connectivity check, toasts, a
 * key-value store in the private SharedPreferences file INFO, and the device language. Other calls
 * forward to the owning MainActivity for the screen stack, the deep link, exit confirmation and
 * video playback.
 */
package com.brivitor.franciscolufinha;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import java.util.Locale;

public class WebAppInterface {
    private Context mContext;
    private MainActivity main;
    private SharedPreferences store;

    /** Instantiate the interface and set the context */
    WebAppInterface(Context c, MainActivity m) {
        mContext = c;
        store = mContext.getSharedPreferences("INFO", Context.MODE_PRIVATE);
        main = m;
    }

    @JavascriptInterface
    public boolean verifyInternet() {
        return hasInternet();
    }

    private boolean hasInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /** Show a string on a toast */
    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }

    /** Store into local storage */
    @JavascriptInterface
    public Boolean storeKey(String key, String value) {
        SharedPreferences.Editor editor = store.edit();
        editor.putString(key, value);
        // commit writes synchronously, and the method reports true whatever commit returns.
        editor.commit();
        return true;
    }

    /** Load from local storage */
    @JavascriptInterface
    public String loadKey(String key) {
        // A key that was never stored reads as an empty string, so script cannot tell it apart
        // from a stored empty value.
        return store.getString(key, "");
    }

    @JavascriptInterface
    public String getLang() {
        // Returns the default locale's language code, such as en.
        return Locale.getDefault().getLanguage();
    }

    /** Save screen on the main activity's stack */
    @JavascriptInterface
    public void pushScreen(String page) {
        // Appends straight to the activity's stack field rather than calling a method on the
        // activity.
        main.stack.add(page);
    }

    /** Pop screen from the main activity's stack */
    @JavascriptInterface
    public void popDummyScreen() {
        main.popScreen();
    }

    /** get DeepLink parameters */
    @JavascriptInterface
    public String getDeepLink() {
        return main.deepLink;
    }

    /** show confirmation dialog */
    @JavascriptInterface
    public void confirmExit() {
        main.confirmExit();
    }

    @JavascriptInterface
    public void showVideo(String videoUrl) {
        this.main.showVideo(videoUrl);
    }
}
