package app.generation

/** Companion of MgenStatusFragment; it declares no members. */
class MgenStatusFragmentCompanion
