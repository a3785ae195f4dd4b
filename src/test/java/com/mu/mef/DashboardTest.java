/*
 * Signs users from the server's data in and checks what the dashboard shows and does: greeting,
 * punch, leave and holiday panels, timetable, offers, mentees, bus pass, counting figures, and the
 * dialogs raised by the version check and a forced logout. Tests edit AppHost.api.data() before
 * signIn to change a reply, or after it to make a later request fail, then read views of
 * host.current and the requests the server recorded. The helpers find a record by key, read a
 * view's trimmed text or whether it is shown, render requests as text for substring checks, and
 * format dates in the default locale.
 */
package com.mu.mef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mu.mef.login.ConstantData;
import com.mu.mef.login.Login;
import com.mu.mef.login.Utils;
import com.mu.mef.popup_control.PopupControl;
import com.mu.mef.views.DashboardFragment;
import com.mu.mef.views.HolidayListActitiy;
import com.mu.mef.views.MainActivity;
import com.mu.mef.views.MenteeListActitiy;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
  private AppHost host;

  @Before
  public void setUp() throws Exception {
    host = AppHost.boot();
  }

  /**
   * Returns the first element of the named array whose field equals value as a string, and fails
   * the test rather than returning null when none matches; the object returned is the one inside
   * the array, so addProperty on it changes what the server replies.
   */
  private JsonObject data(String list, String key, String value) {
    for (JsonElement e : AppHost.api.data().getAsJsonArray(list)) {
      if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
        return e.getAsJsonObject();
      }
    }
    throw new AssertionError("no " + list + " " + value);
  }

  private String text(int id) {
    // The id must name a TextView; trim drops surrounding spaces and newlines so comparisons see
    // only the visible words.
    return ((TextView) host.current.findViewById(id)).getText().toString().trim();
  }

  private boolean shown(int id) {
    // isShown is false when the view or any ancestor is not visible, so a hidden parent panel is
    // enough to make this false.
    return host.current.findViewById(id).isShown();
  }

  private List<String> requests(String type) {
    return AppHost.requests(type).stream().map(Map::toString).collect(Collectors.toList());
  }

  private static String day(LocalDate d, String pattern) {
    // Uses the default locale so month names match how the dashboard prints its date, for example
    // "dd MMM, yyyy".
    return d.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()));
  }

  @Test
  public void teachingUserSeesHerDayFromTheServer() {
    host.signIn("1001", "asha@1001");
    assertTrue(host.current instanceof MainActivity);
    // action bar
    assertEquals("Hi Asha...!", text(R.id.txtName));
    assertEquals("Assistant professor", text(R.id.txtDesig));
    assertTrue(shown(R.id.txtDesig) && shown(R.id.imgProf));
    // The photo counts as fetched when the server recorded a request whose endpoint is the
    // employee code followed by ".jpg".
    assertTrue("the photo is fetched", AppHost.api.requests().stream().anyMatch(r -> r.get("endpoint").equals("1001.jpg")));
    assertTrue(shown(R.id.img_srch) && shown(R.id.imgTakeAttendance));
    // punch, leave, holiday
    assertEquals(day(LocalDate.now(), "dd MMM, yyyy"), text(R.id.txt_dates));
    assertEquals("09:12 AM", text(R.id.txtPunchin));
    assertEquals("Late by 12 min", text(R.id.txtEarlyLate));
    assertEquals("3 Enjoyed", text(R.id.txtLeaved));
    assertEquals("Total Leaves- 12", text(R.id.txtTotalLeave));
    LocalDate today = LocalDate.now();
    LocalDate next = null;
    String name = null;
    // Works out the expected next holiday: each "MM-dd" Date is placed in the current year, moved
    // to next year if already past, and the earliest wins. For example, on 20 December "12-25"
    // stays this year and "01-26" becomes next year, so 25 December is chosen; a holiday dated
    // today counts, because isBefore(today) is false.
    for (JsonElement e : AppHost.api.data().getAsJsonArray("holidays")) {
      String[] md = e.getAsJsonObject().get("Date").getAsString().split("-");
      LocalDate d = LocalDate.of(today.getYear(), Integer.parseInt(md[0]), Integer.parseInt(md[1]));
      d = d.isBefore(today) ? d.plusYears(1) : d;
      if (next == null || d.isBefore(next)) {
        next = d;
        name = e.getAsJsonObject().get("HolidayName").getAsString();
      }
    }
    // The label is the date as dd/MM/yyyy, a hyphen, then the name with its first character kept
    // and the rest lowercased, so "CHRISTMAS" becomes "Christmas".
    assertEquals(day(next, "dd/MM/yyyy") + "-" + name.charAt(0) + name.substring(1).toLowerCase(), text(R.id.txtHoliday));
    // today's timetable, offers, mentees, bus pass
    String screen = host.screenText();
    // screenText joins the texts with newlines, so each lecture card reads as time range, room,
    // subject code and subject in that order.
    assertTrue(screen, screen.contains("09:00 AM TO 10:00 AM\nA-101 |\n3130702\n-DS"));
    assertTrue(screen, screen.contains("11:00 AM TO 01:00 PM\nLab-2 |\n3130703\n-DBMS"));
    assertTrue(screen, screen.contains("02:00 PM TO 03:00 PM\nA-104 |\n3130703\n-DBMS"));
    assertTrue(screen, screen.contains("Laptop discount") && screen.contains("Gym membership"));
    assertTrue(screen, screen.contains("Aarav Joshi") && screen.contains("Diya Parmar"));
    assertEquals(3, ((android.view.ViewGroup) host.current.findViewById(R.id.SliderDots)).getChildCount());
    assertTrue(screen, screen.contains("Attendance: 85%"));
    assertEquals("Morning", text(R.id.txtbpass1));
    assertEquals("Route 1 - Kalawad Road", text(R.id.txtbpass2));
    assertEquals("Kalawad Road", text(R.id.txtbpass3));
    assertTrue(shown(R.id.lbuspass) && !shown(R.id.l_busNot));
    // the version check went out with the installed version and, up to date, shows nothing
    assertTrue(requests("CheckAppVersion").toString(), requests("CheckAppVersion").get(0).contains("AppVersion=1.0"));
    assertNull(AppHost.dialog());
    // the figures count up to LOADGRAPHDATA's numbers
    host.waitFor("the figures to finish counting", () -> text(R.id.txtresult).equals("91")
        && text(R.id.txtPAtten).equals("82") && text(R.id.txtfeed).equals("88"));
    host.settle();
    assertEquals("82", text(R.id.txtPAtten));
    assertEquals("76", text(R.id.txtPAttenCurrent));
    assertEquals("88", text(R.id.txtfeed));
    assertEquals("84", text(R.id.tvcsem1));
    assertEquals("91", text(R.id.txtresult));
    assertEquals("87", text(R.id.tvcsem2));
  }

  @Test
  public void arrowsLoadThePreviousAndNextDaysLectures() {
    host.signIn("1001", "asha@1001");
    LocalDate today = LocalDate.now();
    host.tap(R.id.img_prev);
    assertEquals(day(today.minusDays(1), "dd MMM, yyyy"), text(R.id.txt_dates));
    // Entry 0 is the sign-in's TIMETABLE request and entry 1 is the one from the previous-day tap;
    // LocalDate prints as yyyy-MM-dd, the form the Date parameter is expected in.
    assertTrue(requests("TIMETABLE").toString(), requests("TIMETABLE").get(1).contains("Date=" + today.minusDays(1)));
    // The whole timetable area must equal one card, so yesterday has a single lecture, starting at
    // 10:00 rather than today's 09:00.
    assertEquals("10:00 AM TO 11:00 AM\nA-101 |\n3130702\n-DS",
        String.join("\n", AppHost.texts(host.current.findViewById(R.id.lTimetable))));
    // The first next tap returns to today (request 2) and the second moves to tomorrow (request
    // 3).
    host.tap(R.id.img_next);
    host.tap(R.id.img_next);
    assertEquals(day(today.plusDays(1), "dd MMM, yyyy"), text(R.id.txt_dates));
    assertTrue(requests("TIMETABLE").get(3).contains("Date=" + today.plusDays(1)));
    assertEquals("09:00 AM TO 10:00 AM\nA-101 |\n3130702\n-DS",
        String.join("\n", AppHost.texts(host.current.findViewById(R.id.lTimetable))));
  }

  @Test
  public void choosingAMenteeLoadsThatMenteesAttendance() {
    host.signIn("1001", "asha@1001");
    ((ViewPager) host.current.findViewById(R.id.viewPager)).setCurrentItem(1);
    host.settle();
    List<String> asked = requests("MENTORING_ATTENDACE");
    assertTrue(asked.toString(), asked.get(asked.size() - 1).contains("StudentID=502"));
    assertTrue(host.screenText(), host.screenText().contains("Attendance: 68%"));
  }

  @Test
  public void viewAllOpensTheHolidayAndMenteeLists() {
    Activity main = host.signIn("1001", "asha@1001");
    host.tap(R.id.txtVieAll);
    assertTrue(host.current instanceof HolidayListActitiy);
    assertEquals(4, ((RecyclerView) host.current.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    assertTrue(host.screenText(), host.screenText().contains("Republic day") && host.screenText().contains("Christmas"));
    // host.current is set back by hand so the next tap goes to the dashboard rather than the
    // holiday list.
    host.current = main;
    host.tap(R.id.txtAllmentee);
    assertTrue(host.current instanceof MenteeListActitiy);
    assertEquals(3, ((RecyclerView) host.current.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    assertTrue(host.screenText(), host.screenText().contains("Aarav Joshi\nB.Tech Computer Engineering"));
  }

  @Test
  @Config(shadows = ShadowPostingWebView.class)
  public void indentAndBusPassPagesShowTheUsersOwn() {
    host.signIn("1001", "asha@1001");
    host.tap(R.id.txtindentAprroval);
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("Transaction Vehicle"));
    ShadowPostingWebView indents = Shadow.extract(AppHost.dialog().findViewById(R.id.salaryWebView));
    // The indent page arrives asynchronously, so the test polls until page is set.
    host.waitFor("the indent page", () -> indents.page != null);
    assertTrue(indents.page, indents.page.contains("TI-1042") && indents.page.contains("TI-1057"));
    AppHost.dialog().findViewById(R.id.txt_ok).performClick();
    assertNull(AppHost.dialog());
    host.tap(R.id.imgBusPass);
    assertTrue(host.current instanceof PopupControl);
    assertEquals("Bus Pass", host.current.getTitle().toString());
    String page = shadowOf((android.webkit.WebView) host.current.findViewById(R.id.popupWebView)).getLastLoadedUrl();
    // The bus pass screen loads a page under the server's base URL whose query carries 1001 and U2
    // and has a c parameter, whose value is not checked.
    assertTrue(page, page.startsWith(AppHost.api.baseUrl()) && page.contains("StaffBusPassDisplayForm.aspx?a=1001&b=U2&c="));
  }

  @Test
  public void nonTeachingUserWithoutShiftSeesHisOwnDay() {
    host.signIn("1002", "ravi@1002");
    assertEquals("Hi Ravi...!", text(R.id.txtName));
    assertEquals("Accountant", text(R.id.txtDesig));
    assertEquals("09:21 AM", text(R.id.txtPunchin));
    assertEquals("Early by 9 min", text(R.id.txtEarlyLate));
    assertEquals("5 Enjoyed", text(R.id.txtLeaved));
    assertEquals("Total Leaves- 15", text(R.id.txtTotalLeave));
    // For this user the attendance and search icons, the timetable, the scrolling strip and the
    // mentees panel are all hidden.
    assertFalse(shown(R.id.imgTakeAttendance));
    assertFalse(shown(R.id.img_srch));
    assertFalse(shown(R.id.rTimeTable));
    assertFalse(shown(R.id.horzinScroll));
    assertFalse(shown(R.id.r_mentees));
    // no shift assigned: the no-bus panel instead of the bus pass
    assertTrue(shown(R.id.l_busNot));
    assertFalse(shown(R.id.l_bus));
    assertTrue(host.screenText().contains("No bus assigned"));
  }

  @Test
  public void studentSearchRightAloneGivesOnlyTheSearchIcon() {
    // Set before sign-in so the staff record the server returns already carries the flag; only the
    // search icon may appear from it.
    data("staff", "EmpCode", "1002").addProperty("IsStudentSearchRight", 1);
    host.signIn("1002", "ravi@1002");
    assertTrue(shown(R.id.img_srch));
    assertFalse(shown(R.id.imgTakeAttendance));
  }

  @Test
  public void newerReleaseOffersAnUpdate() {
    AppHost.api.data().getAsJsonObject("appRelease").addProperty("LatestVersion", 2);
    Activity main = host.signIn("1001", "asha@1001");
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("A new version of the app is launched. Please update."));
    host.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    // The positive button asks to open the store page for this package; the intent is captured in
    // startedOutside and the dashboard stays open.
    assertEquals("https://play.google.com/store/apps/details?id=com.mu.mef", host.startedOutside.get(0).getDataString());
    assertFalse(main.isFinishing());
  }

  @Test
  public void versionBelowMinimumForcesAnUpdateOrExit() {
    AppHost.api.data().getAsJsonObject("appRelease").addProperty("MinimumVersion", 2);
    AppHost.api.data().getAsJsonObject("appRelease").addProperty("LatestVersion", 2);
    Activity main = host.signIn("1001", "asha@1001");
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("This version is no longer supported."));
    // On the forced-update dialog the negative button closes the screen.
    host.pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(main.isFinishing());
  }

  @Test
  public void withdrawnVersionIsClosed() {
    JsonArray withdrawn = new JsonArray();
    withdrawn.add(1);
    AppHost.api.data().getAsJsonObject("appRelease").add("WithdrawnVersions", withdrawn);
    Activity main = host.signIn("1001", "asha@1001");
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("This version has been withdrawn."));
    host.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    assertTrue(main.isFinishing());
  }

  @Test
  public void forcedLogoutReturnsToLoginWithTheSignInCleared() {
    data("staff", "EmpCode", "1001").addProperty("ForceLogout", true);
    host.signIn("1001", "asha@1001");
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("Your session has ended. Please log in again."));
    Context app = RuntimeEnvironment.getApplication();
    // The token is seeded after the dialog shows but before the press, so clearing it can only
    // come from the button.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("TOKENIS", "push-token").commit();
    ConstantData.TOKENIS = "push-token";
    host.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    assertTrue(host.current instanceof Login);
    assertNull(Utils.getStringProperty(app, "LOGGEDIN"));
    assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("TOKENIS", null));
  }

  @Test
  public void backReturnsToTheDashboardThenLeaves() {
    MainActivity main = (MainActivity) host.signIn("1001", "asha@1001");
    host.tap(R.id.img_notification);
    // The bell replaces the fragment in listcontainer; the first back restores DashboardFragment
    // without finishing, and the second back finishes the activity.
    assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.listcontainer) instanceof DashboardFragment);
    host.back();
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.listcontainer) instanceof DashboardFragment);
    assertFalse(main.isFinishing());
    host.back();
    assertTrue(main.isFinishing());
  }

  @Test
  public void panelsWhoseRequestFailsLeaveTheDashboardStanding() {
    // offers, mentees, leave, punch, holiday and the version check answer HTTP 500
    synchronized (AppHost.api.data()) {
      // Removing these keys makes each of those requests fail; the timetable still answers, so its
      // card must still show while the mentees panel stays hidden.
      for (String key : new String[] {"offers", "students", "leaves", "punches", "holidays", "appRelease"}) {
        AppHost.api.data().remove(key);
      }
    }
    host.signIn("1001", "asha@1001");
    assertTrue(host.crashes.toString(), host.crashes.isEmpty());
    assertTrue(host.current instanceof MainActivity);
    assertFalse(host.current.isFinishing());
    assertEquals("Hi Asha...!", text(R.id.txtName));
    assertFalse(shown(R.id.r_mentees));
    assertTrue(host.screenText(), host.screenText().contains("09:00 AM TO 10:00 AM\nA-101 |\n3130702\n-DS"));
  }

  @Test
  public void failingOfferFileOrMenteeAttendanceLeavesTheDashboardStanding() {
    host.signIn("1001", "asha@1001");
    // the offer file and the mentee attendance now answer HTTP 500
    synchronized (AppHost.api.data()) {
      AppHost.api.data().remove("files");
      AppHost.api.data().remove("students");
    }
    // Tapping offer row 0 on the dashboard sends OFFERSDETAIL for offer 1; with the file failing,
    // the loading overlay must be gone and nothing started outside the app.
    host.tapRow(R.id.recycler_view, 0);
    assertEquals("1", AppHost.requests("OFFERSDETAIL").get(0).get("OfferId"));
    assertFalse(shown(R.id.rLoading));
    assertTrue(host.startedOutside.isEmpty());
    ((ViewPager) host.current.findViewById(R.id.viewPager)).setCurrentItem(1);
    host.settle();
    assertTrue(requests("MENTORING_ATTENDACE").toString(),
        requests("MENTORING_ATTENDACE").get(requests("MENTORING_ATTENDACE").size() - 1).contains("StudentID=502"));
    assertTrue(host.crashes.toString(), host.crashes.isEmpty());
    assertFalse(host.current.isFinishing());
  }
}
