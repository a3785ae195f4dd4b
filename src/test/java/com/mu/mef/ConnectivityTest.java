/*
 * Drives the signed-in dashboard through network loss and return under Robolectric. setOnline
 * swaps the shadow ConnectivityManager's active network and sends a CONNECTIVITY_ACTION broadcast;
 * the tests then read the CheckAppVersion requests the server recorded and the dialogs on screen.
 * setUp signs user 1001 in and keeps the network info that was active then, so that
 * setOnline(true) can put it back. Most tests change server replies through AppHost.api.data()
 * while offline, so only the check sent on reconnecting sees the change. The cases cover an update
 * offer, a forced logout, a withdrawn version, a repeated offline broadcast, an online broadcast
 * with no earlier loss, and a server error.
 */
package com.mu.mef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.mu.mef.login.ConstantData;
import com.mu.mef.login.Login;
import com.mu.mef.login.Utils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
  /**
   * The offline dialog is recognised by this text anywhere in its view tree, not by its class.
   */
  private static final String OFFLINE = "Please check your internet connection";
  private AppHost host;
  private Activity main;
  private NetworkInfo network;

  @Before
  public void setUp() throws Exception {
    host = AppHost.boot();
    main = host.signIn("1001", "asha@1001");
    // Kept so that going online again restores the same NetworkInfo; if none was active at
    // sign-in, setOnline(true) would also set null and never leave the offline state.
    network = connectivity().getActiveNetworkInfo();
  }

  private static ConnectivityManager connectivity() {
    return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  /** The device loses or regains its network and the system says so. */
  private void setOnline(boolean online) {
    // A null active network is how offline is represented here; changing the shadow sends nothing
    // by itself, so the broadcast that follows is what reaches the app.
    shadowOf(connectivity()).setActiveNetworkInfo(online ? network : null);
    host.systemBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  private List<String> versionChecks() {
    // Each recorded request's parameter map is turned into text such as "{AppVersion=1.0,
    // UserID=1001}", so tests can check parameters with contains.
    return AppHost.requests("CheckAppVersion").stream().map(Map::toString).collect(Collectors.toList());
  }

  private static long offlineDialogsShown() {
    // ShadowDialog keeps every dialog ever shown, so isShowing is needed; a dialog dismissed on
    // reconnect then drops the count back to 0.
    return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
        .filter(d -> AppHost.texts(d.getWindow().getDecorView()).contains(OFFLINE)).count();
  }

  private void pressOkay() {
    ((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // settle lets the work started by the click run before the test asserts on its result.
    host.settle();
  }

  @Test
  public void offlineDialogThenTheVersionCheckWhenBackOnline() {
    // Sign-in itself sends one version check, so the check made on reconnecting is the second
    // entry.
    assertEquals(1, versionChecks().size());
    setOnline(false);
    assertEquals(1, offlineDialogsShown());
    // Raised while offline, so only the reconnect check can report the newer release.
    AppHost.api.data().getAsJsonObject("appRelease").addProperty("LatestVersion", 2);
    setOnline(true);
    assertEquals(0, offlineDialogsShown());
    // Exactly two checks are expected: the one from sign-in and one from the online broadcast, the
    // second carrying installed version 1.0 and user 1001.
    assertEquals(2, versionChecks().size());
    assertTrue(versionChecks().get(1), versionChecks().get(1).contains("AppVersion=1.0")
        && versionChecks().get(1).contains("UserID=1001"));
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("A new version of the app is launched. Please update."));
    assertFalse(main.isFinishing());
  }

  @Test
  public void secondOfflineBroadcastAddsNoSecondDialog() {
    setOnline(false);
    // A second loss broadcast while the first dialog is still up must not stack another one, so
    // the count stays at 1.
    setOnline(false);
    assertEquals(1, offlineDialogsShown());
  }

  @Test
  public void logoutReplyReturnsToLoginWithSignInAndTokenCleared() {
    setOnline(false);
    for (JsonElement s : AppHost.api.data().getAsJsonArray("staff")) {
      if (s.getAsJsonObject().get("EmpCode").getAsString().equals("1001")) {
        s.getAsJsonObject().addProperty("ForceLogout", true);
      }
    }
    Context app = RuntimeEnvironment.getApplication();
    // The push token is seeded both in preferences and in ConstantData, so the test can see the
    // logout clear both to "".
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("TOKENIS", "push-token").commit();
    ConstantData.TOKENIS = "push-token";
    setOnline(true);
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("Your session has ended. Please log in again."));
    pressOkay();
    assertTrue(main.isFinishing());
    assertTrue(host.current instanceof Login);
    assertNull(Utils.getStringProperty(app, "LOGGEDIN"));
    assertEquals("", ConstantData.TOKENIS);
    assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("TOKENIS", null));
  }

  @Test
  public void forceCloseReplyClosesTheScreen() {
    setOnline(false);
    JsonArray withdrawn = new JsonArray();
    withdrawn.add(1);
    AppHost.api.data().getAsJsonObject("appRelease").add("WithdrawnVersions", withdrawn);
    setOnline(true);
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("This version has been withdrawn."));
    pressOkay();
    assertTrue(main.isFinishing());
  }

  @Test
  public void firstOnlineBroadcastChecksTheAppVersion() {
    // the system reports the network while online, before any offline dialog was made
    setOnline(true);
    // 2 means the online broadcast alone, with no offline dialog before it, sends a check besides
    // the one from sign-in.
    assertEquals(2, versionChecks().size());
    assertFalse(main.isFinishing());
  }

  @Test
  public void versionCheckServerErrorLeavesTheScreenAsItIs() {
    setOnline(false);
    synchronized (AppHost.api.data()) {
      // With appRelease removed the version check fails on the server; the test expects no crash,
      // both checks recorded, the offline dialog gone and the screen still open.
      AppHost.api.data().remove("appRelease");
    }
    setOnline(true);
    assertTrue(host.crashes.toString(), host.crashes.isEmpty());
    assertEquals(2, versionChecks().size());
    assertEquals(0, offlineDialogsShown());
    assertFalse(main.isFinishing());
  }
}
