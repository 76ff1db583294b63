package com.dalnovex.majorcineplex.ui.custom.textsearch;

import android.text.Editable;
import android.view.View;

import app.databinding.SearchBinding2;

/**
 * The search filter widget's clear button: empties the query and leaves the focus as it is.
 */
public final class SearchClearClickListener implements View.OnClickListener {
    public final SearchBinding2 binding;

    public SearchClearClickListener(SearchBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Editable text = binding.searchEditText.getText();
        if (text != null) {
            text.clear();
        }
    }
}
