/*
 * ReferenceBaseEvent subtype with no members, told apart only by its type.
 */
package ui.event;

public final class PlainReferenceEvent extends ReferenceBaseEvent {}
