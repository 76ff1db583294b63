/*
 * Keeps two untyped slots, primary and secondary, whose contents are fixed by the integer kind
 * chosen at construction. Each method assumes one kind's layout. Kind 13 stores a coefficient
 * array and does polynomial arithmetic modulo 929. Kind 5 pairs a TimestampAdjuster with a
 * ParsableByteArray to scan a byte window for pack timestamps. Other kinds back get,
 * createPrimitive and stop. Every use casts a slot to the type it expects, so calling a method
 * meant for another kind throws ClassCastException or NullPointerException.
 */
package sdm;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.webkit.WebMessagePort;

import backend.ContextBinding;

import codec.ModulusGF;
import codec.SdmCache;

import com.huawei.location.sdm.Sdm;

import config.ConfigSource;

import configcenter.ConfigHolder;
import configcenter.ConfigRegistry;

import container.StartCodeUtil;

import crypto.CryptoRegistry;

import extractor.ExtractorInput;
import extractor.TimestampSearchResult;
import extractor.TimestampSeeker;

import files.SdmPaths;

import inject.ConfigStore;
import inject.Dependency;
import inject.ValueProvider;

import keys.SystemIdKey;

import koin.KoinScope;

import log.Logger2;

import media.ParsableByteArray;
import media.TimestampAdjuster;
import media.Util;

import pes.PesTimestampReader;

import runtime.TaskRunner;

import sdmconfig.SdmConfigKey;
import sdmconfig.SdmConfigLoader;

import security.KeyException;

import tasks.TaskRunnable;

import webkit.CompatibilityWebMessagePort;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.security.Key;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

// The meaning of primary and secondary depends on kind.
public class MultiTypeHolder implements TimestampSeeker, ConfigStore {
    /**
     * Selects which constructor filled the slots and so which methods are valid, e.g. 13 for the
     * polynomial methods and 5 for searchForTimestamp.
     */
    public int kind;
    /**
     * Public and mutable; stop() clears it after a successful stop, so a second call finds null
     * and returns early.
     */
    public Object primary;
    public Object secondary;

    /**
     * Only kinds 6, 14 and 15 get values here; any other kind leaves both slots null.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        if (kind != 6) {
            if (kind != 14) {
                if (kind != 15) {
                    return;
                }
                // Kind 15 leaves secondary null, so createPrimitive throws until a Key is stored
                // there.
                this.primary = ((CryptoRegistry) CryptoRegistry.algorithms.get("HMAC"));
                return;
            }
            // Kind 14 keeps primary null, so stop() logs "no need stop" until a handle is placed
            // in primary.
            this.primary = null;
            this.secondary = null;
            Sdm sdm = new Sdm();
            sdm.a = -1L;
            sdm.h = null;
            sdm.i = Boolean.FALSE;
            sdm.j = 0L;
            new SdmConfigLoader(sdm, 0);
            // The cache of size 20 is attached to sdm before the lookup; if no config comes back,
            // sdm.h is reset to null rather than keeping a cache without data.
            SdmCache cache = sdm.h = new SdmCache(20);
            Object unusedState = ConfigRegistry.current;
            SdmConfigKey config = (SdmConfigKey) ConfigHolder.instance.getConfig(SdmConfigKey.class, "sdm");
            if (config != null) {
                cache.data = config;
            } else {
                cache.data = null;
                Logger2.warn("Config", "failed to get config");
                sdm.h = null;
            }
            this.secondary = sdm;
            return;
        }
        // Kind 6 starts with two fresh empty Rect objects.
        this.primary = new Rect();
        this.secondary = new Rect();
    }

    public MultiTypeHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * This kind-2 form sets only primary; the InvocationHandler form sets only secondary.
     */
    public MultiTypeHolder(WebMessagePort port) {
        this.kind = 2;
        this.primary = port;
    }

    /**
     * Wraps the handler as a WebMessagePortBoundaryInterface and leaves primary null.
     */
    public MultiTypeHolder(InvocationHandler handler) {
        this.kind = 2;
        this.secondary = ((WebMessagePortBoundaryInterface) CompatibilityWebMessagePort.asInterface(WebMessagePortBoundaryInterface.class, handler));
    }

