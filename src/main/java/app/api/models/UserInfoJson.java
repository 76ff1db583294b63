/*
 * Holds a user's account data decoded through kotlinx.serialization. It covers identifiers,
 * membership and card details, names and dates, a cash balance, and nested AddressJson,
 * CommunicationJson, MPassJson and DiscountStatusJson objects. The constructor takes sixteen
 * values in serial order plus a presence mask. id and username must be present, and each other
 * field is kept only when its bit is set. equals compares all sixteen fields, and hashCode and
 * toString walk them in the same serial order.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserInfoJson {
    public static final UserInfoJsonCompanion Companion = new UserInfoJsonCompanion();
    public final AddressJson address;
    public final Integer cashBalance;
    public final String citizenId;
    public final CommunicationJson communication;
    public final String dateOfBirth;
    public final String firstName;
    public final String id;
    public final String lastName;
    public final String membershipName;
    public final String memberId;
    public final DiscountStatusJson mGen;
    public final MPassJson mPass;
    public final String preferredLanguage;
    public final String type;
    public final String username;
    public final String cardNumber;

    /**
     * Bit n of seenMask belongs to the n-th value after it: bit 0 is id, bit 1 memberId, bit 6
     * username and bit 15 mGen.
     */
    public UserInfoJson(int seenMask, String id, String memberId, String type, String membershipName, String cardNumber, String preferredLanguage, String username, String firstName, String lastName, String citizenId, String dateOfBirth, AddressJson address, CommunicationJson communication, Integer cashBalance, MPassJson mPass, DiscountStatusJson mGen) {
        // id and username are required.
        if (65 != (seenMask & 0x41)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 65, UserInfoJsonSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.memberId = (seenMask & 2) == 0 ? null : memberId;
        this.type = (seenMask & 4) == 0 ? null : type;
        this.membershipName = (seenMask & 8) == 0 ? null : membershipName;
        this.cardNumber = (seenMask & 16) == 0 ? null : cardNumber;
        this.preferredLanguage = (seenMask & 32) == 0 ? null : preferredLanguage;
        // username is stored without a mask test because the check above already requires bit 6.
        this.username = username;
        this.firstName = (seenMask & 128) == 0 ? null : firstName;
        this.lastName = (seenMask & 256) == 0 ? null : lastName;
        this.citizenId = (seenMask & 512) == 0 ? null : citizenId;
        this.dateOfBirth = (seenMask & 1024) == 0 ? null : dateOfBirth;
        this.address = (seenMask & 2048) == 0 ? null : address;
        this.communication = (seenMask & 4096) == 0 ? null : communication;
        // cashBalance is a boxed Integer, so an absent balance is null, not 0.
        this.cashBalance = (seenMask & 8192) == 0 ? null : cashBalance;
        this.mPass = (seenMask & 16384) == 0 ? null : mPass;
        this.mGen = (seenMask & 32768) == 0 ? null : mGen;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof UserInfoJson) && Intrinsics.areEqual(this.id, ((UserInfoJson) obj).id) && Intrinsics.areEqual(this.memberId, ((UserInfoJson) obj).memberId) && Intrinsics.areEqual(this.type, ((UserInfoJson) obj).type) && Intrinsics.areEqual(this.membershipName, ((UserInfoJson) obj).membershipName) && Intrinsics.areEqual(this.cardNumber, ((UserInfoJson) obj).cardNumber) && Intrinsics.areEqual(this.preferredLanguage, ((UserInfoJson) obj).preferredLanguage) && Intrinsics.areEqual(this.username, ((UserInfoJson) obj).username) && Intrinsics.areEqual(this.firstName, ((UserInfoJson) obj).firstName) && Intrinsics.areEqual(this.lastName, ((UserInfoJson) obj).lastName) && Intrinsics.areEqual(this.citizenId, ((UserInfoJson) obj).citizenId) && Intrinsics.areEqual(this.dateOfBirth, ((UserInfoJson) obj).dateOfBirth) && Intrinsics.areEqual(this.address, ((UserInfoJson) obj).address) && Intrinsics.areEqual(this.communication, ((UserInfoJson) obj).communication) && Intrinsics.areEqual(this.cashBalance, ((UserInfoJson) obj).cashBalance) && Intrinsics.areEqual(this.mPass, ((UserInfoJson) obj).mPass) && Intrinsics.areEqual(this.mGen, ((UserInfoJson) obj).mGen));
    }

    public int hashCode() {
        int i = 0;
        // id and username are hashed without null checks, and the other fourteen fields add 0 when
        // null. Each step multiplies the running total by 31 before adding the next field, in
        // constructor order.
        int hashCode = this.id.hashCode() * 31;
        String str2 = this.memberId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.type;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.membershipName;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.cardNumber;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.preferredLanguage;
        // username enters between preferredLanguage and firstName, matching its serial position
        // rather than the field declaration order.
        int hashCode6 = ((hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31 + this.username.hashCode()) * 31;
        String str7 = this.firstName;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.lastName;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.citizenId;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.dateOfBirth;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        AddressJson addressJson = this.address;
        int hashCode11 = (hashCode10 + (addressJson == null ? 0 : addressJson.hashCode())) * 31;
        CommunicationJson communicationJson = this.communication;
        int hashCode12 = (hashCode11 + (communicationJson == null ? 0 : communicationJson.hashCode())) * 31;
        Integer num = this.cashBalance;
        int hashCode13 = (hashCode12 + (num == null ? 0 : num.hashCode())) * 31;
        MPassJson mPassJson = this.mPass;
        int hashCode14 = (hashCode13 + (mPassJson == null ? 0 : mPassJson.hashCode())) * 31;
        DiscountStatusJson discountStatusJson = this.mGen;
        if (discountStatusJson != null) {
            i = discountStatusJson.hashCode();
        }
        return hashCode14 + i;
    }

    public String toString() {
        return "UserInfoJson(id=" + this.id + ", memberId=" + this.memberId + ", type=" + this.type + ", membershipName=" + this.membershipName + ", cardNumber=" + this.cardNumber + ", preferredLanguage=" + this.preferredLanguage + ", username=" + this.username + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", citizenId=" + this.citizenId + ", dateOfBirth=" + this.dateOfBirth + ", address=" + this.address + ", communication=" + this.communication + ", cashBalance=" + this.cashBalance + ", mPass=" + this.mPass + ", mGen=" + this.mGen + ")";
    }
}
