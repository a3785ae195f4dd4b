package com.mu.mef;

/**
 * Data binding's variable ids. The layouts declare no variables, so only the whole-binding id exists.
 */
public class BR {
  public static final int _all = 0;
}
