/*
 * Decodes QR symbols from a module matrix, derives and uses a key to decrypt URLs, builds service
 * URLs, tracks activity-recognition results, sends location requests, handles Wi-Fi scan results,
 * prunes idle pooled connections and copies form text into view models, all from one class. Each
 * constructor sets an integer kind and a target object, and the methods either switch on kind or
 * cast target to the type they expect, so a caller must pair each method with a constructor that
 * stored a matching target. QR decoding runs from decodeWithHints into decodeBitStream, which uses
 * a ReedSolomonDecoder target and is retried once on a mirrored reading. For Wi-Fi, a kind 14
 * instance picks a scanner from the configured geo_position_type, and a kind 13 instance built for
 * that scanner receives scan results, updates the shared WifiScanCache and calls
 * ensureCacheAvailable on the scanner's listener.
 */
package app.helpers;

import java.nio.charset.Charset;

import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;

import app.binding.adapter.ScanComponent;
import app.common2.AppUtils;
import app.databinding.ContactFormBinding2;
import app.databinding.EditProfileBinding;
import app.databinding.OtpScreenBinding;
import app.databinding.TicketSummaryBinding3;
import app.location.request.LocationUpdateRequestWrapper;
import app.profile.ContactChangeModel;
import app.profile.NameChangeModel;
import app.sensor.ArStatusTracker;
import app.transition.VersionTable;
import app.ui.text.TaskExecutor;
import app.ui.text.ViewExtensionsKt;

import awaiting.Awaiter;
import awaiting.CancellableContinuation;
import awaiting.CancellationHandler;
import awaiting.SuspendState;


import blockinfo.ErrorBlockInfo;

import blocks.ErrorCorrectionBlocks;

import cache.WifiScanCache;

import camera.ScanView;

import com.google.gson.Gson;
import com.dalnovex.majorcineplex.R;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;
import com.huawei.hms.location.entity.activity.DetectedActivity;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesResponse;
import com.huawei.location.RequestLocationUpdatesTaskCall;
import com.huawei.location.base.activity.callback.ARCallback;
import com.huawei.location.router.RouterResponse;
import com.huawei.location.router.entity.StatusInfo;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability;

import common.CharacterSetEci;

import config.ConfigHolder;
import config.ConfigStore;

import connection.ConnectionPool;
import connection.RealConnection;

import contact.ContactFormState;

import credential.CredentialsUrlProvider;

import encoding.Base64Util;


import galois.GaloisField;

import helper.ReflectionFactoryHelper;

import io.branch.referral.s_2;

import location.LocationCallback2;
import location.RouterCallback;

import logging.Logger2;

import net.SocketUtil;

import nlp.LocationListener;
import nlp.LocationManager2;

import options.ScanOption;

import org.json.JSONException;
import org.json.JSONObject;

import provider.ClickCallback;

import qrparse.MatrixParser;


import result.ResultHolder;

import retry.FaqRetryCallback;

import scan.WifiCellScanner;
import scan.WifiScanFilter;

import scanner.ModeScanner;

import scanning.ScanFailureListener;

import sdm.SdmState;

import signin.OtpViewModel;

import storage.SecureStorage;

import tasks.TaskRunner2;

import wifi.WifiScanCallback;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.SecretKey;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * A single type that implements many unrelated callback interfaces; which methods work depends on
 * the kind and target set by the constructor used, and calling a method meant for another kind
 * fails with a ClassCastException on target.
 */
public final class ScanDispatcher implements CredentialsUrlProvider, RouterCallback, ARCallback, LocationListener, WifiScanCallback, ScanFailureListener, Awaiter {
    // selects which of the combined behaviours this instance performs
    public int kind;
    /**
     * Collaborator for the current kind, which methods cast to the type they need, such as a
     * ReedSolomonDecoder, a ConnectionPool, a SecretKey, a SortedMap or a view binding.
     */
    public Object target;

    /**
     * Sets only kind; target stays null, so only code paths that never read target can be used.
     */
    public ScanDispatcher(int kind, int ignored) {
        this.kind = kind;
    }

    /**
     * Chains through the four-argument pool constructor, which builds a ConnectionPool with the
     * shared TaskRunner2 and stores it through the ConnectionPool constructor; kind ends as 22.
     */
    public ScanDispatcher(int maxIdle, long keepAlive, TimeUnit unit) {
        this(maxIdle, keepAlive, unit, TaskRunner2.INSTANCE);
        this.kind = 22;
    }

    public ScanDispatcher(ResultHolder c_word) {
        this.kind = 21;
        this.target = c_word;
    }

    /**
     * Each of the four parts is Base64-decoded and passed with 5000 to AppUtils.deriveKey; the
     * resulting key is what resolveUrl casts to SecretKey when kind is 5.
     */
    public ScanDispatcher(String url_part, String url_part2, String url_part3, String url_part4) throws NoSuchAlgorithmException, InvalidKeySpecException {
        this.kind = 5;
        this.target = AppUtils.deriveKey(Base64Util.decode(url_part), Base64Util.decode(url_part2), Base64Util.decode(url_part3), Base64Util.decode(url_part4), 5000);
    }

    /**
     * Delegates to the generic constructor, so the tracker becomes target and
     * onActivityRecognition takes its kind 9 branch.
     */
    public ScanDispatcher(ArStatusTracker arStatusTrackerDelegate) {
        this(arStatusTrackerDelegate, 9);
        this.kind = 9;
    }

    /**
     * Generic pairing used for callbacks such as the kind 13 Wi-Fi handler, where target is the
     * object that kind's methods cast.
     */
    public ScanDispatcher(Object obj, int NumMaskBitsToCheck) {
        this.kind = NumMaskBitsToCheck;
        this.target = obj;
    }

    public ScanDispatcher(ConnectionPool connectionPool) {
        this.kind = 22;
        this.target = connectionPool;
    }

