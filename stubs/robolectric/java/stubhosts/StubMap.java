// Stands in for the map that Google Play services' maps module draws: a GoogleMap delegate that keeps
// what the app puts on it (markers with titles and positions, lines, the camera) and answers it back.
package stubhosts;

import android.graphics.Point;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;

public class StubMap {
  /** What a marker keeps: Marker's getters and setters reach it through its delegate (zzah). */
  public static class Pin {
    public LatLng position;
    public String title;
    public String snippet;
    public boolean visible;
    boolean infoShown;
    IObjectWrapper tag = ObjectWrapper.wrap(null);
  }

  private final List<Pin> pins = new ArrayList<>();
  private final List<List<LatLng>> lines = new ArrayList<>();
  private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
  private int ids;

  public IGoogleMapDelegate delegate() {
    return proxy(IGoogleMapDelegate.class, (name, args) -> {
      switch (name) {
        case "addMarker": return marker((MarkerOptions) args[0]);
        case "addPolyline": return line((PolylineOptions) args[0]);
        case "clear": pins.clear(); lines.clear(); return null;
        case "getCameraPosition": return camera;
        // Each move or animation lands at once and never calls its callback, where the real map
        // calls onFinish or onCancel; zoom is not held within the bounds the map reports.
        case "moveCamera": case "animateCamera": case "animateCameraWithCallback":
        case "animateCameraWithDurationAndCallback": move((IObjectWrapper) args[0]); return null;
        // Every UI setting answers false and every setter is dropped, while on the real map
        // gestures such as zoom start enabled.
        case "getUiSettings": return proxy(IUiSettingsDelegate.class, (n, a) -> null);
        // toScreenLocation puts every point at (0, 0), and the other projection calls give null,
        // unlike the real projection.
        case "getProjection": return proxy(IProjectionDelegate.class,
            (n, a) -> n.startsWith("toScreenLocation") ? ObjectWrapper.wrap(new Point()) : null);
        case "getMaxZoomLevel": return 21f;
        case "getMinZoomLevel": return 2f;
        // setMapType is dropped, so the type never changes, unlike the real map.
        case "getMapType": return 1;
        default:
          // overlays, circles, listeners, lifecycle: taken and kept by nobody
          return null;
      }
    });
  }

  public List<Pin> markers() {
    return pins;
  }

  public CameraPosition camera() {
    return camera;
  }

  /** The markers and the camera, one a line, as the start command prints them with the screen. */
  public String describe(String indent) {
    StringBuilder sb = new StringBuilder(indent).append(String.format(Locale.US, "map at %.5f, %.5f zoom %.0f%n",
        camera.target.latitude, camera.target.longitude, camera.zoom));
    for (Pin p : pins) {
      if (p.visible) {
        sb.append(indent).append(String.format(Locale.US, "marker \"%s\" %s(%.5f, %.5f)%n", p.title,
            p.snippet == null || p.snippet.isEmpty() ? "" : "\"" + p.snippet + "\" ", p.position.latitude, p.position.longitude));
      }
    }
    for (List<LatLng> line : lines) {
      sb.append(indent).append("line of ").append(line.size()).append(" points\n");
    }
    return sb.toString();
  }

  private void move(IObjectWrapper update) {
    Object[] u = (Object[]) ObjectWrapper.unwrap(update);
    Object[] a = (Object[]) u[1];
    LatLng target = camera.target;
    float zoom = camera.zoom;
    switch ((String) u[0]) {
      case "newCameraPosition": camera = (CameraPosition) a[0]; return;
      case "newLatLng": target = (LatLng) a[0]; break;
      case "newLatLngZoom": target = (LatLng) a[0]; zoom = (Float) a[1]; break;
      // Bounds only recentre the camera here; the real map also zooms to fit them.
      case "newLatLngBounds": case "newLatLngBoundsWithSize": target = ((LatLngBounds) a[0]).getCenter(); break;
      case "zoomTo": zoom = (Float) a[0]; break;
      case "zoomBy": case "zoomByWithFocus": zoom += (Float) a[0]; break;
      case "zoomIn": zoom++; break;
      case "zoomOut": zoom--; break;
      default: break;
    }
    // Every update but newCameraPosition resets bearing and tilt to 0, where the real map keeps
    // them.
    camera = new CameraPosition(target, zoom, 0, 0);
  }

