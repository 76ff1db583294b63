/*
 * Declares an abstract base type with no fields or methods of its own.
 */
package app.cinema.db;

public abstract class AppDatabase {}
