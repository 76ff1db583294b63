/*
 * Value holder for one theatre's show-time listing: cinema identity, theatre name, audio and
 * subtitle languages, system type, an optional sales opening date, a maintenance flag and a
 * website link. The constructor always starts times as a new empty list and sets theaterLogo to a
 * constant, so neither value comes from the caller. equals, hashCode and toString cover all eleven
 * fields in one fixed order, so equal instances hash alike.
 */
package app.cinema.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import binding.ImageBindingAdapters;

public final class TheatreData {
    /**
     * The list object itself can be changed after construction. equals and hashCode read its
     * current contents, so adding times changes both the equality result and the hash.
     */
    public final List times;

    public final String cinemaId;

    public final String cinemaName;

    public final String theaterName;

    public final String audioLanguage;

    public final String subtitleLanguage;

    public final String systemType;

    public final String theaterLogo;

    public final String websiteUrl;

    public final Date salesOpeningDate;

    public final boolean isMaintenance;

    /**
     * salesOpeningDate may be null, and hashCode maps that to 0. websiteUrl is not passed to
     * Intrinsics.checkNotNullParameter either, and hashCode likewise maps a null value to 0.
     */
    public TheatreData(String string, String string2, String string3, String string4, String string5, String string6, Date date, boolean bl, String string7) {
        // Each instance gets a fresh ArrayList, so no two TheatreData objects share a times list.
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkNotNullParameter(string, "cinemaId");
        Intrinsics.checkNotNullParameter(string2, "cinemaName");
        Intrinsics.checkNotNullParameter(string3, "theaterName");
        Intrinsics.checkNotNullParameter(string4, "audioLanguage");
        Intrinsics.checkNotNullParameter(string5, "subtitleLanguage");
        Intrinsics.checkNotNullParameter(string6, "systemType");
        this.cinemaId = string;
        this.cinemaName = string2;
        this.times = arrayList;
        this.theaterName = string3;
        this.audioLanguage = string4;
        this.subtitleLanguage = string5;
        this.systemType = string6;
        this.theaterLogo = "";
        this.salesOpeningDate = date;
        this.isMaintenance = bl;
        this.websiteUrl = string7;
    }

    /**
     * Fields are compared in the order cinemaId, cinemaName, times, theaterName, both languages,
     * systemType, theaterLogo, salesOpeningDate, isMaintenance, websiteUrl. times uses
     * List.equals, so two lists match when they hold equal elements in the same order.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TheatreData)) {
            return false;
        }
        TheatreData other = (TheatreData)object;
        if (!Intrinsics.areEqual(this.cinemaId, other.cinemaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cinemaName, other.cinemaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.times, other.times)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theaterName, other.theaterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioLanguage, other.audioLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleLanguage, other.subtitleLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemType, other.systemType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theaterLogo, other.theaterLogo)) {
            return false;
        }
        // Date compares by its millisecond value, so two distinct Date objects for the same
        // instant are equal.
        if (!Intrinsics.areEqual(this.salesOpeningDate, other.salesOpeningDate)) {
            return false;
        }
        if (this.isMaintenance != other.isMaintenance) {
            return false;
        }
        return Intrinsics.areEqual(this.websiteUrl, other.websiteUrl);
    }

    @Override
    public int hashCode() {
        // The first eight fields are dereferenced without guards. cinemaId through systemType are
        // null-checked in the constructor, times and theaterLogo are always set there, and that
        // leaves only salesOpeningDate and websiteUrl needing a null guard.
        int i = this.cinemaId.hashCode();
        int i2 = (i * 31 + this.cinemaName.hashCode()) * 31;
        i = (i2 + this.times.hashCode()) * 31;
        i2 = (i + this.theaterName.hashCode()) * 31;
        i = (i2 + this.audioLanguage.hashCode()) * 31;
        i2 = (i + this.subtitleLanguage.hashCode()) * 31;
        i = (i2 + this.systemType.hashCode()) * 31;
        i2 = (i + this.theaterLogo.hashCode()) * 31;
        Date date = this.salesOpeningDate;
        i = date == null ? 0 : date.hashCode();
        // isMaintenance is folded in through ImageBindingAdapters.combineBoolean with the running
        // hash and 31. The websiteUrl hash is added last, with no further multiply.
        return ImageBindingAdapters.combineBoolean(this.isMaintenance, (i2 + i) * 31, 31) + (this.websiteUrl == null ? 0 : this.websiteUrl.hashCode());
    }

    /**
     * times prints via List.toString, so a new instance shows []. A missing date or URL prints as
     * null.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("TheatreData(cinemaId=");
        stringBuilder.append(this.cinemaId);
        stringBuilder.append(", cinemaName=");
        stringBuilder.append(this.cinemaName);
        stringBuilder.append(", times=");
        stringBuilder.append(this.times);
        stringBuilder.append(", theaterName=");
        stringBuilder.append(this.theaterName);
        stringBuilder.append(", audioLanguage=");
        stringBuilder.append(this.audioLanguage);
        stringBuilder.append(", subtitleLanguage=");
        stringBuilder.append(this.subtitleLanguage);
        stringBuilder.append(", systemType=");
        stringBuilder.append(this.systemType);
        stringBuilder.append(", theaterLogo=");
        stringBuilder.append(this.theaterLogo);
        stringBuilder.append(", salesOpeningDate=");
        stringBuilder.append(this.salesOpeningDate);
        stringBuilder.append(", isMaintenance=");
        stringBuilder.append(this.isMaintenance);
        stringBuilder.append(", websiteUrl=");
        return stringBuilder.append(this.websiteUrl).append(")").toString();
    }
}
