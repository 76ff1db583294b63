package util;

import app.model.Channel;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * List helpers the coupon screens use.
 */
public final class StringsUtils {

    private StringsUtils() {
    }

    /** The given redemption channels as a list, in the order given. */
    public static List<Channel> channelsFor(Channel... channels) {
        return ArraysKt.asList(channels);
    }
}
