// Host stand-ins (Robolectric shadows) for AMap's navigation widgets DriveWayView and TrafficProgressBar, whose art
// is loaded from AMap's own resource package (not available here): they stay empty views and updates are ignored.
package stubs.amap;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.TrafficProgressBar;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.List;

public final class ShadowNaviWidgets {

    private ShadowNaviWidgets() {
    }

    @Implements(value = DriveWayView.class, isInAndroidSdk = false)
    public static class ShadowDriveWayView extends ShadowViewGroup {
        @Implementation
        protected void __constructor__(Context context, AttributeSet attrs, int defStyle) {
        }
    }

    @Implements(value = TrafficProgressBar.class, isInAndroidSdk = false)
    public static class ShadowTrafficProgressBar extends ShadowViewGroup {
        @Implementation
        protected void init() {
        }

        @Implementation
        protected void update(int total, int remaining, List<AMapTrafficStatus> statuses) {
        }
    }
}
