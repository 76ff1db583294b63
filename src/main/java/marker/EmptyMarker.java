/*
 * Implementation of Marker with no members of its own.
 */
package marker;

import contract.Marker;

public final class EmptyMarker implements Marker {
}
