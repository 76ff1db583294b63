package ui.personal;

/** A member's gender as the member form records it. */
public enum Gender {
    MALE,
    FEMALE
}
