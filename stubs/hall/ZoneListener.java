// Stand-in for the seat map library's ZoneListener (not served): told of a tap on a zone of the hall.
package hall;

public interface ZoneListener {
    void zoneClick(int zoneIndex);
}
