/*
 * Opens the notification list from the dashboard bell and checks its rows, the request that marks
 * them read, the full-screen detail, opening an attachment, and the no-network path. row reads a
 * laid-out row through the RecyclerView's layout manager, and text reads any TextView under a
 * given root. One test edits the server's notifications, under the data object's lock, before
 * sign-in, to put a notification of another module first.
 */
package com.mu.mef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mu.mef.notifications.FullScreenActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
  private AppHost host;

  @Before
  public void setUp() throws Exception {
    host = AppHost.boot();
  }

  private View row(int position) {
    RecyclerView list = host.current.findViewById(R.id.r_all_user);
    // findViewByPosition returns null for a position that is not laid out, so only rows on screen
    // can be read this way.
    return list.getLayoutManager().findViewByPosition(position);
  }

  private String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test
  public void listShowsTheUsersNotificationsClearsThemAndOpensTheTappedOne() {
    host.signIn("1001", "asha@1001");
    host.tap(R.id.img_notification);
    // The clearing request may be sent after the list appears, so the test waits for it before
    // reading the list.
    host.waitFor("ClPushMsg", () -> !AppHost.requests("ClPushMsg").isEmpty());

    RecyclerView list = host.current.findViewById(R.id.r_all_user);
    assertEquals(3, list.getAdapter().getItemCount());
    View first = row(0);
    assertEquals("Mid-semester exam schedule", text(first, R.id.txt_title));
    assertEquals("14/12/2026 10:05 AM", text(first, R.id.txt_date));
    assertEquals("The mid-semester exams begin on 11 January. The schedule is attached.", text(first, R.id.txt_body));
    assertEquals("Module id: 10", text(first, R.id.u_id));
    assertEquals(View.VISIBLE, first.findViewById(R.id.img_atch).getVisibility());
    assertEquals("Module id: 20", text(row(1), R.id.u_id));
    assertEquals(View.GONE, row(1).findViewById(R.id.img_atch).getVisibility());
    // The list holds three rows, and a notification titled "Salary credited" in the data is not
    // among them.
    assertFalse(host.screenText().contains("Salary credited"));
    host.waitFor("the row's image from the server",
        () -> ((ImageView) row(0).findViewById(R.id.img_path)).getDrawable() != null);

    // The clearing request carries user 1001 and module "0"; afterwards each notification has a
    // read time exactly when it belongs to user 1001, which the loop checks by comparing the two
    // booleans per entry.
    Map<String, String> cleared = AppHost.requests("ClPushMsg").get(0);
    assertEquals("1001", cleared.get("UserID"));
    assertEquals("0", cleared.get("AppModuleId"));
    synchronized (AppHost.api.data()) {
      for (JsonElement e : AppHost.api.data().getAsJsonArray("notifications")) {
        JsonObject n = e.getAsJsonObject();
        assertEquals(n.toString(), n.get("UserID").getAsInt() == 1001, !n.get("ReadDateTime").isJsonNull());
      }
    }

    host.tapRow(R.id.r_all_user, 1);
    assertTrue(host.current instanceof FullScreenActivity);
    assertEquals("Holiday declared", text(host.current.getWindow().getDecorView(), R.id.txt_title));
    assertEquals("The college remains closed on 25 December.", text(host.current.getWindow().getDecorView(), R.id.txt_descr));
    assertEquals(View.GONE, host.current.findViewById(R.id.l_attach).getVisibility());
  }

  @Test
  public void defaultModuleListShowsEveryModuleAndOpensTheTappedRow() {
    // the list asks for module "0", every module; a module id without "0" comes first from the server
    synchronized (AppHost.api.data()) {
      JsonArray notifications = new JsonArray();
      // A module 5 notification is built first, and the existing ones are appended after it, so
      // the server's order puts it at the top.
      notifications.add(JsonParser.parseString("{\"ReadNotificationId\": 9, \"UserDeviceTokenDetailId\": 41,"
          + " \"UserID\": 1001, \"UserType\": \"U2\", \"AppModuleId\": 5, \"Title\": \"Library dues\","
          + " \"Notification\": \"Return the books by Friday.\", \"Image\": null, \"Attachment\": null,"
          + " \"CrDateTime\": \"2026-12-13T10:00:00\", \"SentDateTime\": \"13/12/2026 10:00 AM\", \"ReadDateTime\": null}"));
      notifications.addAll(AppHost.api.data().getAsJsonArray("notifications"));
      AppHost.api.data().add("notifications", notifications);
    }
    host.signIn("1001", "asha@1001");
    host.tap(R.id.img_notification);

    // Module "0" lists every module, so the new row makes four and the exam schedule moves to row
    // 1.
    assertEquals(4, ((RecyclerView) host.current.findViewById(R.id.r_all_user)).getAdapter().getItemCount());
    assertEquals("Library dues", text(row(0), R.id.txt_title));
    assertEquals("Mid-semester exam schedule", text(row(1), R.id.txt_title));

    host.tapRow(R.id.r_all_user, 1);
    assertTrue(host.current instanceof FullScreenActivity);
    String screen = host.screenText();
    assertTrue(screen, screen.contains("Mid-semester exam schedule"));
    assertTrue(screen, screen.contains("The mid-semester exams begin on 11 January. The schedule is attached."));
    assertEquals(View.VISIBLE, host.current.findViewById(R.id.l_attach).getVisibility());
    host.waitFor("the notification's image", () -> ((ImageView) host.current.findViewById(R.id.img_path)).getDrawable() != null);

    host.tap(R.id.l_attach);
    Intent view = host.startedOutside.get(host.startedOutside.size() - 1);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    // The attachment opens as a view intent for the file under NotificationFiles at the server's
    // base URL.
    assertEquals(AppHost.api.baseUrl() + "NotificationFiles/exam_schedule.pdf", view.getDataString());
  }

  @Test
  public void withoutNetworkTheListSaysNoInternetAndAsksNothing() {
    host.signIn("1001", "asha@1001");
    // the connection drops as the user taps the bell
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // The network is dropped after sign-in and before the bell is tapped; the list must then show
    // the no-internet dialog, send no GetNotification request and stay empty.
    shadowOf(cm).setActiveNetworkInfo(null);
    host.tap(R.id.img_notification);

    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("No internet"));
    assertTrue(AppHost.requests("GetNotification").isEmpty());
    assertEquals(0, ((RecyclerView) host.current.findViewById(R.id.r_all_user)).getAdapter().getItemCount());
  }
}
