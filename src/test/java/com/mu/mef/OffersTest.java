/*
 * Checks the offers list and what tapping an offer does: the app requests OFFERSDETAIL, saves the
 * offer's file into external Downloads under the offer name plus the file's extension, and starts
 * an "Open with" chooser for it through the FileProvider. Other cases cover an offer name
 * beginning with "../", no network, and server failures at each step. setUp fixes the Downloads
 * folder the files are expected in; standInFile fetches the bytes the server serves so saved files
 * can be compared with them; assertOpensWithChooser checks the chooser and the view intent inside
 * it.
 */
package com.mu.mef;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.google.gson.JsonParser;
import com.mu.mef.views.MainActivity;
import com.mu.mef.views.OfferListActitiy;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {
  private AppHost host;
  private File downloads;

  @Before
  public void setUp() throws Exception {
    host = AppHost.boot();
    downloads = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
  }

  private String listText() {
    return String.join("\n", AppHost.texts(host.current.findViewById(R.id.recycler_view)));
  }

  private static byte[] standInFile(String name) throws Exception {
    // Reads the file from the server's base URL, so the comparison depends only on what the server
    // serves, not on fixed contents.
    try (InputStream in = new URL(AppHost.api.baseUrl() + name).openStream()) {
      return in.readAllBytes();
    }
  }

  /** The chooser's "Open with" view intent must open file as type, readable through the app's FileProvider. */
  private void assertOpensWithChooser(Intent chooser, File file, String type) throws Exception {
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("Open with", chooser.getStringExtra(Intent.EXTRA_TITLE));
    Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(type, view.getType());
    // The data URI must be the one the FileProvider with authority "com.mu.mef.fileProvider" gives
    // for this exact file.
    assertEquals(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.mu.mef.fileProvider", file),
        view.getData());
    // The read-grant bit must be set so the app chosen in the chooser can read the content URI.
    assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  @Test
  public void offersAreListedAndEachTappedOfferIsSavedToDownloadsAndOpened() throws Exception {
    host.signIn("1001", "asha@1001");
    String preview = listText();
    assertTrue(preview, preview.contains("Laptop discount") && preview.contains("For staff and students")
        && preview.contains("Canteen meal pass") && preview.contains("Gym membership"));

    host.tap(R.id.txtAllOffer);
    assertTrue(host.current instanceof OfferListActitiy);
    String list = listText();
    // Rows read name then audience for each offer, in the server's order.
    assertTrue(list, list.contains("Laptop discount\nFor staff and students\nCanteen meal pass\nFor staff only"
        + "\nGym membership\nFor staff only"));

    host.tapRow(R.id.recycler_view, 0);
    host.tapRow(R.id.recycler_view, 1);

    assertEquals("1", AppHost.requests("OFFERSDETAIL").get(0).get("OfferId"));
    assertEquals("2", AppHost.requests("OFFERSDETAIL").get(1).get("OfferId"));
    // The saved name is the offer name plus the served file's extension: "Laptop discount" and
    // laptop_offer.pdf give "Laptop discount.pdf".
    File laptop = new File(downloads, "Laptop discount.pdf");
    File canteen = new File(downloads, "Canteen meal pass.txt");
    assertArrayEquals(standInFile("laptop_offer.pdf"), Files.readAllBytes(laptop.toPath()));
    assertArrayEquals(standInFile("canteen_offer.txt"), Files.readAllBytes(canteen.toPath()));
    // One chooser per tapped offer, started in tap order, and nothing else.
    assertEquals(2, host.startedOutside.size());
    assertOpensWithChooser(host.startedOutside.get(0), laptop, "application/pdf");
    assertOpensWithChooser(host.startedOutside.get(1), canteen, "text/plain");
  }

  @Test
  public void offerNameThatLeavesDownloadsIsRefused() {
    synchronized (AppHost.api.data()) {
      // Offer 4 lands at list index 3; its name would place "Laptop escape.pdf" in the parent of
      // Downloads.
      AppHost.api.data().getAsJsonArray("offers").add(JsonParser.parseString("{\"OfferID\": 4,"
          + " \"OfferName\": \"../Laptop escape\", \"ForStudentDisp\": \"For staff only\", \"File\": \"laptop_offer.pdf\"}"));
    }
    host.signIn("1001", "asha@1001");
    host.tap(R.id.txtAllOffer);
    host.tapRow(R.id.recycler_view, 3);

    assertEquals("4", AppHost.requests("OFFERSDETAIL").get(0).get("OfferId"));
    // The request for offer 4 is still sent, but no file may appear in the parent folder or in
    // Downloads, and nothing is opened.
    assertFalse(new File(downloads.getParentFile(), "Laptop escape.pdf").exists());
    assertEquals(0, downloads.list().length);
    assertTrue(host.startedOutside.isEmpty());
  }

  @Test
  public void withoutNetworkViewAllSaysSoAndAsksNothing() {
    host.signIn("1001", "asha@1001");
    // Sign-in already requested OFFERS for the dashboard preview, so the count is taken first to
    // show the tap adds none.
    int before = AppHost.requests("OFFERS").size();
    // the connection drops as the user taps View all
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(null);
    host.tap(R.id.txtAllOffer);

    assertTrue(host.current instanceof MainActivity);
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("Please check your internet connection"));
    assertEquals(before, AppHost.requests("OFFERS").size());
  }

  @Test
  public void failingServerLeavesTheOffersStandingAndAnUnreachableOneIsReported() {
    host.signIn("1001", "asha@1001");
    host.tap(R.id.txtAllOffer);
    // the offer file answers HTTP 500
    synchronized (AppHost.api.data()) {
      AppHost.api.data().remove("files");
    }
    host.tapRow(R.id.recycler_view, 0);
    assertEquals("1", AppHost.requests("OFFERSDETAIL").get(0).get("OfferId"));
    // An empty Downloads shows that a failed download leaves no file behind.
    assertEquals(0, downloads.list().length);
    assertTrue(host.startedOutside.isEmpty());
    assertTrue(host.crashes.toString(), host.crashes.isEmpty());

    // the offer list answers HTTP 500
    host.back();
    synchronized (AppHost.api.data()) {
      AppHost.api.data().remove("offers");
    }
    host.tap(R.id.txtAllOffer);
    assertTrue(host.current instanceof OfferListActitiy);
    assertTrue(host.crashes.toString(), host.crashes.isEmpty());
    assertFalse(host.current.isFinishing());

    // the server can't be reached: the loading overlay goes and the user is told
    host.back();
    // Stopping the server makes it unreachable; the failure is reported asynchronously, so the
    // test waits for the dialog.
    AppHost.api.stop();
    host.tap(R.id.txtAllOffer);
    assertTrue(host.current instanceof OfferListActitiy);
    host.waitFor("the failure to be reported", () -> AppHost.dialog() != null);
    assertTrue(AppHost.dialogText(), AppHost.dialogText().contains("Please check your internet connection"));
    assertFalse(host.current.findViewById(R.id.rLoading).isShown());
    assertTrue(host.crashes.toString(), host.crashes.isEmpty());
  }
}
