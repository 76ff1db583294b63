/*
 * An empty lambda to pass where a callback should do nothing.
 */
package app.ui.components

val NOOP_ACTION = {}
