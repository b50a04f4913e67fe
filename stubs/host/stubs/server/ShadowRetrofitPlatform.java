// Stands in for the Android runtime as Retrofit sees it. On a device Retrofit picks its Android platform and
// delivers replies on the main thread; on the host JVM it would pick plain Java and call back on OkHttp's threads,
// where the app's toasts and views cannot run. This shadow makes Retrofit pick its Android platform under Robolectric.
package stubs.server;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;

@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected static Object findPlatform() throws ReflectiveOperationException {
        Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        return android.newInstance();
    }
}
