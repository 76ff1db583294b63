/*
 * Showtime record with an id, a Date, a theater, audio and subtitle languages, a system type,
 * preformatted date and time strings and an optional EventShowInfo, able to move through both an
 * Android Parcel and kotlinx.serialization. Decoding goes through the seen1 constructor, which
 * checks a presence bitmask. Encoding goes through write$Self, which writes each field at a fixed
 * element index and skips the event when it is absent. dateShowTime and timeShowTime are checked
 * by the plain constructor, hashed unguarded and encoded as non-null strings, while the other
 * seven fields are null-tolerant in hashCode, the parcel and the encoder. A new field has to be
 * added to both constructors, the bitmask, write$Self, writeToParcel, hashCode and equals.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.model.EventShowInfoSerializer;
import app.model.ParcelCreator;
import app.model.TicketShowInfoCompanion;
import app.model.TicketShowInfoSerializer;

import app.serializer.DateSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;


/**
 * unlike the serializer path, the plain constructor only passes dateShowTime and timeShowTime to
 * Intrinsics.checkNotNullParameter, so the other six value fields may be null on instances built in code
 */
@Serializable
public final class TicketShowInfo implements Parcelable {
  private final String id;
  private final Date time;
  private final String theaterName;
  private final String audioLanguage;
  private final String subtitleLanguage;
  private final String systemType;
  private final String dateShowTime;
  private final String timeShowTime;
  private final EventShowInfo eventShowInfo;
  public static final int $stable;
  public static final TicketShowInfoCompanion Companion;
  public static final Parcelable.Creator<TicketShowInfo> CREATOR;

