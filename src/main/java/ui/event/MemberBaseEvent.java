package ui.event;

/** Inputs that carry the member being registered. */
public abstract class MemberBaseEvent extends UiEvent {
}
