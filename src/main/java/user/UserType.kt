package user

/** Membership type of the signed-in user; [code] is the name the API uses for it. */
enum class UserType(val code: String) {
    GUEST("GUEST"),
    NONE("NONE"),
    M_FREE_ONLINE("M_FREE_ONLINE"),
    M_GEN_NEXT("M_GEN_NEXT"),
    M_GEN_STUDENT("M_GEN_STUDENT"),
    M_GEN_KIDS("M_GEN_KIDS"),
}
