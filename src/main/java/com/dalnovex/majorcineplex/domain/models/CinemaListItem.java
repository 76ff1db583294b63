/*
 * Abstract row type exposing an int priority and an int type, with three declared type constants.
 */
package com.dalnovex.majorcineplex.domain.models;


public abstract class CinemaListItem {

	public static final int TYPE_HEADER = 1;
	public static final int TYPE_CINEMA = 2;
	public static final int TYPE_EMPTY_CINEMA = 3;
	public static final int $stable = 0;

	public abstract int getPriority();

	public abstract int getType();
}
