/*
 * Runs one Room database operation per instance, with the operation picked by kind, target giving
 * the DAO or holder, and argument giving the entity, list or query. Write kinds wrap a single
 * insert, upsert or delete in a transaction that is marked successful only if the write returns.
 * Query kinds map every cursor row into an entity, or read just the first row for kind 14, and
 * close the cursor on every path. Target and argument are only cast inside call, so a kind paired
 * with the wrong target or argument type fails there with ClassCastException.
 */
package app.cinema.db

import app.json.JsonConverter
import app.model.CinemaRecentSearch
import app.model.TicketEntity
import app.model2.AdsEntity
import app.model2.FavouriteCinemaEntity
import app.model2.LegalDocumentEntity
import app.model2.MovieEntity
import app.model2.RemoteMessageEntity
import java.util.concurrent.Callable
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.util.getColumnIndexOrThrow

/**
 * Each instance is meant to run once: kind picks the branch in call, and target and argument must
 * have the types that branch casts them to.
 */
@Suppress("UNCHECKED_CAST")
class DaoCallable(
  val kind: Int,
  val target: Any,
  val argument: Any?
) : Callable<Any?> {

  /**
   * Any kind above 20, or a negative kind, falls to the TicketDaos list write. Kind 11 returns the
   * new row id as a Long, and kinds 2, 6 and 10 return lists. Kind 14 returns one entity or null.
   * Every other kind returns Unit.
   */
  override fun call(): Any? = when(kind) {
    0 -> runWrite(target as PlatformDao)
    1 -> runDelete(target as CinemaDaos)
    2 -> runQuery(target as CinemaDaos, argument as RoomSQLiteQuery)
    3 -> runWrite(target as CinemaDaos)
    4 -> runInsert(target as CinemaDaos)
    5 -> runWrite(target as TaggedHolder)
    6 -> runQuery(target as TaggedHolder, argument as RoomSQLiteQuery)
    7 -> runWrite(target as ScreeningDaos)
    8 -> runWrite(target as FavouriteDaos)
    9 -> runWrite(target as NoticeDao)
    10 -> runQuery(target as NoticeDao, argument as RoomSQLiteQuery)
    11 -> runWrite(target as DaoRegistry, argument as MovieEntity)
    12 -> runWrite(target as DaoRegistry)
    13 -> runWrite(target as TicketDaoHolder)
    14 -> runQuery(target as TicketDaoHolder, argument as RoomSQLiteQuery)
    15 -> runWrite(target as CinemaFlowHolder)
    16 -> runWrite(target as ShowtimeDaos)
    17 -> runWrite(target as FavouriteFlowHolder)
    18 -> runWrite(target as TicketFlowHolder)
    19 -> runWrite(target as IncludedLayouts)
    20 -> runInsert(target as TicketDaos)
    else -> runWrite(target as TicketDaos)
  }

  // The query of kind 2 is released only when this callable is collected
  protected fun finalize() {
    if (kind == 2) {
      (argument as RoomSQLiteQuery).release()
    }
  }

  /**
   * Every write here has one shape. beginTransaction sits before the try, so endTransaction runs
   * only if it returned. setTransactionSuccessful is reached only when the write returns normally,
   * and endTransaction runs either way.
   */
  private fun runWrite(dao: PlatformDao) {
    dao.database.beginTransaction()
    try {
      // The generic list cast is unchecked, so only the list itself is type-checked here. An
      // element of another type fails later, inside the adapter's insert.
      dao.insert.insert(argument as List<AdsEntity>)
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }

  private fun runDelete(dao: CinemaDaos) {
    // The delete statement comes from the DAO's shared holder and must be handed back through
    // release. Index 1 is the first placeholder, and a null slug is bound as SQL NULL rather than
    // skipped.
    val statement = dao.deleteFavourite.acquire()
    val value = argument as String?
    if (value == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, value)
    }
    // endTransaction runs before the statement goes back through release, and release runs even if
    // beginTransaction or the delete throws.
    try {
      dao.database.beginTransaction()
      try {
        statement.executeUpdateDelete()
        dao.database.setTransactionSuccessful()
      } finally {
        dao.database.endTransaction()
      }
    } finally {
      dao.deleteFavourite.release(statement)
    }
  }

  /**
   * The slug is read by position, so the query's first selected column must be the slug. Unlike
   * the other queries in this class, the statement is not released in this method.
   */
  private fun runQuery(dao: CinemaDaos, statement: RoomSQLiteQuery): ArrayList<FavouriteCinemaEntity> {
    val cursor = androidx.room.util.query(dao.database, statement, false, null)
    return try {
      val slugIndex = 0
      // Capacity is preset to the row count. An empty result gives an empty list, never null.
      val result = ArrayList<FavouriteCinemaEntity>(cursor.count)
      while (cursor.moveToNext()) {
        val slug = if (cursor.isNull(slugIndex)) null else cursor.getString(slugIndex)
        result.add(FavouriteCinemaEntity(slug))
      }
      result
    } finally {
      cursor.close()
    }
  }

  private fun runWrite(dao: CinemaDaos) {
    dao.database.beginTransaction()
    try {
      // The whole list goes through one transaction, so a failure on any element leaves none of
      // the list written.
      dao.replaceFavourite.insert(argument as List<FavouriteCinemaEntity>)
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }

  private fun runInsert(dao: CinemaDaos) {
    dao.database.beginTransaction()
    try {
      // Writes a single favourite rather than a list, and uses the separate insert adapter.
      dao.insertFavourite.insert(argument as FavouriteCinemaEntity)
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }

  /**
   * Same shape as the DAO writes, with primary cast to RoomDatabase at each step.
   */
  private fun runWrite(holder: TaggedHolder) {
    (holder.primary as RoomDatabase).beginTransaction()
    try {
      (holder.secondary as EntityInsertionAdapter<CinemaRecentSearch>).insert(argument as CinemaRecentSearch)
      (holder.primary as RoomDatabase).setTransactionSuccessful()
    } finally {
      (holder.primary as RoomDatabase).endTransaction()
    }
  }

  /**
   * Columns are read by position, with 0 as the id and 1 as the query text. The SELECT must list
   * them in that order.
   */
  private fun runQuery(holder: TaggedHolder, statement: RoomSQLiteQuery): ArrayList<CinemaRecentSearch> {
    val cursor = androidx.room.util.query(holder.primary as RoomDatabase, statement, false, null)
    return try {
      val idIndex = 0
      val queryIndex = 1
      val result = ArrayList<CinemaRecentSearch>(cursor.count)
      while (cursor.moveToNext()) {
        val id = cursor.getInt(idIndex)
        val query = if (cursor.isNull(queryIndex)) null else cursor.getString(queryIndex)
        result.add(CinemaRecentSearch(id, query))
      }
      result
    } finally {
      cursor.close()
      // The statement is released only after the cursor is closed. Both steps run even if reading
      // a row throws.
      statement.release()
    }
  }

  private fun runWrite(dao: ScreeningDaos) {
    dao.database.beginTransaction()
    try {
      // Same unchecked list cast as the other list writes, so element types are checked only
      // inside insert.
      dao.insertScreening.insert(argument as List<Nothing>)
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }

  private fun runWrite(dao: FavouriteDaos) {
    dao.database.beginTransaction()
    try {
      dao.fetchQuery.insert(argument as List<Nothing>)
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }

  private fun runWrite(dao: NoticeDao) {
    dao.database.beginTransaction()
    try {
      // Upsert inserts new rows and updates rows that already exist, where a plain insert could
      // conflict on them.
      dao.insert.upsert(argument as List<LegalDocumentEntity>)
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }

  /**
   * Columns are found by name, so column order in the query does not matter. A missing column
   * throws before any row is read, and the finally block still closes the cursor and releases the
   * statement.
   */
  private fun runQuery(dao: NoticeDao, statement: RoomSQLiteQuery): ArrayList<LegalDocumentEntity> {
    val cursor = androidx.room.util.query(dao.database, statement, false, null)
    return try {
      val indexId = getColumnIndexOrThrow(cursor, "id")
      val indexCategory = getColumnIndexOrThrow(cursor, "category")
      val indexUpdated = getColumnIndexOrThrow(cursor, "updated")
      val indexTitle = getColumnIndexOrThrow(cursor, "title")
      val indexDescription = getColumnIndexOrThrow(cursor, "description")
      val indexLanguage = getColumnIndexOrThrow(cursor, "language")
      val result = ArrayList<LegalDocumentEntity>(cursor.count)
      while (cursor.moveToNext()) {
        val id = cursor.getInt(indexId)
        val category = if (cursor.isNull(indexCategory)) null else cursor.getString(indexCategory)
        // Unlike the text columns, updated has no null check. The stored long is passed straight
        // to JsonConverter.toDate.
        val updated = JsonConverter.toDate(cursor.getLong(indexUpdated))
        val title = if (cursor.isNull(indexTitle)) null else cursor.getString(indexTitle)
        val description = if (cursor.isNull(indexDescription)) null else cursor.getString(indexDescription)
        val language = if (cursor.isNull(indexLanguage)) null else cursor.getString(indexLanguage)
        result.add(
          LegalDocumentEntity(id, category, updated, title, description, language)
        )
      }
      result
    } finally {
      cursor.close()
      statement.release()
    }
  }

  /**
   * The row id from insertAndReturnId is held until setTransactionSuccessful succeeds and is
   * returned only then. endTransaction still runs after the return value is fixed.
   */
  private fun runWrite(registry: DaoRegistry, movie: MovieEntity): Long {
    val db = registry.database
    db.beginTransaction()
    try {
      val dao = registry.cinemaDao
      val rowId = dao.insertAndReturnId(movie)
      registry.database.setTransactionSuccessful()
      return rowId
    } finally {
      db.endTransaction()
    }
  }

  private fun runWrite(registry: DaoRegistry) {
    val db = registry.database
    db.beginTransaction()
    try {
      // The list write goes through the registry's favourite DAO rather than an adapter field. It
      // returns nothing, unlike the movie write above.
      registry.favouriteDao.insert(argument as List<Nothing>)
      registry.database.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  private fun runWrite(holder: TicketDaoHolder) {
    holder.database.beginTransaction()
    try {
      // Stores a single message entity.
      holder.ticketInsert.insert(argument as RemoteMessageEntity)
      holder.database.setTransactionSuccessful()
    } finally {
      holder.database.endTransaction()
    }
  }

  private fun runQuery(holder: TicketDaoHolder, statement: RoomSQLiteQuery): RemoteMessageEntity? {
    val cursor = androidx.room.util.query(holder.database, statement, false, null)
    return try {
      val indexId = getColumnIndexOrThrow(cursor, "id")
      val indexTitle = getColumnIndexOrThrow(cursor, "title")
      val indexBody = getColumnIndexOrThrow(cursor, "body")
      val indexData = getColumnIndexOrThrow(cursor, "data")
      // Only the first row is read, and later rows are ignored. An empty cursor gives null. The
      // return inside the try still runs the finally block.
      if (cursor.moveToFirst()) {
          val id = cursor.getInt(indexId)
          val title = if (cursor.isNull(indexTitle)) null else cursor.getString(indexTitle)
          val body = if (cursor.isNull(indexBody)) null else cursor.getString(indexBody)
          val data = if (cursor.isNull(indexData)) null else cursor.getString(indexData)
          return RemoteMessageEntity(id, title, body, data)
      } else {
        null
      }
    } finally {
      cursor.close()
      statement.release()
    }
  }

  private fun runWrite(dao: CinemaFlowHolder) {
    dao.database.beginTransaction()
    try {
      // Upsert through the cinema flow adapter. The whole list is applied in one transaction.
      dao.cinemaFlow.upsert(argument as List<Nothing>)
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }

  private fun runWrite(dao: ShowtimeDaos) {
    dao.database.beginTransaction()
    try {
      // Plain insert of the whole list in one transaction.
      dao.insert.insert(argument as List<Nothing>)
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }

  private fun runWrite(dao: FavouriteFlowHolder) {
    dao.database.beginTransaction()
    try {
      // Upsert of the favourites list through the flow holder's adapter.
      dao.flow.upsert(argument as List<Nothing>)
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }

  private fun runWrite(dao: TicketFlowHolder) {
    dao.database.beginTransaction()
    try {
      // Upsert of the ticket list through the ticket flow holder's adapter.
      dao.flow.upsert(argument as List<Nothing>)
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }

  private fun runWrite(dao: IncludedLayouts) {
    (dao.database as RoomDatabase).beginTransaction()
    // Both database and adapter are cast at each use. A database that is not a RoomDatabase fails
    // at beginTransaction, before the try, so endTransaction is never called.
    try {
      (dao.adapter as EntityUpsertionAdapter<Nothing>).upsert(argument as List<Nothing>)
      (dao.database as RoomDatabase).setTransactionSuccessful()
    } finally {
      (dao.database as RoomDatabase).endTransaction()
    }
  }

  /**
   * Kind 20 writes one TicketEntity. Any kind not matched above writes a list of them through insert.
   */
  private fun runInsert(dao: TicketDaos) {
    dao.database.beginTransaction()
    try {
      // The argument must be a single TicketEntity here. Passing a list belongs to the fallback
      // kinds.
      dao.insert.insert(argument as TicketEntity)
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }

  private fun runWrite(dao: TicketDaos) {
    dao.database.beginTransaction()
    try {
      // The same insert field used for kind 20 receives a whole list here, inside one transaction.
      dao.insert.insert(argument as List<TicketEntity>)
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }

}
