// Stands in for Google Play services' maps module behind MapView: getMapAsync hands back a GoogleMap
// (one per view) that keeps what the app puts on it (StubMap).
package stubhosts;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView extends ShadowViewGroup {
  private StubMap map;
  private GoogleMap googleMap;

  /** The map module is there: no "won't run without Google Play services" notice in the view. */
  @Implementation
  protected void onCreate(Bundle savedInstanceState) {
  }

  /** As on a device, the callback runs on the main thread once the map is made. */
  @Implementation
  protected void getMapAsync(OnMapReadyCallback callback) {
    ShadowMapsInitializer.initialize(null);
    if (map == null) {
      map = new StubMap();
      googleMap = new GoogleMap(map.delegate());
    }
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(googleMap));
  }

  /** The map of this view, or null while the app has not asked for it. */
  public static StubMap of(MapView view) {
    return ((ShadowMapView) Shadow.extract(view)).map;
  }
}
