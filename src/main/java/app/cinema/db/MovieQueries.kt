/*
 * Reads movies and their schedule dates from the Room database. call() uses queryKind to pick one
 * reader: 0 reads all movies by column position, 1 reads a single movie by column name, 2 reads a
 * single Int, and 3 or any other value builds a movie-to-dates map from a joined result. Each
 * reader opens a cursor on dao.database, decodes list columns through dao.jsonConverter and dates
 * through the static MovieConverters.toDate, and closes the cursor in a finally block. Every kind
 * except 2 releases the query once it has been read; kind 2 keeps it until finalize(), so only
 * that kind can run call() more than once on one instance.
 */
package app.cinema.db

import androidx.room.AmbiguousColumnResolver
import androidx.room.RoomSQLiteQuery
import app.model2.MovieEntity
import app.model2.ScheduleDateEntity
import app.json.JsonConverter as MovieConverters
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.Callable

import androidx.room.util.getColumnIndexOrThrow

// Runs the movie query picked by queryKind.
class MovieQueries(
    val dao: DaoRegistry,
    val query: RoomSQLiteQuery,
    val queryKind: Int,
) : Callable<Any?> {
    // The query of this kind is released in finalize().
    fun queryInt(): Int? {
        // The result is the first column of the first row as an Int, or null when there are no
        // rows or the value is SQL NULL; a single row holding 12 gives 12.
        val cursor = androidx.room.util.query(dao.database, query, false, null)
        try {
            // isNull is checked only after moveToFirst has placed the cursor on a row; an empty
            // cursor stops the && before it.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) {
                cursor.getInt(0)
            } else { null }
        } finally {
            // The query is not released here, so a repeated call() on a kind-2 instance reuses the
            // same statement.
            cursor.close()
        }
    }

    /**
     * Reads only the sixteen movie columns, by position, and returns one MovieEntity per row in
     * cursor order; an empty result gives an empty list.
     */
    fun queryAllMoviesWithShowDates(): List<MovieEntity> {
        val cursor = androidx.room.util.query(dao.database, query, false, null)
        try {
            val jsonConverter = dao.jsonConverter
            // The list is sized to cursor.count, so adding one movie per row never grows it.
            return ArrayList<MovieEntity>(cursor.count).also { result ->
                while (cursor.moveToNext()) {
                    // Positions 0 to 15 must match the SELECT order id, title, posterUrl,
                    // coverUrl, widescreenUrl, genreList, releaseDate, runtime, rating,
                    // systemTypes, hasSneakPreview, hasAdvanceTicket, isCoverFeatured, isFeatured,
                    // status, sortingOrder. A reordered query fills the wrong fields without any
                    // error.
                    val id = if (cursor.isNull(0)) null else cursor.getString(0)
                    val title = if (cursor.isNull(1)) null else cursor.getString(1)
                    val posterUrl = if (cursor.isNull(2)) null else cursor.getString(2)
                    val coverUrl = if (cursor.isNull(3)) null else cursor.getString(3)
                    val widescreenUrl = if (cursor.isNull(4)) null else cursor.getString(4)
                    // genreList and systemTypes are stored as JSON text, and a NULL column reaches
                    // decodeList as null.
                    val genreList = jsonConverter.decodeList(if (cursor.isNull(5)) null else cursor.getString(5))
                    // releaseDate is read as a Long with no null check and turned into a Date by
                    // the static converter.
                    val releaseDate = MovieConverters.toDate(cursor.getLong(6))
                    val runtime = cursor.getInt(7)
                    val rating = if (cursor.isNull(8)) null else cursor.getString(8)
                    val systemTypes = jsonConverter.decodeList(if (cursor.isNull(9)) null else cursor.getString(9))
                    // The four flags are stored as integers: 0 gives false, and any other value,
                    // such as 1 or -1, gives true.
                    val hasSneakPreview = cursor.getInt(10) != 0
                    val hasAdvanceTicket = cursor.getInt(11) != 0
                    val isCoverFeatured = cursor.getInt(12) != 0
                    val isFeatured = cursor.getInt(13) != 0
                    val status = if (cursor.isNull(14)) null else cursor.getString(14)
                    val sortingOrder = cursor.getInt(15)
                    result.add(
                        MovieEntity(
                            tmpId = id,
                            title = title,
                            posterUrl = posterUrl,
                            coverUrl = coverUrl,
                            widescreenUrl = widescreenUrl,
                            genreList = genreList,
                            releaseDate = releaseDate,
                            runtime = runtime,
                            rating = rating,
                            systemTypes = systemTypes,
                            hasSneakPreview = hasSneakPreview,
                            hasAdvanceTicket = hasAdvanceTicket,
                            isCoverFeatured = isCoverFeatured,
                            isFeatured = isFeatured,
                            status = status,
                            sortingOrder = sortingOrder,
                        )
                    )
                }
            }
        } finally {
            cursor.close()
            query.release()
        }
    }

     /**
      * Maps only the first row into a MovieEntity, finding each column by name, and returns null
      * when the result is empty; later rows are ignored.
      */
     fun queryMovieById(): MovieEntity? {
         val cursor = androidx.room.util.query(dao.database, query, false, null)
         try {
             val json = dao.jsonConverter
             // All sixteen names are looked up before moveToFirst, so the SELECT may order its
             // columns freely. A missing column makes getColumnIndexOrThrow throw, and the finally
             // block still closes the cursor and releases the query.
             val indexOfId = getColumnIndexOrThrow(cursor, "id")
             val indexOfTitle = getColumnIndexOrThrow(cursor, "title")
             val indexOfPosterUrl = getColumnIndexOrThrow(cursor, "posterUrl")
             val indexOfCoverUrl = getColumnIndexOrThrow(cursor, "coverUrl")
             val indexOfWidescreenUrl = getColumnIndexOrThrow(cursor, "widescreenUrl")
             val indexOfGenreList = getColumnIndexOrThrow(cursor, "genreList")
             val indexOfReleaseDate = getColumnIndexOrThrow(cursor, "releaseDate")
             val indexOfRuntime = getColumnIndexOrThrow(cursor, "runtime")
             val indexOfRating = getColumnIndexOrThrow(cursor, "rating")
             val indexOfSystemTypes = getColumnIndexOrThrow(cursor, "systemTypes")
             val indexOfHasSneakPreview = getColumnIndexOrThrow(cursor, "hasSneakPreview")
             val indexOfHasAdvanceTicket = getColumnIndexOrThrow(cursor, "hasAdvanceTicket")
             val indexOfIsCoverFeatured = getColumnIndexOrThrow(cursor, "isCoverFeatured")
             val indexOfIsFeatured = getColumnIndexOrThrow(cursor, "isFeatured")
             val indexOfStatus = getColumnIndexOrThrow(cursor, "status")
             val indexOfSortingOrder = getColumnIndexOrThrow(cursor, "sortingOrder")
             return if (cursor.moveToFirst()) {
                 val id = if (cursor.isNull(indexOfId)) null else cursor.getString(indexOfId)
                 val title = if (cursor.isNull(indexOfTitle)) null else cursor.getString(indexOfTitle)
                 val posterUrl = if (cursor.isNull(indexOfPosterUrl)) null else cursor.getString(indexOfPosterUrl)
                 val coverUrl = if (cursor.isNull(indexOfCoverUrl)) null else cursor.getString(indexOfCoverUrl)
                 val widescreenUrl = if (cursor.isNull(indexOfWidescreenUrl)) null else cursor.getString(indexOfWidescreenUrl)
                 val genreList = json.decodeList(if (cursor.isNull(indexOfGenreList)) null else cursor.getString(indexOfGenreList))
                 // The date is not null-checked, as in the positional reader.
                 val releaseDate = MovieConverters.toDate(cursor.getLong(indexOfReleaseDate))
                 val runtime = cursor.getInt(indexOfRuntime)
                 val rating = if (cursor.isNull(indexOfRating)) null else cursor.getString(indexOfRating)
                 val systemTypes = json.decodeList(if (cursor.isNull(indexOfSystemTypes)) null else cursor.getString(indexOfSystemTypes))
                 // As above, an integer flag is true for any value other than 0.
                 val hasSneakPreview = cursor.getInt(indexOfHasSneakPreview) != 0
                 val hasAdvanceTicket = cursor.getInt(indexOfHasAdvanceTicket) != 0
                 val isCoverFeatured = cursor.getInt(indexOfIsCoverFeatured) != 0
                 val isFeatured = cursor.getInt(indexOfIsFeatured) != 0
                 val status = if (cursor.isNull(indexOfStatus)) null else cursor.getString(indexOfStatus)
                 val sortingOrder = cursor.getInt(indexOfSortingOrder)
                 MovieEntity(
                     tmpId = id,
                     title = title,
                     posterUrl = posterUrl,
                     coverUrl = coverUrl,
                     widescreenUrl = widescreenUrl,
                     genreList = genreList,
                     releaseDate = releaseDate,
                     runtime = runtime,
                     rating = rating,
                     systemTypes = systemTypes,
                     hasSneakPreview = hasSneakPreview,
                     hasAdvanceTicket = hasAdvanceTicket,
                     isCoverFeatured = isCoverFeatured,
                     isFeatured = isFeatured,
                     status = status,
                     sortingOrder = sortingOrder,
                 )
             } else null
         } finally {
             cursor.close()
             query.release()
         }
    }

    /**
     * Groups a joined movie and schedule-date result into a map from each movie to its dates. Each
     * row carries the sixteen movie columns and three date columns. Rows whose movie columns build
     * equal MovieEntity keys share one list, and the map keeps the order in which movies first
     * appear. Kind 3 and all other kinds run identical code in separate branches, and both release
     * the query.
     */
    fun queryMoviesWithShowDates(): LinkedHashMap<MovieEntity, ArrayList<ScheduleDateEntity>> {
        return when (queryKind) {
            3 -> {
                val cursor = androidx.room.util.query(dao.database, query, false, null)
                try {
                    val jsonConverter = dao.jsonConverter
                    // The joined result holds two columns named id, so names alone cannot tell the
                    // tables apart. AmbiguousColumnResolver.resolve returns one index array per
                    // entity, in the order of the name arrays passed. That makes indices[0][k] the
                    // k-th movie column, while indices[1] holds the date table's id, movie_id and
                    // date.
                    val indices =
                        AmbiguousColumnResolver.resolve(cursor.columnNames, arrayOf(arrayOf("id", "title", "posterUrl", "coverUrl", "widescreenUrl", "genreList", "releaseDate", "runtime", "rating", "systemTypes", "hasSneakPreview", "hasAdvanceTicket", "isCoverFeatured", "isFeatured", "status", "sortingOrder"), arrayOf("id", "movie_id", "date")))
                    // LinkedHashMap is used so iteration follows the order in which each movie key
                    // was first inserted.
                    LinkedHashMap<MovieEntity, ArrayList<ScheduleDateEntity>>().also { result ->
                        while (cursor.moveToNext()) {
                            val _tmpId: String?
                            if (cursor.isNull(indices[0][0])) { _tmpId = null } else { _tmpId = cursor.getString(indices[0][0]) }
                            val _tmpTitle: String?
                            if (cursor.isNull(indices[0][1])) { _tmpTitle = null } else { _tmpTitle = cursor.getString(indices[0][1]) }
                            val _tmpPosterUrl: String?
                            if (cursor.isNull(indices[0][2])) { _tmpPosterUrl = null } else { _tmpPosterUrl = cursor.getString(indices[0][2]) }
                            val _tmpCoverUrl: String?
                            if (cursor.isNull(indices[0][3])) { _tmpCoverUrl = null } else { _tmpCoverUrl = cursor.getString(indices[0][3]) }
                            val _tmpWidescreenUrl: String?
                            if (cursor.isNull(indices[0][4])) { _tmpWidescreenUrl = null } else { _tmpWidescreenUrl = cursor.getString(indices[0][4]) }
                            val _tmpGenreList: List<String?>
                            val _tmp: String?
                            if (cursor.isNull(indices[0][5])) { _tmp = null } else { _tmp = cursor.getString(indices[0][5]) }
                            // A NULL genreList column reaches decodeList as null; systemTypes
                            // below is handled the same way.
                            _tmpGenreList = jsonConverter.decodeList(_tmp)
                            val _tmpReleaseDate: Date?
                            _tmpReleaseDate = MovieConverters.toDate(cursor.getLong(indices[0][6]))
                            val _tmpRuntime: Int
                            _tmpRuntime = cursor.getInt(indices[0][7])
                            val _tmpRating: String?
                            if (cursor.isNull(indices[0][8])) { _tmpRating = null } else { _tmpRating = cursor.getString(indices[0][8]) }
                            val _tmpSystemTypes: List<String?>
                            val _tmp_2: String?
                            if (cursor.isNull(indices[0][9])) { _tmp_2 = null } else { _tmp_2 = cursor.getString(indices[0][9]) }
                            _tmpSystemTypes = jsonConverter.decodeList(_tmp_2)
                            val _tmpHasSneakPreview: Boolean
                            val _tmp_3: Int
                            _tmp_3 = cursor.getInt(indices[0][10])
                            _tmpHasSneakPreview = _tmp_3 != 0
                            val _tmpHasAdvanceTicket: Boolean
                            val _tmp_4: Int
                            _tmp_4 = cursor.getInt(indices[0][11])
                            _tmpHasAdvanceTicket = _tmp_4 != 0
                            val _tmpIsCoverFeatured: Boolean
                            val _tmp_5: Int
                            _tmp_5 = cursor.getInt(indices[0][12])
                            _tmpIsCoverFeatured = _tmp_5 != 0
                            val _tmpIsFeatured: Boolean
                            val _tmp_6: Int
                            _tmp_6 = cursor.getInt(indices[0][13])
                            _tmpIsFeatured = _tmp_6 != 0
                            val _tmpStatus: String?
                            if (cursor.isNull(indices[0][14])) { _tmpStatus = null } else { _tmpStatus = cursor.getString(indices[0][14]) }
                            val _tmpSortingOrder: Int
                            _tmpSortingOrder = cursor.getInt(indices[0][15])
                            // The key is built from every movie column, so two rows group together
                            // only when MovieEntity treats the resulting keys as equal through its
                            // equals and hashCode.
                            val _key = MovieEntity(
                                tmpId = _tmpId,
                                title = _tmpTitle,
                                posterUrl = _tmpPosterUrl,
                                coverUrl = _tmpCoverUrl,
                                widescreenUrl = _tmpWidescreenUrl,
                                genreList = _tmpGenreList,
                                releaseDate = _tmpReleaseDate,
                                runtime = _tmpRuntime,
                                rating = _tmpRating,
                                systemTypes = _tmpSystemTypes,
                                hasSneakPreview = _tmpHasSneakPreview,
                                hasAdvanceTicket = _tmpHasAdvanceTicket,
                                isCoverFeatured = _tmpIsCoverFeatured,
                                isFeatured = _tmpIsFeatured,
                                status = _tmpStatus,
                                sortingOrder = _tmpSortingOrder,
                            )

                            // The entry is created before the date check below, so a movie with no
                            // dates still appears in the map, with an empty list.
                            var _collection: ArrayList<ScheduleDateEntity>? = result[_key]
                            if (_collection == null) {
                                _collection = ArrayList()
                                result[_key] = _collection
                            }

                            // A movie without schedule dates comes with all date columns null.
                            if (cursor.isNull(indices[1][0]) && cursor.isNull(indices[1][1]) && cursor.isNull(indices[1][2])) {
                                // A row is skipped only when all three date columns are NULL; a
                                // row with just some of them NULL still adds a ScheduleDateEntity.
                                continue
                            }

                            // For example, rows (A, 1, A, d1), (A, 2, A, d2) and (B, NULL, NULL,
                            // NULL) give {A: [date 1, date 2], B: []}. _collection is never null
                            // here, because it was filled in above.
                            _collection?.add(
                                ScheduleDateEntity(
                                    _tmpIdFromDb = cursor.getInt(indices[1][0]),
                                    movieId = if (cursor.isNull(indices[1][1])) null else cursor.getString(indices[1][1]),
                                    date = MovieConverters.toDate(cursor.getLong(indices[1][2])),
                                )
                            )
                        }
                    }
                } finally {
                    cursor.close()
                    query.release()
                }
            }
            else -> {
                // Every kind other than 3 runs this copy, including 4 and above from call(). It
                // matches the kind-3 branch line for line, so a change to one has to be made to
                // the other as well.
                val cursor = androidx.room.util.query(dao.database, query, false, null)
                try {
                    val jsonConverter = dao.jsonConverter
                    // The resolved indices follow the same layout as in the kind-3 branch:
                    // indices[0] for the movie columns and indices[1] for id, movie_id and date.
                    val indices =
                        AmbiguousColumnResolver.resolve(cursor.columnNames, arrayOf(arrayOf("id", "title", "posterUrl", "coverUrl", "widescreenUrl", "genreList", "releaseDate", "runtime", "rating", "systemTypes", "hasSneakPreview", "hasAdvanceTicket", "isCoverFeatured", "isFeatured", "status", "sortingOrder"), arrayOf("id", "movie_id", "date")))
                    LinkedHashMap<MovieEntity, ArrayList<ScheduleDateEntity>>().also { result ->
                        while (cursor.moveToNext()) {
                            val _tmpId: String?
                            if (cursor.isNull(indices[0][0])) { _tmpId = null } else { _tmpId = cursor.getString(indices[0][0]) }
                            val _tmpTitle: String?
                            if (cursor.isNull(indices[0][1])) { _tmpTitle = null } else { _tmpTitle = cursor.getString(indices[0][1]) }
                            val _tmpPosterUrl: String?
                            if (cursor.isNull(indices[0][2])) { _tmpPosterUrl = null } else { _tmpPosterUrl = cursor.getString(indices[0][2]) }
                            val _tmpCoverUrl: String?
                            if (cursor.isNull(indices[0][3])) { _tmpCoverUrl = null } else { _tmpCoverUrl = cursor.getString(indices[0][3]) }
                            val _tmpWidescreenUrl: String?
                            if (cursor.isNull(indices[0][4])) { _tmpWidescreenUrl = null } else { _tmpWidescreenUrl = cursor.getString(indices[0][4]) }
                            val _tmpGenreList: List<String?>
                            val _tmp: String?
                            if (cursor.isNull(indices[0][5])) { _tmp = null } else { _tmp = cursor.getString(indices[0][5]) }
                            _tmpGenreList = jsonConverter.decodeList(_tmp)
                            val _tmpReleaseDate: Date?
                            _tmpReleaseDate = MovieConverters.toDate(cursor.getLong(indices[0][6]))
                            val _tmpRuntime: Int
                            _tmpRuntime = cursor.getInt(indices[0][7])
                            val _tmpRating: String?
                            if (cursor.isNull(indices[0][8])) { _tmpRating = null } else { _tmpRating = cursor.getString(indices[0][8]) }
                            val _tmpSystemTypes: List<String?>
                            val _tmp_2: String?
                            if (cursor.isNull(indices[0][9])) { _tmp_2 = null } else { _tmp_2 = cursor.getString(indices[0][9]) }
                            _tmpSystemTypes = jsonConverter.decodeList(_tmp_2)
                            val _tmpHasSneakPreview: Boolean
                            val _tmp_3: Int
                            _tmp_3 = cursor.getInt(indices[0][10])
                            _tmpHasSneakPreview = _tmp_3 != 0
                            val _tmpHasAdvanceTicket: Boolean
                            val _tmp_4: Int
                            _tmp_4 = cursor.getInt(indices[0][11])
                            _tmpHasAdvanceTicket = _tmp_4 != 0
                            val _tmpIsCoverFeatured: Boolean
                            val _tmp_5: Int
                            _tmp_5 = cursor.getInt(indices[0][12])
                            _tmpIsCoverFeatured = _tmp_5 != 0
                            val _tmpIsFeatured: Boolean
                            val _tmp_6: Int
                            _tmp_6 = cursor.getInt(indices[0][13])
                            _tmpIsFeatured = _tmp_6 != 0
                            val _tmpStatus: String?
                            if (cursor.isNull(indices[0][14])) { _tmpStatus = null } else { _tmpStatus = cursor.getString(indices[0][14]) }
                            val _tmpSortingOrder: Int
                            _tmpSortingOrder = cursor.getInt(indices[0][15])
                            val _key = MovieEntity(
                                tmpId = _tmpId,
                                title = _tmpTitle,
                                posterUrl = _tmpPosterUrl,
                                coverUrl = _tmpCoverUrl,
                                widescreenUrl = _tmpWidescreenUrl,
                                genreList = _tmpGenreList,
                                releaseDate = _tmpReleaseDate,
                                runtime = _tmpRuntime,
                                rating = _tmpRating,
                                systemTypes = _tmpSystemTypes,
                                hasSneakPreview = _tmpHasSneakPreview,
                                hasAdvanceTicket = _tmpHasAdvanceTicket,
                                isCoverFeatured = _tmpIsCoverFeatured,
                                isFeatured = _tmpIsFeatured,
                                status = _tmpStatus,
                                sortingOrder = _tmpSortingOrder,
                            )


                            // As in kind 3, the key is inserted before the date check, so movies
                            // without dates keep an empty list.
                            var _collection: ArrayList<ScheduleDateEntity>? = result[_key]
                            if (_collection == null) {
                                _collection = ArrayList()
                                result[_key] = _collection
                            }

                            // A movie without schedule dates comes with all date columns null.
                            if (cursor.isNull(indices[1][0]) && cursor.isNull(indices[1][1]) && cursor.isNull(indices[1][2])) {
                                // This skip applies only when id, movie_id and date are all NULL.
                                continue
                            }

                            _collection?.add(
                                ScheduleDateEntity(
                                    _tmpIdFromDb = cursor.getInt(indices[1][0]),
                                    movieId = if (cursor.isNull(indices[1][1])) null else cursor.getString(indices[1][1]),
                                    date = MovieConverters.toDate(cursor.getLong(indices[1][2])),
                                )
                            )
                        }
                    }
                } finally {
                    cursor.close()
                    // The query is released for this kind as well, so the instance cannot run it
                    // again.
                    query.release()
                }
            }
        }
    }

    /**
     * Kind 0 returns a List of MovieEntity, 1 a MovieEntity or null, 2 an Int or null, and 3 or
     * any other value, including negatives, a LinkedHashMap of movies to date lists. Callers must
     * cast the Any? result to match their kind.
     */
    override fun call(): Any? {
        return when (queryKind) {
            0 -> queryAllMoviesWithShowDates()
            1 -> queryMovieById()
            2 -> queryInt()
            3 -> queryMoviesWithShowDates()
            else -> queryMoviesWithShowDates()
        }
    }

    protected fun finalize() {
        // Kind 2 is the only reader that leaves its query open, so it is the only kind released
        // when the object is finalized.
        if (queryKind == 2) {
            query.release()
        }
    }
}

