/*
 * Describes a candidate segment (mode, start, length and charset index) over the input of a
 * MatrixParser held in a TaggedHolder, and derives from that input its encoded byte size and a
 * readable debug label. The parser is read on each call, so results follow its current input and
 * encoder set.
 */
package aztec.segment;

import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.common.ECIEncoderSet;
import app.cinema.db.TaggedHolder;
import matrix.MatrixParser;

public final class AztecSegmentView {
    public final int charsetIndex;
    public final int length;
    public final Mode mode;
    public final TaggedHolder source;
    public final int start;

    public AztecSegmentView(TaggedHolder taggedHolder, Mode mode, int start, int charsetIndex, int length) {
        this.source = taggedHolder;
        this.mode = mode;
        this.start = start;
        this.charsetIndex = charsetIndex;
        this.length = length;
    }

    /**
     * Only BYTE mode encodes the substring in the charset at charsetIndex and counts the bytes;
     * other modes return the character length. Example: if that charset is UTF-8, "é" has length 1
     * but byteLength 2.
     */
    public final int byteLength() {
        Mode byteMode = Mode.BYTE;
        Mode mode = this.mode;
        int length = this.length;
        return mode == byteMode ? ((String) ((MatrixParser) this.source.value).input).substring(this.start, this.start + length).getBytes(((ECIEncoderSet) ((MatrixParser) this.source.value).encoderSet).getCharset(this.charsetIndex)).length : length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Mode mode = this.mode;
        sb.append(mode);
        sb.append('(');
        // An ECI segment shows its charset's display name instead of text, e.g. ECI(UTF-8) for a
        // UTF-8 charset.
        if (mode == Mode.ECI) {
            sb.append(((ECIEncoderSet) ((MatrixParser) this.source.value).encoderSet).getCharset(this.charsetIndex).displayName());
        } else {
            String substring = ((String) ((MatrixParser) this.source.value).input).substring(this.start, this.start + this.length);
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < substring.length(); i++) {
                // Characters outside printable ASCII, space through tilde, are shown as dots, so
                // the text "a\tb" in BYTE mode prints as BYTE(a.b); the input itself is left
                // unchanged.
                if (substring.charAt(i) < ' ' || substring.charAt(i) > '~') {
                    sb2.append('.');
                } else {
                    sb2.append(substring.charAt(i));
                }
            }
            sb.append(sb2.toString());
        }
        sb.append(')');
        return sb.toString();
    }
}
