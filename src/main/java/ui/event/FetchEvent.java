package ui.event;

/** Inputs that load the M-Gen packages or their terms. */
public abstract class FetchEvent extends AccountEvent {
}
