package com.mu.mef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.mu.mef.login.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowListPopupWindow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPostingWebView.class)
public class StudentSearchTest {
  private AppHost host;
  private AutoCompleteTextView field;

  @Before
  public void setUp() throws Exception {
    host = AppHost.boot();
    host.signIn("1001", "asha@1001");
    assertEquals(View.VISIBLE, host.current.findViewById(R.id.img_srch).getVisibility());
    host.tap(R.id.img_srch);
    // An AutoCompleteTextView shows its drop-down only while it has focus and its window has
    // window focus, so the window is shown before any typing.
    host.showWindow();
    field = host.current.findViewById(R.id.actv);
  }

  @Test
  public void typingPartOfANameOffersTheStudentsAndPickingOneOpensTheProfile() {
    Map<String, String> list = AppHost.api.requests().stream()
        .filter(r -> r.get("endpoint").equals("jwsStudent.aspx")).findFirst().get();
    assertEquals("StudentList", list.get("RequestType"));
    assertEquals("1001", list.get("UserID"));

    typeInField("ar");
    // Matching is on part of the name: "ar" hits both Aarav and Parmar. Each row reads the name,
    // then the enrolment and roll numbers.
    assertEquals(List.of("Aarav Joshi\n21010101001, 1", "Diya Parmar\n21010101002, 2"), offered());
    typeInField("mee");
    assertEquals(List.of("Meera Desai\n22010101004, 4"), offered());

    ListView drop = dropDown();
    // Picking the row fills the field with the name only, without the numbers.
    drop.performItemClick(drop.getChildAt(0), 0, drop.getAdapter().getItemId(0));
    host.settle();
    assertEquals("Meera Desai", field.getText().toString());

    WebView web = host.current.findViewById(R.id.salaryWebView);
    assertEquals(View.VISIBLE, web.getVisibility());
    ShadowPostingWebView shadow = Shadow.extract(web);
    assertEquals(AppHost.api.baseUrl() + "NewUserProfile.aspx", shadow.lastPostedUrl);
    assertEquals(Constants.StudentURL, shadow.lastPostedUrl);
    // The post carries the chosen student's id (504 for this row) as sCode, the user as a and the
    // session token as c.
    assertEquals("sCode=504&a=1001&c=" + Constants.OBJ_SEC + "&b=U2", shadow.lastPostData);
    // The reply arrives on the shadow's own thread, so the test waits until page is set.
    host.waitFor("the profile page", () -> shadow.page != null);
    assertTrue(shadow.page, shadow.page.contains("<h2>Meera Desai</h2>") && shadow.page.contains("22010101004"));
  }

  @Test
  public void clearButtonEmptiesTheField() {
    typeInField("ar");
    host.tap(R.id.imgClear);
    assertEquals("", field.getText().toString());
  }

  /** Focuses the field and types into it; waits for the drop-down to update. */
  private void typeInField(String text) {
    field.requestFocus();
    field.setText(text);
    // settle lets the filter results reach the popup before the popup is read.
    host.settle();
  }

  /** Rows of the shown drop-down: name, then enrolment and roll numbers. */
  private List<String> offered() {
    assertTrue("drop-down showing", field.isPopupShowing());
    ListView drop = dropDown();
    List<String> out = new ArrayList<>();
    // getChildCount counts only the rows the list has laid out.
    for (int i = 0; i < drop.getChildCount(); i++) {
      out.add(String.join("\n", AppHost.texts(drop.getChildAt(i))));
    }
    return out;
  }

  private static ListView dropDown() {
    return ShadowListPopupWindow.getLatestListPopupWindow().getListView();
  }
}
