/*
 * Holds one promotion's details and turns them into display text, database rows and a Parcel.
 * getCinemasText, getDaysText and getMoviesText join the cinema, weekday and movie lists one entry
 * per line. The to...Entities methods fan each list out into rows keyed by the promotion id, and
 * toEntity flattens the scalar fields into a PromotionEntity, storing the type and channels as
 * strings. writeToParcel writes every field in a fixed order that a reader must follow exactly.
 * The nested Movie and Cinema id/name pairs support both Parcel and kotlinx.serialization
 * encoding.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.model.BulletFormatter;
import app.model.Channel;
import app.model.DiscountQuota;
import app.model.PromotionType;

import app.model2.PromotionCinemaEntity;
import app.model2.PromotionDayEntity;
import app.model2.PromotionEntity;
import app.model2.PromotionMovieEntity;

import app.common2.ViewAnimator;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import app.ui.text.ViewExtensionsKt;

/**
 * Equality, hashing and text output cover all twenty fields. Lists are kept as the references
 * passed to the constructor, so a caller that later mutates one of those lists changes this
 * object's equals and hashCode results.
 */
public final class PromotionModel implements Parcelable {
    private final List<ActiveKioskRedemption> activeKioskRedemptions;
    private final List<Cinema> cinemas;
    private final DiscountQuota discountQuota;
    private final String coverUrl;
    private final String description;
    private final List<DayOfWeek> days;
    private final String id;
    private final List<Movie> movies;
    private final String name;
    private final boolean isOutOfQuota;
    private final String partner;
    private final String partnerLogoUrl;
    /**
     * The three remaining-quota counts may be null. toEntity passes a null count through as-is,
     * and writeToParcel writes it as a lone 0 flag.
     */
    private final Integer quotaPerCustomerRemaining;
    private final Integer quotaPerDayRemaining;
    private final List<Channel> redemptionChannels;
    private final List<String> seatTypes;
    private final Integer totalQuotaRemaining;
    private final PromotionType type;
    private final Date validSince;
    private final Date validUntil;

    public static final int $stable = 8;

