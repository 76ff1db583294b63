/*
 * Describes an event with a required title and description and an optional cover URL. All three
 * fields are used for comparing and hashing, and the model is written to a Parcel as three
 * strings. EventShowInfo.toModel builds it from decoded data after filling any missing text with
 * empty strings.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.model.ModelCreator;

public final class EventModel implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<EventModel> CREATOR = new ModelCreator(3);
    private final String coverUrl;
    private final String description;
    private final String title;

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Only title and description are null-checked. coverUrl may be null, so callers must handle an
     * event without a cover.
     */
    public EventModel(String title, String description, String coverUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.coverUrl = coverUrl;
    }

    @Override // java.lang.Object
    public String toString() {
        return "EventModel(title=" + this.title + ", description=" + this.description + ", coverUrl=" + this.coverUrl + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        String title = this.title;
        int result = title.hashCode();
        int result2 = result * 31;
        String description = this.description;
        int result3 = description.hashCode();
        // The hash is (title*31 + description)*31 + cover, where a null coverUrl adds 0. A title
        // "a" and description "a" with no cover give (97*31 + 97)*31 = 96224.
        int hashCode = (result2 + result3) * 31;
        String coverUrl = this.coverUrl;
        return hashCode + (coverUrl != null ? coverUrl.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EventModel) {
                EventModel eventModel = (EventModel) obj;
                if (!Intrinsics.areEqual(this.title, eventModel.title) || !Intrinsics.areEqual(this.description, eventModel.description) || !Intrinsics.areEqual(this.coverUrl, eventModel.coverUrl)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        // coverUrl may be null and writeString accepts null, so the reader must allow the third
        // string to be null.
        parcel.writeString(this.coverUrl);
    }
}
