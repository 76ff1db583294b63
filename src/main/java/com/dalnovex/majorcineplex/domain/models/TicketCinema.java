/*
 * Immutable cinema record with an id, a name, a logo URL and LatLng coordinates that can travel
 * two ways: through an Android Parcel via writeToParcel and CREATOR, and through
 * kotlinx.serialization with TicketCinemaSerializer. For serialization, the seen1 constructor
 * builds an instance from decoded values and write$Self emits the four elements. The plain
 * constructor rejects null for every field, while the decoding constructor relies on the presence
 * bitmask instead.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.norreren.kits.map.model.LatLng;

import app.model.ParcelCreator;
import app.model.TicketCinemaCompanion;
import app.model.TicketCinemaSerializer;

import app.serializer.LatLngSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;


@Serializable
public final class TicketCinema implements Parcelable {
  private final String id;
  private final String name;
  private final String logoUrl;
  private final LatLng coordinates;
  public static final int $stable;
  public static final TicketCinemaCompanion Companion;
  public static final Parcelable.Creator<TicketCinema> CREATOR;

  /**
   * Decoding entry point in which seen1 holds one bit for each element index that was present in
   * the input; 15 is bits 0 through 3. If logoUrl, index 2, is missing, seen1 & 0xf is 11, and the
   * exception names the missing field from the descriptor.
   */
  @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
  public TicketCinema(int seen1, String id, String name, String logoUrl,
      LatLng coordinates, SerializationConstructorMarker serializationConstructorMarker) {
    // all four fields are required
    if (15 != (seen1 & 0xf)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 15, TicketCinemaSerializer.descriptor);
      // throwMissingFieldException always throws, so control never reaches this line. It only ends
      // the branch, so the final fields below need no assignment on this path.
      throw null;
    }
    this.id = id;
    this.name = name;
    this.logoUrl = logoUrl;
    this.coordinates = coordinates;
  }

  public final String getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public TicketCinema(String id, String name, String logoUrl,
      LatLng coordinates) {
    super();
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
    Intrinsics.checkNotNullParameter(coordinates, "coordinates");
    this.id = id;
    this.name = name;
    this.logoUrl = logoUrl;
    this.coordinates = coordinates;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.id);
    out.writeString(this.name);
    out.writeString(this.logoUrl);
    // writeParcelable records LatLng's class name along with its contents, so the reading side
    // needs a ClassLoader that can find LatLng.
    out.writeParcelable(this.coordinates, flags);
  }

  @Override
  public int hashCode() {
    // 31-multiplier fold over all four fields with no null guards, relying on the plain
    // constructor's null checks.
    return (((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.logoUrl.hashCode()) * 31 + this.coordinates.hashCode());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TicketCinema)) {
      return false;
    } else {
      TicketCinema that = (TicketCinema)other;
      if (!Intrinsics.areEqual(this.id, that.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.coordinates, that.coordinates);
      }
    }
  }

  public String toString() {
    return "TicketCinema(id=" + this.id + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ", coordinates=" + this.coordinates + ')';
  }

  /**
   * Encodes elements 0 to 3 in order. These indices must match TicketCinemaSerializer.descriptor
   * and the bit positions tested in the seen1 constructor. Coordinates go through LatLngSerializer
   * and the other three as plain strings.
   */
  public static final void write$Self$major_7_18_4_b4060_prodGoogleRelease(TicketCinema self, CompositeEncoder output, SerialDescriptor serialDesc) {
    CompositeEncoder encoder = output;
    encoder.encodeStringElement(serialDesc, 0, self.id);
    encoder.encodeStringElement(serialDesc, 1, self.name);
    encoder.encodeStringElement(serialDesc, 2, self.logoUrl);
    encoder.encodeSerializableElement(serialDesc, 3, LatLngSerializer.INSTANCE, self.coordinates);
  }

  static {
    Companion = new TicketCinemaCompanion();
    $stable = 8;
    // Android finds CREATOR by name, and its reader must follow writeToParcel's order: three
    // strings, then the parcelable LatLng.
    CREATOR = new ParcelCreator(0);
  }
}
