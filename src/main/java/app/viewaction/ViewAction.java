/*
 * Abstract ContactProvider root that the dismiss, fetch, refresh and base view actions extend.
 */
package app.viewaction;

import app.base.fragment.ContactProvider;

public abstract class ViewAction implements ContactProvider {}
