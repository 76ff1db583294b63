/*
 * A shared lambda that takes no arguments and always returns null.
 */
package image.compose

val NULL_VALUE = { null }
