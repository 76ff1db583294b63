/*
 * Decodes a Data Matrix symbol from a binarized image as a ZXing Reader. Without the PURE_BARCODE
 * hint it finds corners with a Detector, orders them, derives the fourth corner and the module
 * counts, and samples the grid through a perspective transform. With the hint it measures the
 * module size from the top-left black run and reads each module's centre directly. Both paths feed
 * the Decoder and build one Result with the text, raw bytes, points and metadata.
 */
package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.PerspectiveTransform;

import data.systemid.Detector;
import datamatrix.decoder.Decoder;
import scan.CornerDetector;
import sdm.MultiTypeHolder;
import com.google.zxing.common.GridSampler;

import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements Reader {
    /**
     * Empty point array reported for pure decodes, which have no detected corners.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    /**
     * Created once and reused by every decode call; reset has no per-call state to clear.
     */
    public final Decoder decoder = new Decoder(0);

    @Override
    public final void reset() {
    }

    /**
     * The path depends only on whether the PURE_BARCODE key is present; a null map or a map
     * without it runs detection, and the hint's value is never read.
     */
    @Override
    public final Result decode(BinaryBitmap binaryBitmap, Map map) throws ChecksumException, FormatException, NotFoundException {
        BitMatrix pureBits;
        ResultPoint[] resultPointArr;
        DecoderResult decode;
        Decoder decoder = this.decoder;
        if (map == null || !map.containsKey(DecodeHintType.PURE_BARCODE)) {
            // Locate the symbol's corners and sample its module grid
            BitMatrix matrix = binaryBitmap.getBlackMatrix();
            Detector detector = new Detector(matrix);
            // The corners are read in the order 0, 1, 3, 2, and the four edge measures below
            // follow that ring.
            ResultPoint[] corners = ((CornerDetector) detector.rectangleDetector).getCorners();
            ResultPoint resultPoint = corners[0];
            ResultPoint resultPoint2 = corners[1];
            ResultPoint resultPoint3 = corners[3];
            ResultPoint resultPoint4 = corners[2];
            int distance = detector.distance(resultPoint, resultPoint2);
            int distance2 = detector.distance(resultPoint2, resultPoint3);
            int distance3 = detector.distance(resultPoint3, resultPoint4);
            int distance4 = detector.distance(resultPoint4, resultPoint);
            // The array starts rotated for the first edge, and each later edge with a strictly
            // smaller measure rewrites it. The shortest edge therefore always ends up between
            // entries 1 and 2, with ties keeping the earlier edge. distance holds the running
            // minimum, and the else branch carries it into distance3 for the last comparison.
            ResultPoint[] resultPointArr2 = {resultPoint4, resultPoint, resultPoint2, resultPoint3};
            if (distance > distance2) {
                resultPointArr2[0] = resultPoint;
                resultPointArr2[1] = resultPoint2;
                resultPointArr2[2] = resultPoint3;
                resultPointArr2[3] = resultPoint4;
                distance = distance2;
            }
            if (distance > distance3) {
                resultPointArr2[0] = resultPoint2;
                resultPointArr2[1] = resultPoint3;
                resultPointArr2[2] = resultPoint4;
                resultPointArr2[3] = resultPoint;
            } else {
                distance3 = distance;
            }
            if (distance3 > distance4) {
                resultPointArr2[0] = resultPoint3;
                resultPointArr2[1] = resultPoint4;
                resultPointArr2[2] = resultPoint;
                resultPointArr2[3] = resultPoint2;
            }
            ResultPoint resultPoint5 = resultPointArr2[0];
            ResultPoint resultPoint6 = resultPointArr2[1];
            ResultPoint resultPoint7 = resultPointArr2[2];
            ResultPoint resultPoint8 = resultPointArr2[3];
            // The shift is (measure + 1) * 4; a measure of 9 gives 40. It is used to extrapolate
            // the middle pair in both directions before the orientation test.
            int shift = (detector.distance(resultPoint5, resultPoint8) + 1) * 4;
            ResultPoint shifted = Detector.extrapolate(resultPoint6, resultPoint7, shift);
            ResultPoint shifted2 = Detector.extrapolate(resultPoint7, resultPoint6, shift);
            // Choose the orientation whose solid edge lies next to the first corner
            if (detector.distance(shifted, resultPoint5) < detector.distance(shifted2, resultPoint8)) {
                resultPointArr2[0] = resultPoint5;
                resultPointArr2[1] = resultPoint6;
                resultPointArr2[2] = resultPoint7;
                resultPointArr2[3] = resultPoint8;
            } else {
                resultPointArr2[0] = resultPoint6;
                resultPointArr2[1] = resultPoint7;
                resultPointArr2[2] = resultPoint8;
                resultPointArr2[3] = resultPoint5;
            }
            ResultPoint pointA = resultPointArr2[0];
            ResultPoint pointB = resultPointArr2[1];
            ResultPoint pointC = resultPointArr2[2];
            ResultPoint pointD = resultPointArr2[3];
            int distance5 = detector.distance(pointA, pointD);
            ResultPoint extrapolate = Detector.extrapolate(pointA, pointB, (detector.distance(pointB, pointD) + 1) * 4);
            ResultPoint extrapolate2 = Detector.extrapolate(pointC, pointB, (distance5 + 1) * 4);
            int distance6 = detector.distance(extrapolate, pointD);
            int distance7 = detector.distance(extrapolate2, pointD);
            // Two candidates for the missing corner start from pointD. One moves it by the B-to-C
            // vector divided by (distance6 + 1), the other by the B-to-A vector divided by
            // (distance7 + 1). With C - B = (30, 0) and distance6 = 14, the first candidate lies 2
            // pixels right of pointD.
            ResultPoint resultPoint9 = new ResultPoint(((pointC.getX() - pointB.getX()) / (distance6 + 1)) + pointD.getX(), ((pointC.getY() - pointB.getY()) / (distance6 + 1)) + pointD.getY());
            ResultPoint resultPoint10 = new ResultPoint(((pointA.getX() - pointB.getX()) / (distance7 + 1)) + pointD.getX(), ((pointA.getY() - pointB.getY()) / (distance7 + 1)) + pointD.getY());
            // When both candidates pass isValid, the one with the larger summed measure to the two
            // extrapolated points wins, and a tie goes to resultPoint10. When only one passes, it
            // is used. When neither passes, the corner stays null and detection fails.
            if (detector.isValid(resultPoint9)) {
                if (detector.isValid(resultPoint10)) {
                    if (detector.distance(extrapolate, resultPoint9) + detector.distance(extrapolate2, resultPoint9) <= detector.distance(extrapolate, resultPoint10) + detector.distance(extrapolate2, resultPoint10)) {
                        resultPoint9 = resultPoint10;
                    }
                }
            } else {
                resultPoint9 = detector.isValid(resultPoint10) ? resultPoint10 : null;
            }
            resultPointArr2[3] = resultPoint9;
            if (resultPoint9 == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            ResultPoint resultPoint11 = resultPointArr2[0];
            ResultPoint resultPoint12 = resultPointArr2[1];
            ResultPoint resultPoint13 = resultPointArr2[2];
            // Module counts along the two edges start as measure + 1 and are rounded up to an even
            // number; a measure of 12 gives 13, then 14.
            int distance8 = detector.distance(resultPoint11, resultPoint9) + 1;
            ResultPoint extrapolate3 = Detector.extrapolate(resultPoint11, resultPoint12, (detector.distance(resultPoint13, resultPoint9) + 1) * 4);
            ResultPoint extrapolate4 = Detector.extrapolate(resultPoint13, resultPoint12, distance8 * 4);
            int distance9 = detector.distance(extrapolate3, resultPoint9) + 1;
            int distance10 = detector.distance(extrapolate4, resultPoint9) + 1;
            if ((distance9 & 1) == 1) {
                distance9++;
            }
            if ((distance10 & 1) == 1) {
                distance10++;
            }
            // Each corner is pulled toward the centroid of all four, then extrapolated along the
            // edges with shifts of four times the module estimates, giving the four sampling
            // corners.
            float x = (resultPoint11.getX() + resultPoint12.getX() + resultPoint13.getX() + resultPoint9.getX()) / 4.0f;
            float y = (resultPoint11.getY() + resultPoint12.getY() + resultPoint13.getY() + resultPoint9.getY()) / 4.0f;
            ResultPoint moveToward = Detector.moveToward(resultPoint11, x, y);
            ResultPoint moveToward2 = Detector.moveToward(resultPoint12, x, y);
            ResultPoint moveToward3 = Detector.moveToward(resultPoint13, x, y);
            ResultPoint moveToward4 = Detector.moveToward(resultPoint9, x, y);
            ResultPoint extrapolate5 = Detector.extrapolate(moveToward, moveToward2, distance10 * 4);
            int i = distance9 * 4;
            ResultPoint extrapolate6 = Detector.extrapolate(extrapolate5, moveToward4, i);
            ResultPoint extrapolate7 = Detector.extrapolate(Detector.extrapolate(moveToward2, moveToward, distance10 * 4), moveToward3, i);
            ResultPoint extrapolate8 = Detector.extrapolate(Detector.extrapolate(moveToward3, moveToward4, distance10 * 4), moveToward2, i);
            ResultPoint extrapolate9 = Detector.extrapolate(Detector.extrapolate(moveToward4, moveToward3, distance10 * 4), moveToward, i);
            // The grid size is recounted between the new corners and again rounded up to even
            // values.
            int distance11 = detector.distance(extrapolate6, extrapolate9) + 1;
            int distance12 = detector.distance(extrapolate8, extrapolate9) + 1;
            if ((distance11 & 1) == 1) {
                distance11++;
            }
            if ((distance12 & 1) == 1) {
                distance12++;
            }
            // Sizes within a factor of 1.5 of each other become a square of the larger size. 14
            // and 18 pass (56 < 108 and 72 < 84) and become 18 by 18. 10 and 16 fail (64 < 60 is
            // false) and stay rectangular.
            if (distance11 * 4 < distance12 * 6 && distance12 * 4 < distance11 * 6) {
                distance11 = Math.max(distance11, distance12);
                distance12 = Math.max(distance11, distance12);
            }
            BitMatrix bitMatrix = (BitMatrix) detector.image;
            // Module centres, from 0.5 to size - 0.5 on each axis, map onto extrapolate6,
            // extrapolate9, extrapolate8 and extrapolate7 in that order.
            float f = distance11 - 0.5f;
            float f2 = distance12 - 0.5f;
            BitMatrix sampleGrid = GridSampler.getInstance().sampleGrid(bitMatrix, distance11, distance12, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, f, 0.5f, f, f2, 0.5f, f2, extrapolate6.getX(), extrapolate6.getY(), extrapolate9.getX(), extrapolate9.getY(), extrapolate8.getX(), extrapolate8.getY(), extrapolate7.getX(), extrapolate7.getY()));
            // The reported points are read from the holder's secondary field; the holder is built
            // with the four sampling corners.
            MultiTypeHolder multiTypeHolder = new MultiTypeHolder(12, sampleGrid, new ResultPoint[]{extrapolate6, extrapolate7, extrapolate8, extrapolate9});
            decode = decoder.decode(sampleGrid);
            resultPointArr = (ResultPoint[]) multiTypeHolder.secondary;
        } else {
            // Pure barcode: the image holds only the symbol, so modules are read directly
            BitMatrix matrix2 = binaryBitmap.getBlackMatrix();
            // Both bounds are null when the image has no black pixel, and decoding stops.
            int[] topLeftOnBit = matrix2.getTopLeftOnBit();
            int[] bottomRightOnBit = matrix2.getBottomRightOnBit();
            if (topLeftOnBit == null || bottomRightOnBit == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int width = matrix2.getWidth();
            int i2 = topLeftOnBit[0];
            int i3 = topLeftOnBit[1];
            // Walk right along the top row from the top-left black pixel; the length of that black
            // run is taken as the module size. Reaching the image edge without a white pixel
            // leaves no size to measure.
            while (i2 < width && matrix2.get(i2, i3)) {
                i2++;
            }
            if (i2 == width) {
                throw NotFoundException.getNotFoundInstance();
            }
            int i4 = i2 - topLeftOnBit[0];
            if (i4 == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int i5 = topLeftOnBit[1];
            int i6 = bottomRightOnBit[1];
            // Columns and rows are the bounding box size divided by the module size, truncated. A
            // symbol spanning x 10 to 49 with a run of 4 gives (49 - 10 + 1) / 4 = 10 columns.
            // Rows use the same module size.
            int i7 = ((bottomRightOnBit[0] - topLeftOnBit[0]) + 1) / i4;
            int i8 = ((i6 - i5) + 1) / i4;
            if (i7 <= 0 || i8 <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Each sample sits half a module in from the module's corner. With a module size of 4,
            // the first sample is 2 pixels right of and below the top-left bit, and later samples
            // follow every 4 pixels.
            int i9 = i4 / 2;
            int i10 = i5 + i9;
            int i11 = topLeftOnBit[0] + i9;
            pureBits = new BitMatrix(i7, i8);
            for (int i12 = 0; i12 < i8; i12++) {
                int i13 = (i12 * i4) + i10;
                for (int i14 = 0; i14 < i7; i14++) {
                    if (matrix2.get((i14 * i4) + i11, i13)) {
                        pureBits.set(i14, i12);
                    }
                }
            }
            decode = decoder.decode(pureBits);
            resultPointArr = NO_POINTS;
        }
        Result result = new Result(decode.getText(), decode.getRawBytes(), resultPointArr, BarcodeFormat.DATA_MATRIX);
        List list = decode.getByteSegments();
        // Byte segments and the error correction level are added only when the decoder supplied
        // them, while the number of corrected errors is always recorded.
        if (list != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str = decode.getECLevel();
        if (str != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decode.getErrorsCorrected());
        // The symbology identifier is the prefix ]d followed by the decoder's modifier.
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decode.getSymbologyModifier());
        return result;
    }

    /**
     * Passing no hints always selects the detection path.
     */
    @Override
    public final Result decode(BinaryBitmap binaryBitmap) throws ChecksumException, FormatException, NotFoundException {
        return decode(binaryBitmap, null);
    }
}
