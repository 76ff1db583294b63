/*
 * State with no data, used through its single shared instance.
 */
package events;

public final class IdleState extends State {

    public static final IdleState instance = new IdleState();
}
