package com.mu.mef;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.mu.mef.apistub.CollegeApi;
import com.mu.mef.login.ConstantData;
import com.mu.mef.login.Constants;
import com.mu.mef.notifications.UserFunctions;
import com.mu.mef.views.StudentSearch1;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part under Robolectric: the API stand-in, the address setting, Firebase's start, running the main
 * looper and background work until the screen settles, and building each activity the app starts.
 */
public final class AppHost {
  public static CollegeApi api;
  public Activity current;
  /** Intents the app started for other apps (choosers, viewers), in order; the host opens only the app's own. */
  public final List<Intent> startedOutside = new ArrayList<>();
  private final List<ActivityController<?>> controllers = new ArrayList<>();
  /** Exceptions nothing in the app caught since boot: on a device each one ends the app. */
  public final List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();

  /** Starts the stand-in and points every address the app names at it, keeping each path. */
  public static void pointAtStandIn() throws Exception {
    // Retrofit knows the Android platform (replies delivered on the main thread) by this VM name
    System.setProperty("java.vm.name", "Dalvik");
    // a fresh stand-in, with its seed data, for every boot
    if (api != null) {
      api.stop();
    }
    api = CollegeApi.start();
    String origin = api.baseUrl().replaceAll("/+$", "");
    for (Class<?> c : new Class<?>[] {Constants.class, ConstantData.class, UserFunctions.class, StudentSearch1.class}) {
      for (Field f : c.getDeclaredFields()) {
        if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == String.class) {
          f.setAccessible(true);
          Object v = f.get(null);
          if (v instanceof String && ((String) v).matches("https?://.*")) {
            f.set(null, ((String) v).replaceFirst("^https?://[^/]+", origin));
          }
        }
      }
    }
  }

  /** Does what FirebaseInitProvider does on a device: the default app from the app's own values. */
  public static void startFirebase() {
    Context context = RuntimeEnvironment.getApplication();
    for (FirebaseApp app : FirebaseApp.getApps(context)) {
      app.delete();
    }
    FirebaseApp.initializeApp(context);
    try {
      // PicassoProvider, from Picasso's manifest, does this on a device
      Picasso.setSingletonInstance(new Picasso.Builder(context).build());
    } catch (IllegalStateException alreadySet) {
      // kept from an earlier test in this process
    }
  }

  /** A fresh device: the stand-in's address, Firebase, and the app's process-wide state as at a cold start. */
  public static AppHost boot() throws Exception {
    pointAtStandIn();
    startFirebase();
    Constants.Emp_code = "";
    Constants.OBJ_SEC = "";
    Constants.UserType = "";
    Constants.Fname = "";
    ConstantData.TOKENIS = "";
    addPrimaryStorage();
    AppHost host = new AppHost();
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
      host.crashes.add(e);
      e.printStackTrace();
    });
    return host;
  }

  /**
   * A device has a primary storage volume: Environment's external storage directory, with its Download folder, which
   * is also the public Downloads folder. Robolectric starts with no volume.
   */
  public static void addPrimaryStorage() throws Exception {
    // Each test's storage lives elsewhere; FileProvider keeps the roots it resolved in a static cache, empty at a
    // cold start
    Field roots = FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    Map<?, ?> cache = (Map<?, ?>) roots.get(null);
    synchronized (cache) {
      cache.clear();
    }
    File root = Environment.getExternalStorageDirectory();
    new File(root, Environment.DIRECTORY_DOWNLOADS).mkdirs();
    ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
    shadowOf(storage).resetStorageVolumeList();
    shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", root, "Internal shared storage",
        Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
  }

  /** Starts the launcher activity, as the host does when the app is opened. */
  public Activity launch() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.mu.mef");
    return open(intent);
  }

  /** Starts the app and signs in through Login as a user would; returns the screen reached. */
  public Activity signIn(String user, String password) {
    launch();
    type(R.id.LogIn_EmpCode, user);
    type(R.id.LogIn_Password, password);
    Activity login = tap(R.id.btnlogIn);
    if (current == login) {
      // a cold, busy JVM can pass settle's quiet spell before the request goes out: wait for Login's answer
      View loading = login.findViewById(R.id.rLoading);
      waitFor("the sign-in answer", () -> loading.getVisibility() != View.VISIBLE || dialog() != null
          || shadowOf(login).peekNextStartedActivity() != null);
      settle();
    }
    return current;
  }

  public Activity open(Intent intent) {
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
      controllers.add(controller);
      current = controller.get();
      settle();
      return current;
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Runs the main looper and the background work (network calls to the stand-in) until nothing has happened for a
   * while, then builds the activity the app asked for, if any, and settles again.
   */
  public Activity settle() {
    long quietSince = System.currentTimeMillis();
    long end = quietSince + 15000;
    int seen = api.requestCount();
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (api.requestCount() != seen || api.inFlight() > 0) {
        seen = api.requestCount();
        quietSince = System.currentTimeMillis();
      }
      if (System.currentTimeMillis() - quietSince > 700) {
        break;
      }
      sleep(20);
    }
    Intent next = current == null ? null : shadowOf(current).getNextStartedActivity();
    while (next != null && (next.getComponent() == null || !next.getComponent().getPackageName().equals("com.mu.mef"))) {
      startedOutside.add(next);
      next = shadowOf(current).getNextStartedActivity();
    }
    if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals("com.mu.mef")) {
      return open(next);
    }
    return current;
  }

  /** The stand-in's requests of one RequestType, in order, each with its fields. */
  public static List<java.util.Map<String, String>> requests(String type) {
    List<java.util.Map<String, String>> out = new ArrayList<>();
    for (java.util.Map<String, String> r : api.requests()) {
      if (type.equals(r.get("RequestType"))) {
        out.add(r);
      }
    }
    return out;
  }

  /** Settles until the condition holds; fails after 15 seconds. */
  public void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for " + what);
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      sleep(20);
    }
  }

  /** Types into an EditText found by id. */
  public void type(int id, String text) {
    ((TextView) current.findViewById(id)).setText(text);
  }

  /** Taps a view found by id and settles. */
  public Activity tap(int id) {
    View v = current.findViewById(id);
    if (v == null) {
      throw new AssertionError("no view " + current.getResources().getResourceEntryName(id));
    }
    v.performClick();
    return settle();
  }

  /** Taps the row at position of a RecyclerView found by id (a touch down and up at its centre) and settles. */
  public Activity tapRow(int listId, int position) {
    RecyclerView list = current.findViewById(listId);
    View row = list.getLayoutManager().findViewByPosition(position);
    if (row == null) {
      throw new AssertionError("no row " + position + " shown in " + current.getResources().getResourceEntryName(listId));
    }
    touch(list, row);
    return settle();
  }

  /** A finger down and up at the centre of child, given to the list that holds it. */
  public static void touch(ViewGroup list, View child) {
    float x = child.getX() + child.getWidth() / 2f;
    float y = child.getY() + child.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
    list.dispatchTouchEvent(down);
    list.dispatchTouchEvent(up);
    down.recycle();
    up.recycle();
  }

  /**
   * What the window manager does for the screen in front on a device: its window is shown and has the input focus.
   * Robolectric leaves every window hidden (views see a GONE window) and unfocused; autocomplete drop-downs need
   * both.
   */
  public void showWindow() {
    View decor = current.getWindow().getDecorView();
    ReflectionHelpers.callInstanceMethod(decor.getViewRootImpl(), "dispatchAppVisibility",
        ReflectionHelpers.ClassParameter.from(boolean.class, true));
    ((ShadowViewRootImpl) Shadow.extract(decor.getViewRootImpl())).callWindowFocusChanged(true);
    settle();
  }

  /** Presses Back; when that closes the screen, the screen under it comes back to the front (paused, resumed). */
  public Activity back() {
    current.onBackPressed();
    settle();
    if (current.isFinishing()) {
      for (int i = controllers.size() - 1; i >= 0; i--) {
        ActivityController<?> c = controllers.get(i);
        if (c.get() == current) {
          c.pause().stop().destroy();
          controllers.remove(i);
        } else if (!c.get().isFinishing()) {
          c.pause().resume();
          current = c.get();
          break;
        }
      }
    }
    return settle();
  }

  /**
   * Sends a system broadcast as a device delivers it: each receiver registered for its action gets it with the
   * context it was registered on (an activity for a receiver an activity registered; Robolectric would hand over the
   * sender's ContextImpl instead), then settles.
   */
  public Activity systemBroadcast(Intent intent) {
    for (org.robolectric.shadows.ShadowApplication.Wrapper w
        : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
      if (w.intentFilter.hasAction(intent.getAction())) {
        Context context = w.context;
        for (ActivityController<?> c : controllers) {
          for (Context b = c.get(); b instanceof android.content.ContextWrapper; ) {
            b = ((android.content.ContextWrapper) b).getBaseContext();
            if (b == w.context) {
              context = c.get();
            }
          }
        }
        w.broadcastReceiver.onReceive(context, intent);
      }
    }
    return settle();
  }

  /** The newest dialog still showing, or null. */
  public static Dialog dialog() {
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() ? d : null;
  }

  /** Presses a button of the newest dialog, as a user does, and settles. */
  public Activity pressDialogButton(int which) {
    Dialog d = dialog();
    View button = d instanceof androidx.appcompat.app.AlertDialog
        ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
        : ((android.app.AlertDialog) d).getButton(which);
    button.performClick();
    return settle();
  }

  /** The texts of the newest dialog still showing ("" if none). */
  public static String dialogText() {
    Dialog d = dialog();
    return d == null ? "" : String.join("\n", texts(d.getWindow().getDecorView()));
  }

  /** Every shown, non-empty text under a view, in layout order. */
  public static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v instanceof TextView) {
      TextView tv = (TextView) v;
      // as shown: a password field shows dots
      CharSequence t = tv.getTransformationMethod() == null ? tv.getText()
          : tv.getTransformationMethod().getTransformation(tv.getText(), tv);
      if (t != null && t.toString().trim().length() > 0) {
        out.add(t.toString().trim());
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        collect(g.getChildAt(i), out);
      }
    }
  }

  /** All texts on the current screen. */
  public String screenText() {
    return String.join("\n", texts(current.getWindow().getDecorView()));
  }

  public static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
