/*
 * Pairs an item list with a non-null content string; with no equals or hashCode override, two
 * instances compare by identity.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ContentListModel {
    public final List items;
    public final String content;

    public ContentListModel(ArrayList items, String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.items = items;
        this.content = content;
    }
}
