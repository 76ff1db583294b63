/*
 * Action with no data, used through its single shared instance.
 */
package events;

public final class ClearSessionAction extends Action {

    public static final ClearSessionAction instance = new ClearSessionAction();
}
