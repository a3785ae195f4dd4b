package com.mu.mef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.views.ActivitySearchRoute;
import com.mu.mef.views.Transportation_Search_Main_list;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
  private AppHost host;

  @Before
  public void setUp() throws Exception {
    host = AppHost.boot();
    host.signIn("1001", "asha@1001");
    host.tap(R.id.imgSearchRout);
  }

  @Test
  public void searchingAPickupPointListsItsRoutesAndCallsTheDriver() {
    assertTrue(host.current instanceof ActivitySearchRoute);
    Spinner shifts = host.current.findViewById(R.id.spinnershift);
    assertEquals(2, shifts.getCount());
    // The first shift is selected by default.
    assertEquals("Morning", shifts.getSelectedItem());

    search("kalawad");
    assertTrue(host.current instanceof Transportation_Search_Main_list);
    // In this data, the header's time equals the first row's bus time.
    assertEquals("Morning, Shift Time: 07:10 AM", text(R.id.textareas));
    assertEquals(List.of(
        List.of("Kalawad Road", "Mahesh Solanki", "9876500012", "Bus No. 12, Shift Time: 07:10 AM"),
        List.of("Kalawad Road Circle", "Suresh Vora", "9876500007", "Bus No. 7, Shift Time: 07:35 AM")), rows());

    TextView number = row(1).findViewById(R.id.textViewMobileno);
    Spanned underlined = (Spanned) number.getText();
    // Exactly one underline span marks the number as tappable.
    assertEquals(1, underlined.getSpans(0, underlined.length(), UnderlineSpan.class).length);
    number.performClick();
    host.settle();
    // The call must be confirmed first; the positive button then fires ACTION_CALL with row 1's
    // number, which is Suresh Vora's.
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("Are you sure want to call ?"));
    ((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    host.settle();
    // The newest started intent is the one just fired.
    Intent call = host.startedOutside.get(host.startedOutside.size() - 1);
    assertEquals(Intent.ACTION_CALL, call.getAction());
    assertEquals("tel:9876500007", call.getDataString());

    host.back();
    assertTrue(host.current instanceof ActivitySearchRoute);
    search("Raiya");
    assertTrue(host.current instanceof Transportation_Search_Main_list);
    // Bus 12 also stops here, at this station's own time (07:25 rather than 07:10).
    assertEquals(List.of(List.of("Raiya Circle", "Mahesh Solanki", "9876500012", "Bus No. 12, Shift Time: 07:25 AM")), rows());
  }

  @Test
  public void emptyTextAndUnknownStationGiveTheirMessages() {
    search("");
    assertTrue(AppHost.dialogText().contains("Please Fill data"));
    // Dismissed so that the next dialogText reads the new dialog and not this one.
    AppHost.dialog().dismiss();

    search("Gondal Road");
    // An unknown station leaves the user on the search screen.
    assertTrue(host.current instanceof ActivitySearchRoute);
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("No record found"));
  }

  @Test
  public void shiftWithAFileDownloadsAndOpensItThenHasTheServerDeleteIt() throws Exception {
    Spinner shifts = host.current.findViewById(R.id.spinnershift);
    // Position 1 is the second shift, ID 2, which has a document; searching with it fetches the
    // file instead of routes, even with no text typed.
    shifts.setSelection(1);
    host.settle();
    host.tap(R.id.btntransportationsearch);
    // The requests run off the main thread, so the test waits for the delete request, which
    // follows the fetch.
    host.waitFor("the delete request", () -> !AppHost.requests("DeleteFileForShift").isEmpty());

    Map<String, String> fetch = AppHost.requests("FetchFileForShift").get(0);
    assertEquals("2", fetch.get("prShiftId"));
    // The doc id the fetch issued, 1 here, is the one that gets deleted.
    assertEquals("1", AppHost.requests("DeleteFileForShift").get(0).get("prShiftDocId"));
    synchronized (AppHost.api.data()) {
      assertEquals(0, AppHost.api.data().getAsJsonArray("shiftFiles").size());
    }

    Intent view = host.startedOutside.get(host.startedOutside.size() - 1);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    File file = new File(view.getData().getPath());
    assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file.getParentFile());
    assertEquals("the name the server gave, with its extension", "1_evening_routes.pdf", file.getName());
    assertEquals("application/pdf", view.getType());
    String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    assertTrue(body.startsWith("%PDF"));
    assertTrue(body.contains("Evening shift routes: Bus 3 leaves the campus at 05:30 PM."));
  }

  @Test
  public void searchWhenTheShiftsFailedToLoadAsksForAShiftInsteadOfCrashing() {
    host.back();
    AppHost.api.stop();
    host.tap(R.id.imgSearchRout);
    assertTrue(host.current instanceof ActivitySearchRoute);
    search("kalawad");
    assertTrue(host.current instanceof ActivitySearchRoute);
    // Search then asks for a shift and stays on the same screen.
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("Please select shift"));
  }

  private void search(String pickup) {
    host.type(R.id.editSearchText, pickup);
    host.tap(R.id.btntransportationsearch);
  }

  private String text(int id) {
    return ((TextView) host.current.findViewById(id)).getText().toString();
  }

  private View row(int position) {
    RecyclerView list = host.current.findViewById(R.id.listTransportationSearch);
    // findViewByPosition gives null for a row that is not laid out, so only rows on screen can be
    // read.
    return list.getLayoutManager().findViewByPosition(position);
  }

  /** Each row's texts other than the fixed labels. */
  private List<List<String>> rows() {
    RecyclerView list = host.current.findViewById(R.id.listTransportationSearch);
    // One inner list per adapter item: pick-up point, driver, mobile number and the bus-and-time
    // line, in that order.
    return IntStream.range(0, list.getAdapter().getItemCount())
        .mapToObj(i -> Arrays.stream(new int[] {R.id.textpickpoint, R.id.textViewDriverName, R.id.textViewMobileno,
            R.id.textViewSeatArranges})
            .mapToObj(id -> ((TextView) row(i).findViewById(id)).getText().toString())
            .collect(Collectors.toList()))
        .collect(Collectors.toList());
  }
}
