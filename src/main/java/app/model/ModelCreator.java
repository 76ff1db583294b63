/*
 * Rebuilds domain model objects from an Android Parcel, picking the model type from the integer
 * set at construction, so one creator class serves twenty-nine types. createFromParcel reads
 * fields strictly in sequence, so the order of reads in each case is the wire format and must
 * match how the object was written. Nested values are read by handing the same parcel to the
 * nested type's CREATOR, which consumes its fields from the current position before control
 * returns here. Optional values are preceded by an int flag, with zero meaning null, and model
 * lists are preceded by an element count. newArray allocates arrays for the same type selection.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalnovex.majorcineplex.domain.models.AddressModel;
import com.dalnovex.majorcineplex.domain.models.AppliedPromotionModel;
import com.dalnovex.majorcineplex.domain.models.CardModel;
import com.dalnovex.majorcineplex.domain.models.CinemaOrderModel;
import com.dalnovex.majorcineplex.domain.models.ContentModel;
import com.dalnovex.majorcineplex.domain.models.DeepLinksModel;
import com.dalnovex.majorcineplex.domain.models.DiscountModel;
import com.dalnovex.majorcineplex.domain.models.EventModel;
import com.dalnovex.majorcineplex.domain.models.EventShowInfo;
import com.dalnovex.majorcineplex.domain.models.ExistingMembershipModel;
import com.dalnovex.majorcineplex.domain.models.LoyaltyOrderModel;
import com.dalnovex.majorcineplex.domain.models.LoyaltyPackageModel;
import com.dalnovex.majorcineplex.domain.models.MGenOrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.MemberModel;
import com.dalnovex.majorcineplex.domain.models.MovieOrderModel;
import com.dalnovex.majorcineplex.domain.models.MpassRedemption;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;
import com.dalnovex.majorcineplex.domain.models.NextPayment;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.domain.models.PackageModel;
import com.dalnovex.majorcineplex.domain.models.PartnerModel;
import com.dalnovex.majorcineplex.domain.models.PaymentConfirmationModel;
import com.dalnovex.majorcineplex.domain.models.PaymentInfoModel;
import com.dalnovex.majorcineplex.domain.models.PaymentModel;
import com.dalnovex.majorcineplex.domain.models.PaymentOptionModel;
import com.dalnovex.majorcineplex.domain.models.PaymentSaveCards;
import com.dalnovex.majorcineplex.domain.models.PromoTicketModel;
import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.domain.models.RequirementModel;
import com.dalnovex.majorcineplex.domain.models.SavedCardModel;
import com.dalnovex.majorcineplex.domain.models.SeatOrderModel;
import com.dalnovex.majorcineplex.domain.models.ShowOrderModel;
import com.dalnovex.majorcineplex.domain.models.TaxModel;
import com.dalnovex.majorcineplex.domain.models.TicketCinema;
import com.dalnovex.majorcineplex.domain.models.TicketShowInfo;
import com.dalnovex.majorcineplex.domain.models.TicketTypeOrderModel;
import user.UserType;
import ui.personal.Gender;

import java.util.ArrayList;
import java.util.Date;
import app.ui.text.ViewExtensionsKt;

/**
 * Implements the raw Parcelable.Creator interface, so both methods return Object and callers must
 * cast the result to the type that classId selects.
 */
public final class ModelCreator implements Parcelable.Creator {

    // Selects which model type this creator reads and allocates.
    public final int classId;

    /**
     * Values 0 through 28 select a specific model in both methods; any other value, including a
     * negative one, falls to the default branch and yields TaxModel.
     */
    public ModelCreator(int classId) {
        this.classId = classId;
    }

