// Stands in for Google Play services' fused location provider (LocationServices): a device that is
// where the start command's `locate LAT LNG` or a test's AppDriver.locate puts it (no fix before).
package stubhosts;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class StubLocation {
  private static Location position;
  private static final Map<LocationCallback, Looper> callbacks = new LinkedHashMap<>();

  /** The device is now here: the last location, and an update to every callback that asked for them. */
  public static void set(double lat, double lng) {
    Location at = new Location("fused");
    at.setLatitude(lat);
    at.setLongitude(lng);
    at.setAccuracy(5);
    at.setTime(System.currentTimeMillis());
    at.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    position = at;
    new ArrayList<>(callbacks.entrySet()).forEach(e -> deliver(e.getKey(), e.getValue()));
  }

  static void reset() {
    position = null;
    callbacks.clear();
  }

  @Implementation
  protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return StubMap.proxy(FusedLocationProviderClient.class, (name, args) -> {
      switch (name) {
        // getCurrentLocation here gives the last set position, or null before any is set, rather
        // than seeking a fresh fix as Play services does.
        case "getLastLocation": case "getCurrentLocation": return Tasks.forResult(position);
        case "requestLocationUpdates":
          // Only the LocationCallback form registers; a request passing a LocationListener,
          // PendingIntent or Executor gets a finished task but never an update, unlike Play
          // services.
          if (args[1] instanceof LocationCallback) {
            callbacks.put((LocationCallback) args[1], (Looper) args[2]);
            deliver((LocationCallback) args[1], (Looper) args[2]);
          }
          return Tasks.forResult(null);
        case "removeLocationUpdates": callbacks.remove(args[0]); return Tasks.forResult(null);
        default: return Tasks.forResult(null);
      }
    });
  }

  @Implementation
  protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
    return getFusedLocationProviderClient((Context) activity);
  }

  private static void deliver(LocationCallback callback, Looper looper) {
    Location at = position;
    if (at != null) {
      new Handler(looper).post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(at))));
    }
  }
}
