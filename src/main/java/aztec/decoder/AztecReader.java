package aztec.decoder;

import bf.f_2;
import bf.j_2;
import bf.l_2;
import bf.n_2;
import bf.o_2;
import bf.p_2;
import bf.q_2;

import if_.d_2;

import java.util.List;
import java.util.Map;

/**
 * Tries detection on the image twice. The result carries the text, points, errors corrected and
 * symbology identifier.
 */
public final class AztecReader implements l_2 {
    @Override
    public final void a() {
    }

    @Override
    public final n_2 b(fp.n_2 image, Map map) throws j_2, f_2 {
        // One detector serves both attempts, so the second pass reads the same image data.
        ef.a_2 detector = new ef.a_2(image.c());
        j_2 notFoundException = null;
        f_2 formatException = null;
        p_2[] points = null;
        d_2 decoderResult = null;
        int errorBits = 0;
        try {
            AztecDecodeResult detectorResult = detector.a(false);
            points = (p_2[]) detectorResult.secondary;
            errorBits = detectorResult.errorBits;
            decoderResult = new df.a_2().a(detectorResult);
        } catch (j_2 e) {
            notFoundException = e;
        } catch (f_2 e) {
            formatException = e;
        }
        // Second attempt with the flag set; the first failure is reported if both attempts fail.
        if (decoderResult == null) {
            try {
                AztecDecodeResult detectorResult = detector.a(true);
                points = (p_2[]) detectorResult.secondary;
                errorBits = detectorResult.errorBits;
                decoderResult = new df.a_2().a(detectorResult);
            } catch (j_2 | f_2 e) {
                // A not-found from the first pass wins over a format error. The second pass's own
                // exception surfaces only when the first pass recorded none.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        // Points are non-null here because a decoded result means some attempt assigned them. Each
        // point goes to the caller's callback only when the hints map supplies one.
        if (map != null) {
            q_2 callback = (q_2) map.get(bf.d_2.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                for (p_2 point : points) {
                    callback.a(point);
                }
            }
        }
        System.currentTimeMillis();
        n_2 result = new n_2(decoderResult.b, decoderResult.a, points, bf.a_2.AZTEC, 0);
        List byteSegments = decoderResult.c;
        if (byteSegments != null) {
            result.b(o_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.d;
        if (ecLevel != null) {
            result.b(o_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // Decoder corrections plus detector error bits; for example 3 from the decoder and 2 from
        // the detector give 5.
        int intValue = decoderResult.e.intValue() + errorBits;
        result.b(o_2.ERRORS_CORRECTED, Integer.valueOf(intValue));
        result.b(o_2.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.j);
        return result;
    }

    @Override
    public final n_2 c(fp.n_2 image) throws j_2, f_2 {
        // With no hints map, no point callback is ever invoked.
        return b(image, null);
    }
}
