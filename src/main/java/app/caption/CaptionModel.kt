package app.caption

/** The text of a caption row (the movie lists' date headers); CaptionBinding shows [text]. */
data class CaptionModel(@JvmField val text: String?)
