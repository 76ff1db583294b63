/*
 * Maps an index to the mapper's result for that list element; an out-of-range index throws.
 */
package accountmanagement

@Suppress("ktlint:standard:backing-property-naming")
class IndexedListMapper<T, R>(
    private val _mapper_: (T) -> R,
    private val _list_: List<T>,
) : (Int) -> R {
    override fun invoke(index: Int): R = _mapper_.invoke(_list_[index])
}
