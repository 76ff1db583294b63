package app.model;

/** The M-Gen package a membership plan belongs to; code is the membership type name the API uses. */
public enum PackageType {
    NEXT("M_GEN_NEXT"),
    STUDENT("M_GEN_STUDENT"),
    KIDS("M_GEN_KIDS");

    public final String code;

    PackageType(String code) {
        this.code = code;
    }
}
