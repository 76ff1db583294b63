/*
 * One Parcelable.Creator shared by many types: the classId given at construction picks which type
 * newArray allocates and which type createFromParcel rebuilds. Each createFromParcel branch reads
 * the parcel strictly in sequence. Java evaluates constructor arguments left to right, so the
 * order of the read calls is the order the data must have been written. Optional values are
 * preceded by an int flag, where 0 means null. Lists are preceded by their element count. Some
 * branches hand the parcel to the type's own CREATOR or constructor instead of reading fields
 * here.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import app.cinema.list.Section;

import com.dalnovex.majorcineplex.domain.models.Address;
import com.dalnovex.majorcineplex.domain.models.Communication;
import com.dalnovex.majorcineplex.domain.models.EventModel;
import com.dalnovex.majorcineplex.domain.models.EventShowInfo;
import com.dalnovex.majorcineplex.domain.models.Mgen;
import com.dalnovex.majorcineplex.domain.models.Mpass;
import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.domain.models.TicketCinema;
import com.dalnovex.majorcineplex.domain.models.TicketShowInfo;
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel;
import com.dalnovex.majorcineplex.domain.models.TicketTypeOrderModel;
import com.dalnovex.majorcineplex.domain.models.UserInfoModel;
import com.dalnovex.majorcineplex.domain.models.VoucherModel;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexFilterTimeModel;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel;
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter;
import com.dalnovex.majorcineplex.ui.common.Message2BtnDarkDialog;
import com.dalnovex.majorcineplex.ui.common.TwoButtonDialog;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;
import com.dalnovex.majorcineplex.ui.payment.model.PaymentSuccessModel;
import com.dalnovex.majorcineplex.ui.payment.model.TicketNavigationInfo;
import com.dalnovex.majorcineplex.ui.seatmap.SeatManager;
import com.dalnovex.majorcineplex.ui.seatmap.SeatTypeInfo;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.AppliedPromotionModel;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.TicketSummaryModel;
import com.huawei.hms.location.ActivityConversionInfo;
import com.huawei.hms.location.ActivityConversionRequest;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.HwLocationResult;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationSettingsResult;
import com.norreren.kits.map.model.LatLng;

import app.ui.filter.FilterTime;
import user.UserType;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import app.ui.text.ViewExtensionsKt;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance; ids 0 to 28 map to the cases below, and any other value falls through to
     * LocationSettingsResult in both methods.
     */
    public final int classId;

    public ParcelCreator(int classId) {
        this.classId = classId;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array's component type must match the type createFromParcel returns for the same id.
        // For example, id 5 yields VoucherModel[] here and a VoucherModel below.
        switch (this.classId) {
            case 0:
                return new TicketCinema[i];
            case 1:
                return new TicketShowInfo[i];
            case 2:
                return new TicketTypeModel[i];
            case 3:
                return new TicketTypeOrderModel[i];
            case 4:
                return new UserInfoModel[i];
            case 5:
                return new VoucherModel[i];
            case 6:
                return new RendaBexFilterTimeModel[i];
            case 7:
                return new RendaBexModel[i];
            case 8:
                return new CinemaFilter[i];
            case 9:
                return new Message2BtnDarkDialog.Display2BtnDarkModel[i];
            case 10:
                return new TwoButtonDialog.Model[i];
            case 11:
                return new FbMovieListModel[i];
            case 12:
                return new MovieListModel.Movie[i];
            case 13:
                return new PaymentSuccessModel[i];
            case 14:
                return new TicketNavigationInfo[i];
            case 15:
                return new SeatManager.TicketModel[i];
            case 16:
                return new SeatTypeInfo[i];
            case 17:
                return new ShowModel[i];
            case 18:
                return new ShowTimeModel[i];
            case 19:
                return new AppliedPromotionModel[i];
            case 20:
                return new SavedCardListModel[i];
            case 21:
                return new TicketSummaryModel[i];
            case 22:
                return new ActivityConversionInfo[i];
            case 23:
                return new ActivityConversionRequest[i];
            case 24:
                return new HWLocation[i];
            case 25:
                return new HwLocationResult[i];
            case 26:
                return new LocationAvailability[i];
            case 27:
                return new LocationRequest[i];
            case 28:
                return new LocationResult[i];
            // Catches 29 and every unlisted id, including negatives.
            default:
                return new LocationSettingsResult[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // For the same id, this switch must stay in step with newArray.
        switch (this.classId) {
            case 0:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // The class loader of the owning type is passed so the parcel can resolve the
                // LatLng class when it reads it.
                return new TicketCinema(parcel.readString(), parcel.readString(), parcel.readString(), (LatLng) parcel.readParcelable(TicketCinema.class.getClassLoader()));
            case 1:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // The trailing EventShowInfo is present only when the flag int before it is
                // non-zero. With flag 0, nothing more is read and the field is null.
                return new TicketShowInfo(parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (EventShowInfo) (parcel.readInt() != 0 ? EventShowInfo.CREATOR.createFromParcel(parcel) : null));
            case 2:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // The two nullable Integers each take a flag int and then the value. For example,
                // the ints 1, 7, 0 produce Integer 7 followed by null, because the second value is
                // absent and not read. The final boolean is an int where any non-zero value means
                // true.
                return new TicketTypeModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt(), parcel.readInt() != 0, parcel.readString());
            case 3:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new TicketTypeOrderModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readInt());
            case 4:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // UserType.valueOf needs the exact constant name. A null string throws
                // NullPointerException and an unknown name throws IllegalArgumentException, which
                // aborts the whole read. The last five values are each guarded by a flag int.
                return new UserInfoModel(parcel.readString(), parcel.readString(), UserType.valueOf(parcel.readString()),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        (Address) (parcel.readInt() == 0 ? null : Address.CREATOR.createFromParcel(parcel)),
                        (Communication) (parcel.readInt() == 0 ? null : Communication.CREATOR.createFromParcel(parcel)),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        (Mpass) (parcel.readInt() == 0 ? null : Mpass.CREATOR.createFromParcel(parcel)),
                        (Mgen) (parcel.readInt() == 0 ? null : Mgen.CREATOR.createFromParcel(parcel)));
            case 5:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new VoucherModel(parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString());
            case 6:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // The boolean comes first as an int, then an int, then a FilterTime read by name;
                // an unknown name throws as with any Enum.valueOf.
                return new RendaBexFilterTimeModel(parcel.readInt() != 0, parcel.readInt(), FilterTime.valueOf(parcel.readString()));
            case 7:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // Mixes the layouts: a LatLng parcelable, a string list, the system-type EnumSet
                // and both dates as Serializable, and an optional Double behind a flag. The two
                // booleans are read as ints.
                return new RendaBexModel(parcel.readString(), parcel.readString(), parcel.readString(), (LatLng) parcel.readParcelable(RendaBexModel.class.getClassLoader()), parcel.createStringArrayList(), parcel.readString(), (EnumSet) parcel.readSerializable(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
            case 8:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                // A long and then a serialized EnumSet; the set's element type comes from the
                // serialized data, not from this cast.
                return new CinemaFilter(parcel.readLong(), (EnumSet) parcel.readSerializable());
            case 9:
                // Delegates straight to the type's own CREATOR, so the parcel is not passed to
                // checkNotNullParameter here. Cases 12 and 15 do the same.
                return Message2BtnDarkDialog.Display2BtnDarkModel.CREATOR.createFromParcel(parcel);
            case 10:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new TwoButtonDialog.Model(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
            case 11: {
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                String movieId = parcel.readString();
                String title = parcel.readString();
                String posterUrl = parcel.readString();
                Date releaseDate = (Date) parcel.readSerializable();
                boolean selected = parcel.readInt() != 0;
                // Element count written ahead of the list. A count of 0 gives an empty list, and a
                // negative count makes the ArrayList constructor throw IllegalArgumentException.
                int systemCount = parcel.readInt();
                ArrayList systems = new ArrayList(systemCount);
                // Each system entry is a separate Serializable. The string list and the remaining
                // fields follow only after all systemCount entries have been read.
                for (int i = 0; i != systemCount; i++) {
                    systems.add(parcel.readSerializable());
                }
                return new FbMovieListModel(movieId, title, posterUrl, releaseDate, selected, systems, parcel.createStringArrayList(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            }
            case 12:
                return MovieListModel.Movie.CREATOR.createFromParcel(parcel);
            case 13:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new PaymentSuccessModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString());
            case 14:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new TicketNavigationInfo(parcel.readString(), parcel.readString());
            case 15:
                return SeatManager.TicketModel.CREATOR.createFromParcel(parcel);
            case 16:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new SeatTypeInfo(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
            case 17: {
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                String showId = parcel.readString();
                String cinemaName = parcel.readString();
                String movieName = parcel.readString();
                // The locals keep the reads in wire order before the counted list below is built.
                // The call also reads five more values after the list.
                ArrayList<String> systemNames = parcel.createStringArrayList();
                int duration = parcel.readInt();
                String theatreName = parcel.readString();
                String language = parcel.readString();
                String subtitle = parcel.readString();
                String rating = parcel.readString();
                String posterUrl = parcel.readString();
                String cinemaId = parcel.readString();
                String movieId = parcel.readString();
                // The current show time is read with no flag in front, so the writer must always
                // have included one.
                ShowTimeModel showTime = ShowTimeModel.CREATOR.createFromParcel(parcel);
                int showTimeCount = parcel.readInt();
                // Then a counted list of ShowTimeModel entries, each also written without a flag.
                // With a count of 2, the single show time plus two list entries mean three
                // ShowTimeModel records are read in a row.
                ArrayList showTimes = new ArrayList(showTimeCount);
                for (int i = 0; i != showTimeCount; i++) {
                    showTimes.add(ShowTimeModel.CREATOR.createFromParcel(parcel));
                }
                return new ShowModel(showId, cinemaName, movieName, systemNames, duration, theatreName, language, subtitle, rating, posterUrl, cinemaId, movieId, showTime, showTimes, parcel.readString(), parcel.readString(), Section.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString());
            }
            case 18:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new ShowTimeModel(parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), (EventModel) (parcel.readInt() != 0 ? EventModel.CREATOR.createFromParcel(parcel) : null), parcel.readInt() != 0, parcel.readString());
            case 19:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new AppliedPromotionModel(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readDouble(), parcel.readString());
            case 20:
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                return new SavedCardListModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 21: {
                ViewExtensionsKt.checkNotNullParameter(parcel, "parcel");
                String movieName = parcel.readString();
                String cinemaName = parcel.readString();
                String theatreName = parcel.readString();
                String showDate = parcel.readString();
                String showTime = parcel.readString();
                String posterUrl = parcel.readString();
                // Seats come as a list of groups: first the group count, then for each group its
                // own seat count followed by that many TicketModel records. For example, the
                // counts 2, then 1 and 3, produce groups of sizes 1 and 3 after reading four
                // TicketModel records in total.
                int groupCount = parcel.readInt();
                ArrayList seatGroups = new ArrayList(groupCount);
                for (int i = 0; i != groupCount; i++) {
                    // A negative seatCount throws from the ArrayList constructor, as with
                    // groupCount.
                    int seatCount = parcel.readInt();
                    ArrayList seats = new ArrayList(seatCount);
                    for (int j = 0; j != seatCount; j++) {
                        seats.add(SeatManager.TicketModel.CREATOR.createFromParcel(parcel));
                    }
                    seatGroups.add(seats);
                }
                // The OrderModel is read without a flag, so it must always be present in the
                // parcel, just before the last int.
                return new TicketSummaryModel(movieName, cinemaName, theatreName, showDate, showTime, posterUrl, seatGroups, parcel.readString(), parcel.readString(), parcel.readInt(), (Date) parcel.readSerializable(), OrderModel.CREATOR.createFromParcel(parcel), parcel.readInt());
            }
            // For ids 22 to 29, the parcel is handed to each location type's own Parcel
            // constructor, which decides the read order itself.
            case 22:
                return new ActivityConversionInfo(parcel);
            case 23:
                return new ActivityConversionRequest(parcel);
            case 24:
                return new HWLocation(parcel);
            case 25:
                return new HwLocationResult(parcel);
            case 26:
                return new LocationAvailability(parcel);
            case 27:
                return new LocationRequest(parcel);
            case 28:
                return new LocationResult(parcel);
            default:
                return new LocationSettingsResult(parcel);
        }
    }
}
