/*
 * Assigns a fixed integer id, 0 through 5, to each data-binding variable name.
 */
package com.lorberex.vr.vrplayer;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int handler = 2;

  public static final int model = 3;

  public static final int player = 4;

  public static final int vm = 5;
}
