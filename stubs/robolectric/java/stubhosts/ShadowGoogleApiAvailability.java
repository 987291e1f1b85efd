// Stands in for Google Play services' availability check (GoogleApiAvailability): the device has
// Play services, so the check answers SUCCESS and the splash shows no Play services dialog.
package stubhosts;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {
  /** Play services are installed and up to date. */
  @Implementation
  protected int isGooglePlayServicesAvailable(Context context) {
    // Fixed SUCCESS for every device, where the real check reports missing or outdated services.
    return ConnectionResult.SUCCESS;
  }
}
