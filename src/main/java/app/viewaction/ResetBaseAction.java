/*
 * Abstract ContactProvider root for reset actions, apart from the ViewAction hierarchy.
 */
package app.viewaction;

import app.base.fragment.ContactProvider;

public abstract class ResetBaseAction implements ContactProvider {}