    /**
     * Chooses a scanner from the configured geo position type: 0 builds a WifiCellScanner, 1 and 2
     * build a ModeScanner with mode 1 and 0 respectively, and any other value stores a
     * SecureStorage instead of a scanner.
     */
    public ScanDispatcher(ScanDispatcher listener) {
        this.kind = 14;

        int geoPositionType = readGeoPositionType();

        WifiScanFilter wifiScanFilter;
        if (geoPositionType != 0) {
            if (geoPositionType == 1) {
                ModeScanner wifiScanner = new ModeScanner(listener, 1);
                wifiScanFilter = wifiScanner;
            } else if (geoPositionType != 2) {
                // Returning here skips the final assignment, so target is not a WifiScanFilter for
                // this configuration value.
                target = new SecureStorage();
                return;
            } else {
                ModeScanner wifiScanner = new ModeScanner(listener, 0);
                wifiScanFilter = wifiScanner;
            }
        } else {
            WifiCellScanner wifiCellScanner = new WifiCellScanner(listener);
            wifiScanFilter = wifiCellScanner;
            // Wi-Fi and cell scanning both start enabled, and waitingForWifi starts true until
            // handleWifiScanResults clears it.
            wifiCellScanner.wifiEnabled = true;
            wifiCellScanner.waitingForWifi = true;
            wifiCellScanner.cellEnabled = true;
            // This kind 13 dispatcher has the scanner as target, so its handleWifiScanResults and
            // onWifiScanFailed operate on this scanner.
            wifiCellScanner.wifiCallback = new ScanDispatcher(wifiScanFilter, 13);
            wifiCellScanner.cellCallback = new ClickCallback(wifiScanFilter, 17);
            wifiCellScanner.scanOption = new ScanOption(6);
            wifiCellScanner.scanComponent = new ScanComponent(17);
            // A dedicated started HandlerThread supplies the looper, so the scanner's handler
            // messages run on that thread rather than the caller's.
            HandlerThread handlerThread = new HandlerThread("FullSDK-onlineLocation-scan");
            handlerThread.start();
            wifiCellScanner.handler = new androidx.appcompat.app.e_2(wifiScanFilter, handlerThread.getLooper(), 13);
        }
        target = wifiScanFilter;
    }

    /**
     * Parses an ampersand-separated query into a TreeMap, splitting each element at its first '=';
     * elements with no '=' are skipped and a repeated key keeps the last value, so "b=2&a=1&c"
     * gives {a=1, b=2}.
     */
    public ScanDispatcher(String value) {
        this.kind = 11;
        this.target = new TreeMap();
        // A null or empty string leaves the map empty, and toString then returns an empty string.
        if (value != null && value.length() > 0) {
            for (String element : value.split("&")) {
                int index = element.indexOf("=");
                if (index != -1) {
                    ((SortedMap) target).put(SafeString.substring(element, 0, index), SafeString.substring(element, index+1));
                }
            }
        }
    }

    /**
     * Wraps a fresh ConnectionPool with the given idle count, keep-alive and runner;
     * pruneConnections later works on that pool.
     */
    public ScanDispatcher(int i, long j, TimeUnit timeUnit, TaskRunner2 taskRunner) {
        this(new ConnectionPool(i, j, timeUnit, taskRunner));
        this.kind = 22;
    }

