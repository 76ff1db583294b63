package app.listener;

import kotlin.jvm.functions.Function1;

/** A list row's click callback: receives the item of the row that was tapped. */
public interface ClickListener extends Function1 {
}
