/*
 * Base for view events, which extends Action so that they can be handled as actions.
 */
package events;

public abstract class ViewEvent extends Action {
}
