/*
 * Walks the input and yields the index ranges between the matches that sequence.nextMatch reports,
 * then the range from the last match's end to the input's end. hasNext and next share a
 * three-valued state: -1 means no range has been computed yet, 0 means exhausted and 1 means
 * nextRange holds a range.
 */
package regex

class RegexMatchIterator(
    private val sequence: RegexSequence
) : Iterator<IntRange> {
    private var nextRange: IntRange? = null
    private var count = 0
    private var state = -1
    /**
     * Clamped so that a negative or past-end start index still gives a valid first range.
     */
    private var searchStart = sequence.startIndex.coerceIn(
        0,
        sequence.input.length
    )
    private var nextSearchIndex = searchStart

    private fun computeNext() {
        val searchIndex = nextSearchIndex
        if (searchIndex < 0) {
            state = 0
            nextRange = null
        } else {
            val limit = sequence.limit
            // After limit - 1 pieces, or once the search index is past the end, the rest of the
            // input becomes the last range; a limit of zero or less never stops early. With limit
            // 2, the second call returns everything after the first match.
            if ((limit > 0 && ++count >= limit) || searchIndex > sequence.input.length) {
                nextRange = searchStart..sequence.input.lastIndex
                nextSearchIndex = -1
            } else {
                val match = sequence.nextMatch(
                    sequence.input,
                    nextSearchIndex
                )
                if (match == null) {
                    nextRange = searchStart..sequence.input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val index = match.first
                    val length = match.second
                    // For "a,b" with a one-character match at 1, this range is 0 until 1, and the
                    // next piece starts at 2.
                    nextRange = searchStart until index
                    searchStart = index + length
                    // An empty match advances by one so the search does not stall.
                    nextSearchIndex = searchStart +
                            (if (length == 0) 1 else 0)
                }
            }
            state = 1
        }
    }

    override operator fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override operator fun next(): IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()
        // Clearing the range and resetting the state to -1 makes the next hasNext or next compute
        // a fresh range.
        val range = nextRange as IntRange
        nextRange = null
        state = -1
        return range
    }
}
