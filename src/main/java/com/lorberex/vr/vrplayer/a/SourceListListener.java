/*
 * Callbacks through which a source list screen receives loaded items, its title, a backdrop url,
 * load or intent errors, and a recycler view setup signal.
 */
package com.lorberex.vr.vrplayer.a;

import com.lorberex.vr.vrplayer.vm.items.SourceListItemViewModel;

import java.util.List;

public interface SourceListListener {
  public void onLoadData(List<SourceListItemViewModel> list);

  public void onTitle(String title);

  public void onLoadBackdrop(String url);

  public void onLoadError();

  public void onIntentError();

  public void onSetupRecycleView();
}
