/*
 * Receives the payment provider the user picked, or a notice that the choice was cancelled.
 */
package app.cache;

import app.network.service.SelectedItem;

public interface PaymentCallback {
    void onProviderSelected(SelectedItem provider);
    void onCancel();
}
