/*
 * Abstract ViewAction subtype shared by the membership, OTP and view-state actions.
 */
package app.viewaction;

public abstract class BaseViewAction extends ViewAction {}
