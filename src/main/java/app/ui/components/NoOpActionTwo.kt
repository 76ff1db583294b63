/*
 * Another empty lambda, for callback slots that need a do-nothing action.
 */
package app.ui.components

val EMPTY_ACTION = { }
