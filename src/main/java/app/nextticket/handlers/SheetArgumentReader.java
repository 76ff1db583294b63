package app.nextticket.handlers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Reads one string argument of a sheet, for a lazy: the value under {@code key}, or an empty string
 * when the sheet has no arguments or no string under that key.
 */
public final class SheetArgumentReader implements Function0<String> {
    public final Fragment sheet;
    public final String key;

    public SheetArgumentReader(Fragment sheet, String key) {
        this.sheet = sheet;
        this.key = key;
    }

    @Override
    public final String invoke() {
        Bundle arguments = sheet.getArguments();
        String value = arguments != null ? arguments.getString(key) : null;
        return value != null ? value : "";
    }
}
