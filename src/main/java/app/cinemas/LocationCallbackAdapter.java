/*
 * Writes each emitted value into BaseMapViewModel's state and then awaits refreshData, so each
 * refresh sees the value just stored.
 */
package app.cinemas;

import kotlin.jvm.internal.Intrinsics;
import android.location.Location;

import com.norreren.kits.map.model.google.GLatLng;

import java.util.Set;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.text.ViewExtensionsKt;

/**
 * One collector class serves two flows, chosen by flowKind. Kind 0 takes a Set of selected ids;
 * any other kind takes a Location. Both then refresh the view model.
 */
public final class LocationCallbackAdapter implements FlowCollector {
    public final int flowKind;
    public final BaseMapViewModel this$0;

    public LocationCallbackAdapter(BaseMapViewModel baseMapViewModel, int flowKind) {
        this.flowKind = flowKind;
        this.this$0 = baseMapViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.flowKind) {
            case 0:
                Set set = (Set) obj;
                BaseMapViewModel baseMapViewModel = this.this$0;
                baseMapViewModel.getClass();
                // A null set throws here, before selectedIds changes.
                ViewExtensionsKt.checkNotNullParameter(set, "<set-?>");
                baseMapViewModel.selectedIds = set;
                Object refreshData = baseMapViewModel.refreshData(continuation);
                if (refreshData == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return refreshData;
                }
                return Unit.INSTANCE;
            // Every kind other than 0, such as 1 or 5, lands here and casts the value to Location.
            // The cast fails if the flow emits anything else.
            default:
                Location location = (Location) obj;
                BaseMapViewModel baseMapViewModel2 = this.this$0;
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // Only latitude and longitude are kept; any other Location data, such as accuracy,
                // is dropped.
                baseMapViewModel2.currentLatLng = new GLatLng(latitude, longitude);
                Object refreshData2 = baseMapViewModel2.refreshData(continuation);
                if (refreshData2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return refreshData2;
                }
                return Unit.INSTANCE;
        }
    }
}
