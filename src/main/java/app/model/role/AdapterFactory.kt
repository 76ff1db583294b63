package app.model.role

// Builds the image adapter (type 0) or the video adapter of a detail section
class AdapterFactory(val instance: MovieDetailAdapter, val type: Int) :
    () -> Any {
    /**
     * Any type other than 0, including unknown ones, yields a VideoAdapter.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> ImageAdapter(instance.listener)
            else -> VideoAdapter(instance.listener)
        }
    }
}
