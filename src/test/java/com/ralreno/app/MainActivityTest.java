/*
 * Starts the app's launcher activity under Robolectric and checks that the bridge's WebView loads
 * the localhost origin and that the bundled index page, after script injection, contains
 * "Capacitor".
 */
package com.ralreno.app;

import org.junit.*;
import org.robolectric.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchLoadsTheAppPage() throws Exception {
    var webView = new android.content.pm.PackageInfo();
    webView.packageName = "webview";
    webView.versionName = "99";
    // Registers a fake current WebView package before the activity is built, so setup code that
    // queries it finds one.
    org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(webView);
    var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ralreno.app");
    // The activity class comes from the manifest launch intent, and asSubclass throws if that
    // class is not a MainActivity; setup() drives create, start and resume.
    var activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class), launch).setup().get();
    Assert.assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    var page = activity.getBridge().getLocalServer().getJavaScriptInjectedStream(activity.getAssets().open("public/index.html"));
    Assert.assertTrue(new String(page.readAllBytes()).contains("Capacitor"));
  }
}
