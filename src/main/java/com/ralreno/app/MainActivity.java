/*
 * Launches the app as a Capacitor BridgeActivity, keeping its default loading behaviour.
 */
package com.ralreno.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
  @Override
  public void load() {
    super.load();
  }
}
