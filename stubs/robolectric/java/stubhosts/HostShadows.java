// Stands in for the Google Play services host of a device (the availability check, the maps module
// and the fused location provider): registers this folder's Robolectric shadows for every test and
// for the start command.
package stubhosts;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

/** Found by Robolectric through META-INF/services; instruments the Play services classes shadowed here. */
public class HostShadows implements ShadowProvider {
  @Override
  public void reset(ClassTracker tracker) {
    StubLocation.reset();
  }

  @Override
  public String[] getProvidedPackageNames() {
    return new String[] {"com.google.android.gms.common", "com.google.android.gms.maps",
        "com.google.android.gms.location"};
  }

  @Override
  public Collection<Map.Entry<String, String>> getShadows() {
    return List.of(
        Map.entry("com.google.android.gms.common.GoogleApiAvailability",
            "stubhosts.ShadowGoogleApiAvailability"),
        Map.entry("com.google.android.gms.maps.MapView", "stubhosts.ShadowMapView"),
        Map.entry("com.google.android.gms.maps.MapsInitializer", "stubhosts.ShadowMapsInitializer"),
        Map.entry("com.google.android.gms.location.LocationServices", "stubhosts.StubLocation"));
  }
}
