// Stands in for Google Play services' maps module behind MapsInitializer: the camera-update and
// marker-icon factories answer (StubMap reads the updates back).
package stubhosts;

import android.content.Context;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = MapsInitializer.class, isInAndroidSdk = false)
public class ShadowMapsInitializer {
  /** Installs the factories (a camera update carries its kind and arguments) and reports success. */
  @Implementation
  protected static int initialize(Context context) {
    CameraUpdateFactory.zza(StubMap.proxy(ICameraUpdateFactoryDelegate.class,
        (name, args) -> ObjectWrapper.wrap(new Object[] {name, args})));
    // BitmapDescriptorFactory's delegate (zzi): every icon is a plain descriptor.
    BitmapDescriptorFactory.zza(StubMap.proxy(zzi.class, (name, args) -> ObjectWrapper.wrap(name)));
    // Ignores the context, so null works; the real initializer needs one.
    return 0;
  }
}
