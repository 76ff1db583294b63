/*
 * Describes a link target as an optional url plus a flag saying whether it should open in a web
 * view. Unlike the sibling models its fields are not final, but only the constructors assign them
 * here. It supports Parcel transfer, where the flag is written as an int. It also supports
 * kotlinx.serialization, where the flag is required on input but the url may be absent and then
 * defaults to null.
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
import app.model.DeepLinksModelCompanion;
import app.model.DeepLinksModelSerializer;
import app.model.ModelCreator;

@Serializable
public final class DeepLinksModel implements Parcelable {
    public static final int $stable = 8;
    public static final DeepLinksModelCompanion Companion = new DeepLinksModelCompanion();
    public static final Parcelable.Creator<DeepLinksModel> CREATOR = new ModelCreator(1);

    private String url;
    private boolean useWebView;

    public final String getUrl() {
        return this.url;
    }

    public final boolean getUseWebView() {
        return this.useWebView;
    }

    public DeepLinksModel(String url, boolean useWebView) {
        this.url = url;
        this.useWebView = useWebView;
    }

    @Override // java.lang.Object
    public String toString() {
        return "DeepLinksModel(url=" + this.url + ", useWebView=" + this.useWebView + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        String url = this.url;
        int result = url != null ? url.hashCode() : 0;
        int hashCode = result * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. With url null and useWebView
        // true, the result is 0*31 + 1231 = 1231.
        return hashCode + Boolean.hashCode(this.useWebView);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeepLinksModel) {
                DeepLinksModel deepLinksModel = (DeepLinksModel) obj;
                // Intrinsics.areEqual is null-safe, so two models whose urls are both null are
                // considered equal on that field.
                if (!Intrinsics.areEqual(this.url, deepLinksModel.url)) {
                    return false;
                }
                boolean useWebView = this.useWebView;
                boolean otherUseWebView = deepLinksModel.useWebView;
                if (useWebView != otherUseWebView) {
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
        parcel.writeString(this.url);
        // The flag is written as int 1 or 0, so the reader must read an int and treat any nonzero
        // value as true.
        parcel.writeInt(this.useWebView ? 1 : 0);
    }

    public static final void write$Self$major_7_18_4_b4060_prodGoogleRelease(DeepLinksModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.url != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.url);
        }
        // The flag is always encoded, even when false, because the decoding constructor treats it
        // as a required field.
        output.encodeBooleanElement(serialDesc, 1, self.useWebView);
    }
    /**
     * Bit 1 of seen (useWebView present) must be set, or throwMissingFieldException throws. For
     * example, seen = 1 fails, while seen = 2 succeeds with url left null. The url argument is
     * used only when bit 0 is set.
     */
    public DeepLinksModel(int seen, String url, boolean useWebView, SerializationConstructorMarker serializationConstructorMarker) {
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, DeepLinksModelSerializer.descriptor);
        }
        if ((seen & 1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        this.useWebView = useWebView;
    }
}