    /**
     * Reads exactly the fields of the selected type and leaves the parcel positioned after them,
     * which lets an enclosing model go on to read its own later fields. Java evaluates constructor
     * arguments left to right, so reads written inline as arguments happen in argument order;
     * reordering arguments or hoisting one read into a local changes which bytes each field
     * receives.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared before the switch because all cases share one scope; each is assigned only
        // inside its own case.
        AddressModel addressModel;
        TaxModel taxModel;
        CardModel cardModel;
        MpassAvailabilityStatus mpassAvailabilityStatus;
        RequirementModel requirementModel;
        LoyaltyPackageModel loyaltyPackageModel;
        switch (this.classId) {
            case 0:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new ContentModel(parcel.readString(), parcel.readString());
            case 1:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // Booleans travel as ints: any nonzero value decodes to true, so a written 1 and a
                // written -1 both give true.
                return new DeepLinksModel(parcel.readString(), parcel.readInt() != 0);
            case 2:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new DiscountModel(parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
            case 3:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new EventModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 4:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new EventShowInfo(parcel.readString(), parcel.readString(), parcel.readString());
            case 5:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // The enum is rebuilt from its name with no presence flag, so the writer must
                // always supply a constant name; an unknown name makes valueOf throw
                // IllegalArgumentException and a null name throws NullPointerException.
                return new ExistingMembershipModel(parcel.readString(), UserType.valueOf(parcel.readString()), parcel.readString());
            case 6:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                double readDouble = parcel.readDouble();
                // The flag decides whether a nested LoyaltyPackageModel follows: for 0 nothing
                // more is read for it and the field is null, otherwise the nested creator consumes
                // its fields before the trailing int is read.
                int readInt = parcel.readInt();
                if (readInt == 0) {
                    loyaltyPackageModel = null;
                } else {
                    loyaltyPackageModel = LoyaltyPackageModel.CREATOR.createFromParcel(parcel);
                }
                // The last int is read only after the optional package, so it is the final field
                // of this type in the stream.
                return new LoyaltyOrderModel(readString, readString2, readString3, readString4, readDouble, loyaltyPackageModel, parcel.readInt());
            case 7:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                int readInt2 = parcel.readInt();
                if (readInt2 == 0) {
                    requirementModel = null;
                } else {
                    requirementModel = RequirementModel.CREATOR.createFromParcel(parcel);
                }
                double readDouble2 = parcel.readDouble();
                String readString7 = parcel.readString();
                // Model lists are encoded as a count followed by that many records; a count of 3
                // makes the loop read three ContentModel records back to back. A negative count
                // makes the ArrayList constructor throw IllegalArgumentException before any
                // element is read.
                int readInt3 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt3);
                // Stopping on i != count instead of i < count gives the same result here, because
                // a negative count has already been rejected by the capacity check.
                for (int i = 0; i != readInt3; i++) {
                    arrayList.add(ContentModel.CREATOR.createFromParcel(parcel));
                }
                return new LoyaltyPackageModel(readString5, readString6, requirementModel, readDouble2, readString7, arrayList, parcel.readString());
            case 8:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // Six fields are read inline in argument order: a string, a serialized Date, a
                // flagged optional LoyaltyPackageModel, a double, a string, then a flagged
                // optional PaymentInfoModel. The Date comes from readSerializable and is cast, so
                // an object of another class fails with ClassCastException.
                return new MGenOrderConfirmModel(parcel.readString(), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : LoyaltyPackageModel.CREATOR.createFromParcel(parcel), parcel.readDouble(), parcel.readString(), parcel.readInt() == 0 ? null : PaymentInfoModel.CREATOR.createFromParcel(parcel));
            case 9:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                // Unlike UserType in the ExistingMembershipModel case, Gender has a presence flag:
                // 0 gives null without reading a name, otherwise the next string is the constant
                // name.
                Gender valueOf = parcel.readInt() == 0 ? null : Gender.valueOf(parcel.readString());
                int readInt4 = parcel.readInt();
                if (readInt4 == 0) {
                    addressModel = null;
                } else {
                    addressModel = AddressModel.CREATOR.createFromParcel(parcel);
                }
                // The five remaining fields follow the optional address in argument order: three
                // strings, an int-encoded boolean, then a final string.
                return new MemberModel(readString8, readString9, readString10, readString11, readString12, readString13, valueOf, addressModel, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            case 10:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // String lists use the parcel's own string-list encoding instead of the
                // count-and-loop pattern that the other cases use for model lists.
                return new MovieOrderModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 11:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // The only field is an optional enum: flag 0 gives a redemption with a null
                // status, otherwise the status is looked up by name.
                if (parcel.readInt() == 0) {
                    mpassAvailabilityStatus = null;
                } else {
                    mpassAvailabilityStatus = MpassAvailabilityStatus.valueOf(parcel.readString());
                }
                return new MpassRedemption(mpassAvailabilityStatus);
            case 12:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // The last field is a nullable Integer: a 0 flag gives null, otherwise a second
                // int carries the value. A present value of 0 is therefore written as a nonzero
                // flag followed by 0, which keeps it distinct from absent.
                return new NewsItemModel(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() == 0 ? null : DeepLinksModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 13:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // The trailing amount uses the same flag-then-value scheme for a boxed Double, so
                // null and 0.0 stay distinct.
                return new NextPayment(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
            case 14:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                String readString14 = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                // TicketCinema and TicketShowInfo have no presence flag here, so the writer must
                // always emit them, and these two fields are never null after reading.
                TicketCinema createFromParcel = TicketCinema.CREATOR.createFromParcel(parcel);
                TicketShowInfo createFromParcel2 = TicketShowInfo.CREATOR.createFromParcel(parcel);
                int readInt5 = parcel.readInt();
                // In this type seats come before ticket types; OrderModel reads the same two list
                // kinds in the opposite order.
                ArrayList arrayList2 = new ArrayList(readInt5);
                for (int i2 = 0; i2 != readInt5; i2++) {
                    arrayList2.add(SeatOrderModel.CREATOR.createFromParcel(parcel));
                }
                int readInt6 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt6);
                for (int i3 = 0; i3 != readInt6; i3++) {
                    arrayList3.add(TicketTypeOrderModel.CREATOR.createFromParcel(parcel));
                }
                double readDouble3 = parcel.readDouble();
                double readDouble4 = parcel.readDouble();
                String readString15 = parcel.readString();
                int readInt7 = parcel.readInt();
                if (readInt7 == 0) {
                    taxModel = null;
                } else {
                    taxModel = TaxModel.CREATOR.createFromParcel(parcel);
                }
                // MovieOrderModel is read without a flag in this type, while OrderModel guards the
                // same nested type with one, so the two encodings are not interchangeable.
                MovieOrderModel createFromParcel3 = MovieOrderModel.CREATOR.createFromParcel(parcel);
                int readInt8 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt8);
                for (int i4 = 0; i4 != readInt8; i4++) {
                    arrayList4.add(AppliedPromotionModel.CREATOR.createFromParcel(parcel));
                }
                String readString16 = parcel.readString();
                PaymentInfoModel paymentInfoModel = parcel.readInt() == 0 ? null : PaymentInfoModel.CREATOR.createFromParcel(parcel);
                // This second AppliedPromotionModel list has its own count and is told apart from
                // the first only by its position after the payment info.
                int readInt14 = parcel.readInt();
                ArrayList arrayList8 = new ArrayList(readInt14);
                for (int i8 = 0; i8 != readInt14; i8++) {
                    arrayList8.add(AppliedPromotionModel.CREATOR.createFromParcel(parcel));
                }
                // The confirmation type is the final string and has no flag; a null or unknown
                // name makes valueOf throw.
                return new OrderConfirmModel(readString14, date, createFromParcel, createFromParcel2, arrayList2, arrayList3, readDouble3, readDouble4, readString15, taxModel, createFromParcel3, arrayList4, readString16, paymentInfoModel, arrayList8, ConfirmationType.valueOf(parcel.readString()));
            case 15:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                String readString25 = parcel.readString();
                Date date2 = (Date) parcel.readSerializable();
                // Cinema, show and movie are each optional behind their own flag and are read in
                // this fixed order.
                CinemaOrderModel cinemaOrderModel = parcel.readInt() == 0 ? null : CinemaOrderModel.CREATOR.createFromParcel(parcel);
                ShowOrderModel showOrderModel = parcel.readInt() == 0 ? null : ShowOrderModel.CREATOR.createFromParcel(parcel);
                MovieOrderModel movieOrderModel = parcel.readInt() == 0 ? null : MovieOrderModel.CREATOR.createFromParcel(parcel);
                double readDouble6 = parcel.readDouble();
                double readDouble7 = parcel.readDouble();
                // A second serialized Date follows the two doubles; the two dates are
                // distinguished only by position.
                Date date3 = (Date) parcel.readSerializable();
                // Ticket types are read before seats here, the reverse of the order in
                // OrderConfirmModel.
                int readInt15 = parcel.readInt();
                ArrayList arrayList9 = new ArrayList(readInt15);
                for (int i9 = 0; i9 != readInt15; i9++) {
                    arrayList9.add(TicketTypeOrderModel.CREATOR.createFromParcel(parcel));
                }
                int readInt16 = parcel.readInt();
                ArrayList arrayList10 = new ArrayList(readInt16);
                for (int i10 = 0; i10 != readInt16; i10++) {
                    arrayList10.add(SeatOrderModel.CREATOR.createFromParcel(parcel));
                }
                // Three separate AppliedPromotionModel lists appear in this type, two here and one
                // after the discount and boolean below; each carries its own count and is
                // identified only by its position in the stream.
                int readInt17 = parcel.readInt();
                ArrayList arrayList11 = new ArrayList(readInt17);
                for (int i11 = 0; i11 != readInt17; i11++) {
                    arrayList11.add(AppliedPromotionModel.CREATOR.createFromParcel(parcel));
                }
                int readInt18 = parcel.readInt();
                ArrayList arrayList12 = new ArrayList(readInt18);
                for (int i12 = 0; i12 != readInt18; i12++) {
                    arrayList12.add(AppliedPromotionModel.CREATOR.createFromParcel(parcel));
                }
                DiscountModel discountModel = parcel.readInt() == 0 ? null : DiscountModel.CREATOR.createFromParcel(parcel);
                // Read into a local so that this boolean is taken from the stream before the count
                // of the list that follows.
                boolean readFlag = parcel.readInt() != 0;
                int readInt19 = parcel.readInt();
                ArrayList arrayList13 = new ArrayList(readInt19);
                for (int i13 = 0; i13 != readInt19; i13++) {
                    arrayList13.add(AppliedPromotionModel.CREATOR.createFromParcel(parcel));
                }
                // The final three fields are read inline: an int-encoded boolean, a flagged
                // optional MpassRedemption, then another int-encoded boolean.
                return new OrderModel(readString25, date2, cinemaOrderModel, showOrderModel, movieOrderModel, readDouble6, readDouble7, date3, arrayList9, arrayList10, arrayList11, arrayList12, discountModel, readFlag, arrayList13, parcel.readInt() != 0, parcel.readInt() == 0 ? null : MpassRedemption.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            case 16:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                String readString17 = parcel.readString();
                // PackageType has no presence flag, so a null or unknown name makes valueOf throw.
                PackageType valueOf2 = PackageType.valueOf(parcel.readString());
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                // RequirementModel is read here without a flag, unlike the LoyaltyPackageModel
                // case, where it is optional.
                RequirementModel createFromParcel4 = RequirementModel.CREATOR.createFromParcel(parcel);
                double readDouble5 = parcel.readDouble();
                int readInt9 = parcel.readInt();
                ArrayList arrayList5 = new ArrayList(readInt9);
                for (int i5 = 0; i5 != readInt9; i5++) {
                    arrayList5.add(ContentModel.CREATOR.createFromParcel(parcel));
                }
                return new PackageModel(readString17, valueOf2, readString18, readString19, createFromParcel4, readDouble5, arrayList5);
            case 17:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new PartnerModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 18:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new PaymentConfirmationModel(parcel.readInt() != 0, parcel.readString());
            case 19:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                String readString20 = parcel.readString();
                String readString21 = parcel.readString();
                String readString22 = parcel.readString();
                int readInt10 = parcel.readInt();
                if (readInt10 == 0) {
                    cardModel = null;
                } else {
                    cardModel = CardModel.CREATOR.createFromParcel(parcel);
                }
                return new PaymentInfoModel(readString20, readString21, readString22, cardModel);
            case 20:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new PaymentModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 21:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                int readInt11 = parcel.readInt();
                ArrayList arrayList6 = new ArrayList(readInt11);
                for (int i6 = 0; i6 != readInt11; i6++) {
                    arrayList6.add(PaymentSaveCards.CREATOR.createFromParcel(parcel));
                }
                // The third argument is a flag-guarded nullable Integer, read after the card list,
                // and a trailing string follows it.
                return new PaymentOptionModel(createStringArrayList, arrayList6, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            case 22:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // A long comes first and takes eight bytes in the stream, so reading it with a
                // narrower type would shift every field after it.
                return new PaymentSaveCards(parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
            case 23:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                int readInt12 = parcel.readInt();
                ArrayList arrayList7 = new ArrayList(readInt12);
                for (int i7 = 0; i7 != readInt12; i7++) {
                    arrayList7.add(PromoTicketTypeModel.CREATOR.createFromParcel(parcel));
                }
                // The ticket-type list comes first, then an optional PromotionModel behind a flag.
                return new PromoTicketModel(arrayList7, parcel.readInt() == 0 ? null : PromotionModel.CREATOR.createFromParcel(parcel));
            case 24:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new PromoTicketTypeModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readDouble());
            case 25:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // Two plain ints sit between the leading string and the int-encoded boolean.
                return new RequirementModel(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
            case 26:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new SavedCardModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 27:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new SeatOrderModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
            case 28:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // As in MGenOrderConfirmModel, the date comes from readSerializable and is cast;
                // the trailing EventModel is optional behind a flag.
                return new ShowOrderModel(parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : EventModel.CREATOR.createFromParcel(parcel));
            // Catches every classId outside 0 to 28 and reads a TaxModel of three strings, so an
            // unexpected classId reads the parcel as a TaxModel instead of throwing.
            default:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                return new TaxModel(readString23, readString24, parcel.readString());
        }
    }

    /**
     * Allocates an array of length i whose component type matches the model that createFromParcel
     * builds for the same classId, including TaxModel in the default branch; the two switches must
     * stay aligned whenever a type is added. A negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new ContentModel[i];
            case 1:
                return new DeepLinksModel[i];
            case 2:
                return new DiscountModel[i];
            case 3:
                return new EventModel[i];
            case 4:
                return new EventShowInfo[i];
            case 5:
                return new ExistingMembershipModel[i];
            case 6:
                return new LoyaltyOrderModel[i];
            case 7:
                return new LoyaltyPackageModel[i];
            case 8:
                return new MGenOrderConfirmModel[i];
            case 9:
                return new MemberModel[i];
            case 10:
                return new MovieOrderModel[i];
            case 11:
                return new MpassRedemption[i];
            case 12:
                return new NewsItemModel[i];
            case 13:
                return new NextPayment[i];
            case 14:
                return new OrderConfirmModel[i];
            case 15:
                return new OrderModel[i];
            case 16:
                return new PackageModel[i];
            case 17:
                return new PartnerModel[i];
            case 18:
                return new PaymentConfirmationModel[i];
            case 19:
                return new PaymentInfoModel[i];
            case 20:
                return new PaymentModel[i];
            case 21:
                return new PaymentOptionModel[i];
            case 22:
                return new PaymentSaveCards[i];
            case 23:
                return new PromoTicketModel[i];
            case 24:
                return new PromoTicketTypeModel[i];
            case 25:
                return new RequirementModel[i];
            case 26:
                return new SavedCardModel[i];
            case 27:
                return new SeatOrderModel[i];
            case 28:
                return new ShowOrderModel[i];
            default:
                return new TaxModel[i];
        }
    }
}
