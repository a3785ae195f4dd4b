package com.mu.mef;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, as the README gives it: starts the API stand-in and the launcher, types the
 * user id and password given on the command line (-Dmef.user, -Dmef.password), taps sign-in, and for each screen
 * reached prints its visible texts and any dialog and writes a PNG screenshot under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  private int shot;

  @Test
  public void start() throws Exception {
    AppHost host = AppHost.boot();
    System.out.println("API stand-in at " + AppHost.api.baseUrl());
    show(host.launch());
    host.type(R.id.LogIn_EmpCode, System.getProperty("mef.user", ""));
    host.type(R.id.LogIn_Password, System.getProperty("mef.password", ""));
    show(host.tap(R.id.btnlogIn));
  }

  private void show(Activity activity) throws IOException {
    System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
    System.out.println(String.join("\n", AppHost.texts(activity.getWindow().getDecorView())));
    save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    Dialog dialog = AppHost.dialog();
    if (dialog != null) {
      System.out.println("--- dialog ---");
      System.out.println(AppHost.dialogText());
      save(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
    }
  }

  private void save(View root, String name) throws IOException {
    if (root.getWidth() == 0 || root.getHeight() == 0) {
      return;
    }
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File(System.getProperty("mef.screens", "target/screens"));
    dir.mkdirs();
    File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("(screenshot " + file + ")");
  }
}
