/*
 * Wraps the movie list reply and spreads its result into local storage and shared state when its
 * success is checked. isSuccess asks the base class, clears both Realm tables on success, writes
 * categories and movies in one transaction each, flattens coming-soon groups into display rows and
 * publishes data through Constant. None of this happens until isSuccess is called, and the
 * returned value is the base class's alone.
 */
package com.dalnovex.majorcineplex.model.response

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.CategoryMovieModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.utils.Constant
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.realm.Realm

class MoviesListResponse(@SerializedName("result") @Expose
                         val mMoviesListModel: MoviesListModel?) : BaseResponse() {
    override fun isSuccess(context: Context?, shouldHandleError: Boolean): Boolean {
        // Both tables are cleared only on a successful call with a result object; otherwise the
        // stored data is kept.
        val success = super.isSuccess(context, shouldHandleError)
        // Both deletions run before the writes below, so records the server no longer sends do not
        // linger.
        if (success && null != mMoviesListModel) {
            RealMovieModel().deleteAll()
            CategoryMovieModel().deleteAll()
        }

        if (null != mMoviesListModel?.movieCategoriesList && mMoviesListModel.movieCategoriesList.size > 0) {
            // A configuration registered for this model class in RealmConfigStore takes
            // precedence, and without one the default Realm instance is used.
            val configuration = RealmConfigStore.fetchConfiguration(CategoryMovieModel::class.java)
            val realm: Realm

            if (null != configuration)
                realm = configuration.realm()
            else
                realm = Realm.getDefaultInstance()
            realm.transaction { transactionRealm ->
                val item: MutableList<CategoryMovieModel> = mMoviesListModel.movieCategoriesList
                // The size check above ensures first() does not throw, and only the first item
                // decides whether keys are generated for all items.
                if (item.first().isAutoIncrementPK())
                    item.initPk(transactionRealm)
                item.forEach {
                    // Items whose class has a primary key are upserted, so an existing row with
                    // the same key is replaced rather than duplicated. Other items are simply
                    // inserted.
                    if (it.hasPrimaryKey(transactionRealm))
                        transactionRealm.copyToRealmOrUpdate(it)
                    else
                        transactionRealm.copyToRealm(it)
                }
            }
        }

        if (null != mMoviesListModel?.mMoviesList && mMoviesListModel.mMoviesList.size > 0) {
            val configuration = RealmConfigStore.fetchConfiguration(RealMovieModel::class.java)
            val realm: Realm

            if (null != configuration)
                realm = configuration.realm()
            else
                realm = Realm.getDefaultInstance()

            // Same store pattern as for categories, applied to movies.
            realm.transaction { transactionRealm ->
                val item: MutableList<RealMovieModel> = mMoviesListModel.mMoviesList
                if (item.first().isAutoIncrementPK())
                    item.initPk(transactionRealm)
                item.forEach {
                    if (it.hasPrimaryKey(transactionRealm))
                        transactionRealm.copyToRealmOrUpdate(it)
                    else
                        transactionRealm.copyToRealm(it)
                }
            }
        }

        // Flatten coming soon groups into a header row followed by its movies
        mMoviesListModel?.mCommingSoonList?.comingSoonDisplayModel = arrayListOf()
        // The display list is reset just above, so a repeat call rebuilds it instead of appending.
        // Two groups with 2 and 1 movies give 5 rows: a header, 2 movies, a header, 1 movie.
        mMoviesListModel?.mCommingSoonList?.comminSoonResult?.forEach {
            val header = RealMovieModel()
            // typeDisplay 1 marks the row as a group header, and a group with null movies yields a
            // header alone.
            header.typeDisplay = 1
            header.messageComingSoonHeader = it.showDate ?: ""
            mMoviesListModel?.mCommingSoonList?.comingSoonDisplayModel?.add(header)
            mMoviesListModel?.mCommingSoonList?.comingSoonDisplayModel?.addAll(it.movies ?: arrayListOf())
        }

        // These globals are overwritten on every call, and the coming-soon one becomes null when
        // the reply has no result.
        Constant.commingSoonModel = mMoviesListModel?.mCommingSoonList
        Constant.movieAdvanceTicketList = mMoviesListModel?.mAdvnceTicketList ?: arrayListOf()

        // The storage and global updates above do not alter this value.
        return success
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMMoviesListModelCall") fun getMMoviesListModel(): MoviesListModel? = mMoviesListModel

    /** The movies of the reply, as the logout's preload reads them. */
    fun getResult(): ArrayList<RealMovieModel>? = mMoviesListModel?.mMoviesList
}
