/*
 * Immutable showtime record that bundles an id, a start Date, a theater, audio and subtitle
 * languages, a system type and an optional nested EventModel, and carries them through an Android
 * Parcel. writeToParcel puts the event's own fields inline after a presence marker, and hashCode
 * and equals compare all seven fields. Getters expose every field except id.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.model.ModelCreator;
import kotlin.jvm.internal.Intrinsics;


/**
 * only event may be null: it is the one field not passed to Intrinsics.checkNotNullParameter in the constructor, and the only
 * one null-guarded in writeToParcel and hashCode
 */
public final class ShowOrderModel implements Parcelable {
  public static final int $stable;
  public static final Parcelable.Creator<ShowOrderModel> CREATOR;
  private final String audioLanguage;
  private final EventModel event;
  private final String id;
  private final String subtitleLanguage;
  private final String systemType;
  private final String theaterName;
  private final Date time;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.id);
    // The Date goes through Java serialization with writeSerializable rather than as a number, so
    // the reader has to use the matching serializable read at this position.
    out.writeSerializable(this.time);
    out.writeString(this.theaterName);
    out.writeString(this.audioLanguage);
    out.writeString(this.subtitleLanguage);
    out.writeString(this.systemType);
    EventModel eventModel = this.event;
    if (eventModel == null) {
      // Presence flag: 0 means no event follows, and 1 means the EventModel's fields come next
      // inline, written by its own writeToParcel with the same flags. The reader has to check this
      // int before it tries to read an event.
      out.writeInt(0);
    } else{
      out.writeInt(1);
      eventModel.writeToParcel(out, flags);
    }
  }

  public ShowOrderModel(
      String id,
      Date time,
      String theaterName,
      String audioLanguage,
      String subtitleLanguage,
      String systemType,
      EventModel event) {
    super();
    Intrinsics.checkNotNullParameter(id,"id");
    Intrinsics.checkNotNullParameter(time,"time");
    Intrinsics.checkNotNullParameter(theaterName,"theaterName");
    Intrinsics.checkNotNullParameter(audioLanguage,"audioLanguage");
    Intrinsics.checkNotNullParameter(subtitleLanguage,"subtitleLanguage");
    Intrinsics.checkNotNullParameter(systemType,"systemType");
    this.id = id;
    this.time = time;
    this.theaterName = theaterName;
    this.audioLanguage = audioLanguage;
    this.subtitleLanguage = subtitleLanguage;
    this.systemType = systemType;
    this.event = event;
  }

  public final String getAudioLanguage() {
    return this.audioLanguage;
  }

  public final EventModel getEvent() {
    return this.event;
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

  @Override
  public int hashCode() {
    // Same 31-multiplier fold as the other models, split over two statements. The trailing * 31 on
    // the second statement leaves room for the event term, which adds 0 when event is null.
    int result = (((this.id.hashCode() * 31 + this.time.hashCode()) * 31)
        + this.theaterName.hashCode()) * 31;
    result = (((((result + this.audioLanguage.hashCode()) * 31)
        + this.subtitleLanguage.hashCode()) * 31)
        + this.systemType.hashCode()) * 31;
    EventModel eventModel = this.event;
    result += ((eventModel == null) ? 0 : eventModel.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this
        == other) {
      return true;
    }
    if (!(other
        instanceof ShowOrderModel)) {
      return false;
    }
    ShowOrderModel that = (ShowOrderModel) other;
    if (!Intrinsics.areEqual(this.id,that.id)) {
      return false;
    }
    // Date equality follows Date.equals, which compares millisecond timestamps, so two separately
    // built Dates for the same instant match.
    if (!Intrinsics.areEqual(this.time,that.time)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.theaterName,that.theaterName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.audioLanguage,that.audioLanguage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.subtitleLanguage,that.subtitleLanguage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.systemType,that.systemType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.event,that.event)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return ((((((("ShowOrderModel(id=" + this.id)
        + ", time=" + this.time)
        + ", theaterName=" + this.theaterName)
        + ", audioLanguage=" + this.audioLanguage)
        + ", subtitleLanguage=" + this.subtitleLanguage)
        + ", systemType=" + this.systemType)
        + ", event=" + this.event)
        + ')';
  }

  static {
    $stable = 8;
    // Android looks up CREATOR by name to rebuild instances, and the reader behind it has to
    // mirror writeToParcel's order, including the 0/1 event marker.
    CREATOR = new ModelCreator(28);
  }
}