/**
 * Lets the row mappings above name their arguments: a Java constructor takes them by position
 * only. Passes every value through to the MovieEntity constructor unchanged (tmpId is its id,
 * widescreenUrl its wideScreenUrl, systemTypes its systemTypeList).
 */
private fun MovieEntity(
    tmpId: String?,
    title: String?,
    posterUrl: String?,
    coverUrl: String?,
    widescreenUrl: String?,
    genreList: List<String?>?,
    releaseDate: Date?,
    runtime: Int,
    rating: String?,
    systemTypes: List<String?>?,
    hasSneakPreview: Boolean,
    hasAdvanceTicket: Boolean,
    isCoverFeatured: Boolean,
    isFeatured: Boolean,
    status: String?,
    sortingOrder: Int,
): MovieEntity = app.model2.MovieEntity(
    tmpId, title, posterUrl, coverUrl, widescreenUrl, genreList, releaseDate, runtime, rating, systemTypes,
    hasSneakPreview, hasAdvanceTicket, isCoverFeatured, isFeatured, status, sortingOrder
)

/** The same for ScheduleDateEntity, whose first constructor argument is the row id. */
private fun ScheduleDateEntity(_tmpIdFromDb: Int, movieId: String?, date: Date?): ScheduleDateEntity =
    app.model2.ScheduleDateEntity(_tmpIdFromDb, movieId, date)
