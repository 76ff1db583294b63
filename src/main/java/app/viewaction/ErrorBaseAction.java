/*
 * Abstract ContactProvider root for error actions, apart from the ViewAction hierarchy.
 */
package app.viewaction;

import app.base.fragment.ContactProvider;

public abstract class ErrorBaseAction implements ContactProvider {}
