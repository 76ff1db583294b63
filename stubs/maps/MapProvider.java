// Stand-in for the map kit's MapProvider (the kit behind com.norreren.kits.map is not served): a ready map,
// whichever map service draws it.
package maps;

public interface MapProvider {
}
