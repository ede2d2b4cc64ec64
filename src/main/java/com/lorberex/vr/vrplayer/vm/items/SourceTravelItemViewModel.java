/*
 * Backs one travel row in a list. The constructor copies a VrTravel's id, name, date, access
 * count, image URL and access URL into observable fields, and onClick opens SourceListActivity for
 * that travel. The extras use SourceListViewModel's key constants to carry the access URL, name
 * and image URL.
 */
package com.lorberex.vr.vrplayer.vm.items;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.lorberex.vr.vrplayer.context.activities.SourceListActivity;
import com.lorberex.vr.vrplayer.model.json.VrTravel;
import com.lorberex.vr.vrplayer.vm.activities.SourceListViewModel;

public class SourceTravelItemViewModel {
    public final ObservableField<Integer> itemId = new ObservableField<>();
    public final ObservableField<String> itemName = new ObservableField<>();
    public final ObservableField<String> itemDate = new ObservableField<>();
    public final ObservableField<String> itemCount = new ObservableField<>();
    public final ObservableField<String> itemImageUrl = new ObservableField<>();
    public final ObservableField<String> itemAccessUrl = new ObservableField<>();

    public SourceTravelItemViewModel(VrTravel item) {
        itemId.set(item.getId());
        itemName.set(item.getTravelName());
        itemDate.set(item.getCreateTime());
        // The access count is stored as text through string concatenation, so 12 becomes "12" and
        // the bound view can show it directly.
        itemCount.set(item.getAccessCount() + "");
        itemImageUrl.set(item.getImgUrl());
        itemAccessUrl.set(item.getAccessUrl());
    }

    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), SourceListActivity.class);
        intent.putExtra(SourceListViewModel.URL_ACTION, itemAccessUrl.get());
        intent.putExtra(SourceListViewModel.TITLE_ACTION, itemName.get());
        intent.putExtra(SourceListViewModel.IMAGE_ACTION, itemImageUrl.get());
        view.getContext().startActivity(intent);
    }
}
