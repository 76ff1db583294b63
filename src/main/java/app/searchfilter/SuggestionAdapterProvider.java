package app.searchfilter;

import com.dalnovex.majorcineplex.ui.custom.textsearch.SearchFilterWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds the search filter widget's suggestion adapter; a tapped suggestion goes to the widget's
 * onCinemaTapped.
 */
public final class SuggestionAdapterProvider implements Function0<SuggestionAdapter> {
    public final SearchFilterWidget widget;

    public SuggestionAdapterProvider(SearchFilterWidget widget) {
        this.widget = widget;
    }

    @Override
    public final SuggestionAdapter invoke() {
        return new SuggestionAdapter(name -> {
            widget.onCinemaTapped((String) name);
            return Unit.INSTANCE;
        });
    }
}
