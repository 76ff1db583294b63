package model;

/**
 * The membership number entry of a member-link list, as its click listeners read it: the number
 * typed in so far (signin.MembershipViewModel).
 */
public interface MemberItem {
    String getMemberShipNumber2();
}
