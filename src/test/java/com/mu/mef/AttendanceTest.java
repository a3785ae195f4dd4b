package com.mu.mef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mu.mef.attendance.TakeAttendance;
import com.mu.mef.views.LoadAttendanceFragment;
import com.mu.mef.views.MainActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
  /**
   * Formatted once, at class load, in the default time zone; the app must show today's date in the
   * same dd/MM/yyyy form for the row keys below to match.
   */
  private static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
  /**
   * Matches the key lectureButton builds: the row's subject text, a bar, then its time text.
   */
  private static final String DS_TODAY = "Data Structures|" + TODAY + " 09:00 AM - 10:00 AM";

  private AppHost host;

  @Before
  public void setUp() throws Exception {
    host = AppHost.boot();
  }

  @Test
  public void teacherTakesTodaysAttendanceAndFindsItAsSaved() {
    host.signIn("1001", "asha@1001");
    assertEquals(View.VISIBLE, host.current.findViewById(R.id.imgTakeAttendance).getVisibility());
    host.tap(R.id.imgTakeAttendance);
    // day(-1) gives yesterday's date in the same form as TODAY, so this row comes from the same
    // seed timetable.
    assertFalse("yesterday's lecture is closed", lectureButton("Data Structures|" + day(-1) + " 10:00 AM - 11:00 AM").isEnabled());
    assertEquals("Take Attendance", lectureButton(DS_TODAY).getText().toString());
    openLecture(DS_TODAY);

    assertEquals("Linear data structures", text(R.id.txt_module));
    assertEquals("Stacks and queues", text(R.id.txt_topic));
    assertEquals("17/12/2026", text(R.id.edt_plan_date));
    // Students are grouped under a header showing a number and, in brackets, how many students
    // follow: three, then two.
    assertTrue(host.screenText(), host.screenText().contains("21010101001  (3)\n001\n002\n003\n22010101004  (2)\n004\n005"));
    tapStudent("002");
    tapStudent("004");
    tapStudent("005");
    assertEquals("Registration/Fees Pending", toastText());
    // The three tapped students now read A and the untouched 001 and 003 still read P, so each tap
    // flips one mark from the default P.
    assertEquals("P A P A A", marks("001", "002", "003", "004", "005"));

    pick(R.id.s_topic, "Arrays and their representation");
    assertEquals("14/12/2026", text(R.id.edt_plan_date));
    assertFalse("this topic's plan date is fixed", host.current.findViewById(R.id.edt_plan_date).isEnabled());
    // DatePicker months count from zero, so 11 is December and the field reads 16/12/2026.
    pickDate(R.id.edt_actual_date, 2026, 11, 16);
    host.type(R.id.edt_impart, "Arrays recap and row-major storage");
    upload();
    assertEquals("Attendance uploaded successfully", dialogMessage());

    JsonObject saved = lecture(9001).getAsJsonObject("Saved");
    assertEquals("7001", saved.get("FacultyWiseModuleTopicPlanningId").getAsString());
    assertEquals("1101", saved.get("SyllabusTopicId").getAsString());
    assertEquals("16/12/2026", saved.get("ActualDate").getAsString());
    assertEquals("Arrays recap and row-major storage", saved.get("TopicImparted").getAsString());
    // The marks are keyed by the ids 501 to 505, which line up here with the labels 001 to 005 in
    // order.
    assertEquals("{\"501\":\"P\",\"502\":\"A\",\"503\":\"P\",\"504\":\"A\",\"505\":\"A\"}", saved.get("Marks").toString());

    host.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    // After OK on the success dialog the list is shown again, and the same row's button now offers
    // an update.
    assertEquals("Update Attendance", lectureButton(DS_TODAY).getText().toString());
    openLecture(DS_TODAY);
    assertEquals("Linear data structures", text(R.id.txt_module));
    assertEquals("Arrays and their representation", text(R.id.txt_topic));
    assertEquals("16/12/2026", text(R.id.edt_actual_date));
    assertEquals("Arrays recap and row-major storage", text(R.id.edt_impart));
    assertEquals("P A P A A", marks("001", "002", "003", "004", "005"));

    // Back pops the attendance fragment inside the same MainActivity, so host.current stays the
    // same and only the looper needs running.
    host.current.onBackPressed();
    host.settle();
    assertTrue(fragment() instanceof LoadAttendanceFragment);
    assertEquals("Update Attendance", lectureButton(DS_TODAY).getText().toString());
  }

  @Test
  public void topicListHoldsOnlyTheChosenModulesTopics() {
    host.signIn("1001", "asha@1001");
    host.tap(R.id.imgTakeAttendance);
    openLecture(DS_TODAY);
    assertEquals(List.of("Arrays and their representation", "Stacks and queues"), items(R.id.s_topic));

    pick(R.id.s_module, "Non-linear data structures");
    // Choosing a module rebuilds the topic spinner with that module's topics and selects the first
    // one, which also sets the plan date.
    assertEquals(List.of("Binary trees", "Graphs"), items(R.id.s_topic));
    assertEquals("Binary trees", text(R.id.txt_topic));
    assertEquals("21/12/2026", text(R.id.edt_plan_date));
  }

  @Test
  public void withoutNetworkNothingIsSentAndTheUserIsTold() {
    host.signIn("1001", "asha@1001");
    host.tap(R.id.imgTakeAttendance);
    openLecture(DS_TODAY);
    // Taken before the tap so the final check can prove the upload sent nothing.
    int sent = AppHost.api.requestCount();
    // the network drops; the user taps before the system's broadcast reaches the app
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // Only the connectivity state changes; no connectivity broadcast is sent, so the app sees the
    // loss only when it checks on the tap.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

    host.tap(R.id.img_submit);
    assertEquals("Please check your internet connection", dialogMessage());
    host.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    host.current.onBackPressed();
    host.settle();
    // Going back to the list makes it reload, which fails the same check and shows a second
    // dialog.
    assertEquals("No internet", dialogMessage());
    host.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    assertEquals("the lecture list is not left covered", View.GONE, overlay());
    assertEquals(sent, AppHost.api.requestCount());
  }

  @Test
  public void whenTheServerIsDownNeitherScreenIsLeftCoveredAndTheListSaysSo() {
    host.signIn("1001", "asha@1001");
    host.tap(R.id.imgTakeAttendance);
    AppHost.api.stop();
    openLecture(DS_TODAY);
    host.waitFor("the lecture's loading overlay to go", () -> overlay() == View.GONE);

    host.current.onBackPressed();
    host.settle();
    host.waitFor("the list's loading overlay to go", () -> overlay() == View.GONE);
    assertEquals("Server not responding", dialogMessage());
  }

  @Test
  public void aReplyWithoutSuccessIsShownAsAToast() {
    host.signIn("1001", "asha@1001");
    host.tap(R.id.imgTakeAttendance);
    openLecture(DS_TODAY);
    // meanwhile the lecture is handed to another teacher, so the server refuses this upload
    synchronized (AppHost.api.data()) {
      lecture(9001).addProperty("EmpCode", "1003");
    }
    pickDate(R.id.edt_actual_date, 2026, 11, 17);
    host.type(R.id.edt_impart, "Stacks");
    upload();

    // The toast carries the server's reply text unchanged, as a JSON array.
    assertEquals("[{\"MsgID\":0,\"Msg\":\"This lecture is not assigned to you.\"}]", ShadowToast.getTextOfLatestToast());
    assertEquals("", dialogMessage());
    assertTrue(fragment() instanceof TakeAttendance);
    // The refused upload left no Saved record on the lecture.
    assertNull(lecture(9001).get("Saved"));
  }

  // ---- what the user sees and does ----

  /** Runs the main looper half a second on: layout, selection callbacks, the mark's flip. */
  private static void idle() {
    // Longer than one 50 ms step, so posted callbacks such as spinner selection run before the
    // next check.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  private static String day(int offset) {
    // 86400000 ms is one day; an offset of -1 gives yesterday, assuming no daylight-saving shift
    // within that span.
    return new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() + offset * 86400000L));
  }

  private int overlay() {
    return host.current.findViewById(R.id.rLoading).getVisibility();
  }

  private String text(int id) {
    return ((TextView) host.current.findViewById(id)).getText().toString();
  }

  private Object fragment() {
    // The screens here are fragments swapped into listcontainer, so this tells which of them is
    // showing.
    return ((MainActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.listcontainer);
  }

  /** The take-attendance button of the lecture row showing "subject|time", scrolled into view. */
  private TextView lectureButton(String subjectAndTime) {
    RecyclerView list = host.current.findViewById(R.id.recycler_view);
    List<String> seen = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      if (list.findViewHolderForAdapterPosition(i) == null) {
        list.scrollToPosition(i);
        idle();
      }
      View row = list.findViewHolderForAdapterPosition(i).itemView;
      String key = text(row, R.id.txt_subject) + "|" + text(row, R.id.txt_time);
      if (key.equals(subjectAndTime)) {
        return row.findViewById(R.id.btn_take);
      }
      seen.add(key);
    }
    throw new AssertionError("no lecture " + subjectAndTime + " in " + seen);
  }

  private static String text(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  private void openLecture(String subjectAndTime) {
    View button = lectureButton(subjectAndTime);
    // A closed lecture's button is disabled, so clicking it would open nothing.
    assertTrue(button.isEnabled());
    button.performClick();
    host.settle();
    assertTrue(fragment() instanceof TakeAttendance);
  }

  /** The grid cell of the student labelled so. */
  private View cell(String label) {
    // Searches from l_main_view, so only the attendance grid is looked in; the error shows the
    // whole screen's text.
    View c = find(host.current.findViewById(R.id.l_main_view), label);
    if (c == null) {
      throw new AssertionError("no student " + label + " in\n" + host.screenText());
    }
    return c;
  }

  /**
   * Depth-first; inside a RecyclerView only its attached children's grid_text is compared, with no
   * deeper search, and null comes back if nothing matches.
   */
  private static View find(View v, String label) {
    if (v instanceof RecyclerView) {
      RecyclerView rv = (RecyclerView) v;
      for (int i = 0; i < rv.getChildCount(); i++) {
        if (text(rv.getChildAt(i), R.id.grid_text).equals(label)) {
          return rv.getChildAt(i);
        }
      }
    } else if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), label);
        if (f != null) {
          return f;
        }
      }
    }
    return null;
  }

  /** A finger down and up on the student's cell, which the grid's touch listener reads. */
  private void tapStudent(String label) {
    View c = cell(label);
    // The touch goes to the parent RecyclerView, whose touch listener finds the cell under the
    // point; performClick would not reach it.
    AppHost.touch((RecyclerView) c.getParent(), c);
    idle();
  }

  /** P or A for each student, read from the icon the grid shows. */
  private String marks(String... labels) {
    List<String> out = new ArrayList<>();
    for (String label : labels) {
      android.widget.ImageView icon = cell(label).findViewById(R.id.img_att);
      // The drawable's source resource decides the mark: ic_true is P, ic_false is A, anything
      // else is ?.
      int res = shadowOf(icon.getDrawable()).getCreatedFromResId();
      out.add(res == R.drawable.ic_true ? "P" : res == R.drawable.ic_false ? "A" : "?");
    }
    return String.join(" ", out);
  }

  /** The text of the app's own toast (a custom view). */
  private static String toastText() {
    // The app's toast uses its own layout, so the text is read from its text view rather than from
    // the toast's plain text.
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
  }

  private List<String> items(int spinnerId) {
    Spinner s = host.current.findViewById(spinnerId);
    List<String> out = new ArrayList<>();
    for (int i = 0; i < s.getAdapter().getCount(); i++) {
      // Builds each entry's view with no recycled view and takes its text, so the list shows the
      // names as the spinner would.
      out.add(((TextView) s.getAdapter().getView(i, null, s)).getText().toString());
    }
    return out;
  }

  /** Chooses an entry of the spinner's list, as its drop-down does. */
  private void pick(int spinnerId, String name) {
    int at = items(spinnerId).indexOf(name);
    // Fails with the list's actual entries when the name is absent, instead of selecting position
    // -1.
    assertTrue(name + " not in " + items(spinnerId), at >= 0);
    ((Spinner) host.current.findViewById(spinnerId)).setSelection(at);
    // setSelection delivers the selection callback through the looper, so the idle lets the screen
    // update.
    idle();
  }

  private void pickDate(int fieldId, int year, int month, int day) {
    // Tapping the date field opens the app's DatePickerDialog, which is the newest dialog shown.
    host.tap(fieldId);
    DatePickerDialog picker = (DatePickerDialog) AppHost.dialog();
    picker.updateDate(year, month, day);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }

  /** The upload button, then YES on "Are you sure want to upload attendance ?". */
  private void upload() {
    host.tap(R.id.img_submit);
    assertEquals("Are you sure want to upload attendance ?", dialogMessage());
    host.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
  }

  private static String dialogMessage() {
    // Returns "" when no dialog is showing, and when the newest dialog has no message view, as
    // with a date picker.
    if (AppHost.dialog() == null) {
      return "";
    }
    TextView message = AppHost.dialog().findViewById(android.R.id.message);
    return message == null ? "" : message.getText().toString();
  }

  private static JsonObject lecture(int ttsId) {
    for (JsonElement e : AppHost.api.data().getAsJsonArray("lectures")) {
      if (e.getAsJsonObject().get("TTSId").getAsInt() == ttsId) {
        return e.getAsJsonObject();
      }
    }
    throw new AssertionError("no lecture " + ttsId);
  }
}