  /** Marker's delegate (zzah in play-services-maps 19.0.0); each name is the Marker method that calls it. */
  private zzah marker(MarkerOptions o) {
    Pin p = new Pin();
    p.position = o.getPosition();
    p.title = o.getTitle();
    p.snippet = o.getSnippet();
    p.visible = o.isVisible();
    String id = "m" + ids++;
    pins.add(p);
    zzah[] self = new zzah[1];
    self[0] = proxy(zzah.class, (name, args) -> {
      switch (name) {
        case "zzj": return p.position;                       // getPosition
        case "zzw": p.position = (LatLng) args[0]; return null; // setPosition
        case "zzm": return p.title;                          // getTitle
        case "zzA": p.title = (String) args[0]; return null;  // setTitle
        case "zzl": return p.snippet;                        // getSnippet
        case "zzy": p.snippet = (String) args[0]; return null; // setSnippet
        case "zzk": return id;                               // getId
        case "zzi": return p.tag;                            // getTag
        case "zzz": p.tag = (IObjectWrapper) args[0]; return null; // setTag
        case "zzI": return p.visible;                        // isVisible
        case "zzB": p.visible = (Boolean) args[0]; return null; // setVisible
        case "zzD": p.infoShown = true; return null;         // showInfoWindow
        case "zzn": p.infoShown = false; return null;        // hideInfoWindow
        case "zzH": return p.infoShown;                      // isInfoWindowShown
        case "zzo": pins.remove(p); return null;             // remove
        case "zzE": return args[0] == self[0];               // equals
        case "zzg": return System.identityHashCode(p);       // hashCode
        // Icon, anchor, alpha and the rest are dropped, so getAlpha answers 0 here instead of the
        // value that was set.
        default: return null;                                // icon, anchor, alpha, rotation ...
      }
    });
    return self[0];
  }

  /** Polyline's delegate (zzap in play-services-maps 19.0.0). */
  private zzap line(PolylineOptions o) {
    List<LatLng> points = new ArrayList<>(o.getPoints());
    String id = "pl" + ids++;
    lines.add(points);
    IObjectWrapper[] tag = {ObjectWrapper.wrap(null)};
    zzap[] self = new zzap[1];
    self[0] = proxy(zzap.class, (name, args) -> {
      switch (name) {
        case "zzn": return points;                           // getPoints
        case "zzw": points.clear(); points.addAll((List<LatLng>) args[0]); return null; // setPoints
        case "zzl": return id;                               // getId
        case "zzi": return tag[0];                           // getTag
        case "zzz": tag[0] = (IObjectWrapper) args[0]; return null; // setTag
        case "zzp": lines.remove(points); return null;       // remove
        case "zzh": return System.identityHashCode(points);  // hashCode
        default: return null;
      }
    });
    return self[0];
  }

  /**
   * An implementation of a Play services interface: answer gets the method's name and arguments;
   * where it gives null, a primitive result is 0 / false. Object's own methods go by identity.
   */
  @SuppressWarnings("unchecked")
  static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, m, args) -> {
      switch (m.getName()) {
        case "equals": if (m.getParameterCount() == 1 && m.getDeclaringClass() == Object.class) return self == args[0]; break;
        case "hashCode": if (m.getDeclaringClass() == Object.class) return System.identityHashCode(self); break;
        case "toString": if (m.getDeclaringClass() == Object.class) return type.getSimpleName() + " stand-in"; break;
        default: break;
      }
      Object r = answer.apply(m.getName(), args);
      Class<?> t = m.getReturnType();
      if (r != null || !t.isPrimitive() || t == void.class) {
        return r;
      }
      return t == boolean.class ? (Object) false : t == int.class ? (Object) 0 : t == float.class ? (Object) 0f
          : t == double.class ? (Object) 0d : (Object) 0L;
    });
  }
}
