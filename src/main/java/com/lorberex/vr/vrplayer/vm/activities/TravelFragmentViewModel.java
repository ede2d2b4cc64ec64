/*
 * Loads the domestic or overseas travel list for a fragment and exposes refresh and error-view
 * state through observable fields. The constructor hides the error view and turns refresh off,
 * then asks the listener to set up its recycler view before any request can be made. Each request
 * raises the refresh flag when it starts and clears it on failure, on success and on an unreadable
 * reply, before the listener is told the result.
 */
package com.lorberex.vr.vrplayer.vm.activities;

import android.databinding.ObservableField;
import android.view.View;

import com.lorberex.vr.vrplayer.a.SourceTravelListener;
import com.lorberex.vr.vrplayer.model.json.VrTravel;
import com.lorberex.vr.vrplayer.utils.ServerURL;
import com.lorberex.vr.vrplayer.vm.items.SourceTravelItemViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.JavaType;

public class TravelFragmentViewModel {
    public final ObservableField<Integer> errorViewVisibility = new ObservableField<>();
    public final ObservableField<Boolean> refreshViewStatus = new ObservableField<>();
    public final SourceTravelListener mTravelFragmentView;

    public TravelFragmentViewModel(SourceTravelListener travelFragmentView) {
        errorViewVisibility.set(View.GONE);
        refreshViewStatus.set(false);
        mTravelFragmentView = travelFragmentView;
        mTravelFragmentView.onSetupRecycleView();
    }

    /**
     * true picks the overseas list URL, false the domestic one.
     */
    public void requestData(boolean is_out) {
        String url;
        if (is_out) {
            url = ServerURL.getTravelOutUrl();
        } else {
            url = ServerURL.getTravelInUrl();
        }
        FinalHttp mFinalHttp = new FinalHttp();
        mFinalHttp.post(url, new AjaxCallBack<Object>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                refreshViewStatus.set(false);
                mTravelFragmentView.onLoadError();
            }

            @Override
            public void onStart() {
                refreshViewStatus.set(true);
            }

            @Override
            public void onSuccess(Object obj) {
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    JavaType type = mapper.getTypeFactory().constructParametricType(List.class, VrTravel.class);
                    // Each array element becomes a VrTravel wrapped in a
                    // SourceTravelItemViewModel; an empty array still reaches onLoadData.
                    List<VrTravel> mListItems = mapper.readValue(obj.toString(), type);
                    List<SourceTravelItemViewModel> mVmListItems = new ArrayList<>();
                    for (VrTravel item : mListItems) {
                        mVmListItems.add(new SourceTravelItemViewModel(item));
                    }
                    // Cleared before onLoadData so the listener sees refresh already off.
                    refreshViewStatus.set(false);
                    mTravelFragmentView.onLoadData(mVmListItems);
                } catch (IOException e) {
                    refreshViewStatus.set(false);
                    mTravelFragmentView.onLoadError();
                }
            }
        });
    }

    /**
     * requestData never touches errorViewVisibility; only these two setters change it after
     * construction.
     */
    public void setHideError() {
        this.errorViewVisibility.set(View.GONE);
    }

    public void setShowError() {
        this.errorViewVisibility.set(View.VISIBLE);
    }
}
