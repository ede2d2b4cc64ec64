/*
 * Backs one video row in a list. The constructor copies a VrTravelVideo's id, name, date, content,
 * image URL and video URL into observable fields for data binding, and onClick reads three of them
 * back to open PlayerActivity.
 */
package com.lorberex.vr.vrplayer.vm.items;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.lorberex.vr.vrplayer.context.activities.PlayerActivity;
import com.lorberex.vr.vrplayer.model.json.VrTravelVideo;

public class SourceListItemViewModel {
    public final ObservableField<Integer> itemId = new ObservableField<>();
    public final ObservableField<String> itemName = new ObservableField<>();
    public final ObservableField<String> itemDate = new ObservableField<>();
    public final ObservableField<String> itemContent = new ObservableField<>();
    public final ObservableField<String> itemImageUrl = new ObservableField<>();
    public final ObservableField<String> itemVideoUrl = new ObservableField<>();

    public SourceListItemViewModel(VrTravelVideo item) {
        itemId.set(item.getId());
        itemName.set(item.getVideoName());
        itemDate.set(item.getCreateTime());
        itemContent.set(item.getVideoContent());
        itemImageUrl.set(item.getImgUrl());
        itemVideoUrl.set(item.getVideoUrl());
    }

    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), PlayerActivity.class);
        intent.putExtra("VideoURL", itemVideoUrl.get());
        // The id is passed as a string built by concatenation, so 7 becomes "7", and a null id
        // becomes the text "null" instead of throwing.
        intent.putExtra("VideoId", itemId.get() + "");
        intent.putExtra("Title", itemName.get());
        // The activity is started from the clicked view's own context, so no separate context
        // needs to be held.
        view.getContext().startActivity(intent);
    }
}
