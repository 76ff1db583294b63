package app.order;

/**
 * A request about one order that a payment view model processes.
 */
public abstract class OrderRequest {
}
