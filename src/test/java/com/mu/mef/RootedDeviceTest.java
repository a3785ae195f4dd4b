package com.mu.mef;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Run by the pom's rooted-device execution, whose PATH holds a harmless "su". */
@RunWith(RobolectricTestRunner.class)
public class RootedDeviceTest {
  @Test
  public void rootedDeviceIsRefused() throws Exception {
    AppHost host = AppHost.boot();
    host.launch();
    assertTrue(AppHost.dialogText().contains("Rooted Device not allowed to use this app"));
    assertFalse(host.current.findViewById(R.id.btnlogIn).hasOnClickListeners());
  }
}
