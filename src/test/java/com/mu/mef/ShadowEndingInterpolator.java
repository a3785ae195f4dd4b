package com.mu.mef;

import android.graphics.Interpolator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's legacy graphics leave out Interpolator's native part, so timeToValues answers NORMAL for ever and a
 * fading scrollbar never finishes fading: each frame asks for another and the main looper never idles (idleFor and
 * an activity's setup hang). On a device the fade ends; here it ends at once. Registered in robolectric.properties.
 */
@Implements(Interpolator.class)
public class ShadowEndingInterpolator {
  @Implementation
  protected static int nativeTimeToValues(long nativeInstance, int msec, float[] values) {
    return 2; // Interpolator.Result.FREEZE_END
  }
}
