/*
 * Callbacks that deliver loaded travel items, report a load error, or signal recycler view setup.
 */
package com.lorberex.vr.vrplayer.a;

import com.lorberex.vr.vrplayer.vm.items.SourceTravelItemViewModel;

import java.util.List;

public interface SourceTravelListener {
  public void onLoadData(List<SourceTravelItemViewModel> list);

  public void onLoadError();

  public void onSetupRecycleView();
}
