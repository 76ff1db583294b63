package app.bravivel;

import androidx.recyclerview.widget.y_2;

import app.cinema.model.ListModel;
import kotlin.jvm.internal.Intrinsics;

public final class MovieDiffCallback extends y_2 {
    public static final MovieDiffCallback instance = new MovieDiffCallback();

    @Override
    public final boolean b(Object obj, Object obj2) {
        ListModel listModel = (ListModel) obj;
        ListModel listModel2 = (ListModel) obj2;
        return listModel.getViewType() == listModel2.getViewType() && listModel.getPriority() == listModel2.getPriority();
    }

    @Override
    public final boolean a(Object obj, Object obj2) {
        ListModel listModel = (ListModel) obj;
        ListModel listModel2 = (ListModel) obj2;
        return Intrinsics.areEqual(listModel.getData(), listModel2.getData());
    }
}
