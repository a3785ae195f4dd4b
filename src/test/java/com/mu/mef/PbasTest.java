/*
 * Drives the PBAS screen under Robolectric after signing in as staff 1001: a letter grid in which
 * one letter at a time is highlighted, and a from/to date pair chosen through date pickers and
 * checked on submit. setUp lands each test on that screen; pick and letters work the widgets
 * directly, and dmy builds the day/month/year text the screen is expected to show.
 */
package com.mu.mef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.views.PBAS;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PbasTest {
  private AppHost host;

  @Before
  public void setUp() throws Exception {
    host = AppHost.boot();
    host.signIn("1001", "asha@1001");
    host.tap(R.id.img_pbas);
  }

  @Test
  public void pickingALetterAndAValidRangeShowsTheRange() {
    assertTrue(host.current instanceof PBAS);
    // With nothing picked yet, letters(false) lists all fifteen grid cells, A to O, in order.
    assertEquals(List.of("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O"), letters(false));
    host.tapRow(R.id.rvNumbers, 1);
    assertEquals(List.of("B"), letters(true));
    // Tapping E after B must leave only E white, so a new pick clears the earlier one.
    host.tapRow(R.id.rvNumbers, 4);
    assertEquals(List.of("E"), letters(true));

    Calendar from = daysFromToday(3);
    Calendar to = daysFromToday(10);
    pick(R.id.lDateFrom, from);
    pick(R.id.lToDate, to);
    host.tap(R.id.txtSubmit);
    // The toast must match exactly, including its spacing and the comma before To.
    assertEquals("From: " + dmy(from) + ",To :" + dmy(to), ShadowToast.getTextOfLatestToast());

    host.tap(R.id.imgBack);
    // Back closes the screen itself rather than opening another one.
    assertTrue(host.current.isFinishing());
  }

  @Test
  public void toDateBeforeFromDateIsRefused() {
    pick(R.id.lDateFrom, daysFromToday(5));
    // The to-date picker's minimum is today as well, not the from date, so day 2 can be chosen;
    // the refusal comes only at submit, as a dialog and with no toast.
    pick(R.id.lToDate, daysFromToday(2));
    host.tap(R.id.txtSubmit);
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("Invalid date selection"));
    assertNull(ShadowToast.getLatestToast());
  }

  /** Opens the date picker behind the field, sets the date on it and presses its OK button. */
  private void pick(int field, Calendar date) {
    host.tap(field);
    DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    DatePicker picker = dialog.getDatePicker();
    Calendar min = Calendar.getInstance();
    min.setTimeInMillis(picker.getMinDate());
    // Both pickers must forbid past days: the minimum date, read back from milliseconds, has to
    // fall on today.
    assertEquals("no date before today", dmy(Calendar.getInstance()), dmy(min));
    picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Lets the click's callbacks run before the field is read.
    host.settle();
    // The field is a layout whose third child (index 2) shows the chosen date in dmy form.
    assertEquals(dmy(date), ((TextView) ((ViewGroup) host.current.findViewById(field)).getChildAt(2)).getText().toString());
  }

  /** The letters in the grid, or only the highlighted ones. */
  private List<String> letters(boolean selectedOnly) {
    RecyclerView grid = host.current.findViewById(R.id.rvNumbers);
    List<String> out = new ArrayList<>();
    for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
      TextView letter = grid.getLayoutManager().findViewByPosition(i).findViewById(R.id.txtLetter);
      // A highlighted letter is told apart only by its white text; every position must be laid
      // out, since findViewByPosition gives null otherwise.
      if (!selectedOnly || letter.getCurrentTextColor() == Color.WHITE) {
        out.add(letter.getText().toString());
      }
    }
    return out;
  }

  private static Calendar daysFromToday(int days) {
    Calendar c = Calendar.getInstance();
    // add rolls over month and year ends, so 10 days after the 25th lands in the next month.
    c.add(Calendar.DAY_OF_MONTH, days);
    return c;
  }

  private static String dmy(Calendar c) {
    // Calendar.MONTH counts from 0, hence the +1, and nothing is zero-padded, so the fifth of
    // March gives 5/3/ followed by the year.
    return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
  }
}
