// Stand-in for Kotlin's KMappedMarker: marks a Java collection type as a Kotlin one.
package markers;

public interface MappedMarker {
}
