/*
 * Builds the displayed partner list from partnerLocalList. filterPartners rebuilds items from the
 * partners of one type, or from all partners when the type is empty, turns each into a list model
 * and then sorts the result. partnerLocalList must be set before the call, otherwise items is left
 * as it was.
 */
package partners;

import com.dalnovex.majorcineplex.domain.models.PartnerModel;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.showtimes.ItemComparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PartnerListHolder {
    public ArrayList items;
    public List partnerLocalList;

    /**
     * Example: local partners typed food, bank, food with type "food" give two list models, and
     * with "" all three.
     */
    public final void filterPartners(String type, String adUnitId) {
        List localList = this.partnerLocalList;
        if(this.partnerLocalList == null){
            return;
        } else {
            // A new list replaces items, so the earlier result is dropped rather than appended to.
            this.items = new ArrayList();
            if(type.length() > 0){
                ArrayList target = this.items;
                if (this.partnerLocalList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("partnerLocalList");
                    throw null;
                }

                ArrayList filtered = new ArrayList<>();
                Iterator iterator = localList.iterator();

                while(iterator.hasNext()){
                    Object element = iterator.next();
                    // Objects.equals tolerates a partner with a null type; such a partner never
                    // matches a non-empty type.
                    if(Objects.equals(((PartnerModel)element).getType(), type)){
                        filtered.add(element);
                    }
                }
                ArrayList listModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                Iterator filteredIterator = filtered.iterator();

                while(filteredIterator.hasNext()){
                    PartnerModel model = (PartnerModel) filteredIterator.next();
                    // A featured partner is built with toListModel(2), any other partner with
                    // toListModel(1).
                    listModels.add(model.toListModel(model.getFeatured() ? 2 : 1));
                }

                target.addAll(listModels);
            } else {

                ArrayList target = this.items;
                if (this.partnerLocalList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("partnerLocalList");
                    throw null;
                }

                Iterator iterator = localList.iterator();
                ArrayList listModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localList, 10));

                while(iterator.hasNext()){
                    PartnerModel model = (PartnerModel) iterator.next();
                    listModels.add(model.toListModel(model.getFeatured() ? 2 : 1));
                }

                target.addAll(listModels);
            }

            ArrayList result = this.items;
            if(result.size() > 1){
                // Sorting with ItemComparator(2) runs only for two or more items, since a shorter
                // list has nothing to reorder.
                CollectionsKt.sortWith(result, new ItemComparator(2));
            }

        }
    }
}
