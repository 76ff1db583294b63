package state;

/**
 * go.TextPatterns under the package the M-coupon screen names; its statics (the promotion list's
 * selected tab) are go.TextPatterns' own.
 */
public abstract class TextPatterns extends go.TextPatterns {
}
