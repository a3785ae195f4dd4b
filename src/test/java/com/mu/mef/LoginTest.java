/*
 * Exercises the login screen against the server data: dialogs for an empty user id or password,
 * refusals from the server, a stored sign-in that skips the form, and two failures of the two-step
 * sign-in, GetLogin followed by GetUserCredential. Each failure case expects the user left on
 * Login with the rLoading overlay hidden and a dialog giving the reason.
 */
package com.mu.mef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mu.mef.login.Login;
import com.mu.mef.login.Utils;
import com.mu.mef.views.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private AppHost host;

  @Before
  public void setUp() throws Exception {
    host = AppHost.boot();
  }

  @Test
  public void signInThroughTheServerReachesMainActivity() {
    host.signIn("1001", "asha@1001");
    assertTrue(host.current instanceof MainActivity);
    assertTrue(host.screenText(), host.screenText().contains("Hi Asha...!"));
    // LOGGEDIN holds "1" after a successful sign-in, the same value
    // storedSignInOpensMainActivityAtOnce writes to skip the form.
    assertEquals("1", Utils.getStringProperty(host.current, "LOGGEDIN"));
  }

  @Test
  public void emptyUserIdAsksForIt() {
    host.launch();
    host.tap(R.id.btnlogIn);
    assertTrue(AppHost.dialogText().contains("Please Enter userid"));
  }

  @Test
  public void emptyPasswordAsksForIt() {
    host.signIn("1001", "");
    assertTrue(AppHost.dialogText().contains("Please Enter Password"));
  }

  @Test
  public void wrongPasswordShowsTheServersMessage() {
    host.signIn("1001", "not-it");
    assertTrue(host.current instanceof Login);
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("Invalid Employee Code or Password."));
  }

  @Test
  public void userWhoIsNotU2IsRefused() {
    // User 1003's password matches, yet the server's reply still keeps the user on Login with a
    // refusal.
    host.signIn("1003", "neha@1003");
    assertTrue(host.current instanceof Login);
    assertTrue(AppHost.dialogText().contains("You are not authorized to access this application."));
  }

  @Test
  public void storedSignInOpensMainActivityAtOnce() {
    Utils.setStringProperty(RuntimeEnvironment.getApplication(), "LOGGEDIN", "1");
    Utils.setStringProperty(RuntimeEnvironment.getApplication(), "MY_EMP_CODE", "1001");
    host.launch();
    assertTrue(host.current instanceof MainActivity);
  }

  @Test
  public void credentialStepServerErrorIsShownAndTheOverlayHidden() {
    // the first step answers; the user's record breaks the credential step, so it answers HTTP 500
    synchronized (AppHost.api.data()) {
      for (JsonElement s : AppHost.api.data().getAsJsonArray("staff")) {
        if (s.getAsJsonObject().get("EmpCode").getAsString().equals("1001")) {
          // Replacing UserName with an object breaks the server's credential step, which then
          // answers HTTP 500; the dialog must carry that status before the message.
          s.getAsJsonObject().add("UserName", new JsonObject());
        }
      }
    }
    host.signIn("1001", "asha@1001");
    assertTrue(host.current instanceof Login);
    assertEquals(View.GONE, host.current.findViewById(R.id.rLoading).getVisibility());
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("500 Error connecting to the server."));
  }

  @Test
  public void networkLostBeforeTheCredentialStepIsShownAndTheOverlayHidden() {
    host.launch();
    host.type(R.id.LogIn_EmpCode, "1001");
    host.type(R.id.LogIn_Password, "asha@1001");
    host.current.findViewById(R.id.btnlogIn).performClick();
    // the first step's answer is on its way (the main looper holds it); then the network goes
    for (int i = 0; i < 750 && (AppHost.requests("GetLogin").isEmpty() || AppHost.api.inFlight() > 0
        || shadowOf(Looper.getMainLooper()).isIdle()); i++) {
      AppHost.sleep(20);
    }
    AppHost.api.stop();
    View loading = host.current.findViewById(R.id.rLoading);
    host.waitFor("the overlay to hide", () -> loading.getVisibility() == View.GONE);
    // GetUserCredential must never have been recorded, because the server stopped before the
    // second step could send it.
    assertTrue(AppHost.requests("GetUserCredential").isEmpty());
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("There was a problem connecting to the server."));
  }
}
