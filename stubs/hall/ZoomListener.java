// Stand-in for the seat map library's ZoomListener (not served): told of the first zoom into the hall.
package hall;

public interface ZoomListener {
    void onFirstZoom(boolean first);
}
