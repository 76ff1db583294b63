/*
 * Holds one showtime row: the cinema and theater it belongs to, its list of times, audio and
 * subtitle languages, system type, logos, an optional sales opening date, section, maintenance
 * flag and website link. The constructor passes nine reference arguments to requireNotNullParam
 * and stores every argument as given, leaving salesOpeningDate, section and websiteUrl unscreened.
 * equals, hashCode and toString walk the same fifteen fields in the same order, and hashCode
 * treats those three as possibly null.
 */
package app.cinema.list;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;
import app.ui.text.ViewExtensionsKt;
import binding.ImageBindingAdapters;




public final class ShowTimeListModel extends ListModel {
    public final String audioLanguage;
    public final String cinemaId;
    public final String cinemaLogo;
    public final String cinemaName;
    public final Section section;
    /**
     * Optional; hashCode maps null to 0.
     */
    public final Date salesOpeningDate;
    public final String subtitleLanguage;
    public final String systemType;
    public final String theaterLogo;
    public final String theaterName;
    /**
     * Raw List with no element type; the caller's list reference is stored as is, so changing that
     * list later changes equals and hashCode.
     */
    public final List times;
    /**
     * Unlike in CinemaListModel, websiteUrl may be null here: it is not screened, and hashCode
     * adds 0 for null.
     */
    public final String websiteUrl;
    public final boolean isMaintenance;
    public final int priority;
    public final int viewType;

    /**
     * viewType is supplied by the caller, unlike the empty-state models that fix their own.
     */
    public ShowTimeListModel(int viewType, int priority, String cinemaId, String cinemaName, String cinemaLogo, List times, String theaterName, String audioLanguage, String subtitleLanguage, String systemType, String theaterLogo, Date salesOpeningDate, Section section, boolean isMaintenance, String websiteUrl) {
        ViewExtensionsKt.requireNotNullParam(cinemaId, "cinemaId");
        ViewExtensionsKt.requireNotNullParam(cinemaName, "cinemaName");
        ViewExtensionsKt.requireNotNullParam(cinemaLogo, "cinemaLogo");
        ViewExtensionsKt.requireNotNullParam(times, "times");
        ViewExtensionsKt.requireNotNullParam(theaterName, "theaterName");
        ViewExtensionsKt.requireNotNullParam(audioLanguage, "audioLanguage");
        ViewExtensionsKt.requireNotNullParam(subtitleLanguage, "subtitleLanguage");
        ViewExtensionsKt.requireNotNullParam(systemType, "systemType");
        ViewExtensionsKt.requireNotNullParam(theaterLogo, "theaterLogo");
        this.viewType = viewType;
        this.priority = priority;
        this.cinemaId = cinemaId;
        this.cinemaName = cinemaName;
        this.cinemaLogo = cinemaLogo;
        this.times = times;
        this.theaterName = theaterName;
        this.audioLanguage = audioLanguage;
        this.subtitleLanguage = subtitleLanguage;
        this.systemType = systemType;
        this.theaterLogo = theaterLogo;
        // Date is mutable and kept by reference, so changing it after construction changes this
        // row's hash.
        this.salesOpeningDate = salesOpeningDate;
        this.section = section;
        this.isMaintenance = isMaintenance;
        this.websiteUrl = websiteUrl;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTimeListModel)) {
            return false;
        }
        ShowTimeListModel other = (ShowTimeListModel) obj;
        // section is the only reference field compared with != (by reference); all others go
        // through equalsNullable.
        if (this.viewType != other.viewType || this.priority != other.priority || !ViewExtensionsKt.equalsNullable(this.cinemaId, other.cinemaId) || !ViewExtensionsKt.equalsNullable(this.cinemaName, other.cinemaName) || !ViewExtensionsKt.equalsNullable(this.cinemaLogo, other.cinemaLogo) || !ViewExtensionsKt.equalsNullable(this.times, other.times) || !ViewExtensionsKt.equalsNullable(this.theaterName, other.theaterName) || !ViewExtensionsKt.equalsNullable(this.audioLanguage, other.audioLanguage) || !ViewExtensionsKt.equalsNullable(this.subtitleLanguage, other.subtitleLanguage) || !ViewExtensionsKt.equalsNullable(this.systemType, other.systemType) || !ViewExtensionsKt.equalsNullable(this.theaterLogo, other.theaterLogo) || !ViewExtensionsKt.equalsNullable(this.salesOpeningDate, other.salesOpeningDate) || this.section != other.section || this.isMaintenance != other.isMaintenance || !ViewExtensionsKt.equalsNullable(this.websiteUrl, other.websiteUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold as CinemaListModel: add the next field's hash, multiply by 31,
        // and add websiteUrl last without a multiply. The nine screened fields are hashed
        // directly, while salesOpeningDate, section and websiteUrl contribute 0 when null.
        int result = Integer.hashCode(this.viewType) * 31;
        result = (result + Integer.hashCode(this.priority)) * 31;
        result = (result + this.cinemaId.hashCode()) * 31;
        result = (result + this.cinemaName.hashCode()) * 31;
        result = (result + this.cinemaLogo.hashCode()) * 31;
        // List.hashCode combines the element hashes in order, so two lists with the same times in
        // the same order hash alike.
        result = (result + this.times.hashCode()) * 31;
        result = (result + this.theaterName.hashCode()) * 31;
        result = (result + this.audioLanguage.hashCode()) * 31;
        result = (result + this.subtitleLanguage.hashCode()) * 31;
        result = (result + this.systemType.hashCode()) * 31;
        result = (result + this.theaterLogo.hashCode()) * 31;
        Date date = this.salesOpeningDate;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        result = ((this.section == null ? 0 : this.section.hashCode()) + result) * 31;
        // isMaintenance goes through the same ImageBindingAdapters helper that CinemaListModel
        // uses for its booleans.
        result = ImageBindingAdapters.hashBoolean(this.isMaintenance, result, 31);
        return (this.websiteUrl == null ? 0 : this.websiteUrl.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // Output labels each field by its declared name, for example ShowTimeListModel(viewType=2,
        // priority=1, cinemaId=..., ending with websiteUrl=null when no link was given.
        StringBuilder sb = new StringBuilder("ShowTimeListModel(viewType=");
        sb.append(this.viewType);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", cinemaId=");
        sb.append(this.cinemaId);
        sb.append(", cinemaName=");
        sb.append(this.cinemaName);
        sb.append(", cinemaLogo=");
        sb.append(this.cinemaLogo);
        sb.append(", times=");
        sb.append(this.times);
        sb.append(", theaterName=");
        sb.append(this.theaterName);
        sb.append(", audioLanguage=");
        sb.append(this.audioLanguage);
        sb.append(", subtitleLanguage=");
        sb.append(this.subtitleLanguage);
        sb.append(", systemType=");
        sb.append(this.systemType);
        sb.append(", theaterLogo=");
        sb.append(this.theaterLogo);
        sb.append(", salesOpeningDate=");
        sb.append(this.salesOpeningDate);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", isMaintenance=");
        sb.append(this.isMaintenance);
        sb.append(", websiteUrl=");
        return sb.append(this.websiteUrl).append(")").toString();
    }
}
