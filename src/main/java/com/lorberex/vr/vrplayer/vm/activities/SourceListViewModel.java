/*
 * Drives the video list screen: reads the title, backdrop image and list action from the launch
 * intent, hands the first two to the listener, then fetches the list and delivers it as item view
 * models. Each JSON array element becomes a VrTravelVideo wrapped in a SourceListItemViewModel, in
 * server order. Network failure and unparsable JSON both end in onLoadError.
 */
package com.lorberex.vr.vrplayer.vm.activities;

import android.content.Intent;

import com.lorberex.vr.vrplayer.a.SourceListListener;
import com.lorberex.vr.vrplayer.model.json.VrTravelVideo;
import com.lorberex.vr.vrplayer.utils.ServerURL;
import com.lorberex.vr.vrplayer.vm.items.SourceListItemViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.JavaType;

public class SourceListViewModel {
    /**
     * Intent extra keys that the launching screen must use for this screen to find its data.
     */
    public final static String IMAGE_ACTION = "image_action";
    public final static String TITLE_ACTION = "title_action";
    public final static String URL_ACTION = "url_action";

    private final SourceListListener mSourceListView;

    private String mImage;
    private String mTitle;
    private String mUrl;


    public SourceListViewModel(SourceListListener sourceListView){
        mSourceListView = sourceListView;
    }

    private void getVideoListFromUrl(String url) {
        FinalHttp mFinalHttp = new FinalHttp();
        mFinalHttp.post(url, new AjaxCallBack<Object>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                mSourceListView.onLoadError();
            }

            @Override
            public void onSuccess(Object obj) {
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    JavaType type = mapper.getTypeFactory().constructParametricType(List.class, VrTravelVideo.class);
                    // An empty array gives an empty list passed to onLoadData rather than an
                    // error.
                    List<VrTravelVideo> mListItems = mapper.readValue(obj.toString(), type);
                    List<SourceListItemViewModel> mVmListItems = new ArrayList<>();
                    for (VrTravelVideo item : mListItems) {
                        mVmListItems.add(new SourceListItemViewModel(item));
                    }
                    mSourceListView.onLoadData(mVmListItems);
                } catch (IOException e) {
                    mSourceListView.onLoadError();
                }
            }
        });
    }

    public void setIntentData(Intent data){
        // Without an intent only onIntentError fires; no extras are read and nothing is fetched.
        if(data == null){
            mSourceListView.onIntentError();
            return;
        }
        this.mTitle = data.getStringExtra(TITLE_ACTION);
        this.mSourceListView.onTitle(mTitle);
        this.mImage = data.getStringExtra(IMAGE_ACTION);
        this.mSourceListView.onLoadBackdrop(this.mImage);
        this.mUrl = ServerURL.getTravelVideoList(data.getStringExtra(URL_ACTION));
        // Called before the request is started, so setup precedes any onLoadData or onLoadError.
        mSourceListView.onSetupRecycleView();
        getVideoListFromUrl(mUrl);
    }
}
