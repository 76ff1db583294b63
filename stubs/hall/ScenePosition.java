// Stand-in for the seat map library's ScenePosition (not served): the side of the hall the screen is on.
package hall;

public enum ScenePosition {
    NORTH, SOUTH, EAST, WEST
}
