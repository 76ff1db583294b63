package app.cinema.db;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.h1_2;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.support.api.PendingResultImpl;
import com.huawei.hms.support.api.client.Result;
import com.huawei.hms.support.api.client.ResultCallback;

import d8.p0_2;
import d8.q0_2;

import f8.b1_2;
import f8.d1_2;

import i2.s0_2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;

import n0.j2_2;
import n0.y3_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.RoomDatabase;

/**
 * A holder whose three fields mean different things depending on kind, which is fixed by the
 * constructor used. Methods cast the fields to the types their kind stores, so calling a method
 * meant for another kind fails with ClassCastException.
 */
public final class TaggedHolder implements
        androidx.core.widget.j_2,
        y3.c_2,
        t8.z_2,
        bd.j_2,
        com.google.gson.internal.l_2,
        sp.a_2 {
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public TaggedHolder(int kind, Object unused) { this.kind = kind; this.primary = null; this.secondary = null; this.tertiary = null; }
    public TaggedHolder(int kind, Object tertiary, Object primary, Object secondary) { this.kind = kind; this.tertiary = tertiary; this.primary = primary; this.secondary = secondary; }
    public TaggedHolder(Object primary, Serializable secondary, Object tertiary, int kind) { this.kind = kind; this.primary = primary; this.secondary = secondary; this.tertiary = tertiary; }

    public TaggedHolder(RoomDatabase source) {
        kind = 0;
        this.primary = source;
        this.secondary = new l6.b_2(this, source, 8);
        this.tertiary = new l6.w_2(this, source, 2);
    }

    /**
     * The state value is snapshotted here for isComplete to compare against later.
     */
    public TaggedHolder(s0_2 state, TaggedHolder inner) {
        kind = 3;
        this.primary = state;
        this.secondary = inner;
        this.tertiary = state.getValue();
    }

    public TaggedHolder(Context context, GrsBaseInfo baseInfo) {
        kind = 28;
        this.tertiary = new HashSet<>();
        this.primary = baseInfo;
        this.secondary = context;
    }

    /**
     * new Handler() binds to the Looper of the constructing thread. Building this on a thread
     * without a Looper throws.
     */
    public TaggedHolder(LifecycleOwner lifecycleObj) {
        kind = 6;
        this.primary = new androidx.lifecycle.z_2(lifecycleObj);
        this.secondary = new Handler();
    }

    /**
     * primary, secondary and tertiary hold the data Uri, the action and the MIME type, as toString
     * prints them for kind 7.
     */
    public TaggedHolder(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 7);
        kind = 7;
    }

    public TaggedHolder(Set set, fi.k_2 value) {
        this(set, null, value, 8);
        kind = 8;
    }

    public TaggedHolder(r6.i_2 imageLoader, h7.m_2 networkObserver) {
        kind = 10;
        this.primary = imageLoader;
        this.secondary = networkObserver;
        // SDK 26 and 27 get h7.l_2 unless h7.a_2.a is set, which always selects h7.k_2(false).
        boolean buggyDisconnect = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
        this.tertiary = (h7.a_2.a ? new h7.k_2(false) : (buggyDisconnect ? new h7.l_2() : new h7.k_2(true)));
    }

    public TaggedHolder(f8.q_2[] audioProcessors) {
        kind = 11;
        b1_2 byteBuffer = new b1_2();
        d1_2 silenceSkipper = new d1_2();
        silenceSkipper.c = 1.0f;
        silenceSkipper.d = 1.0f;
        f8.o_2 flac = f8.o_2.e;
        silenceSkipper.e = flac;
        silenceSkipper.f = flac;
        silenceSkipper.g = flac;
        silenceSkipper.h = flac;
        ByteBuffer emptyBuf = f8.q_2.a;
        silenceSkipper.k = emptyBuf;
        silenceSkipper.l = emptyBuf.asShortBuffer();
        silenceSkipper.m = emptyBuf;
        silenceSkipper.b = -1;
        // The given processors are copied and two more are appended. For example, 3 inputs give 5
        // slots, with byteBuffer at index 3 and silenceSkipper at 4.
        this.primary = new f8.q_2[audioProcessors.length + 2];
        System.arraycopy(audioProcessors, 0, (f8.q_2[]) this.primary, 0, audioProcessors.length);
        this.secondary = byteBuffer;
        this.tertiary = silenceSkipper;
        ((f8.q_2[]) this.primary)[audioProcessors.length] = byteBuffer;
        ((f8.q_2[]) this.primary)[audioProcessors.length + 1] = silenceSkipper;
    }

    public TaggedHolder(f8.q_2[] audioProcessors, b1_2 byteBuffer, d1_2 silenceSkipper) {
        kind = 11;
        this.primary = new f8.q_2[audioProcessors.length + 2];
        System.arraycopy(audioProcessors, 0, (f8.q_2[]) this.primary, 0, audioProcessors.length);
        this.secondary = byteBuffer;
        this.tertiary = silenceSkipper;
        ((f8.q_2[]) this.primary)[audioProcessors.length] = byteBuffer;
        ((f8.q_2[]) this.primary)[audioProcessors.length + 1] = silenceSkipper;
    }

    public TaggedHolder(e8.e_2 extractor) {
        kind = 12;
        this.primary = extractor;
        this.secondary = new AtomicBoolean(false);
    }

    public TaggedHolder(String value) {
        kind = 13;
        p0_2 builder = new p0_2();
        builder.k = value;
        this.primary = new q0_2(builder);
    }

    public TaggedHolder(ArrayDeque pending, BufferedReader reader) {
        kind = 14;
        this.secondary = pending;
        this.primary = reader;
    }

    /**
     * The null argument selects the (int, Object) constructor, so all three fields start null.
     */
    public TaggedHolder() {
        this(16, null);
        kind = 16;
    }

    public TaggedHolder(Object dummy) {
        this(17, null);
        kind = 17;
    }

    /**
     * factory is ignored; this(18, 0) takes the int constructor, which sets tertiary to yb.c_2.e.
     */
    public TaggedHolder(com.huawei.hms.adapter.a_2 factory) throws NoSuchMethodException {
        this(18, 0);
        kind = 18;
    }

    /**
     * Kinds 4, 9, 15, 18, 19, 23 and 25 only set up fields. Any other kind does reflective lookups
     * and throws UnsupportedClassVersionError on API 29 and up.
     */
    public TaggedHolder(int kind, int unused) throws NoSuchMethodException {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                this.tertiary = new HashMap<>();
                return;
            case 9:
                this.primary = Collections.emptyList();
                this.secondary = Collections.emptyList();
                return;
            case 15:
            case 23:
                return;
            case 25:
                this.tertiary = StandardCharsets.ISO_8859_1;
                this.primary = new StringBuilder();
                return;
            case 18:
                this.primary = null;
                this.secondary = null;
                this.tertiary = yb.c_2.e;
                return;
            case 19:
                this.primary = new ArrayList<>();
                this.secondary = ac.a_2.b;
                this.tertiary = null;
                return;
            default:
                break;
        }
        // Hidden AutoCompleteTextView methods looked up by reflection; a missing one stays null.
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
        try {
            AccessibleObject beforeTextChanged = AutoCompleteTextView.class.getDeclaredMethod("doBeforeTextChanged");
            this.primary = beforeTextChanged;
            beforeTextChanged.setAccessible(true);
        } catch (NoSuchMethodException e) {}
        try {
            AccessibleObject afterTextChanged = AutoCompleteTextView.class.getDeclaredMethod("doAfterTextChanged");
            this.secondary = afterTextChanged;
            afterTextChanged.setAccessible(true);
        } catch (NoSuchMethodException e) {}
        try {
            // getMethod finds only public methods, including inherited ones, unlike
            // getDeclaredMethod above.
            AccessibleObject ensureImeVisible = AutoCompleteTextView.class.getMethod("ensureImeVisible", boolean.class);
            this.tertiary = ensureImeVisible;
            ensureImeVisible.setAccessible(true);
        } catch (NoSuchMethodException e) {}
    }

    public TaggedHolder(String name, HashMap domains) {
        kind = 21;
        this.primary = name;
        this.secondary = domains;
        this.tertiary = new HashMap();
    }

    public TaggedHolder(int initialCapacity) {
        kind = 25;
        this.tertiary = StandardCharsets.ISO_8859_1;
        this.primary = new StringBuilder(initialCapacity);
    }

    public TaggedHolder(if_.a_2 bitArray) {
        kind = 26;
        this.secondary = new q3.g_2(8);
        this.tertiary = new StringBuilder();
        this.primary = bitArray;
    }

    /**
     * Builds the segment list by walking the edge chain backwards from lastEdge. Each new segment
     * goes in at index 0, so the list ends up in forward order. A null lastEdge leaves the list
     * empty, and get(0) below then throws when encoder.b is set.
     */
    public TaggedHolder(u6.d_2 encoder, ag.g_2 version, cg.d_2 lastEdge) {
        kind = 27;
        this.tertiary = encoder;
        this.primary = new ArrayList<cg.e_2>();
        int latestCount = 0;
        boolean containsECI = false;
        cg.d_2 segment = lastEdge;
        while (segment != null) {
            // Counts from merged edges pile up until a segment is emitted. For example, three
            // edges in the same mode with d = 1 become one segment with count 3.
            latestCount += segment.d;
            ag.e_2 mode = segment.a;
            int charsetIndex = segment.c;
            cg.d_2 previous = segment.e;
            // The first edge in the chain needs an ECI only in BYTE mode with a non-zero charset
            // index. Any later edge needs one whenever its charset index differs from the previous
            // edge's.
            boolean needECI = (mode == ag.e_2.BYTE && previous == null && charsetIndex != 0)
                    || (previous != null && charsetIndex != previous.c);
            if (needECI) {
                containsECI = true;
            }
            // A new segment starts on a mode change, at the start of the chain, or at a charset
            // change. The ECI added next lands in front of it because both are inserted at index
            // 0.
            if (previous == null || previous.a != mode || needECI) {
                ((List) this.primary).add(0, new cg.e_2(this, mode, segment.b, charsetIndex, latestCount));
                latestCount = 0;
            }
            if (needECI) {
                ((List) this.primary).add(0, new cg.e_2(this, ag.e_2.ECI, segment.b, segment.c, 0));
            }
            segment = previous;
        }
        // FNC1_FIRST_POSITION must come first, or directly after a leading ECI. When any ECI was
        // needed but the list does not start with one, a charset-0 ECI is put at the front first.
        if (encoder.b) {
            cg.e_2 firstSegment = ((List<cg.e_2>) this.primary).get(0);
            if (firstSegment != null && firstSegment.a != ag.e_2.ECI && containsECI) {
                ((List) this.primary).add(0, new cg.e_2(this, ag.e_2.ECI, 0, 0, 0));
            }
            cg.e_2 first = ((List<cg.e_2>) this.primary).get(0);
            int index = first.a == ag.e_2.ECI ? 1 : 0;
            ((List) this.primary).add(index, new cg.e_2(this, ag.e_2.FNC1_FIRST_POSITION, 0, 0, 0));
        }
        int versionNumber = version.a;
        int sizeGroup = v.k_2.d(versionNumber <= 9 ? 1 : (versionNumber <= 26 ? 2 : 3));
        int minVersion;
        int maxVersion;
        if (sizeGroup == 0) {
            minVersion = 1;
            maxVersion = 9;
        } else if (sizeGroup == 1) {
            minVersion = 10;
            maxVersion = 26;
        } else {
            minVersion = 27;
            maxVersion = 40;
        }
        // The bit total is counted once, against the passed-in version, and that one count is
        // reused for every candidate version below.
        int encodedBits = calculateEncodedBits(version);
        // First grows the version until cg.b_2.c accepts the bit count, then shrinks it while the
        // next smaller version is also accepted. Both moves stay inside the minVersion..maxVersion
        // range chosen above.
        while (versionNumber < maxVersion &&
                !cg.b_2.c(encodedBits, ag.g_2.c(versionNumber), (ag.c_2) encoder.e)) {
            versionNumber++;
        }
        while (versionNumber > minVersion &&
                cg.b_2.c(encodedBits, ag.g_2.c(versionNumber - 1), (ag.c_2) encoder.e)) {
            versionNumber--;
        }
        this.secondary = ag.g_2.c(versionNumber);
    }

    /**
     * Configs other than HARDWARE always pass. HARDWARE needs request.q, and it is refused for a
     * view target attached to a window that is not hardware-accelerated. Detached views pass.
     */
    public static boolean canUseHardwareConfig(c7.k_2 request, Bitmap.Config config) {
        if (!((config == Bitmap.Config.HARDWARE) ? true : false)) return true;
        if (!request.q) return false;
        e7.c_2 target = request.c;
        if (target instanceof e7.a_2) {
            View view = ((e7.b_2) (e7.a_2) target).b;
            if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) return false;
        }
        return true;
    }

    /**
     * An empty map throws NoSuchElementException from the first next(). Values are URL-encoded as
     * UTF-8, with space becoming '+', and null values become empty; keys are used as they are.
     */
    public static String appendQuery(String uri, Map paramsMap) throws UnsupportedEncodingException {
        StringBuilder str = new StringBuilder();
        Iterator it = paramsMap.entrySet().iterator();
        Map.Entry entry = (Map.Entry) it.next();
        str.append((String) entry.getKey())
           .append("=")
           .append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            str.append("&")
               .append((String) e.getKey())
               .append("=")
               .append(e.getValue() != null ? URLEncoder.encode((String) e.getValue(), "UTF-8") : "");
        }
        String params = str.toString();
        if (params.isEmpty()) return uri;
        // With an existing '?', the parameters are joined with '&' unless uri already ends with
        // one. Otherwise '?' separates them.
        return uri.contains("?")
                ? uri + (!uri.endsWith("&") ? "&".concat(params) : params)
                : uri + "?" + params;
    }

    /**
     * c7.n_2 errors try the K/J/M.l drawable first, then fall back to I/H/M.k. Other errors use
     * only the latter.
     */
    public static c7.f_2 createErrorResult(c7.k_2 request, Throwable th) {
        Drawable errorDrawable;
        if (th instanceof c7.n_2) {
            Drawable fallbackDrawable = request.M.l;
            errorDrawable = h7.d_2.b(request, request.K, request.J, fallbackDrawable);
            if (errorDrawable == null) {
                errorDrawable = h7.d_2.b(request, request.I, request.H, request.M.k);
            }
        } else {
            errorDrawable = h7.d_2.b(request, request.I, request.H, request.M.k);
        }
        return new c7.f_2(errorDrawable, request, th);
    }

    /**
     * Reads i2 positions starting at i, with the first position as the most significant bit. Each
     * position where bits.d returns true sets its bit. For example, true, false, true gives 0b101
     * = 5. The result only fits an int for i2 up to 31.
     */
    public static int readBits(int i, int i2, if_.a_2 bits) {
        int i3 = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            if (bits.d(i + i4)) i3 |= 1 << ((i2 - i4) - 1);
        }
        return i3;
    }

    /**
     * Names in secondary win over primary. Unknown names and other reference types give 0.
     */
    public final float resolveDimension(x2.c_2 reference) {
        if (reference instanceof x2.i_2) {
            String f = ((x2.i_2) reference).f();
            if (((HashMap) this.secondary).containsKey(f)) return ((y2.d_2) ((HashMap) this.secondary).get(f)).value();
            return ((HashMap) this.primary).containsKey(f) ? ((Integer) ((HashMap) this.primary).get(f)).floatValue() : 0.0f;
        }
        if (reference instanceof x2.e_2) return ((x2.e_2) reference).g();
        return 0.0f;
    }

    /**
     * The lock serializes lookups. After one ClassNotFoundException the flag sticks, and h() is
     * never tried again. The kind 12 constructor leaves tertiary null, so without another
     * assignment the fallback returns null.
     */
    public final j8.m_2 newExtractor(Object... args) {
        Constructor constructor;
        synchronized ((AtomicBoolean) this.secondary) {
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = (Constructor) this.tertiary;
            } else {
                try {
                    constructor = ((e8.e_2) ((j8.j_2) this.primary)).h();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = (Constructor) this.tertiary;
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            }
        }
        if (constructor == null) return null;
        try {
            return (j8.m_2) constructor.newInstance(args);
        } catch (Exception e3) {
            throw new IllegalStateException("Unexpected error creating extractor", e3);
        }
    }

    /**
     * Returns an empty prefix for variant d. Variants c and b give 5 bytes: a marker byte of 0 or
     * 1, then tertiary as a big-endian int. For example, c with ID 1 gives 00 00 00 00 01. Kind 16
     * reads primary as sb.k_2 and every other kind reads it as sb.s_2; tertiary must be non-null
     * for c and b.
     */
    public final ec.a_2 buildAeadParameters() {
        switch (kind) {
            case 16:
                if (((sb.k_2) this.primary).e == sb.j_2.d) return ec.a_2.a(new byte[0]);
                if (((sb.k_2) this.primary).e == sb.j_2.c) return ec.a_2.a(
                        ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.tertiary).intValue()).array());
                if (((sb.k_2) this.primary).e == sb.j_2.b) return ec.a_2.a(
                        ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.tertiary).intValue()).array());
                throw new IllegalStateException("Unknown AesEaxParameters.Variant: " + ((sb.k_2) this.primary).e);
            default:
                if (((sb.s_2) this.primary).c == sb.r_2.d) return ec.a_2.a(new byte[0]);
                if (((sb.s_2) this.primary).c == sb.r_2.c) return ec.a_2.a(
                        ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.tertiary).intValue()).array());
                if (((sb.s_2) this.primary).c == sb.r_2.b) return ec.a_2.a(
                        ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.tertiary).intValue()).array());
                throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + ((sb.s_2) this.primary).c);
        }
    }

    /**
     * Sums the bits for every segment: mode.a(version) plus 4, adjusted by mode ordinal. Ordinal 1
     * adds 4 or 7 for a remainder of 1 or 2 digits. Ordinal 2 adds 6 for an odd count. Ordinal 4
     * uses segment.a() bytes times 8 instead of count. Ordinal 5 replaces the total with
     * mode.a(version) + 12. Ordinal 6 adds 13 bits per counted item.
     */
    public final int calculateEncodedBits(ag.g_2 version) {
        int totalBits = 0;
        for (cg.e_2 segment : (List<cg.e_2>) this.primary) {
            ag.e_2 mode = segment.a;
            int headerBits = mode.a(version);
            int segmentBits = headerBits + 4;
            int count = segment.d;
            switch (mode.ordinal()) {
                case 1: {
                    int remainder = count % 3;
                    segmentBits = af.b_2.A(count, 3, 10, segmentBits) + (remainder == 1 ? 4 : (remainder == 2 ? 7 : 0));
                    break;
                }
                case 2:
                    segmentBits = af.b_2.A(count, 2, 11, segmentBits) + (count % 2 == 1 ? 6 : 0);
                    break;
                case 4:
                    segmentBits += segment.a() * 8;
                    break;
                case 5:
                    segmentBits = headerBits + 12;
                    break;
                case 6:
                    segmentBits += count * 13;
                    break;
                default:
                    break;
            }
            totalBits += segmentBits;
        }
        return totalBits;
    }

    /**
     * tertiary holds one lookahead line. Queued lines are handed out first and as they are. Reader
     * lines are trimmed, and blank ones are skipped.
     */
    public final boolean hasNextLine() throws IOException {
        if (((String) this.tertiary) != null) return true;
        if (!((Queue<?>) this.secondary).isEmpty()) {
            String s = ((Queue<String>) this.secondary).poll();
            this.tertiary = s;
            return true;
        }
        String trimmed;
        do {
            String line = ((BufferedReader) this.primary).readLine();
            this.tertiary = line;
            if (line == null) return false;
            trimmed = line.trim();
            this.tertiary = trimmed;
        } while (trimmed.isEmpty());
        return true;
    }

    /**
     * True only when three positions fit below primary.b and bits.d is false for all three.
     */
    public final boolean isZeroRun(int i) {
        int i2 = i + 3;
        if (i2 > ((if_.a_2) this.primary).b) return false;
        while (i < i2) {
            if (((if_.a_2) this.primary).d(i)) return false;
            i++;
        }
        return true;
    }

    /**
     * Needs at least one position left. Of up to five positions, the one at i + 2 must be set and
     * the rest clear. Positions at or past primary.b are not checked, so a short tail can still
     * pass.
     */
    public final boolean canLatchBinary(int i) {
        if (i + 1 > ((if_.a_2) this.primary).b) return false;
        for (int i2 = 0; i2 < 5 && i2 + i < ((if_.a_2) this.primary).b; i2++) {
            if (i2 == 2) {
                if (!((if_.a_2) this.primary).d(i + 2)) return false;
            } else if (((if_.a_2) this.primary).d(i + i2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reference comparison. An unchanged value counts as complete only if the parent holder is;
     * with no parent it does not.
     */
    public final boolean isComplete() {
        if (((y3_2) this.primary).getValue() == this.tertiary) {
            TaggedHolder parent = (TaggedHolder) this.secondary;
            if (parent == null || !parent.isComplete()) return false;
        }
        return true;
    }

    /**
     * Clears the lookahead so the next call advances.
     */
    public final String nextLine() throws IOException {
        if (!hasNextLine()) throw new NoSuchElementException();
        String str = (String) this.tertiary;
        this.tertiary = null;
        return str;
    }

    public final c7.p_2 transformRequest(c7.k_2 request, d7.h_2 size) {
        Bitmap.Config config = request.g;
        // Falls back to ARGB_8888 when request.l is non-empty and qu.a_2.O rejects the config. It
        // also falls back when HARDWARE fails canUseHardwareConfig or the check on tertiary.
        if (!request.l.isEmpty() && !qu.a_2.O(h7.f_2.a, config)
                || (config == Bitmap.Config.HARDWARE
                && (!canUseHardwareConfig(request, config) || !((h7.i_2) this.tertiary).a(size)))) {
            config = Bitmap.Config.ARGB_8888;
        }
        d7.b_2 original = d7.b_2.a;
        // If either dimension equals d7.b_2.a, FIT is forced; otherwise request.C is used.
        d7.g_2 scale = (Intrinsics.areEqual(size.a, original)
                || Intrinsics.areEqual(size.b, original)
                ? d7.g_2.FIT
                : request.C);
        // Needs request.r, an empty request.l and a config other than ALPHA_8.
        boolean allowConversion = (request.r && request.l.isEmpty() && config != Bitmap.Config.ALPHA_8);
        return new c7.p_2(request.a, config, request.h, size, scale, h7.d_2.a(request), allowConversion,
                request.s, request.f, request.n, request.o, request.D, request.t, request.u, request.v);
    }

    /**
     * Runs the still-pending dispatch synchronously before posting the new one at the front of the
     * queue, so an older event is never delivered after a newer one.
     */
    public final void postObserver(androidx.lifecycle.o_2 event) {
        h1_2 pending = (h1_2) this.tertiary;
        if (pending != null) pending.run();
        h1_2 dispatch = new h1_2((androidx.lifecycle.z_2) this.primary, event);
        this.tertiary = dispatch;
        ((Handler) this.secondary).postAtFrontOfQueue(dispatch);
    }

    /**
     * Takes the size in bytes, 16 or 32. The message reports bits, so 24 reads as "Invalid key
     * size 192".
     */
    public final void setKeySize(int i) throws InvalidAlgorithmParameterException {
        if (i == 16 || i == 32) {
            this.primary = i;
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", i * 8));
    }

    /**
     * Accepts 10 through 16 inclusive.
     */
    public final void setTagSize(int i) throws GeneralSecurityException {
        if (i < 10 || 16 < i) {
            throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + i);
        }
        this.secondary = i;
    }

    /**
     * Returns the same instance when nothing changed, and a rebuilt one otherwise.
     */
    public final c7.p_2 disallowHardwareConfig(c7.p_2 options) {
        Bitmap.Config config = options.b;
        int i = 0;
        if (options.b == Bitmap.Config.HARDWARE && !((h7.i_2) this.tertiary).b()) {
            config = Bitmap.Config.ARGB_8888;
            i = 1;
        }
        c7.b_2 memCache = options.o;
        if (options.o.a) {
            h7.m_2 netObs = (h7.m_2) this.secondary;
            // netObs.a() is called under the same lock before e is read.
            synchronized (netObs) {
                netObs.a();
                if (!netObs.e) {
                    memCache = c7.b_2.DISABLED;
                    i = 1;
                }
            }
        }
        if (i == 0) {
            return options;
        }
        return new c7.p_2(options.a, config, options.c, options.d, options.e, options.f, options.g, options.h, options.i, options.j,
                options.k, options.l, options.m, options.n, memCache);
    }

    @Override
    public final void a(ca.x_2 data) {
        z7.e_2.z((ca.f0_2) this.secondary);
        int unusedValue = ca.h0.a;
        ca.f0_2 adjuster = (ca.f0_2) this.secondary;
        long timestamp;
        synchronized (adjuster) {
            long lastAdjusted = adjuster.c;
            timestamp = lastAdjusted != -9223372036854775807L ? lastAdjusted + adjuster.b : adjuster.c();
        }
        long offset;
        synchronized (adjuster) {
            offset = adjuster.b;
        }
        if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            // When the offset changes, the format is rebuilt with it and sent again before the
            // sample is written.
            if (offset != ((q0_2) this.primary).p) {
                p0_2 builder = ((q0_2) this.primary).a();
                builder.o = offset;
                q0_2 updated = new q0_2(builder);
                this.primary = updated;
                ((j8.a0_2) this.tertiary).b(updated);
            }
            // The whole of data is written as one sample at the adjusted timestamp.
            int length = data.a();
            ((j8.a0_2) this.tertiary).c(length, data);
            ((j8.a0_2) this.tertiary).f(timestamp, 1, length, 0, null);
        }
    }

    /**
     * Must run before a(), which casts secondary and tertiary as set here. a() is called on
     * idGenerator before b(), and both before d is read. The initial format is sent to the track
     * right away.
     */
    @Override
    public final void b(ca.f0_2 adjuster, j8.o_2 output, t8.f0_2 idGenerator) {
        this.secondary = adjuster;
        idGenerator.a();
        idGenerator.b();
        j8.a0_2 track = output.f(idGenerator.d, 5);
        this.tertiary = track;
        track.b((q0_2) this.primary);
    }

    @Override
    public final void c(int i, com.huawei.hms.core.aidl.h_2 entity) {
        ((PendingResultImpl) this.tertiary).setResult(i, entity);
        Handler handler = (com.huawei.hms.support.api.a_2) this.primary;
        ResultCallback resultCallback = (ResultCallback) this.secondary;
        Result result = ((PendingResultImpl) this.tertiary).result;
        handler.sendMessage(handler.obtainMessage(1, new Pair(resultCallback, result)));
    }

    @Override
    public final Uri d() {
        return (Uri) this.primary;
    }

    @Override
    public final void e() {}

    /**
     * Appends into primary at offset secondary[0] and advances that offset by i. The offset is not
     * advanced if read throws. input is closed either way.
     */
    @Override
    public final void f(bd.i_2 input, int i) throws IOException {
        try {
            input.read((byte[]) this.primary, ((int[]) this.secondary)[0], i);
            ((int[]) this.secondary)[0] += i;
        } finally {
            input.close();
        }
    }

    @Override
    public final Uri g() {
        return (Uri) this.tertiary;
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) this.secondary;
    }

    /**
     * Never returns normally.
     */
    @Override
    public final Object h() {
        af.b_2.x(this.primary);
        throw null;
    }

    /**
     * Keeps only the low 8 bits, so 0x1E9 is stored as 0xE9.
     */
    public final void appendLatin1Char(char c) {
        ((StringBuilder) this.primary).append((char) (c & 255));
    }

    /**
     * Flushes first so the bytes gathered so far decode with the old charset. An unknown id throws
     * after the flush, leaving the charset unchanged.
     */
    public final void setCharsetFromId(int i) throws bf.f_2 {
        flushBuffer();
        if_.c_2 charsetEci = if_.c_2.b(i);
        if (charsetEci == null) throw bf.f_2.a();
        this.tertiary = Charset.forName(charsetEci.name());
    }

    /**
     * Can be called only once, because primary is nulled afterwards. A set primary key ID must
     * match some entry's b; a null ID skips the check.
     */
    public final ac.c_2 buildKeyset() throws GeneralSecurityException {
        if (((ArrayList) this.primary) == null) throw new IllegalStateException("cannot call build() twice");
        if (((Integer) this.tertiary) != null) {
            boolean found = false;
            for (Iterator it = ((ArrayList) this.primary).iterator(); it.hasNext();) {
                if (((ac.b_2) it.next()).b == ((Integer) this.tertiary).intValue()) { found = true; break; }
            }
            if (!found) throw new GeneralSecurityException("primary key ID is not present in entries");
        }
        ac.c_2 keyset = new ac.c_2((ac.a_2) this.secondary, Collections.unmodifiableList((ArrayList) this.primary), (Integer) this.tertiary);
        this.primary = null;
        return keyset;
    }

    public final sb.i_2 buildAesEaxKey() throws GeneralSecurityException {
        if (((sb.k_2) this.primary) == null || ((j8.q_2) this.secondary) == null)
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        if (((sb.k_2) this.primary).b != ((j8.q_2) this.secondary).z())
            throw new GeneralSecurityException("Key size mismatch");
        if (((sb.k_2) this.primary).e != sb.j_2.d && (Integer) this.tertiary == null)
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        if (((sb.k_2) this.primary).e == sb.j_2.d && (Integer) this.tertiary != null)
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        // Called only so an unknown variant still throws; its result is not kept. The kind must be
        // 16 here, or buildAeadParameters casts primary to the wrong type.
        buildAeadParameters();
        return new sb.i_2();
    }

    public final sb.q_2 buildAesGcmSivKey() throws GeneralSecurityException {
        if (((sb.s_2) this.primary) == null || ((j8.q_2) this.secondary) == null)
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        if (((sb.s_2) this.primary).b != ((j8.q_2) this.secondary).z())
            throw new GeneralSecurityException("Key size mismatch");
        if (((sb.s_2) this.primary).c != sb.r_2.d && (Integer) this.tertiary == null)
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        if (((sb.s_2) this.primary).c == sb.r_2.d && (Integer) this.tertiary != null)
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        // The kind must not be 16 here, or buildAeadParameters reads primary as sb.k_2.
        buildAeadParameters();
        return new sb.q_2();
    }

    @Override
    public final Object n() {
        return null;
    }

    /**
     * Only secondary is required; primary and tertiary may be null.
     */
    public final vd.b_2 buildTokenInfo() {
        String missing = "";
        if (((Long) this.secondary) == null) {
            missing = missing + " tokenExpirationTimestamp";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new vd.b_2((String) this.primary, (Long) this.secondary, (vd.f_2) this.tertiary);
    }

    public final yb.d_2 buildVariantParameters() throws GeneralSecurityException {
        if (((Integer) this.primary) == null) throw new GeneralSecurityException("key size not set");
        if (((Integer) this.secondary) == null) throw new GeneralSecurityException("tag size not set");
        if (((yb.c_2) this.tertiary) == null) throw new GeneralSecurityException("variant not set");
        return new yb.d_2((Integer) this.primary, (Integer) this.secondary, (yb.c_2) this.tertiary);
    }

    /**
     * With no services of its own, it falls back to the set from yo.b_2.c. It returns "" when that
     * set is empty or the JSON put fails.
     */
    public final String buildServiceListJson() {
        String result = "";
        if (((Set) this.tertiary).size() == 0) {
            HashSet set = yo.b_2.c(((Context) this.secondary).getPackageName(), (GrsBaseInfo) this.primary).a.g;
            if (!set.isEmpty()) {
                JSONObject grsRequestInfo = new JSONObject();
                JSONArray array = new JSONArray();
                for (String s : (HashSet<String>) set) {
                    array.put(s);
                }
                try {
                    grsRequestInfo.put("services", array);
                } catch (JSONException e) {
                    return result;
                }
                Logger.i("GrsRequestInfo", "post service list is:%s", grsRequestInfo.toString());
                result = grsRequestInfo.toString();
            }
            return result;
        }
        Logger.v("GrsRequestInfo", "getGeoipService enter");
        JSONObject grsRequestInfo = new JSONObject();
        JSONArray array = new JSONArray();
        for (String s : (Set<String>) this.tertiary) {
            array.put(s);
        }
        try {
            grsRequestInfo.put("services", array);
        } catch (JSONException e) {
            return result;
        }
        Logger.v("GrsRequestInfo", "post query service list is:%s", grsRequestInfo.toString());
        return grsRequestInfo.toString();
    }

    /**
     * Appends the text of consecutive segments until one ends at the position it started from. A
     * remaining digit from a segment becomes the leading text of the next one.
     */
    public final String decodeSegments(int i, StringBuilder str) throws bf.f_2, bf.j_2 {
        String str2 = null;
        while (true) {
            tf.j_2 information = decodeSegment(i, str2);
            String text = tf.m_2.a(information.c);
            if (text != null) str.append(text);
            str2 = information.e ? String.valueOf(information.d) : null;
            if (i == information.b) break;
            i = information.b;
        }
        return str.toString();
    }

    /**
     * Decodes one segment starting at segmentStartBit, with str (a digit carried from the previous
     * segment, or null) placed at the front of the text. state.a is the bit position and state.b
     * the current mode. The outer loop runs until a step leaves the position unchanged or a
     * segment end is reached.
     */
    public final tf.j_2 decodeSegment(int segmentStartBit, String str) throws bf.f_2 {
        StringBuilder buffer = (StringBuilder) this.tertiary;
        q3.g_2 state = (q3.g_2) this.secondary;
        if_.a_2 bits = (if_.a_2) this.primary;
        buffer.setLength(0);
        if (str != null) buffer.append(str);
        state.a = segmentStartBit;
        j2_2 result;
        boolean endSegment;
        int oldPosition;
        int newPosition;
        do {
            oldPosition = state.a;
            tf.h_2 mode = (tf.h_2) state.b;
            tf.h_2 alpha = tf.h_2.ALPHA;
            tf.h_2 iso646 = tf.h_2.ISO_IEC_646;
            tf.h_2 numeric = tf.h_2.NUMERIC;
            if (mode == alpha) {
                while (true) {
                    int position = state.a;
                    boolean stillAlpha = false;
                    if (position + 5 <= bits.b) {
                        int fiveBits = readBitsAt(position, 5);
                        if (fiveBits >= 5 && fiveBits < 16) {
                            stillAlpha = true;
                        } else if (position + 6 <= bits.b) {
                            int sixBits = readBitsAt(position, 6);
                            stillAlpha = sixBits >= 16 && sixBits < 63;
                        }
                    }
                    if (stillAlpha) {
                        // 5-bit values 5..14 give '0'..'9' (5 + 43 = 48). Value 15 gives '$',
                        // which ends the segment and is not appended.
                        int value = readBitsAt(position, 5);
                        tf.i_2 decoded;
                        if (value == 15) {
                            decoded = new tf.i_2('$', position + 5);
                        } else if (value >= 5 && value < 15) {
                            decoded = new tf.i_2((char) (value + 43), position + 5);
                        } else {
                            int sixBits = readBitsAt(position, 6);
                            // 6-bit values 32..57 give 'A'..'Z' (32 + 33 = 65). Values 58..62 give
                            // '*', ',', '-', '.' and '/'. Anything else throws.
                            if (sixBits >= 32 && sixBits < 58) {
                                decoded = new tf.i_2((char) (sixBits + 33), position + 6);
                            } else {
                                int code;
                                switch (sixBits) {
                                    case 58: code = 42; break;
                                    case 59: code = 44; break;
                                    case 60: code = 45; break;
                                    case 61: code = 46; break;
                                    case 62: code = 47; break;
                                    default:
                                        throw new IllegalStateException("Decoding invalid alphanumeric value: " + sixBits);
                                }
                                decoded = new tf.i_2((char) code, position + 6);
                            }
                        }
                        state.a = decoded.b;
                        char decodedChar = decoded.c;
                        if (decodedChar == '$') {
                            result = new j2_2(new tf.j_2(state.a, buffer.toString()), true);
                            break;
                        }
                        buffer.append(decodedChar);
                        continue;
                    }
                    // Three clear bits switch to numeric. Otherwise the canLatchBinary pattern
                    // switches to ISO/IEC 646 and skips 5 bits, clamped to the data end. If
                    // neither applies, the position stays put, which stops the outer loop.
                    if (isZeroRun(state.a)) {
                        state.a += 3;
                        state.b = numeric;
                    } else if (canLatchBinary(state.a)) {
                        if (state.a + 5 < bits.b) {
                            state.a += 5;
                        } else {
                            state.a = bits.b;
                        }
                        state.b = iso646;
                    }
                    result = new j2_2(8);
                    break;
                }
            } else if (mode == iso646) {
                while (true) {
                    int position = state.a;
                    boolean stillIsoIec646 = false;
                    if (position + 5 <= bits.b) {
                        int fiveBits = readBitsAt(position, 5);
                        if (fiveBits >= 5 && fiveBits < 16) {
                            stillIsoIec646 = true;
                        } else if (position + 7 <= bits.b) {
                            int sevenBits = readBitsAt(position, 7);
                            if (sevenBits >= 64 && sevenBits < 116) {
                                stillIsoIec646 = true;
                            } else if (position + 8 <= bits.b) {
                                int eightBits = readBitsAt(position, 8);
                                stillIsoIec646 = eightBits >= 232 && eightBits < 253;
                            }
                        }
                    }
                    if (stillIsoIec646) {
                        int value = readBitsAt(position, 5);
                        tf.i_2 decoded;
                        if (value == 15) {
                            decoded = new tf.i_2('$', position + 5);
                        } else if (value >= 5 && value < 15) {
                            decoded = new tf.i_2((char) (value + 43), position + 5);
                        } else {
                            int sevenBits = readBitsAt(position, 7);
                            // 7-bit values 64..89 give 'A'..'Z' (+1), and 90..115 give 'a'..'z'
                            // (+7, so 90 gives 97). 8-bit values 232..252 give punctuation and
                            // space, and any other value throws.
                            if (sevenBits >= 64 && sevenBits < 90) {
                                decoded = new tf.i_2((char) (sevenBits + 1), position + 7);
                            } else if (sevenBits >= 90 && sevenBits < 116) {
                                decoded = new tf.i_2((char) (sevenBits + 7), position + 7);
                            } else {
                                int code;
                                switch (readBitsAt(position, 8)) {
                                    case 232: code = 33; break;
                                    case 233: code = 34; break;
                                    case 234: code = 37; break;
                                    case 235: code = 38; break;
                                    case 236: code = 39; break;
                                    case 237: code = 40; break;
                                    case 238: code = 41; break;
                                    case 239: code = 42; break;
                                    case 240: code = 43; break;
                                    case 241: code = 44; break;
                                    case 242: code = 45; break;
                                    case 243: code = 46; break;
                                    case 244: code = 47; break;
                                    case 245: code = 58; break;
                                    case 246: code = 59; break;
                                    case 247: code = 60; break;
                                    case 248: code = 61; break;
                                    case 249: code = 62; break;
                                    case 250: code = 63; break;
                                    case 251: code = 95; break;
                                    case 252: code = 32; break;
                                    default:
                                        throw bf.f_2.a();
                                }
                                decoded = new tf.i_2((char) code, position + 8);
                            }
                        }
                        state.a = decoded.b;
                        char decodedChar = decoded.c;
                        if (decodedChar == '$') {
                            result = new j2_2(new tf.j_2(state.a, buffer.toString()), true);
                            break;
                        }
                        buffer.append(decodedChar);
                        continue;
                    }
                    if (isZeroRun(state.a)) {
                        state.a += 3;
                        state.b = numeric;
                    } else if (canLatchBinary(state.a)) {
                        if (state.a + 5 < bits.b) {
                            state.a += 5;
                        } else {
                            state.a = bits.b;
                        }
                        state.b = alpha;
                    }
                    result = new j2_2(8);
                    break;
                }
            } else {
                while (true) {
                    int position = state.a;
                    int size = bits.b;
                    boolean stillNumeric;
                    // With 7 or more bits left, the data is still numeric only if one of the next
                    // four bits is set. With fewer left, it is numeric only if at least four bits
                    // remain.
                    if (position + 7 <= size) {
                        stillNumeric = false;
                        for (int i = position; i < position + 4; i++) {
                            if (bits.d(i)) {
                                stillNumeric = true;
                                break;
                            }
                        }
                    } else {
                        stillNumeric = position + 4 <= size;
                    }
                    if (stillNumeric) {
                        int start = state.a;
                        int end = start + 7;
                        tf.k_2 digits;
                        if (end > bits.b) {
                            // Near the end only 4 bits are read: 0 yields two empty digits, and n
                            // yields digit n - 1 followed by an empty one.
                            int fourBits = readBitsAt(start, 4);
                            if (fourBits == 0) {
                                digits = new tf.k_2(bits.b, 10, 10);
                            } else {
                                digits = new tf.k_2(bits.b, fourBits - 1, 10);
                            }
                        } else {
                            // A 7-bit value minus 8 packs two digits as first * 11 + second. For
                            // example, 45 gives 37, so the digits are 3 and 4. A digit of 10 means
                            // no digit.
                            int sevenBits = readBitsAt(start, 7) - 8;
                            digits = new tf.k_2(end, sevenBits / 11, sevenBits % 11);
                        }
                        state.a = digits.b;
                        int secondDigit = digits.d;
                        int firstDigit = digits.c;
                        // An empty first digit ends the segment. A real second digit is then
                        // handed back to be carried into the next segment.
                        if (firstDigit == 10) {
                            tf.j_2 information = secondDigit == 10
                                    ? new tf.j_2(state.a, buffer.toString())
                                    : new tf.j_2(state.a, buffer.toString(), secondDigit);
                            result = new j2_2(information, true);
                            break;
                        }
                        buffer.append(firstDigit);
                        if (secondDigit == 10) {
                            result = new j2_2(new tf.j_2(state.a, buffer.toString()), true);
                            break;
                        }
                        buffer.append(secondDigit);
                        continue;
                    }
                    // Four zero bits (or the end of the data) latch back to alphanumeric mode.
                    int latchStart = state.a;
                    // At the data end, fewer than four bits that are all clear also latch. The
                    // position can then move up to 4 bits past bits.b.
                    if (latchStart + 1 <= bits.b) {
                        boolean latch = true;
                        for (int i = 0; i < 4 && i + latchStart < bits.b; i++) {
                            if (bits.d(i + latchStart)) {
                                latch = false;
                                break;
                            }
                        }
                        if (latch) {
                            state.b = alpha;
                            state.a += 4;
                        }
                    }
                    result = new j2_2(8);
                    break;
                }
            }
            endSegment = result.a;
            newPosition = state.a;
        } while (oldPosition != newPosition && !endSegment);
        tf.j_2 decodedInformation = (tf.j_2) result.b;
        if (decodedInformation != null && decodedInformation.e) {
            return new tf.j_2(newPosition, buffer.toString(), decodedInformation.d);
        }
        return new tf.j_2(newPosition, buffer.toString());
    }

    /**
     * Kind 7 lists the set fields, kind 27 joins segments with commas, kind 25 returns the flushed
     * text, and other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        int type = kind;
        String v;
        if (type == 7) {
            StringBuilder builder = new StringBuilder();
            builder.append("NavDeepLinkRequest{");
            Uri uri = (Uri) this.primary;
            if (uri != null) builder.append(" uri=").append(String.valueOf(uri));
            String action = (String) this.secondary;
            if (action != null) builder.append(" action=").append(action);
            String mimetype = (String) this.tertiary;
            if (mimetype != null) builder.append(" mimetype=").append(mimetype);
            builder.append(" }");
            v = builder.toString();
        } else if (type != 25) {
            if (type != 27) {
                return super.toString();
            }
            StringBuilder stringBuilder = new StringBuilder();
            cg.e_2 prev = null;
            for (cg.e_2 segment : (List<cg.e_2>) this.primary) {
                if (prev != null) stringBuilder.append(",");
                stringBuilder.append(segment.toString());
                prev = segment;
            }
            return stringBuilder.toString();
        } else {
            // Printing kind 25 flushes the buffer, so toString changes state.
            flushBuffer();
            v = ((StringBuilder) this.secondary) == null ? "" : ((StringBuilder) this.secondary).toString();
        }
        return v;
    }

    /**
     * A null obj writes nothing. The encoder is looked up by the exact runtime class, so
     * subclasses without their own entry throw ld.b_2.
     */
    public final void encodeObject(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Map encoders = (Map) this.primary;
        od.f_2 writer = new od.f_2(byteArrayOutputStream, encoders, (Map) this.secondary, (ld.e_2) this.tertiary);
        if (obj != null) {
            ld.a_2 encoder = (ld.e_2) encoders.get(obj.getClass());
            if (encoder == null) throw new ld.b_2("No encoder for " + String.valueOf(obj.getClass()));
            encoder.a(obj, writer);
        }
    }

    /**
     * primary collects chars holding single bytes. Under Latin-1 they move to secondary as they
     * are. Under any other charset they go back to bytes one-to-one through ISO-8859-1 and are
     * decoded with that charset, so multi-byte sequences are only correct once all their bytes
     * have been collected.
     */
    public final void flushBuffer() {
        if (((Charset) this.tertiary).equals(StandardCharsets.ISO_8859_1)) {
            if (((StringBuilder) this.primary).length() > 0) {
                if (((StringBuilder) this.secondary) == null) {
                    this.secondary = (StringBuilder) this.primary;
                    this.primary = new StringBuilder();
                } else {
                    ((StringBuilder) this.secondary).append((StringBuilder) this.primary);
                    this.primary = new StringBuilder();
                }
            }
            return;
        }
        if (((StringBuilder) this.primary).length() > 0) {
            byte[] bytes = ((StringBuilder) this.primary).toString().getBytes(StandardCharsets.ISO_8859_1);
            this.primary = new StringBuilder();
            if (((StringBuilder) this.secondary) == null) {
                this.secondary = new StringBuilder(new String(bytes, (Charset) this.tertiary));
            } else {
                ((StringBuilder) this.secondary).append(new String(bytes, (Charset) this.tertiary));
            }
        }
    }

    /**
     * The body is read as UTF-8 in 8192-char chunks, with 10 s connect and read timeouts.
     * getInputStream throws for error statuses, which goes through the cleanup path and rethrows.
     */
    public final ba.h_2 executeGet2() throws IOException {
        ad.e_2.a(new ad.c_2(1), ad.d_2.i);
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        String body;
        int status;
        try {
            String getRequestUri = appendQuery((String) this.primary, (Map) this.secondary);
            String str = "GET Request URL: " + getRequestUri;
            // Level 2 is Log.VERBOSE, so the URL is logged only when verbose logging is enabled
            // for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) Log.v("FirebaseCrashlytics", str, null);
            connection = (HttpsURLConnection) new URL(getRequestUri).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.tertiary).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            status = connection.getResponseCode();
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] chars = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int read = reader.read(chars);
                    if (read == -1) break;
                    builder.append(chars, 0, read);
                }
                body = builder.toString();
            } else {
                body = null;
            }
        } catch (Throwable th) {
            if (inputStream != null) inputStream.close();
            if (connection != null) connection.disconnect();
            throw th;
        }
        if (inputStream != null) inputStream.close();
        connection.disconnect();
        return new ba.h_2(status, body, 3);
    }

    public final int readBitsAt(int i, int i2) {
        return readBits(i, i2, (if_.a_2) this.primary);
    }
}
