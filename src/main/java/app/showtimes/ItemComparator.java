/*
 * One Comparator that picks among many unrelated orderings by the type code given at construction,
 * casting both arguments to the class that code expects. Types 0 to 5 delegate to
 * ComparisonUtils.compareValues on one property, some with arguments swapped to reverse the order;
 * the rest compare integers, longs, file times or strings directly, and any code without a case
 * falls back to natural Comparable order. Passing objects of the wrong class for the chosen type
 * throws ClassCastException.
 */
package app.showtimes;

import kotlin.jvm.internal.Intrinsics;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;
import com.dalnovex.majorcineplex.domain.models.SavedCardModel;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;
import com.huawei.hms.location.ActivityConversionInfo;
import com.huawei.hms.location.entity.activity.DetectedActivity;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.location.nlp.network.request.wifi.WifiInfo;

import java.io.File;
import java.util.Comparator;

import app.model.TicketEntity;



import partners.ListPartner;
import partners.Partner;
import app.ui.text.ViewExtensionsKt;


public final class ItemComparator implements Comparator {

    /** Selects which ordering {@link #compare} applies. */
    public final int type;

    public ItemComparator(int type) {
        this.type = type;
    }

    /**
     * Behaves exactly like the one-argument constructor; the second argument is not stored.
     */
    public ItemComparator(int type, int ignored) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return ComparisonUtils.compareValues(((ShowTimeModel) obj).getDate(), ((ShowTimeModel) obj2).getDate());
            case 1:
                return ComparisonUtils.compareValues(((TicketEntity) obj).showTime, ((TicketEntity) obj2).showTime);
            case 2:
                return ComparisonUtils.compareValues(((Partner) (ListPartner) obj).sortKey, ((Partner) (ListPartner) obj2).sortKey);
            // Types 3 and 4 are identical and pass obj2 first, reversing the order compareValues
            // gives for createdAt.
            case 3:
                return ComparisonUtils.compareValues(((NewsItemModel) obj2).getCreatedAt(), ((NewsItemModel) obj).getCreatedAt());
            case 4:
                return ComparisonUtils.compareValues(((NewsItemModel) obj2).getCreatedAt(), ((NewsItemModel) obj).getCreatedAt());
            // Swapped arguments here too, reversing the order of the isDefault values.
            case 5:
                return ComparisonUtils.compareValues(((SavedCardModel) obj2).isDefault(), ((SavedCardModel) obj).isDefault());
            // Orders by activity type, then by conversion type, returning only -1, 0 or 1 from the
            // sign of each difference.
            case 6:
                ActivityConversionInfo activityConversionInfo = (ActivityConversionInfo) obj;
                ActivityConversionInfo activityConversionInfo2 = (ActivityConversionInfo) obj2;
                int activityType = activityConversionInfo.getActivityType() - activityConversionInfo2.getActivityType();
                if (activityType == 0) {
                    int conversionType = activityConversionInfo.getConversionType() - activityConversionInfo2.getConversionType();
                    if (conversionType == 0) {
                        return 0;
                    }
                    if (conversionType <= 0) {
                        return -1;
                    }
                } else if (activityType <= 0) {
                    return -1;
                }
                return 1;
            // Swapped operands put higher confidence first; the raw difference is returned, not
            // just its sign.
            case 7:
                return ((DetectedActivity) obj2).getConfidence() - ((DetectedActivity) obj).getConfidence();
            case 9:
                RequestLocationUpdatesRequest requestLocationUpdatesRequest = (RequestLocationUpdatesRequest) obj;
                RequestLocationUpdatesRequest requestLocationUpdatesRequest2 = (RequestLocationUpdatesRequest) obj2;
                return Long.compare(requestLocationUpdatesRequest.getLocationRequest().getInterval(), requestLocationUpdatesRequest2.getLocationRequest().getInterval());
            // Null entries sort last and two nulls are equal. With matching sameCode and frequency
            // the later time comes first and equal times put the stronger rssi first; otherwise
            // only time decides, later first, so times 5 and 3 give -1.
            case 10:
                WifiInfo wifiInfo = (WifiInfo) obj;
                WifiInfo wifiInfo2 = (WifiInfo) obj2;
                if (wifiInfo == null && wifiInfo2 == null) {
                    return 0;
                }
                if (wifiInfo == null || (wifiInfo2 != null && (wifiInfo.getSameCode() == wifiInfo2.getSameCode() && wifiInfo.getFrequency() == wifiInfo2.getFrequency() ? !(wifiInfo.getTime() > wifiInfo2.getTime() || (wifiInfo.getTime() == wifiInfo2.getTime() && wifiInfo.getRssi() > wifiInfo2.getRssi())) : wifiInfo.getTime() <= wifiInfo2.getTime()))) {
                    return 1;
                }
                return -1;
            // A positive difference means obj was modified later and returns -1, so newer files
            // come first, the same order as type 12.
            case 11:
                long difference = ((File) obj).lastModified() - ((File) obj2).lastModified();
                if (difference <= 0) {
                    return difference == 0 ? 0 : 1;
                }
                return -1;
            case 12:
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 13:
                // Compares the characters after the first four, then the lengths.
                String str = (String) obj;
                String str2 = (String) obj2;
                ViewExtensionsKt.checkNotNullParameter(str, "a");
                ViewExtensionsKt.checkNotNullParameter(str2, "b");
                int minLength = Math.min(str.length(), str2.length());
                // Scanning starts at index 4, so strings of four characters or fewer, such as
                // "abcd" against "abcdef", skip the loop and compare by length only, giving -1
                // here.
                int index = 4;
                while (true) {
                    if (index < minLength) {
                        char first = str.charAt(index);
                        char second = str2.charAt(index);
                        if (first == second) {
                            index++;
                        } else if (ViewExtensionsKt.compareInts(first, second) < 0) {
                            return -1;
                        } else {
                            return 1;
                        }
                    } else {
                        int length = str.length();
                        int length2 = str2.length();
                        if (length != length2) {
                            if (length < length2) {
                                return -1;
                            }
                            return 1;
                        }
                        return 0;
                    }
                }
            // Codes without a case, such as 8, require both objects to be Comparable.
            default:
                return ComparisonUtils.compareValues((Comparable) obj, (Comparable) obj2);
        }
    }
}
