/*
 * Home event carrying a mutable items list, which is null until assigned.
 */
package app.home.sections;

import java.util.List;

public final class ItemsEvent extends HomeEvent {
    public List items;
}
