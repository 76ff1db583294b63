/*
 * Decoded form of an event in which the title, description and cover URL may each be null.
 * kotlinx.serialization requires all three keys on input but accepts null values, and write$Self
 * always writes all three. toModel converts it into an EventModel, replacing a missing title or
 * description with an empty string and passing the cover URL through unchanged. It can also travel
 * in a Parcel as three nullable strings.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.model.EventShowInfoCompanion;
import app.model.EventShowInfoSerializer;
import app.model.ModelCreator;

@Serializable
public final class EventShowInfo implements Parcelable {
    public static final int $stable = 0;
    public static final EventShowInfoCompanion Companion = new EventShowInfoCompanion();
    public static final Parcelable.Creator<EventShowInfo> CREATOR = new ModelCreator(4);

    private final String coverUrl;

    private final String description;

    private final String title;

    /**
     * Only the title has a getter. The description and cover URL are reachable only through
     * toModel, toString, equals or the Parcel.
     */
    public final String getTitle() {
        return this.title;
    }

    public EventShowInfo(String title, String description, String coverUrl) {
        this.title = title;
        this.description = description;
        this.coverUrl = coverUrl;
    }

    @Override // java.lang.Object
    public String toString() {
        return "EventShowInfo(title=" + this.title + ", description=" + this.description + ", coverUrl=" + this.coverUrl + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        String title = this.title;
        // Each null field contributes 0, so an instance with all fields null hashes to 0, and two
        // such instances are equal.
        int result = title != null ? title.hashCode() : 0;
        int hashCode = result * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description != null ? description.hashCode() : 0)) * 31;
        String coverUrl = this.coverUrl;
        return hashCode2 + (coverUrl != null ? coverUrl.hashCode() : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EventShowInfo) {
                EventShowInfo eventShowInfo = (EventShowInfo) obj;
                if (!Intrinsics.areEqual(this.title, eventShowInfo.title) || !Intrinsics.areEqual(this.description, eventShowInfo.description) || !Intrinsics.areEqual(this.coverUrl, eventShowInfo.coverUrl)) {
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

    /**
     * EventModel rejects a null title or description, so both are replaced with "" here. coverUrl
     * passes through unchanged because EventModel allows it to be null. For title null,
     * description "x" and coverUrl null, the result is EventModel("", "x", null).
     */
    public final EventModel toModel() {
        String title = this.title;
        if (title == null) {
            title = "";
        }
        String description = this.description;
        if (description == null) {
            description = "";
        }
        return new EventModel(title, description, this.coverUrl);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.coverUrl);
    }

    public static final void write$Self$major_7_18_4_b4060_prodGoogleRelease(EventShowInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // All three fields are written unconditionally, even when null, because the decoding
        // constructor requires every key to be present.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.title);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.description);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.coverUrl);
    }
    public EventShowInfo(int seen, String title, String description, String coverUrl, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 7 covers bits 0 to 2, one per field, so any missing key fails. For example, seen =
        // 3 (no coverUrl) throws. A key present with an explicit null value still sets its bit and
        // passes, and the null is stored.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, EventShowInfoSerializer.descriptor);
        }
        this.title = title;
        this.description = description;
        this.coverUrl = coverUrl;
    }
}
