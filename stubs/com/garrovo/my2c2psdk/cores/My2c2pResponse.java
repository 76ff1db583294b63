// Stand-in for the card payment SDK's My2c2pResponse: the answer a payment activity returns under "Response".
package com.garrovo.my2c2psdk.cores;

import android.os.Parcel;
import android.os.Parcelable;

public class My2c2pResponse implements Parcelable {
    public String respCode;
    public String failReason;
    public String refNumber;
    public String tranRef;
    public String storeCardUniqueID;

    public My2c2pResponse() {
    }

    protected My2c2pResponse(Parcel in) {
        respCode = in.readString();
        failReason = in.readString();
        refNumber = in.readString();
        tranRef = in.readString();
        storeCardUniqueID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(respCode);
        dest.writeString(failReason);
        dest.writeString(refNumber);
        dest.writeString(tranRef);
        dest.writeString(storeCardUniqueID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<My2c2pResponse> CREATOR = new Creator<My2c2pResponse>() {
        @Override
        public My2c2pResponse createFromParcel(Parcel in) {
            return new My2c2pResponse(in);
        }

        @Override
        public My2c2pResponse[] newArray(int size) {
            return new My2c2pResponse[size];
        }
    };

    @Override
    public String toString() {
        return "My2c2pResponse{respCode=" + respCode + ", failReason=" + failReason + ", refNumber=" + refNumber
                + ", tranRef=" + tranRef + "}";
    }
}
