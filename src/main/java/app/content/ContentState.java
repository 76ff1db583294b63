/*
 * Member-less ContactProvider base that SuccessContent extends to return its wrapped
 * AddressResult.
 */
package app.content;

import app.base.fragment.ContactProvider;

public abstract class ContentState implements ContactProvider {

}
