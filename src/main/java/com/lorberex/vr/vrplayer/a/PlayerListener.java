/*
 * Callbacks a player screen implements to receive play and pause clicks, title and show-mode
 * changes, and Wi-Fi check outcomes.
 */
package com.lorberex.vr.vrplayer.a;

import android.view.View;

public interface PlayerListener {
  public void onClickPlay(View v);

  public void onClickPause(View v);

  public void onSetTitle(String title);

  public void onSetShowMode(int mode);

  public void onWifiCheckOK();

  public void onWifiCheckStop();
}
