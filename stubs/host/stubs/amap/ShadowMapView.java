// Host stand-in (Robolectric shadow) for AMap's MapView, whose engine is native code for arm only: the view's own
// code runs against a plain engine (PlainMap) that draws a plain area and hands out a working AMap.
package stubs.amap;

import com.amap.api.maps.MapView;
import com.autonavi.amap.mapcore.interfaces.IMapFragmentDelegate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView extends ShadowViewGroup {

    private IMapFragmentDelegate delegate;

    @Implementation
    protected IMapFragmentDelegate getMapFragmentDelegate() {
        if (delegate == null) {
            delegate = PlainMap.fragmentDelegate();
        }
        return delegate;
    }
}
