// Host stand-in (Robolectric shadow) for AMap's AMapNaviView, whose engine is native code for arm only: a plain
// area, view options kept as set, and a working plain AMap (PlainMap). Turn-by-turn drawing is not rebuilt.
package stubs.amap;

import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.annotation.RealObject;

@Implements(value = AMapNaviView.class, isInAndroidSdk = false)
public class ShadowAMapNaviView extends ShadowViewGroup {

    @RealObject
    private AMapNaviView real;
    private AMapNaviViewOptions options;
    private AMap map;

    @Implementation
    protected void init(AMapNaviViewOptions viewOptions) {
        options = viewOptions != null ? viewOptions : new AMapNaviViewOptions();
        real.addView(PlainMap.area(real.getContext()));
    }

    @Implementation
    protected AMapNaviViewOptions getViewOptions() {
        return options;
    }

    @Implementation
    protected void setViewOptions(AMapNaviViewOptions viewOptions) {
        options = viewOptions;
    }

    @Implementation
    protected AMap getMap() {
        if (map == null) {
            map = PlainMap.newAMap();
        }
        return map;
    }

    @Implementation
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < real.getChildCount(); i++) {
            View child = real.getChildAt(i);
            child.layout(0, 0, r - l, b - t);
        }
    }

    /**
     * Empty here, so no map engine is created or restored as in AMapNaviView's own onCreate; the
     * plain area comes from init instead.
     */
    @Implementation
    protected void onCreate(Bundle state) {
    }

    @Implementation
    protected void reInit(Bundle state) {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onDestroy() {
        real.removeAllViews();
    }
}
