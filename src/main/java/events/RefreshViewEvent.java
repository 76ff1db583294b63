/*
 * View event with no data, used through its single shared instance.
 */
package events;

public final class RefreshViewEvent extends ViewEvent {

    public static final RefreshViewEvent instance = new RefreshViewEvent();
}