    /**
     * Builds a kind-13 polynomial with coefficients highest degree first and strips leading zeros,
     * so isZero can test only index 0; an empty array is rejected.
     */
    public MultiTypeHolder(ModulusGF field, int[] coefficients) {
        this.kind = 13;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = field;
        int length = coefficients.length;
        int firstNonZero = 1;
        // Example: [0, 0, 3, 5] stops firstNonZero at 2 and keeps [3, 5], that is 3x + 5.
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients.
            for (; firstNonZero < length && coefficients[firstNonZero] == 0; firstNonZero++) {}
            // An all-zero input such as [0, 0] collapses to the single coefficient [0].
            if (firstNonZero == length) {
                this.secondary = new int[]{0};
            } else {
                int trimmedLength = length - firstNonZero;
                int[] trimmed = new int[trimmedLength];
                this.secondary = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmedLength);
            }
        } else {
            // With no leading zero the caller's array is stored as is, so later changes to it
            // change this polynomial.
            this.secondary = coefficients;
        }
    }

    /**
     * Kind 16 pairs the scope with an empty map that allows concurrent access.
     */
    public MultiTypeHolder(KoinScope koin) {
        this.kind = 16;
        this.primary = koin;
        this.secondary = new ConcurrentHashMap<>();
    }

    public MultiTypeHolder(Context context) {
        this.kind = 9;
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Kind 8 needs a non-null keysetName; primary becomes a SharedPreferences editor from the
     * application context.
     */
    public MultiTypeHolder(Context context, String keysetName, String prefFileName) {
        this.kind = 8;
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.secondary = keysetName;
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            // A null file name selects the default shared preferences.
            this.primary = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            // Mode 0 is Context.MODE_PRIVATE.
            this.primary = applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
    }

    /**
     * Kind 11 pairs the source with a map whose methods are synchronized.
     */
    public MultiTypeHolder(ConfigSource source) {
        this.kind = 11;
        this.secondary = Collections.synchronizedMap(new HashMap<>());
        this.primary = source;
    }

    /**
     * The int argument is dropped; this builds the same kind-5 holder as the one-argument
     * constructor.
     */
    public MultiTypeHolder(TimestampAdjuster timestampAdjuster, int ignored) {
        this(timestampAdjuster);
    }

    /**
     * Kind 5 owns the ParsableByteArray that searchForTimestamp fills and onSeekFinished resets.
     */
    public MultiTypeHolder(TimestampAdjuster timestampAdjuster) {
        this.kind = 5;
        this.primary = timestampAdjuster;
        this.secondary = new ParsableByteArray();
    }

    /**
     * Kind 1 copies the two lists into parallel int and float arrays; positions must hold at least
     * as many entries as colors, and a null entry fails on unboxing.
     */
    public MultiTypeHolder(ArrayList colors, ArrayList positions) {
        this.kind = 1;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.primary)[index] = (Integer) colors.get(index);
            ((float[]) this.secondary)[index] = (Float) positions.get(index);
        }
    }

    /**
     * Two colors get stops 0 and 1.
     */
    public MultiTypeHolder(int startColor, int endColor) {
        this.kind = 1;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three colors get stops 0, 0.5 and 1.
     */
    public MultiTypeHolder(int startColor, int centerColor, int endColor) {
        this.kind = 1;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    public MultiTypeHolder(Uri uri) {
        this.kind = 4;
        this.primary = uri;
    }

    /**
     * Checks the fixed path in SdmPaths, logs the result and returns it; no holder state is
     * involved.
     */
    public static boolean isSdmFileExisting() {
        File file = new File(SdmPaths.sdmFilePath);
        Logger2.debug("SdmFileManager", "the file isFileExist is " + file.exists());
        return file.exists();
    }

    /**
     * Needs both slots to hold ValueProviders, as set by the three-argument constructor; the first
     * must yield a Context.
     */
    @Override
    public final Object get() {
        Object context = ((ValueProvider) this.primary).get();
        Dependency dependency = (Dependency) ((ValueProvider) this.secondary).get();
        return new ContextBinding((Context) context, dependency);
    }

    /**
     * Scans a window that starts at the input's current position for pack headers and returns a
     * result tied to the first adjusted SCR near or past targetTimestamp.
     */
    @Override
    public final TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
        long startPosition = input.getPosition();
        // The window is capped at 20000 bytes, and less when input.l() minus the start position is
        // smaller.
        int bytesToSearch = (int) Math.min(20000L, input.l() - startPosition);
        ((ParsableByteArray) this.secondary).D(bytesToSearch);
        input.a(0, bytesToSearch, ((ParsableByteArray) this.secondary).a);
        ParsableByteArray buffer = (ParsableByteArray) this.secondary;
        int lastPackEndPosition = -1;
        int lastScrPosition = -1;
        // This value marks "no SCR seen yet"; readScr returns the same value when it finds no
        // timestamp.
        long lastScr = -9223372036854775807L;
        while (buffer.a() >= 4) {
            // 442 is the pack start code.
            if (StartCodeUtil.peekStartCode(buffer.b, buffer.a) != 442) {
                buffer.H(1);
                continue;
            }
            buffer.H(4);
            // The SCR is read right after the four start-code bytes and then passed through the
            // adjuster before any comparison.
            long scr = PesTimestampReader.readScr(buffer);
            if (scr != -9223372036854775807L) {
                long adjustedScr = ((TimestampAdjuster) this.primary).b(scr);
                // Overshoot: if no earlier SCR exists, the result carries this SCR and the start
                // position; otherwise it points at the offset saved for the previous SCR.
                if (adjustedScr > targetTimestamp) {
                    return lastScr == -9223372036854775807L
                            ? new TimestampSearchResult(-1, adjustedScr, startPosition)
                            : new TimestampSearchResult(0, -9223372036854775807L, startPosition + lastScrPosition);
                }
                // Example: with target 500000, an adjusted SCR of 450000 gives 550000 > 500000 and
                // returns the current offset, while 350000 is stored below and the scan continues.
                if (100000L + adjustedScr > targetTimestamp) {
                    return new TimestampSearchResult(0, -9223372036854775807L, startPosition + buffer.b);
                }
                // Remembers the latest SCR below the tolerance window so an overshoot on a later
                // pack can point back to it.
                lastScrPosition = buffer.b;
                lastScr = adjustedScr;
            }
            // Skip to the end of the current pack.
            int limit = buffer.c;
            skipPack:
            {
                // Whenever fewer bytes remain than the next field needs, the buffer is moved to
                // limit, which ends the outer loop.
                if (buffer.a() < 10) {
                    buffer.G(limit);
                } else {
                    buffer.H(9);
                    // The low three bits of the byte after the nine skipped header bytes give the
                    // count of stuffing bytes to skip.
                    int stuffingLength = buffer.v() & 7;
                    if (buffer.a() < stuffingLength) {
                        buffer.G(limit);
                    } else {
                        buffer.H(stuffingLength);
                        if (buffer.a() >= 4) {
                            // 443 is the system header start code.
                            if (StartCodeUtil.peekStartCode(buffer.b, buffer.a) == 443) {
                                buffer.H(4);
                                int headerLength = buffer.A();
                                if (buffer.a() < headerLength) {
                                    buffer.G(limit);
                                    break skipPack;
                                }
                                buffer.H(headerLength);
                            }
                            while (buffer.a() >= 4) {
                                int startCode = StartCodeUtil.peekStartCode(buffer.b, buffer.a);
                                // Packet skipping ends at the next pack start, at code 441, or at
                                // any value whose top 24 bits are not 1.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.H(4);
                                if (buffer.a() < 2) {
                                    buffer.G(limit);
                                    break;
                                }
                                int packetLength = buffer.A();
                                // Each packet's length is skipped, capped at buffer.c so a bad
                                // length cannot move past the data read.
                                buffer.G(Math.min(buffer.c, buffer.b + packetLength));
                            }
                        } else {
                            buffer.G(limit);
                        }
                    }
                }
            }
            // Offset after the last pack fully walked; the -2 result below is based on it.
            lastPackEndPosition = buffer.b;
        }
        // If every SCR stayed below the tolerance window, the last one is returned with the end of
        // the last pack; with no SCR at all, the shared result TimestampSearchResult.d is
        // returned.
        return lastScr != -9223372036854775807L
                ? new TimestampSearchResult(-2, lastScr, startPosition + lastPackEndPosition)
                : TimestampSearchResult.d;
    }

    /**
     * Passes Util's shared array and its length to the kind-5 buffer once a seek ends.
     */
    @Override
    public final void onSeekFinished() {
        ParsableByteArray buffer = (ParsableByteArray) this.secondary;
        byte[] empty = Util.f;
        buffer.E(empty.length, empty);
    }

    /**
     * Adds two polynomials over the same field term by term modulo 929, aligning them at the
     * constant term.
     */
    public final MultiTypeHolder add(MultiTypeHolder other) {
        if (!((ModulusGF) this.primary).equals(((ModulusGF) other.primary))) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero operand returns the other operand object itself, not a copy.
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = (int[]) this.secondary;
        int[] larger = (int[]) other.secondary;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sum = new int[larger.length];
        // Example: [1, 2, 3] + [4, 5] has lengthDiff 1, copies 1, then gives [1, 6, 8].
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int index = lengthDiff; index < larger.length; ++index) {
            int smallerCoefficient = smaller[index - lengthDiff];
            int largerCoefficient = larger[index];
            sum[index] = (smallerCoefficient + largerCoefficient) % 929;
        }
        return new MultiTypeHolder(((ModulusGF) this.primary), sum);
    }

    /**
     * Needs a Key in secondary and a CryptoRegistry in primary, as in kind 15 once a key is
     * stored.
     */
    public final SystemIdKey createPrimitive() throws KeyException {
        Key key = (Key) this.secondary;
        if (key == null) {
            throw new KeyException("key cannot be null");
        }
        return new SystemIdKey(((CryptoRegistry) this.primary), key);
    }

    /**
     * Point 0 returns the constant term and point 1 the sum of all coefficients; other points fold
     * through the field.
     */
    public final int evaluate(int point) {
        int index = 0;
        if (point == 0) {
            return this.getCoefficient(0);
        }
        // Example: [3, 0, 928] at point 1 sums to 931, and 931 % 929 = 2.
        if (point == 1) {
            int[] coefficients = (int[]) this.secondary;
            int length = coefficients.length;
            int result = 0;
            while (index < length) {
                int coefficient = coefficients[index];
                result = (result + coefficient) % 929;
                ++index;
            }
            return result;
        }
        // Starts from the highest coefficient; each step combines point with the running result
        // through field.b and adds the next coefficient modulo 929.
        int result = ((int[]) this.secondary)[0];
        int length = ((int[]) this.secondary).length;
        for (int position = 1; position < length; ++position) {
            ModulusGF field = (ModulusGF) this.primary;
            int product = field.b(point, result);
            int coefficient = ((int[]) this.secondary)[position];
            result = (product + coefficient) % 929;
        }
        return result;
    }

    /**
     * Because storage is highest-first, degree d reads index length-1-d; a degree above
     * getDegree() goes out of bounds.
     */
    public final int getCoefficient(int degree) {
        return ((int[]) this.secondary)[((int[]) this.secondary).length - 1 - degree];
    }

    public final int getDegree() {
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * Relies on the constructor's zero stripping, under which only [0] has a zero leading entry.
     */
    public final boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * Scalar 0 returns the object in the field's c, and scalar 1 returns this; otherwise each
     * coefficient goes through field.b with the scalar.
     */
    public final MultiTypeHolder scale(int scalar) {
        if (scalar == 0) {
            return ((ModulusGF) this.primary).c;
        }
        if (scalar == 1) {
            return this;
        }
        int[] product = new int[((int[]) this.secondary).length];
        for (int index = 0; index < product.length; ++index) {
            product[index] = ((ModulusGF) this.primary).b(((int[]) this.secondary)[index], scalar);
        }
        return new MultiTypeHolder(((ModulusGF) this.primary), product);
    }

    /**
     * The product has length l + m - 1, e.g. 3 + 2 - 1 = 4 entries; each coefficient pair adds its
     * field.b term into slot i + j modulo 929.
     */
    public final MultiTypeHolder multiply(MultiTypeHolder other) {
        if (!((ModulusGF) this.primary).equals(((ModulusGF) other.primary))) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.isZero() || other.isZero()) {
            return ((ModulusGF) this.primary).c;
        }
        int[] coefficients = (int[]) this.secondary;
        int length = coefficients.length;
        int[] otherCoefficients = (int[]) other.secondary;
        int otherLength = otherCoefficients.length;
        int[] product = new int[length + otherLength - 1];
        for (int index = 0; index < length; ++index) {
            int coefficient = coefficients[index];
            for (int otherIndex = 0; otherIndex < otherLength; ++otherIndex) {
                int target = index + otherIndex;
                ModulusGF field = (ModulusGF) this.primary;
                int current = product[target];
                int term = field.b(coefficient, otherCoefficients[otherIndex]);
                product[target] = (current + term) % 929;
            }
        }
        return new MultiTypeHolder(((ModulusGF) this.primary), product);
    }

    /**
     * Maps each coefficient c to (929 - c) % 929, so 0 stays 0 and 5 becomes 924.
     */
    public final MultiTypeHolder negate() {
        int[] negated = new int[((int[]) this.secondary).length];
        for (int index = 0; index < negated.length; ++index) {
            int coefficient = ((int[]) this.secondary)[index];
            negated[index] = (929 - coefficient) % 929;
        }
        return new MultiTypeHolder(((ModulusGF) this.primary), negated);
    }

    /**
     * Subtraction adds the negation; a zero subtrahend returns this unchanged.
     */
    public final MultiTypeHolder subtract(MultiTypeHolder other) {
        if (!((ModulusGF) this.primary).equals(((ModulusGF) other.primary))) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        return this.add(other.negate());
    }

    /**
     * Kind 0 hands the work to TaskRunner as task 22; other kinds expect an SdmWrapperHandle in
     * primary and an Sdm in secondary.
     */
    public final void stop() {
        switch (this.kind) {
            case 0: {
                TaskRunner.INSTANCE.execute(new TaskRunnable(this, 22));
                return;
            }
            default: {
                SdmWrapperHandle wrapperHandle = (SdmWrapperHandle) this.primary;
                if (wrapperHandle == null) {
                    Logger2.debug("SdmWrapper", "no need stop");
                    return;
                }
                Sdm sdm = (Sdm) this.secondary;
                if (sdm == null) {
                    Logger2.warn("SdmWrapper", "no sdm to stop");
                    return;
                }
                // The message with code 2 and the handle goes out only while the Sdm has a handler
                // and its thread is alive.
                if (sdm.b != null) {
                    Thread thread = sdm.f;
                    if (thread != null && thread.isAlive()) {
                        Handler handler = sdm.b;
                        int unused = androidx.appcompat.app.e_2.c;
                        handler.obtainMessage(2, wrapperHandle).sendToTarget();
                    }
                }
                // quitSafely runs whether or not the message was sent, so sdm.e must be non-null
                // here; clearing primary makes later calls log "no need stop".
                sdm.e.quitSafely();
                sdm.e = null;
                this.primary = null;
                Logger2.debug("SdmWrapper", "sdm stop success");
                return;
            }
        }
    }

    /**
     * For kind 13 prints terms from the highest degree down and skips zero terms, e.g. [3, 0, 1]
     * prints "3x^2 + 1"; other kinds use Object's form.
     */
    @Override
    public final String toString() {
        int absCoefficient;
        switch (this.kind) {
            case 13: {
                StringBuilder builder = new StringBuilder(this.getDegree() * 8);
                for (int degree = this.getDegree(); degree >= 0; --degree) {
                    int coefficient = this.getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ");
                            absCoefficient = -coefficient;
                        } else {
                            absCoefficient = coefficient;
                            if (builder.length() > 0) {
                                builder.append(" + ");
                                absCoefficient = coefficient;
                            }
                        }
                        // A coefficient of 1 is printed only on the constant term, so [1, 5]
                        // prints "x + 5".
                        if (degree == 0 || absCoefficient != 1) {
                            builder.append(absCoefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x');
                            } else {
                                builder.append("x^");
                                builder.append(degree);
                            }
                        }
                    }
                }
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