    /**
     * The creator has to read the fields back in exactly the order and encoding used by
     * writeToParcel.
     */
    public static final Parcelable.Creator<PromotionModel> CREATOR = new PromotionModelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rejects null for the thirteen checked reference parameters. validSince, validUntil,
     * partnerLogoUrl and the three quota counts may be null. hashCode and writeToParcel
     * dereference the checked fields without a null guard, so they rely on this check.
     */
    public PromotionModel(String id, String name, String coverUrl, Date validSince, Date validUntil, String partner, String description, PromotionType type, String partnerLogoUrl, List<Cinema> cinemas, List<Movie> movies, List<? extends DayOfWeek> days, List<? extends Channel> redemptionChannels, List<ActiveKioskRedemption> activeKioskRedemptions, List<String> seatTypes, Integer quotaPerCustomerRemaining, Integer quotaPerDayRemaining, Integer totalQuotaRemaining, DiscountQuota discountQuota, boolean isOutOfQuota) {
        ViewExtensionsKt.checkNotNullParam(id, "id");
        ViewExtensionsKt.checkNotNullParam(name, "name");
        ViewExtensionsKt.checkNotNullParam(coverUrl, "coverUrl");
        ViewExtensionsKt.checkNotNullParam(partner, "partner");
        ViewExtensionsKt.checkNotNullParam(description, "description");
        ViewExtensionsKt.checkNotNullParam(type, "type");
        ViewExtensionsKt.checkNotNullParam(cinemas, "cinemas");
        ViewExtensionsKt.checkNotNullParam(movies, "movies");
        ViewExtensionsKt.checkNotNullParam(days, "days");
        ViewExtensionsKt.checkNotNullParam(redemptionChannels, "redemptionChannels");
        ViewExtensionsKt.checkNotNullParam(activeKioskRedemptions, "activeKioskRedemptions");
        ViewExtensionsKt.checkNotNullParam(seatTypes, "seatTypes");
        ViewExtensionsKt.checkNotNullParam(discountQuota, "discountQuota");
        this.id = id;
        this.name = name;
        this.coverUrl = coverUrl;
        this.validSince = validSince;
        this.validUntil = validUntil;
        this.partner = partner;
        this.description = description;
        this.type = type;
        this.partnerLogoUrl = partnerLogoUrl;
        this.cinemas = cinemas;
        this.movies = movies;
        // The wildcard lists are stored under an unchecked cast. This holds up because the class
        // only iterates over days and redemptionChannels and never adds to them.
        this.days = (List<DayOfWeek>) days;
        this.redemptionChannels = (List<Channel>) redemptionChannels;
        this.activeKioskRedemptions = activeKioskRedemptions;
        this.seatTypes = seatTypes;
        this.quotaPerCustomerRemaining = quotaPerCustomerRemaining;
        this.quotaPerDayRemaining = quotaPerDayRemaining;
        this.totalQuotaRemaining = totalQuotaRemaining;
        this.discountQuota = discountQuota;
        this.isOutOfQuota = isOutOfQuota;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final Date getValidSince() {
        return this.validSince;
    }

    public final Date getValidUntil() {
        return this.validUntil;
    }

    public final String getPartner() {
        return this.partner;
    }

    public final String getDescription() {
        return this.description;
    }

    public final PromotionType getType() {
        return this.type;
    }

    public final String getPartnerLogoUrl() {
        return this.partnerLogoUrl;
    }

    public final List<Cinema> getCinemas() {
        return this.cinemas;
    }

    public final List<Movie> getMovies() {
        return this.movies;
    }

    public final List<DayOfWeek> getDays() {
        return this.days;
    }

    public final List<Channel> getRedemptionChannels() {
        return this.redemptionChannels;
    }

    public final List<ActiveKioskRedemption> getActiveKioskRedemptions() {
        return this.activeKioskRedemptions;
    }

    public final List<String> getSeatTypes() {
        return this.seatTypes;
    }

    public final DiscountQuota getDiscountQuota() {
        return this.discountQuota;
    }

    public final boolean isOutOfQuota() {
        return this.isOutOfQuota;
    }

    public final String getCinemasText() {
        // Joins the cinemas one per line, passing each through CinemaBulletFormatter. The limit of
        // -1 means no truncation, so the "..." marker never appears, and an empty list yields an
        // empty string.
        return CollectionsKt.joinToString(this.cinemas, "\n", "", "", -1, "...", new CinemaBulletFormatter());
    }

    /**
     * Names each weekday in the given locale using the full text style, then joins the names one
     * per line after passing each through BulletFormatter(1).
     */
    public final String getDaysText(Locale locale) {
        ViewExtensionsKt.checkNotNullParam(locale, "locale");
        List<DayOfWeek> list = this.days;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<DayOfWeek> it = list.iterator();
        while (it.hasNext()) {
            // For days [MONDAY, FRIDAY] and an English locale this step collects "Monday" and
            // "Friday", in list order.
            arrayList.add(it.next().getDisplayName(TextStyle.FULL, locale));
        }
        // As in getCinemasText, a limit of -1 disables truncation, and an empty days list yields
        // an empty string.
        return CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1) new BulletFormatter(1));
    }

    public final String getMoviesText() {
        // Uses the same joining as getCinemasText, with MovieBulletFormatter applied to each
        // movie.
        return CollectionsKt.joinToString(this.movies, "\n", "", "", -1, "...", new MovieBulletFormatter());
    }

    /**
     * Builds one join row per cinema, pairing this promotion's id with the cinema's id in list
     * order. A cinema listed twice yields two identical rows, and an empty list yields an empty
     * result.
     */
    public final List<PromotionCinemaEntity> toPromotionCinemaEntities() {
        List<Cinema> list = this.cinemas;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Cinema> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new PromotionCinemaEntity(this.id, it.next().getId()));
        }
        return arrayList;
    }

    /**
     * Uses the same fan-out as toPromotionCinemaEntities, producing one row per movie id.
     */
    public final List<PromotionMovieEntity> toPromotionMovieEntities() {
        List<Movie> list = this.movies;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Movie> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new PromotionMovieEntity(this.id, it.next().getId()));
        }
        return arrayList;
    }

    /**
     * Builds one join row per weekday. The day is stored as its ISO number (Monday is 1), not as a
     * DayOfWeek.
     */
    public final List<PromotionDayEntity> toPromotionDayEntities() {
        List<DayOfWeek> list = this.days;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<DayOfWeek> it = list.iterator();
        while (it.hasNext()) {
            // For example, a promotion valid on SATURDAY and SUNDAY produces rows with day values
            // 6 and 7.
            arrayList.add(new PromotionDayEntity(this.id, it.next().getValue()));
        }
        return arrayList;
    }

    /**
     * Flattens the promotion into a single row, with status and sort supplied by the caller.
     * Description, partner logo, the five lists other than channels, discount quota and the
     * out-of-quota flag are not part of this row. The related lists are stored through the
     * to...Entities methods.
     */
    public final PromotionEntity toEntity(String status, int sort) {
        String typeName;
        String id = this.id;
        String name = this.name;
        String coverUrl = this.coverUrl;
        Date validSince = this.validSince;
        Date validUntil = this.validUntil;
        String partner = this.partner;
        // The type is mapped by enum ordinal, so the mapping depends on PromotionType's
        // declaration order: ordinal 0 becomes "COUPON", 1 becomes "VOUCHER" and 2 becomes
        // "PROMOTION".
        int ordinal = this.type.ordinal();
        if (ordinal == 0) {
            typeName = "COUPON";
        } else if (ordinal == 1) {
            typeName = "VOUCHER";
        } else {
            if (ordinal != 2) {
                // A fourth or later constant in PromotionType reaches this throw instead of
                // getting a type name, so a new constant needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
            typeName = "PROMOTION";
        }
        List<Channel> list = this.redemptionChannels;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Channels are stored by enum constant name, in list order. An empty channel list gives an
        // empty list, not null.
        for (Channel channel : list) {
            arrayList.add(channel.name());
        }
        return new PromotionEntity(id, name, coverUrl, validSince, validUntil, partner, typeName, status, arrayList, this.quotaPerCustomerRemaining, this.quotaPerDayRemaining, this.totalQuotaRemaining, sort);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionModel)) {
            return false;
        }
        PromotionModel promotionModel = (PromotionModel) other;
        // Two models are equal only when all twenty fields match. type and discountQuota are
        // compared by identity, and the other fields go through ViewExtensionsKt.equalsNullable.
        return ViewExtensionsKt.equalsNullable(this.id, promotionModel.id) && ViewExtensionsKt.equalsNullable(this.name, promotionModel.name) && ViewExtensionsKt.equalsNullable(this.coverUrl, promotionModel.coverUrl) && ViewExtensionsKt.equalsNullable(this.validSince, promotionModel.validSince) && ViewExtensionsKt.equalsNullable(this.validUntil, promotionModel.validUntil) && ViewExtensionsKt.equalsNullable(this.partner, promotionModel.partner) && ViewExtensionsKt.equalsNullable(this.description, promotionModel.description) && this.type == promotionModel.type && ViewExtensionsKt.equalsNullable(this.partnerLogoUrl, promotionModel.partnerLogoUrl) && ViewExtensionsKt.equalsNullable(this.cinemas, promotionModel.cinemas) && ViewExtensionsKt.equalsNullable(this.movies, promotionModel.movies) && ViewExtensionsKt.equalsNullable(this.days, promotionModel.days) && ViewExtensionsKt.equalsNullable(this.redemptionChannels, promotionModel.redemptionChannels) && ViewExtensionsKt.equalsNullable(this.activeKioskRedemptions, promotionModel.activeKioskRedemptions) && ViewExtensionsKt.equalsNullable(this.seatTypes, promotionModel.seatTypes) && ViewExtensionsKt.equalsNullable(this.quotaPerCustomerRemaining, promotionModel.quotaPerCustomerRemaining) && ViewExtensionsKt.equalsNullable(this.quotaPerDayRemaining, promotionModel.quotaPerDayRemaining) && ViewExtensionsKt.equalsNullable(this.totalQuotaRemaining, promotionModel.totalQuotaRemaining) && this.discountQuota == promotionModel.discountQuota && this.isOutOfQuota == promotionModel.isOutOfQuota;
    }

    @Override
    public final int hashCode() {
        // Runs a multiply-by-31 chain over the same twenty fields as equals, in constructor order.
        // Each null nullable field contributes 0; for example, a null validSince adds 0 before the
        // next multiplication. Any change to equals must be mirrored here so that equal models
        // keep equal hashes.
        int result = this.id.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.coverUrl.hashCode()) * 31;
        Date validSince = this.validSince;
        result = (result + (validSince == null ? 0 : validSince.hashCode())) * 31;
        Date validUntil = this.validUntil;
        result = (result + (validUntil == null ? 0 : validUntil.hashCode())) * 31;
        result = (result + this.partner.hashCode()) * 31;
        result = (result + this.description.hashCode()) * 31;
        result = (this.type.hashCode() + result) * 31;
        String partnerLogoUrl = this.partnerLogoUrl;
        result = (result + (partnerLogoUrl == null ? 0 : partnerLogoUrl.hashCode())) * 31;
        result = (result + this.cinemas.hashCode()) * 31;
        result = (result + this.movies.hashCode()) * 31;
        result = (result + this.days.hashCode()) * 31;
        result = (result + this.redemptionChannels.hashCode()) * 31;
        result = (result + this.activeKioskRedemptions.hashCode()) * 31;
        result = (result + this.seatTypes.hashCode()) * 31;
        Integer quotaPerCustomerRemaining = this.quotaPerCustomerRemaining;
        result = (result + (quotaPerCustomerRemaining == null ? 0 : quotaPerCustomerRemaining.hashCode())) * 31;
        Integer quotaPerDayRemaining = this.quotaPerDayRemaining;
        result = (result + (quotaPerDayRemaining == null ? 0 : quotaPerDayRemaining.hashCode())) * 31;
        Integer totalQuotaRemaining = this.totalQuotaRemaining;
        result = (result + (totalQuotaRemaining != null ? totalQuotaRemaining.hashCode() : 0)) * 31;
        result = (this.discountQuota.hashCode() + result) * 31;
        return Boolean.hashCode(this.isOutOfQuota) + result;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String coverUrl = this.coverUrl;
        Date validSince = this.validSince;
        Date validUntil = this.validUntil;
        String partner = this.partner;
        String description = this.description;
        PromotionType type = this.type;
        String partnerLogoUrl = this.partnerLogoUrl;
        List<Cinema> cinemas = this.cinemas;
        List<Movie> movies = this.movies;
        List<DayOfWeek> days = this.days;
        List<Channel> redemptionChannels = this.redemptionChannels;
        List<ActiveKioskRedemption> activeKioskRedemptions = this.activeKioskRedemptions;
        List<String> seatTypes = this.seatTypes;
        Integer quotaPerCustomerRemaining = this.quotaPerCustomerRemaining;
        Integer quotaPerDayRemaining = this.quotaPerDayRemaining;
        Integer totalQuotaRemaining = this.totalQuotaRemaining;
        DiscountQuota discountQuota = this.discountQuota;
        boolean isOutOfQuota = this.isOutOfQuota;
        // Lists every field in constructor order. Lists, dates and enums are rendered through
        // their own toString.
        StringBuilder builder = new StringBuilder("PromotionModel(id=").append(id).append(", name=").append(name).append(", coverUrl=");
        builder.append(coverUrl);
        builder.append(", validSince=");
        builder.append(validSince);
        builder.append(", validUntil=");
        builder.append(validUntil);
        builder.append(", partner=");
        builder.append(partner);
        builder.append(", description=");
        builder.append(description);
        builder.append(", type=");
        builder.append(type);
        builder.append(", partnerLogoUrl=");
        builder.append(partnerLogoUrl);
        builder.append(", cinemas=");
        builder.append(cinemas);
        builder.append(", movies=");
        builder.append(movies);
        builder.append(", days=");
        builder.append(days);
        builder.append(", redemptionChannels=");
        builder.append(redemptionChannels);
        builder.append(", activeKioskRedemptions=");
        builder.append(activeKioskRedemptions);
        builder.append(", seatTypes=");
        builder.append(seatTypes);
        builder.append(", quotaPerCustomerRemaining=");
        builder.append(quotaPerCustomerRemaining);
        builder.append(", quotaPerDayRemaining=");
        builder.append(quotaPerDayRemaining);
        builder.append(", totalQuotaRemaining=");
        builder.append(totalQuotaRemaining);
        builder.append(", discountQuota=");
        builder.append(discountQuota);
        builder.append(", isOutOfQuota=");
        builder.append(isOutOfQuota);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ViewExtensionsKt.checkNotNullParam(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.coverUrl);
        // Dates are written as Serializable objects. Parcel.writeSerializable accepts null, which
        // matters because both validity dates may be null.
        out.writeSerializable(this.validSince);
        out.writeSerializable(this.validUntil);
        out.writeString(this.partner);
        out.writeString(this.description);
        // Enums (type here, then days, channels and discountQuota) are written by constant name,
        // so the reading side has to map each name back to a constant with the same name.
        out.writeString(this.type.name());
        out.writeString(this.partnerLogoUrl);
        // Cinema, movie and kiosk-redemption elements each write themselves into the same Parcel,
        // so their own write order becomes part of this layout.
        out.writeInt(this.cinemas.size());
        Iterator cinemaIterator = this.cinemas.iterator();
        while (cinemaIterator.hasNext()) {
            ((Cinema) cinemaIterator.next()).writeToParcel(out, flags);
        }
        out.writeInt(this.movies.size());
        Iterator movieIterator = this.movies.iterator();
        while (movieIterator.hasNext()) {
            ((Movie) movieIterator.next()).writeToParcel(out, flags);
        }
        out.writeInt(this.days.size());
        Iterator dayIterator = this.days.iterator();
        while (dayIterator.hasNext()) {
            out.writeString(((DayOfWeek) dayIterator.next()).name());
        }
        out.writeInt(this.redemptionChannels.size());
        Iterator channelIterator = this.redemptionChannels.iterator();
        while (channelIterator.hasNext()) {
            out.writeString(((Channel) channelIterator.next()).name());
        }
        out.writeInt(this.activeKioskRedemptions.size());
        Iterator redemptionIterator = this.activeKioskRedemptions.iterator();
        while (redemptionIterator.hasNext()) {
            ((ActiveKioskRedemption) redemptionIterator.next()).writeToParcel(out, flags);
        }
        // Seat types use Parcel's built-in string-list encoding, which carries its own length.
        out.writeStringList(this.seatTypes);
        // Each nullable quota is written as a presence flag followed by the value. A null count
        // writes just 0, while a count of 5 writes 1 and then 5.
        if (this.quotaPerCustomerRemaining == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.quotaPerCustomerRemaining.intValue());
        }
        if (this.quotaPerDayRemaining == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.quotaPerDayRemaining.intValue());
        }
        if (this.totalQuotaRemaining == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.totalQuotaRemaining.intValue());
        }
        out.writeString(this.discountQuota.name());
        // The boolean is encoded as 1 for true and 0 for false.
        out.writeInt(this.isOutOfQuota ? 1 : 0);
    }

    /**
     * Holds the id/name pair for one movie, used for display text and join rows. It can be encoded
     * both to a Parcel and through kotlinx.serialization, and equality and hashing use both
     * fields.
     */
    @Serializable
    public static final class Movie implements Parcelable {
        private final String id;
        private final String name;

        public static final int $stable = 0;
        public static final PromotionModelCompanion Companion = new PromotionModelCompanion();

        public static final Parcelable.Creator<Movie> CREATOR = new MovieParcelCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        public Movie(String id, String name) {
            ViewExtensionsKt.checkNotNullParam(id, "id");
            ViewExtensionsKt.checkNotNullParam(name, "name");
            this.id = id;
            this.name = name;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Movie)) {
                return false;
            }
            Movie movie = (Movie) other;
            return ViewExtensionsKt.equalsNullable(this.id, movie.id) && ViewExtensionsKt.equalsNullable(this.name, movie.name);
        }

        @Override
        public final int hashCode() {
            // Computes 31 * id.hashCode() + name.hashCode(), matching the id-then-name order that
            // equals compares.
            return this.name.hashCode() + (this.id.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Movie(id=" + this.id + ", name=" + this.name + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            ViewExtensionsKt.checkNotNullParam(out, "out");
            out.writeString(this.id);
            out.writeString(this.name);
        }
        /**
         * Takes a field-presence mask from deserialization: bit 0 marks id as present and bit 1
         * marks name, matching element indexes 0 and 1 in write$Self. A mask of 1 (only id read)
         * gives 1 & 3 = 1, so the missing-field exception is raised.
         */
        public Movie(int i, String id, String name, SerializationConstructorMarker serializationConstructorMarker) {
            // both fields are required
            if (3 != (i & 3)) {
                PluginExceptionsKt.throwMissingFieldException(i, 3, MovieSerializer.descriptor);
                throw null;
            }
            this.id = id;
            this.name = name;
        }

        /**
         * Encodes id as element 0 and name as element 1 of the descriptor. These indexes must stay
         * in step with the presence bits checked by the mask constructor.
         */
        public static final void write$Self$major_7_18_4_b4060_prodGoogleRelease(Movie self, CompositeEncoder output, SerialDescriptor serialDesc) {
            CompositeEncoder jsonStreamEncoder = output;
            jsonStreamEncoder.encodeStringElement(serialDesc, 0, self.id);
            jsonStreamEncoder.encodeStringElement(serialDesc, 1, self.name);
        }
    }

    /**
     * Has the same structure, equality and encodings as Movie, but holds a cinema's id and name.
     * Its id is what toPromotionCinemaEntities puts into each join row.
     */
    @Serializable
    public static final class Cinema implements Parcelable {
        private final String id;
        private final String name;

        public static final int $stable = 0;
        public static final CinemaCompanion Companion = new CinemaCompanion();

        public static final Parcelable.Creator<Cinema> CREATOR = new CinemaCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        public Cinema(String id, String name) {
            ViewExtensionsKt.checkNotNullParam(id, "id");
            ViewExtensionsKt.checkNotNullParam(name, "name");
            this.id = id;
            this.name = name;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Cinema)) {
                return false;
            }
            Cinema cinema = (Cinema) other;
            return ViewExtensionsKt.equalsNullable(this.id, cinema.id) && ViewExtensionsKt.equalsNullable(this.name, cinema.name);
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode() + (this.id.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Cinema(id=" + this.id + ", name=" + this.name + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            ViewExtensionsKt.checkNotNullParam(out, "out");
            out.writeString(this.id);
            out.writeString(this.name);
        }
        /**
         * Applies the same presence check as Movie, so the mask must have both low bits set. For
         * example, a mask of 2 (name only) gives 2 & 3 = 2 and throws.
         */
        public Cinema(int i, String id, String name, SerializationConstructorMarker serializationConstructorMarker) {
            // both fields are required
            if (3 != (i & 3)) {
                PluginExceptionsKt.throwMissingFieldException(i, 3, CinemaSerializer.descriptor);
                throw null;
            }
            this.id = id;
            this.name = name;
        }

        /**
         * Element indexes 0 and 1 must match the presence bits checked by the mask constructor.
         */
        public static final void write$Self$major_7_18_4_b4060_prodGoogleRelease(Cinema self, CompositeEncoder output, SerialDescriptor serialDesc) {
            CompositeEncoder jsonStreamEncoder = output;
            jsonStreamEncoder.encodeStringElement(serialDesc, 0, self.id);
            jsonStreamEncoder.encodeStringElement(serialDesc, 1, self.name);
        }
    }
}
