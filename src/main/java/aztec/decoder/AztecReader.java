/*
 * Decodes an Aztec barcode from a binary image with the ZXing detector and decoder, trying the
 * normal orientation first and then a mirrored one. On success it reports the found points to an
 * optional hint callback and builds a Result whose metadata holds byte segments, error-correction
 * level, total corrections and a symbology identifier. The reader keeps no fields, so nothing
 * carries over between decode calls.
 */
package aztec.decoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {
    /**
     * Nothing to clear, since no state is kept between decode calls.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image, Map map) throws NotFoundException, FormatException {
        // getBlackMatrix can itself throw NotFoundException before either attempt starts; both
        // attempts reuse this one detector.
        Detector detector = new Detector(image.getBlackMatrix());
        NotFoundException notFoundException = null;
        FormatException formatException = null;
        ResultPoint[] points = null;
        DecoderResult decoderResult = null;
        int errorBits = 0;
        try {
            // Reads the symbol as not mirrored; points and errorBits are set before decoding, so a
            // FormatException can leave them filled, and the second attempt overwrites them.
            AztecDetectorResult detectorResult = detector.detect(false);
            points = detectorResult.getPoints();
            errorBits = detectorResult.getErrorsCorrected();
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            formatException = e;
        }
        // Second attempt with the flag set; the first failure is reported if both attempts fail.
        if (decoderResult == null) {
            try {
                // Passing true makes the detector read the symbol as a mirror image.
                AztecDetectorResult detectorResult = detector.detect(true);
                points = detectorResult.getPoints();
                errorBits = detectorResult.getErrorsCorrected();
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                // For example, a NotFoundException from the first attempt followed by a
                // FormatException from the mirrored one ends in the NotFoundException.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        // Points go to the callback only when hints are passed and contain
        // NEED_RESULT_POINT_CALLBACK; decode(image) passes null, so this step is skipped there.
        if (map != null) {
            ResultPointCallback callback = (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                for (ResultPoint point : points) {
                    callback.foundPossibleResultPoint(point);
                }
            }
        }
        // The timestamp is the wall-clock time at which decoding finished.
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.AZTEC, System.currentTimeMillis());
        List byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // The total adds decoder and detector counts, e.g. 3 codeword corrections plus 2 detector
        // bit corrections are reported as 5.
        int intValue = decoderResult.getErrorsCorrected().intValue() + errorBits;
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, Integer.valueOf(intValue));
        // The identifier is "]z" followed by the decoder's modifier, so a modifier of 0 yields
        // "]z0".
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.getSymbologyModifier());
        return result;
    }

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }
}
