// Stand-in for kotlin.jvm.internal.markers.KMappedMarker.
package K1;

public interface a_2 {
}
