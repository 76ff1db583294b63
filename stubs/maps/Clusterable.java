// Stand-in for the map kit's cluster item type (the kit behind com.norreren.kits.map is not served): marks a
// class whose instances a ClusterManager draws as markers. The stand-in ClusterManager needs no member of it.
package maps;

public interface Clusterable {
}
