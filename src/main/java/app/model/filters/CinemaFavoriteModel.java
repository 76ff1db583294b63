/*
 * Wraps a single public raw ArrayList, which stays null until assigned.
 */
package app.model.filters;

import java.util.ArrayList;

public final class CinemaFavoriteModel {
    public ArrayList items;
}