    /**
     * Kind 10 gets an empty JSONObject for putJsonField, 15 a ClickCallback, and 22 a pool of 5
     * idle connections kept 5 minutes; every other kind gets a QR-field ReedSolomonDecoder for
     * decodeBitStream.
     */
    public ScanDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 10:
                this.target = new JSONObject();
                return;
            case 15:
                this.target = new ClickCallback(12);
                return;
            case 22:
                this.target = new ConnectionPool(5, 5, TimeUnit.MINUTES, TaskRunner2.INSTANCE);
                return;
            default:
                this.target = new ReedSolomonDecoder(GaloisField.QR_FIELD, 27);
                return;
        }
    }


    /**
     * Removes the data mask, reads codewords along the zigzag path, de-interleaves them into error
     * correction blocks, corrects each block with the target decoder and parses the data segments
     * into text, returning the bytes, text, byte segments, EC level, structured-append values and
     * a symbology modifier.
     */
    public final DecoderResult decodeBitStream(MatrixParser result, Map resultPointCallback) {
        try {
            Version version = result.readVersion();
            ExtraTable extraTable = result.readFormatInformation().ecLevel;
            ErrorCorrectionLevel t = result.readFormatInformation();
            Version u2 = result.readVersion();
            // The format information's data mask value indexes the table from
            // VersionTable.ordinals(8) to choose the mask pattern passed to isMasked.
            int mask = VersionTable.ordinals(8)[t.dataMask];

            // remove the data mask
            BitMatrix bitMatrix = (BitMatrix) result.bitMatrix;
            // The matrix is treated as square, with its height used for both rows and columns.
            int iG = bitMatrix.height;
            for (int i = 0; i < iG; i++) {
                for (int i2 = 0; i2 < iG; i2++) {
                    if (ReflectionFactoryHelper.isMasked(mask, i, i2)) {
                        // Masked modules are flipped in place in the parser's own matrix, so a
                        // later read of the same matrix sees unmasked data unless it is masked
                        // again.
                        bitMatrix.flip(i2, i);
                    }
                }
            }
            // mark the function patterns that carry no data
            int i3 = u2.versionNumber;
            // Symbol side length grows by four modules per version, so version 1 gives 21 and
            // version 7 gives 45.
            int i4 = (i3 * 4) + 17;
            BitMatrix bitMatrix2 = new BitMatrix(i4, i4);
            // The top-left 9 by 9 region, then 8 by 9 and 9 by 8 regions at the other two corners,
            // are marked as non-data so the codeword reader skips them.
            bitMatrix2.setRegion(0, 0, 9, 9);
            int i5 = i4 - 8;
            bitMatrix2.setRegion(i5, 0, 8, 9);
            bitMatrix2.setRegion(0, i5, 9, 8);
            int[] array = u2.alignmentPatternCenters;
            int length = array.length;
            for (int i6 = 0; i6 < length; i6++) {
                int i7 = array[i6] - 2;
                for (int i8 = 0; i8 < length; i8++) {
                    // Every pair of alignment centers gets a 5 by 5 region except the three pairs
                    // at (first,first), (first,last) and (last,first) that coincide with corner
                    // regions; with centers {6,18}, only the region starting at (16,16) is marked.
                    if ((i6 != 0 || (i8 != 0 && i8 != length - 1)) && (i6 != length - 1 || i8 != 0)) {
                        bitMatrix2.setRegion(array[i8] - 2, i7, 5, 5);
                    }
                }
            }
            // Marks the vertical and horizontal strips of column and row 6 between the corner
            // regions, each 4 times the version long.
            bitMatrix2.setRegion(6, 9, 1, i3 * 4);
            bitMatrix2.setRegion(9, 6, i3 * 4, 1);
            // Versions above 6 also reserve two 6 by 3 blocks starting at 4 times version plus 6,
            // which is 34 for version 7.
            if (u2.versionNumber > 6) {
                int i9 = (i3 * 4) + 6;
                bitMatrix2.setRegion(i9, 0, 3, 6);
                bitMatrix2.setRegion(0, i9, 6, 3);
            }
            // read the codewords column pair by column pair in a zigzag
            byte[] bArr = new byte[u2.totalCodewords];
            int i10 = iG - 1;
            int i11 = 0;
            int i12 = 0;
            int i13 = 1;
            int resultOffset = 0;
            // Walks two-column strips from the right edge leftwards, alternating upward and
            // downward, with i13 giving the direction.
            for (int i14 = i10; i14 > 0; i14 -= 2) {
                // Column 6 is stepped over so that the strips on its left stay aligned in pairs.
                if (i14 == 6) {
                    i14--;
                }
                for (int i15 = 0; i15 < iG; i15++) {
                    int i16 = i13 != 0 ? i10 - i15 : i15;
                    for (int i17 = 0; i17 < 2; i17++) {
                        int i18 = i14 - i17;
                        // Only modules left clear in the function mask carry data; their bits are
                        // packed most significant first, and a byte is stored after each eighth
                        // bit.
                        if (!bitMatrix2.get(i18, i16)) {
                            i11++;
                            i12 <<= 1;
                            if (bitMatrix.get(i18, i16)) {
                                i12 |= 1;
                            }
                            if (i11 == 8) {
                                bArr[resultOffset] = (byte) i12;
                                resultOffset++;
                                i12 = 0;
                                i11 = 0;
                            }
                        }
                    }
                }
                i13 ^= 1;
            }
            // Leftover bits that do not fill a byte are dropped, but the number of full bytes must
            // equal the version's codeword count or the symbol is rejected as malformed.
            if (resultOffset != u2.totalCodewords) {
                throw FormatException.getInstance();
            }
            // The version object read first and the one read for the layout must agree on the
            // codeword count.
            if (u2.totalCodewords != version.totalCodewords) {
                throw new IllegalArgumentException();
            }
            // split the codewords into their error correction blocks
            ErrorCorrectionBlocks errorCorrectionBlocks = version.ecBlocks[extraTable.ordinal()];
            ErrorBlockInfo[] errorBlockInfoArr = (ErrorBlockInfo[]) errorCorrectionBlocks.blocks;
            int iA = 0;
            for (ErrorBlockInfo errorBlockInfo : errorBlockInfoArr) {
                iA += errorBlockInfo.getCount();
            }
            BitArray[] bitArrayArr = new BitArray[iA];
            int i19 = 0;
            for (ErrorBlockInfo errorBlockInfo2 : errorBlockInfoArr) {
                int i20 = 0;
                while (i20 < errorBlockInfo2.getCount()) {
                    int a2 = errorBlockInfo2.kind;
                    int i22 = a2 != 8 ? errorBlockInfo2.dataCodewords : errorBlockInfo2.dataCodewords;
                    // Each block buffer holds its data codewords followed by ecCodewordsPerBlock
                    // error correction codewords.
                    bitArrayArr[i19] = new BitArray(i22, new byte[errorCorrectionBlocks.ecCodewordsPerBlock + i22], 3);
                    i20++;
                    i19++;
                }
            }
            // Blocks are expected shortest first; with lengths 22, 22, 23, 23 and 10 EC codewords,
            // length1 is 22, length2 is 12, and the backward scan stops with i23 at 2, the index
            // of the first longer block.
            int length1 = bitArrayArr[0].data.length;
            int length2 = length1 - errorCorrectionBlocks.ecCodewordsPerBlock;
            int i23 = iA;
            while (true) {
                if (i23 <= 0 || bitArrayArr[i23 - 1].data.length == length1) {
                    break;
                } else {
                    i23--;
                }
            }
            int i24 = 0;
            // The first length2 data bytes are dealt round robin, one to each block in turn.
            for (int i25 = 0; i25 < length2; i25++) {
                for (int i26 = 0; i26 < i19; i26++) {
                    bitArrayArr[i26].data[i25] = bArr[i24];
                    i24++;
                }
            }
            // Only the longer blocks take one more data byte, at position length2.
            for (int i27 = i23; i27 < i19; i27++) {
                bitArrayArr[i27].data[length2] = bArr[i24];
                i24++;
            }
            int length3 = bitArrayArr[0].data.length;
            for (int i28 = length2; i28 < length3; i28++) {
                for (int i29 = 0; i29 < i19; i29++) {
                    // Error correction bytes are dealt round robin next; in the longer blocks each
                    // lands one position later, after their extra data byte.
                    bitArrayArr[i29].data[i29 < i23 ? i28 : i28 + 1] = bArr[i24];
                    i24++;
                }
            }
            int iB = 0;
            // Sums the data codeword counts to size the output array; iB is reused per block
            // below.
            for (int i30 = 0; i30 < iA; i30++) {
                BitArray bitArray = bitArrayArr[i30];
                switch (bitArray.kind) {
                    case 1:
                        iB += bitArray.dataCount;
                        break;
                    default:
                        iB += bitArray.dataCount;
                        break;
                }
            }
            // correct each block and collect its data codewords
            byte[] bArr2 = new byte[iB];
            int i31 = 0;
            int outputOffset = 0;
            for (int i32 = 0; i32 < iA; i32++) {
                BitArray bitArray2 = bitArrayArr[i32];
                switch (bitArray2.kind) {
                    case 1:
                        // From here bArr no longer holds the raw codewords; it points at the
                        // current block's buffer and is overwritten with corrected values.
                        bArr = bitArray2.data;
                        break;
                    default:
                        bArr = bitArray2.data;
                        break;
                }
                switch (bitArray2.kind) {
                    case 1:
                        iB = bitArray2.dataCount;
                        break;
                    default:
                        iB = bitArray2.dataCount;
                        break;
                }
                int length4 = bArr.length;
                int[] iArr = new int[length4];
                // Codewords are widened to unsigned values from 0 to 255 before correction.
                for (int i33 = 0; i33 < length4; i33++) {
                    iArr[i33] = bArr[i33] & 255;
                }
                try {
                    // The number of EC codewords is the block length minus its data count; the
                    // decoder's return value is summed into i31, which becomes errorsCorrected.
                    int iM = ((ReedSolomonDecoder) target).decode(bArr.length - iB, iArr);
                    for (int i34 = 0; i34 < iB; i34++) {
                        bArr[i34] = (byte) iArr[i34];
                    }
                    i31 += iM;
                    for (int i35 = 0; i35 < iB; i35++) {
                        bArr2[outputOffset] = bArr[i35];
                        outputOffset++;
                    }
                } catch (ReedSolomonException e2) {
                    // A block that cannot be corrected makes the whole decode fail with a
                    // ChecksumException.
                    throw ChecksumException.getInstance();
                }
            }
            char[] cArr = CharArrays.ALPHANUMERIC_CHARS;
            BitArray bitArray3 = new BitArray(bArr2);
            StringBuilder sb = new StringBuilder(50);
            // Collects raw byte segments from byte-mode decoding; an empty list is reported as
            // null in the result.
            ArrayList arrayList = new ArrayList(1);
            // parse the segments until a terminator is reached
            try {
                boolean fnc1InEffect = false;
                boolean z = false;
                boolean z2 = false;
                CharacterSetEci characterSetEciB = null;
                // Both structured-append values stay -1 unless a structured-append header is read.
                int i36 = -1;
                int i37 = -1;
                while (true) {
                    // Fewer than four remaining bits, or a mode indicator of 0, ends parsing as a
                    // terminator.
                    Mode modeA = Mode.TERMINATOR;
                    if (bitArray3.available() >= 4) {
                        switch (bitArray3.readBits(4)) {
                            case 0:
                                break;
                            case 1:
                                modeA = Mode.NUMERIC;
                                break;
                            case 2:
                                modeA = Mode.ALPHANUMERIC;
                                break;
                            case 3:
                                modeA = Mode.STRUCTURED_APPEND;
                                break;
                            case 4:
                                modeA = Mode.BYTE;
                                break;
                            case 5:
                                modeA = Mode.FNC1_FIRST_POSITION;
                                break;
                            case 7:
                                modeA = Mode.ECI;
                                break;
                            case 8:
                                modeA = Mode.KANJI;
                                break;
                            case 9:
                                modeA = Mode.FNC1_SECOND_POSITION;
                                break;
                            case 13:
                                modeA = Mode.HANZI;
                                break;
                            default:
                                // An unrecognised mode indicator throws IllegalArgumentException,
                                // which the enclosing catch turns into a FormatException.
                                throw new IllegalArgumentException();
                        }
                    }
                    switch (modeA.ordinal()) {
                        case 0:
                            break;
                        case 3:
                            // The structured-append header needs 16 bits: an 8-bit sequence value
                            // then an 8-bit parity value.
                            if (bitArray3.available() < 16) {
                                throw FormatException.getInstance();
                            }
                            i36 = bitArray3.readBits(8);
                            i37 = bitArray3.readBits(8);
                            break;
                        case 5: {
                            int iB2 = bitArray3.readBits(8);
                            int eciValue;
                            // The ECI designator uses one, two or three bytes marked by its
                            // leading bits: 0x05 gives 5, and 0x81 followed by 0x23 gives (1 shl
                            // 8) or 0x23, which is 291.
                            if ((iB2 & 128) == 0) {
                                eciValue = iB2 & 127;
                            } else if ((iB2 & 192) == 128) {
                                eciValue = ((iB2 & 63) << 8) | bitArray3.readBits(8);
                            } else {
                                if ((iB2 & 224) != 192) {
                                    throw FormatException.getInstance();
                                }
                                eciValue = bitArray3.readBits(16) | ((iB2 & 31) << 16);
                            }
                            // A designator with no matching character set rejects the symbol;
                            // otherwise the set stays in force for later byte segments.
                            characterSetEciB = CharacterSetEci.forValue(eciValue);
                            if (characterSetEciB == null) {
                                throw FormatException.getInstance();
                            }
                            break;
                        }
                        case 7:
                            // Either FNC1 mode switches alphanumeric decoding into FNC1 handling
                            // and selects the symbology modifier reported at the end.
                            fnc1InEffect = true;
                            z = true;
                            break;
                        case 8:
                            fnc1InEffect = true;
                            z2 = true;
                            break;
                        case 9: {
                            // The Hanzi segment reads a 4-bit subset and a count, but characters
                            // are decoded only for subset 1.
                            int iB4 = bitArray3.readBits(4);
                            int iB5 = bitArray3.readBits(modeA.getCharacterCountBits(version));
                            if (iB4 == 1) {
                                CharArrays.decodeHanzi(bitArray3, sb, iB5);
                            }
                            break;
                        }
                        default: {
                            // The width of the character count field depends on the mode and the
                            // symbol version.
                            int iB6 = bitArray3.readBits(modeA.getCharacterCountBits(version));
                            switch (modeA.ordinal()) {
                                case 1:
                                    CharArrays.decodeNumeric(bitArray3, sb, iB6);
                                    break;
                                case 2:
                                    CharArrays.decodeAlphanumeric(bitArray3, sb, iB6, fnc1InEffect);
                                    break;
                                case 4:
                                    CharArrays.decodeByte(bitArray3, sb, iB6, characterSetEciB, arrayList, resultPointCallback);
                                    break;
                                case 6:
                                    // Each Kanji character takes 13 bits, so the count is checked
                                    // against the remaining bits before any are read.
                                    if (iB6 * 13 > bitArray3.available()) {
                                        throw FormatException.getInstance();
                                    }
                                    byte[] bArr3 = new byte[iB6 * 2];
                                    int kanjiOffset = 0;
                                    while (iB6 > 0) {
                                        int iB7 = bitArray3.readBits(13);
                                        // Splits the 13-bit value by 192 and adds an offset chosen
                                        // by the result: 200 becomes (1 shl 8) or 8, which is 264,
                                        // plus 33088 giving 33352, stored as the bytes 0x82 and
                                        // 0x48.
                                        int i38 = (iB7 / 192) << 8;
                                        int i39 = iB7 % 192;
                                        int i40 = i38 | i39;
                                        int i41 = i40 + (i40 < 7936 ? 33088 : 49472);
                                        bArr3[kanjiOffset] = (byte) (i41 >> 8);
                                        bArr3[kanjiOffset + 1] = (byte) i41;
                                        kanjiOffset += 2;
                                        iB6--;
                                    }
                                    // The collected byte pairs are decoded as Shift_JIS text.
                                    sb.append(new String(bArr3, Charset.forName("Shift_JIS")));
                                    break;
                                default:
                                    throw FormatException.getInstance();
                            }
                            break;
                        }
                    }
                    if (modeA == Mode.TERMINATOR) {
                        // The last argument is 1 by default, 3 with FNC1 first position, 5 with
                        // FNC1 second position, and one more in each case once an ECI was seen, so
                        // FNC1 first position with an ECI gives 4.
                        DecoderResult decoderResult = new DecoderResult(bArr2, sb.toString(), arrayList.isEmpty() ? null : arrayList, extraTable.toString(), i36, i37, characterSetEciB != null ? z ? 4 : z2 ? 6 : 2 : z ? 3 : z2 ? 5 : 1);
                        decoderResult.errorsCorrected = i31;
                        return decoderResult;
                    }
                }
            } catch (IllegalArgumentException unused) {
                throw FormatException.getInstance();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions raised anywhere in decoding leave unchanged through rethrow, even
            // though the method declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Tries a normal decode first and, only on a FormatException or ChecksumException, a second
     * decode of the same matrix read as a mirror; other exceptions propagate at once.
     */
    public final DecoderResult decodeWithHints(BitMatrix bitMatrix, Map map) {
        try {
            MatrixParser matrixParser = new MatrixParser(bitMatrix);
            FormatException e2 = null;
            ChecksumException e3 = null;
            try {
                return decodeBitStream(matrixParser, map);
            } catch (Exception e4) {
                if (e4 instanceof FormatException) {
                    e2 = (FormatException) e4;
                } else if (e4 instanceof ChecksumException) {
                    e3 = (ChecksumException) e4;
                } else {
                    throw e4;
                }
            }
            // retry reading the symbol as a mirrored image
            try {
                // The first attempt flipped mask bits in place and cached parsed version and
                // format, so the matrix is remasked and the cached values cleared before
                // rereading.
                matrixParser.remask();
                matrixParser.parsedVersion = null;
                matrixParser.parsedFormatInfo = null;
                matrixParser.isMirror = true;
                matrixParser.readVersion();
                matrixParser.readFormatInformation();
                matrixParser.mirror();
                DecoderResult decoderResultDecodeBitStream = decodeBitStream(matrixParser, map);
                // A successful mirrored read is marked with MirroredMetadata so callers can tell
                // it apart from a normal read.
                decoderResultDecodeBitStream.metadata = new MirroredMetadata();
                return decoderResultDecodeBitStream;
            } catch (Exception unused) {
                if (!(unused instanceof FormatException) && !(unused instanceof ChecksumException)) {
                    throw unused;
                }
                // When both attempts fail, the first attempt's FormatException is preferred,
                // otherwise its ChecksumException is thrown, and the mirrored attempt's own error
                // is dropped.
                if (e2 != null) {
                    throw e2;
                }
                throw e3;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void ensureCacheAvailable() {
        // Kind 8 completes the pending request immediately with a status 0 "success" response
        // wrapping a JSON-serialised empty RequestLocationUpdatesResponse; every other kind
        // expects a LocationManager2 target.
        switch (kind) {
            case 8:
                StatusInfo statusInfo = new StatusInfo(0, 0, "success");
                RouterResponse routerResponse2 = new RouterResponse(new Gson().toJson(new RequestLocationUpdatesResponse()), statusInfo);
                ((RequestLocationUpdatesTaskCall)target).onComplete(routerResponse2);
                break;
            default:
                // A request is scheduled on TaskExecutor with this dispatcher only when the
                // manager reports no usable cache; otherwise nothing happens.
                if(!((LocationManager2)target).cacheAvailable){
                    Logger2.info("NLPClient", "isCacheAvailable is false, do request");
                    TaskExecutor.INSTANCE.execute(new FaqRetryCallback(this, 19));
                }
                break;
        }
    }

    @Override
    public final String getCredentialsUrl() {
        // Looks up the "ROOT" address for the com.huawei.tsms service and appends the fixed
        // credentials path.
        return ((GrsCapability) this.target).synGetGrsUrl("com.huawei.tsms", "ROOT")+"/tsms/v2/credentials";
    }

    @Override
    public final void onActivityRecognition(ActivityRecognitionResult activityRecognitionResult) {
        // Kind 9 feeds results into the ArStatusTracker state machine; every other kind only
        // records an activity type on an SdmState target.
        switch (kind) {
            case 9: //processARResult
                ((ArStatusTracker)target).detectedActivities = activityRecognitionResult.getProbableActivities();
                processARResult(((ArStatusTracker)target).detectedActivities);
                break;
            default://updateSdmActivity
                Logger2.info("SDMSupportManager", "onActivityRecognition");
                // Null results, a null list or an empty list leave the recorded activity type
                // unchanged.
                if (activityRecognitionResult == null || activityRecognitionResult.getProbableActivities() == null || activityRecognitionResult.getProbableActivities().size() <= 0) {
                    return;
                }
                DetectedActivity detectedActivity = (DetectedActivity) activityRecognitionResult.getProbableActivities().get(0);
                if (detectedActivity != null) {
                    ((SdmState)target).activityType = detectedActivity.getType();
                }
                // When the top activity has type 2 and a second one exists, the second activity's
                // type is recorded instead.
                if (((SdmState)target).activityType == 2 && activityRecognitionResult.getProbableActivities().size() > 1) {
                    DetectedActivity secondActivity = (DetectedActivity) activityRecognitionResult.getProbableActivities().get(1);
                    if (detectedActivity != null) {
                        ((SdmState)target).activityType = secondActivity.getType();
                    }
                }
                break;
        }

    }

    @Override
    public final void persistEditedText() {
        // Each kind copies one input field into its view model: 1 the mobile number, 2 the OTP
        // code, 3 the last name, and any other kind the ticket contact field; nothing is written
        // when the model is not bound.
        switch (kind) { //update view models
            case 1:
                String textFromEditTextView = ViewExtensionsKt.getEditTextString(((ContactFormBinding2)target).mobileNumberInput);
                ContactChangeModel contactChangeModel = ((ContactFormBinding2)target).contactChangeModel;
                if (contactChangeModel != null) {
                    contactChangeModel.newMobileNumberDelegate.setValue(contactChangeModel, ContactChangeModel.properties[1], textFromEditTextView);
                    break;
                }
                break;
            case 2:
                String text2 = ((TextView) ((OtpScreenBinding)target).otpInput).getText().toString();
                OtpViewModel otpViewModel = ((OtpScreenBinding)target).otpViewModel;
                if (otpViewModel != null) {
                    otpViewModel.otpDelegate.setValue(otpViewModel, OtpViewModel.properties[0], text2);
                    break;
                }
                break;
            case 3:
                String text3 = ViewExtensionsKt.getEditTextString(((EditProfileBinding)target).lastNameInput);
                NameChangeModel nameChangeModel = ((EditProfileBinding)target).nameChangeModel;
                if (nameChangeModel != null) {
                    nameChangeModel.newLastNameDelegate.setValue(nameChangeModel, NameChangeModel.properties[1], text3);
                    break;
                }
                break;
            default:
                String textFromEditTextView2 = ViewExtensionsKt.getEditTextString(((TicketSummaryBinding3)target).contactInput);
                ContactFormState contactFormState = ((TicketSummaryBinding3)target).contactFormState;
                if (contactFormState != null) {
                    contactFormState.contactDelegate.setValue(contactFormState, ContactFormState.properties[0], textFromEditTextView2);
                    break;
                }
                break;
        }
    }

    /**
     * Adds a string field to the JSONObject target only when both key and value are non-empty; a
     * JSONException is logged and not thrown.
     */
    public final void putJsonField(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return;
        }
        try {
            ((JSONObject)target).put(str, str2);
        } catch (JSONException e) {
            Logger2.error("RequestJsonBody", "add: failed");
        }
    }

    @Override
    public final Type getType2() {
        return (Type) this.target;
    }

    @Override
    public final String resolveUrl(String str, String str2) {
        // Kind 5 decrypts a Base64 payload with the derived key and returns the UTF-8 text; other
        // kinds build a CDN address instead.
        switch (kind) {
            case 5:
                // Without a key the input is returned unchanged, while a bad encoding or
                // decryption failure returns the second argument as a fallback.
                if (this.target != null) {
                    try {
                        return new String(AppUtils.decryptAes((SecretKey) this.target, Base64Util.decode(str)), "UTF-8");
                    } catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException unused) {
                        return str2;
                    }
                }
                return str;
            default:
                // Joins the CDN base address for the com.huawei.tsms service with "tsms/", the
                // first argument, a slash and the second argument.
                return ReflectionFactoryHelper.concat(new StringBuilder().append(((GrsCapability) target).synGetGrsUrl("com.huawei.tsms", "CDN")).append("tsms/"), str, "/", str2);
        }

    }

    @Override
    public final void dispatchResponse(RouterResponse routerResponse) {
        ((RequestLocationUpdatesTaskCall)target).doExecute(routerResponse);
    }

    /**
     * Evicts every pooled connection that has no active calls, marking it evicted and closing its
     * socket, while connections still in use are kept.
     */
    public final void pruneConnections() {
        ConnectionPool connectionPool = (ConnectionPool) this.target;
        Iterator it = connectionPool.connections.iterator();
        while (it.hasNext()) {
            RealConnection next = (RealConnection) it.next();
            Socket socket = null;
            // The idle check and removal happen under the connection's own lock, and the socket is
            // closed after the lock is released.
            synchronized (next) {
                if (next.calls.isEmpty()) {
                    it.remove();
                    next.evicted = true;
                    socket = next.socket;
                }
            }
            if (socket != null) {
                SocketUtil.closeQuietly(socket);
            }
        }
        // Once the pool holds no connections, its scheduled cleanup tasks are cancelled.
        if (connectionPool.connections.isEmpty()) {
            connectionPool.cleanupQueue.cancelAll();
        }
    }

    @Override
    public final Object suspendAwait(CancellableContinuation cancellableContinuationLx) {
        SuspendState suspendState = new SuspendState(cancellableContinuationLx);
        cancellableContinuationLx.invokeOnCancellation(new CancellationHandler(1, this, suspendState));
        return suspendState;
    }

    public final void onAdsParamsFetched() {
        ((io.branch.referral.g_2) target).e.n(s_2.GAID_FETCH_WAIT_LOCK);
        ((io.branch.referral.g_2) target).e.l("onAdsParamsFetchFinished");
    }

    public final void notifyPreviewFailed() {
        // The opened check and the message send run under the view's lock, so the preview-failed
        // message is posted only while the view is opened at that moment.
        synchronized (((ScanView) this.target).lock) {
            if (((ScanView) this.target).opened) {
                ((ScanView) this.target).handler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    /**
     * Reads geo_position_type from ConfigStore and falls back to 0 when it is empty or not a
     * number, so "2" gives 2 and "abc" gives 0.
     */
    public final int readGeoPositionType() {
        // reading the holder makes sure the configuration is loaded
        Object configHolder = ConfigHolder.INSTANCE;
        String model = ConfigStore.INSTANCE.getValue("geo_position_type");
        Logger2.info("ScanTask", "getConfig, model is " + model);
        int parseInt;
        if (!TextUtils.isEmpty(model)) {
            try {
                parseInt = Integer.parseInt(model);
            } catch (NumberFormatException e) {
                Logger2.error("ScanTask", "scan model parse fail, NumberFormatException");
                parseInt = 0;
            }
        } else {
            parseInt = 0;
        }
        Logger2.info("ScanTask", "final model is " + parseInt);
        return parseInt;
    }

    /**
     * Turns each batch of detected activities into a reported status: a new type is adopted only
     * after it keeps winning across repeated readings, and the tracker's fields hold the counters
     * between calls.
     */
    private void processARResult(List<DetectedActivity> list) {
        ArStatusTracker arStatusTracker = (ArStatusTracker) this.target;
        if (list == null) {
            Logger2.error("ATProvider", "detectedActivities is null.");
            return;
        }

        // pick the most confident activity, ignoring type 2
        int type = -1;
        // A list with only type 2 entries, or an empty list, leaves type at -1, which then counts
        // as a reading like any other.
        int maxConfidence = -1;
        for (int i = 0; i < list.size(); i++) {
            if (!(list.get(i).getType() == 2) && list.get(i).getConfidence() > maxConfidence) {
                type = list.get(i).getType();
                maxConfidence = list.get(i).getConfidence();
            }
        }

        StringBuilder sb = new StringBuilder(" GET NEW RESULT : ");
        sb.append(type);
        sb.append(" currentStatus is : ");
        sb.append(arStatusTracker.status);
        Logger2.info("ATProvider", sb.toString());

        arStatusTracker.sampleCount = type;

        // A status of -2 marks that nothing has been reported yet, so the first reading is adopted
        // and reported at once.
        if (arStatusTracker.status == -2) {
            arStatusTracker.status = type;
            arStatusTracker.reportStatus(arStatusTracker.status, 1);
            return;
        }

        if (type == arStatusTracker.status) {
            // A reading that matches the current status counts toward abandoning a pending change;
            // after 10 such readings the change counters are cleared.
            if (arStatusTracker.eventCount != 0) {
                arStatusTracker.timeoutMs++;
                if (arStatusTracker.timeoutMs >= 10) {
                    arStatusTracker.eventCount = 0;
                    arStatusTracker.retryCount = 0;
                    arStatusTracker.maxRetries = 0;
                    arStatusTracker.timeoutMs = 0;
                    return;
                }
                return;
            }
            return;
        }

        arStatusTracker.retryCount++;
        arStatusTracker.eventCount = 1;
        // The first differing reading only becomes the candidate in sampleRate, without counting
        // toward adoption.
        if (arStatusTracker.sampleRate == -2 || arStatusTracker.sampleRate == -1) {
            arStatusTracker.sampleRate = arStatusTracker.sampleCount;
            return;
        }

        // After exactly 10 differing readings the current status is reported with 2 and set to -1.
        if (arStatusTracker.retryCount == 10 && arStatusTracker.status != -1) {
            arStatusTracker.reportStatus(arStatusTracker.status, 2);
            arStatusTracker.status = -1;
        }
        // Consecutive readings of the same candidate raise maxRetries, while a different one
        // restarts the count at 1.
        if (arStatusTracker.sampleCount == arStatusTracker.sampleRate) {
            arStatusTracker.maxRetries++;
        } else {
            arStatusTracker.sampleRate = arStatusTracker.sampleCount;
            arStatusTracker.maxRetries = 1;
        }

        // Starting from status 3 with zeroed counters and sampleRate -1, eleven readings of 7
        // adopt it: the tenth reports 3 with 2 and sets status to -1, and the eleventh reaches
        // maxRetries 10, sets status to 7 and reports it with 1.
        if (arStatusTracker.maxRetries >= 10) {
            arStatusTracker.eventCount = 0;
            arStatusTracker.retryCount = 0;
            arStatusTracker.maxRetries = 0;
            arStatusTracker.timeoutMs = 0;
            arStatusTracker.status = arStatusTracker.sampleRate;
            arStatusTracker.sampleRate = -1;
            arStatusTracker.reportStatus(arStatusTracker.status, 1);
        }
    }

    /**
     * Asks the ClickCallback target for network location updates, then registers the request with
     * LocationManager2 whether or not the native request was made.
     */
    public final void invoke(LocationUpdateRequestWrapper wrapper) {
        if (wrapper.request == null) {
            Logger2.info("NLPProvider", "locationRequest is invalid");
            return;
        }
        Logger2.info("NLPProvider", "requestLocation, LocationRequest is " + wrapper.request.getLocationRequest().toString());
        ClickCallback nativeNetworkProviderDelegate = (ClickCallback) target;
        RequestLocationUpdatesRequest request = wrapper.request;
        LocationCallback2 callback = wrapper.callback;
        synchronized (nativeNetworkProviderDelegate) {
            if (request != null) {
                if (callback != null) {
                    LocationRequest locationRequest = request.getLocationRequest();
                    if (locationRequest != null) {
                        String provider = "";
                        int type = locationRequest.getPriority();
                        // Only priorities 100, 102, 104 and 300 map to the "network" provider; any
                        // other priority sends no native request but the request is still
                        // registered afterwards.
                        if (type == 100 || type == 102 || type == 104 || type == 300) {
                            provider = "network";
                        }
                        if (!TextUtils.isEmpty(provider)) {
                            long interval = Math.min(locationRequest.getInterval(), Long.MAX_VALUE);
                            float minDistance = Math.min(locationRequest.getSmallestDisplacement(), Float.MAX_VALUE);
                            // reflection failures fall back to the plain request
                            boolean fallback = false;
                            try {
                                nativeNetworkProviderDelegate.requestByNative(callback, locationRequest, provider, interval, minDistance);
                            } catch (ClassNotFoundException unused) {
                                Logger2.error("NativeNetworkProvider", "requestLocationByNative ClassNotFoundException");
                                fallback = true;
                            } catch (IllegalAccessException unused) {
                                Logger2.error("NativeNetworkProvider", "requestLocationByNative IllegalAccessException");
                                fallback = true;
                            } catch (InstantiationException unused) {
                                Logger2.error("NativeNetworkProvider", "requestLocationByNative InstantiationException");
                                fallback = true;
                            } catch (NoSuchMethodException unused) {
                                Logger2.error("NativeNetworkProvider", "requestLocationByNative NoSuchMethodException");
                                fallback = true;
                            } catch (InvocationTargetException unused) {
                                Logger2.error("NativeNetworkProvider", "requestLocationByNative InvocationTargetException");
                                fallback = true;
                            } catch (SecurityException unused) {
                                Logger2.error("NativeNetworkProvider", "requestLocationByNative SecurityException");
                            } catch (Exception unused) {
                                Logger2.error("NativeNetworkProvider", "requestLocationByNative other exception");
                            }
                            // Only the reflection failures caught above fall back to
                            // requestByManager; a SecurityException or any other exception is only
                            // logged.
                            if (fallback) {
                                nativeNetworkProviderDelegate.requestByManager(provider, interval, minDistance, callback);
                            }
                        }
                    } else {
                        Logger2.error("NativeNetworkProvider", "requestLocationFromNative, illegal argument");
                    }
                } else {
                    Logger2.error("NativeNetworkProvider", "requestLocationFromNative, illegal argument");
                }
            } else {
                Logger2.error("NativeNetworkProvider", "requestLocationFromNative, illegal argument");
            }
        }
        LocationManager2.getInstance().addRequest(wrapper.request);
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(e) to end a block.
        throw (T) thrown;
    }

    @Override
    public final String toString() {
        // Kind 11 rebuilds the query in sorted key order, joined with ampersands, so "b=2&a=1"
        // becomes "a=1&b=2"; other kinds use Object's default string.
        switch (kind) {
            case 11:
                StringBuilder sb = new StringBuilder(128);
                for (Object key : ((SortedMap) target).keySet()) {
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    String str = (String) key;
                    String str2 = (String) ((SortedMap) target).get(str);
                    sb.append(str);
                    sb.append("=");
                    sb.append(str2);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void handleWifiScanResults(List list) {
        if (list.isEmpty()) {
            Logger2.error("WifiAndCell", "wifi scan success, scanResultList is empty");
            return;
        }
        Logger2.info("WifiAndCell", "wifi scan success, scanResultList size is " + list.size());
        WifiCellScanner wifiCellScanner = (WifiCellScanner) target;
        // The filter returns a pair whose first element is the scan time and whose second is the
        // filtered result list.
        Pair filter = WifiScanFilter.filterScanResults(list);
        List list2 = (List) filter.second;
        if (list2.size() < 1) {
            Logger2.error("WifiAndCell", "handlerWifiScanResult, filterResult is empty");
        } else {
            // New results replace the shared cache's time and list before the pending wait is
            // checked.
            if (!WifiScanFilter.isSameAsCache(list2, WifiScanCache.getInstance().scanResults)) {
                WifiScanCache instance = WifiScanCache.getInstance();
                Long l = (Long) filter.first;
                instance.scanTime = l;
                List list3 = (List) filter.second;
                instance.scanResults = list3;
                // Only when a -1 message is still pending is the wait cancelled, waitingForWifi
                // cleared and the listener asked to make the cache available; otherwise the cache
                // is just updated.
                if (wifiCellScanner.handler.hasMessages(-1)) {
                    wifiCellScanner.handler.removeMessages(-1);
                    wifiCellScanner.waitingForWifi = false;

                    ((ScanDispatcher)wifiCellScanner.listener).ensureCacheAvailable();
                    return;
                }
                return;
            }
            Logger2.error("WifiAndCell", "The Wi-Fi scanning result is the same as that in the cache.");
        }
    }

    @Override
    public final void onWifiScanFailed() {
        Logger2.info("WifiAndCell", "wifi scan fail, code is 10000");
        // A pending -1 message is replaced by an immediate one, so the handler runs that step now;
        // with none pending, the failure is only logged.
        if (((WifiCellScanner) target).handler.hasMessages(-1)) {
            ((WifiCellScanner) target).handler.removeMessages(-1);
            ((WifiCellScanner) target).handler.sendEmptyMessage(-1);
        }
    }

}
