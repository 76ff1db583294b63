/*
 * Base type grouping the ad states under ContactProvider.
 */
package app.checkout.state;

import app.base.fragment.ContactProvider;

public abstract class AdState implements ContactProvider {
}
