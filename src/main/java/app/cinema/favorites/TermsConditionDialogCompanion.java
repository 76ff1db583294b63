/*
 * Empty holder type behind the fragment's static Companion field.
 */
package app.cinema.favorites;

public final class TermsConditionDialogCompanion {

}