  /**
   * seen1 & 0xff tests bits 0 to 7, one bit for each required element, and 255 means all eight
   * were read. With seen1 = 0x1FF every field, including the event, was present; with 0x0FF the
   * event was absent.
   */
  @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
  public TicketShowInfo(int seen1, String id, Date time,
      String theaterName, String audioLanguage, String subtitleLanguage, String systemType,
      String dateShowTime, String timeShowTime, EventShowInfo eventShowInfo,
      SerializationConstructorMarker serializationConstructorMarker) {
    // the first eight fields are required, eventShowInfo is optional
    if (255 != (seen1 & 0xff)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 255, TicketShowInfoSerializer.descriptor);
      // Never reached because the call above always throws; it only ends the branch.
      throw null;
    }
    this.id = id;
    this.time = time;
    this.theaterName = theaterName;
    this.audioLanguage = audioLanguage;
    this.subtitleLanguage = subtitleLanguage;
    this.systemType = systemType;
    this.dateShowTime = dateShowTime;
    this.timeShowTime = timeShowTime;
    // Bit 8, 0x100, marks eventShowInfo. When the input lacked it, the field is set to null,
    // ignoring whatever was passed in that slot, since a final field must be assigned on every
    // path.
    if ((seen1 & 0x100) == 0) {
      this.eventShowInfo = null;
    } else {
      this.eventShowInfo = eventShowInfo;
    }
  }

  public final String getAudioLanguage() {
    return this.audioLanguage;
  }

  public final String getDateShowTime() {
    return this.dateShowTime;
  }

  public final EventShowInfo getEventShowInfo() {
    return this.eventShowInfo;
  }

  public final String getSubtitleLanguage() {
    return this.subtitleLanguage;
  }

  public final String getSystemType() {
    return this.systemType;
  }

  public final String getTheaterName() {
    return this.theaterName;
  }

  public final Date getTime() {
    return this.time;
  }

  public final String getTimeShowTime() {
    return this.timeShowTime;
  }

  public TicketShowInfo(String id,
      Date time,
      String theaterName,
      String audioLanguage,
      String subtitleLanguage,
      String systemType,
      String dateShowTime,
      String timeShowTime,
      EventShowInfo eventShowInfo) {
    super();
    Intrinsics.checkNotNullParameter(dateShowTime, "dateShowTime");
    Intrinsics.checkNotNullParameter(timeShowTime, "timeShowTime");
    this.id = id;
    this.time = time;
    this.theaterName = theaterName;
    this.audioLanguage = audioLanguage;
    this.subtitleLanguage = subtitleLanguage;
    this.systemType = systemType;
    this.dateShowTime = dateShowTime;
    this.timeShowTime = timeShowTime;
    this.eventShowInfo = eventShowInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Standard 31 fold in field order. The six nullable fields add 0 when null, while the two
    // show-time strings are hashed directly because the plain constructor rejects null for them.
    int result = (((this.id == null ? 0 : this.id.hashCode()) * 31 + (this.time == null ? 0 : this.time.hashCode())) * 31 + (this.theaterName == null ? 0 : this.theaterName.hashCode())) * 31;
    result = (result + (this.audioLanguage == null ? 0 : this.audioLanguage.hashCode())) * 31;
    result = (result + (this.subtitleLanguage == null ? 0 : this.subtitleLanguage.hashCode())) * 31;
    result = (result + (this.systemType == null ? 0 : this.systemType.hashCode())) * 31;
    result = (result + this.dateShowTime.hashCode()) * 31;
    result = (result + this.timeShowTime.hashCode()) * 31;
    // The last term is added without a trailing * 31, so the event's hash enters at weight 1 and a
    // missing event adds nothing.
    return result + (this.eventShowInfo == null ? 0 : this.eventShowInfo.hashCode());
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.id);
    // writeString and writeSerializable both accept null, so the six nullable fields need no
    // presence marker; only the nested event gets the explicit 0/1 int below.
    out.writeSerializable(this.time);
    out.writeString(this.theaterName);
    out.writeString(this.audioLanguage);
    out.writeString(this.subtitleLanguage);
    out.writeString(this.systemType);
    out.writeString(this.dateShowTime);
    out.writeString(this.timeShowTime);
    EventShowInfo eventShowInfo = this.eventShowInfo;
    // 0 means nothing follows, and 1 means the EventShowInfo fields follow inline through its own
    // writeToParcel, so the reader has to check this int first.
    if (eventShowInfo == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      eventShowInfo.writeToParcel(out, flags);
    }

  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TicketShowInfo)) {
      return false;
    } else {
      TicketShowInfo that = (TicketShowInfo)other;
      if (!Intrinsics.areEqual(this.id, that.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.time, that.time)) {
        return false;
      } else if (!Intrinsics.areEqual(this.theaterName, that.theaterName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.audioLanguage, that.audioLanguage)) {
        return false;
      } else if (!Intrinsics.areEqual(this.subtitleLanguage, that.subtitleLanguage)) {
        return false;
      } else if (!Intrinsics.areEqual(this.systemType, that.systemType)) {
        return false;
      } else if (!Intrinsics.areEqual(this.dateShowTime, that.dateShowTime)) {
        return false;
      } else if (!Intrinsics.areEqual(this.timeShowTime, that.timeShowTime)) {
        return false;
      } else {
        // Intrinsics.areEqual treats two null events as equal, so shows without an event are
        // compared on the other eight fields alone.
        return Intrinsics.areEqual(this.eventShowInfo, that.eventShowInfo);
      }
    }
  }

  public String toString() {
    return "TicketShowInfo(id=" + this.id + ", time=" + this.time + ", theaterName=" + this.theaterName + ", audioLanguage=" + this.audioLanguage + ", subtitleLanguage=" + this.subtitleLanguage + ", systemType=" + this.systemType + ", dateShowTime=" + this.dateShowTime + ", timeShowTime=" + this.timeShowTime + ", eventShowInfo=" + this.eventShowInfo + ')';
  }

  public static final void write$Self$major_7_18_4_b4060_prodGoogleRelease(TicketShowInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
    // Elements 0 to 5 use the nullable path with an explicit serializer, so a null value is
    // encoded as null instead of failing; time uses DateSerializer for its wire form.
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.id);
    output.encodeNullableSerializableElement(serialDesc, 1, DateSerializer.INSTANCE, self.time);
    output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.theaterName);
    output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.audioLanguage);
    output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.subtitleLanguage);
    output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, self.systemType);
    CompositeEncoder encoder = output;
    // encodeStringElement takes a non-null string, matching these two fields being among the
    // required bits in the mask 255.
    encoder.encodeStringElement(serialDesc, 6, self.dateShowTime);
    encoder.encodeStringElement(serialDesc, 7, self.timeShowTime);
    // the optional event is written when set or when the encoder asks for defaults
    if (output.shouldEncodeElementDefault(serialDesc, 8) || self.eventShowInfo != null) {
      // When this write is skipped, the decoder never sets bit 8 in seen1 and the decoding
      // constructor falls back to a null event, so an absent event and a null event round-trip the
      // same way.
      output.encodeNullableSerializableElement(serialDesc, 8, EventShowInfoSerializer.INSTANCE, self.eventShowInfo);
    }
  }

  static {
    Companion = new TicketShowInfoCompanion();
    $stable = 8;
    // Android looks up CREATOR by name to rebuild from a Parcel, and its reader has to follow
    // writeToParcel's order and event marker.
    CREATOR = new ParcelCreator(1);
  }
}
