/*
 * Resolves a data binding layout to its generated binding class in both directions.
 * DataBindingUtil calls getLayoutId with the tag on a root view, which is "layout/<name>_0", to
 * get the layout's resource id. It then calls getDataBinder with that id, which hands the view to
 * the matching binding's bind method. The two switches must list the same fourteen layouts, or a
 * tagged view either resolves to no layout or has an id that builds no binding.
 * convertBrIdToString maps the BR variable ids back to their names.
 */
package android.databinding;

import android.view.View;

import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.databinding.ActivityAboutBinding;
import com.lorberex.vr.vrplayer.databinding.ActivityBrowserBinding;
import com.lorberex.vr.vrplayer.databinding.ActivityFeedbackBinding;
import com.lorberex.vr.vrplayer.databinding.ActivityGuideBinding;
import com.lorberex.vr.vrplayer.databinding.ActivityPlayerBinding;
import com.lorberex.vr.vrplayer.databinding.ActivitySourceListBinding;
import com.lorberex.vr.vrplayer.databinding.ActivitySourceTravelBinding;
import com.lorberex.vr.vrplayer.databinding.ActivitySplashBinding;
import com.lorberex.vr.vrplayer.databinding.FragmentTravelBinding;
import com.lorberex.vr.vrplayer.databinding.ListItemSourceListBinding;
import com.lorberex.vr.vrplayer.databinding.ListItemTravelBinding;
import com.lorberex.vr.vrplayer.databinding.Splash1Binding;
import com.lorberex.vr.vrplayer.databinding.Splash2Binding;
import com.lorberex.vr.vrplayer.databinding.Splash3Binding;

/**
 * Maps each data binding layout of the app to its binding class, for DataBindingUtil.
 */
class DataBinderMapper {
    /**
     * The manifest's minSdkVersion, read by ViewDataBinding.
     */
    final static int TARGET_MIN_SDK = 16;

    /**
     * Each branch calls bind, which checks the view's tag again and throws if it belongs to
     * another layout, so a wrong id fails loudly rather than binding wrong views.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_about:
                return ActivityAboutBinding.bind(view, bindingComponent);
            case R.layout.activity_browser:
                return ActivityBrowserBinding.bind(view, bindingComponent);
            case R.layout.activity_feedback:
                return ActivityFeedbackBinding.bind(view, bindingComponent);
            case R.layout.activity_guide:
                return ActivityGuideBinding.bind(view, bindingComponent);
            case R.layout.activity_player:
                return ActivityPlayerBinding.bind(view, bindingComponent);
            case R.layout.activity_source_list:
                return ActivitySourceListBinding.bind(view, bindingComponent);
            case R.layout.activity_source_travel:
                return ActivitySourceTravelBinding.bind(view, bindingComponent);
            case R.layout.activity_splash:
                return ActivitySplashBinding.bind(view, bindingComponent);
            case R.layout.fragment_travel:
                return FragmentTravelBinding.bind(view, bindingComponent);
            case R.layout.list_item_source_list:
                return ListItemSourceListBinding.bind(view, bindingComponent);
            case R.layout.list_item_travel:
                return ListItemTravelBinding.bind(view, bindingComponent);
            case R.layout.splash_1:
                return Splash1Binding.bind(view, bindingComponent);
            case R.layout.splash_2:
                return Splash2Binding.bind(view, bindingComponent);
            case R.layout.splash_3:
                return Splash3Binding.bind(view, bindingComponent);
        }
        // A layout id outside the fourteen, including 0 from getLayoutId, yields null rather than
        // an exception.
        return null;
    }

    /**
     * No layout of the app is a merge layout, so none binds several roots.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * The "_0" suffix is part of every tag, so a bare "layout/activity_about" does not match and
     * gives 0.
     */
    int getLayoutId(String tag) {
        // A view with no tag is not a binding root; returning 0 keeps the string switch from
        // throwing on null.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_about_0":
                return R.layout.activity_about;
            case "layout/activity_browser_0":
                return R.layout.activity_browser;
            case "layout/activity_feedback_0":
                return R.layout.activity_feedback;
            case "layout/activity_guide_0":
                return R.layout.activity_guide;
            case "layout/activity_player_0":
                return R.layout.activity_player;
            case "layout/activity_source_list_0":
                return R.layout.activity_source_list;
            case "layout/activity_source_travel_0":
                return R.layout.activity_source_travel;
            case "layout/activity_splash_0":
                return R.layout.activity_splash;
            case "layout/fragment_travel_0":
                return R.layout.fragment_travel;
            case "layout/list_item_source_list_0":
                return R.layout.list_item_source_list;
            case "layout/list_item_travel_0":
                return R.layout.list_item_travel;
            case "layout/splash_1_0":
                return R.layout.splash_1;
            case "layout/splash_2_0":
                return R.layout.splash_2;
            case "layout/splash_3_0":
                return R.layout.splash_3;
        }
        // 0 stands for "no known layout" here, and getDataBinder turns it into null.
        return 0;
    }

    /**
     * Only compile-time constant BR ids can appear as case labels. An id that is not one of these
     * six gives null.
     */
    String convertBrIdToString(int id) {
        switch (id) {
            case com.lorberex.vr.vrplayer.BR._all:
                return "_all";
            case com.lorberex.vr.vrplayer.BR.data:
                return "data";
            case com.lorberex.vr.vrplayer.BR.handler:
                return "handler";
            case com.lorberex.vr.vrplayer.BR.model:
                return "model";
            case com.lorberex.vr.vrplayer.BR.player:
                return "player";
            case com.lorberex.vr.vrplayer.BR.vm:
                return "vm";
        }
        return null;
    }
}
