/*
 * Empty type of PersonalInfoFragment.Companion, with no fields or methods.
 */
package app.mgen.ui;

public final class PersonalInfoCompanion {
}
