package app.cinema.db

import app.model.CinemaRecentSearch
import app.model.TicketEntity
import app.model2.AdsEntity
import app.model2.FavouriteCinemaEntity
import app.model2.LegalDocumentEntity
import app.model2.MovieEntity
import app.model2.RemoteMessageEntity
import app.binding.adapter.b_2
import java.util.concurrent.Callable
import k5.i0
import k5.n0_2
import k5.p_2
import kotlin.jvm.internal.k_2
import zu.e0_2

/**
 * kind fixes both the target type and what argument must hold, and a mismatch throws
 * ClassCastException. Kinds above 20 or below 0 fall to the TicketDaos list write.
 */
@Suppress("UNCHECKED_CAST")
class DaoCallable(
  val kind: Int,
  val target: Any,
  val argument: Any?
) : Callable<Any?> {

  override fun call(): Any? = when(kind) {
    0 -> runWrite(target as PlatformDao)
    1 -> runDelete(target as CinemaDaos)
    2 -> runQuery(target as CinemaDaos, argument as n0_2)
    3 -> runWrite(target as CinemaDaos)
    4 -> runInsert(target as CinemaDaos)
    5 -> runWrite(target as TaggedHolder)
    6 -> runQuery(target as TaggedHolder, argument as n0_2)
    7 -> runWrite(target as ScreeningDaos)
    8 -> runWrite(target as FavouriteDaos)
    9 -> runWrite(target as NoticeDao)
    10 -> runQuery(target as NoticeDao, argument as n0_2)
    11 -> runWrite(target as DaoRegistry, argument as MovieEntity)
    12 -> runWrite(target as DaoRegistry)
    13 -> runWrite(target as TicketDaoHolder)
    14 -> runQuery(target as TicketDaoHolder, argument as n0_2)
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
    // Kinds 6, 10 and 14 release their statement in their own finally block, so only kind 2 is
    // left for here.
    if (kind == 2) {
      (argument as n0_2).release()
    }
  }

  /**
   * Every write here has one shape. c() sits before the try, so j() runs only if c() returned. o()
   * is reached only when the write returns normally, and j() runs either way.
   */
  private fun runWrite(dao: PlatformDao) {
    dao.database.c()
    try {
      dao.insert.q(argument as List<AdsEntity>)
      dao.database.o()
    } finally {
      dao.database.j()
    }
  }

  private fun runDelete(dao: CinemaDaos) {
    val statement = dao.deleteFavourite.c()
    val value = argument as String?
    if (value == null) {
      statement.S(1)
    } else {
      statement.l(1, value)
    }
    // j() runs before the statement goes back through m(), and m() runs even if c() or the delete
    // throws.
    try {
      dao.database.c()
      try {
        statement.p()
        dao.database.o()
      } finally {
        dao.database.j()
      }
    } finally {
      dao.deleteFavourite.m(statement)
    }
  }

  /**
   * Unlike the other queries, this one leaves the statement unreleased, and finalize releases it.
   * Column 0 is read by position, and a null value gives a null slug.
   */
  private fun runQuery(dao: CinemaDaos, statement: n0_2): ArrayList<FavouriteCinemaEntity> {
    val cursor = e0_2.s(dao.database, statement)
    return try {
      val slugIndex = 0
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
    dao.database.c()
    try {
      dao.insertCinema.q(argument as List<Nothing>)
      dao.database.o()
    } finally {
      dao.database.j()
    }
  }

  private fun runInsert(dao: CinemaDaos) {
    dao.database.c()
    try {
      dao.insertFavourite.p(argument as FavouriteCinemaEntity)
      dao.database.o()
    } finally {
      dao.database.j()
    }
  }

  /**
   * Same shape as the DAO writes, with primary cast to i0 at each step.
   */
  private fun runWrite(holder: TaggedHolder) {
    (holder.primary as i0).c()
    try {
      (holder.secondary as p_2).p(argument as CinemaRecentSearch)
      (holder.primary as i0).o()
    } finally {
      (holder.primary as i0).j()
    }
  }

  /**
   * Columns are read by position: 0 as the id, 1 as the query text.
   */
  private fun runQuery(holder: TaggedHolder, statement: n0_2): ArrayList<CinemaRecentSearch> {
    val cursor = e0_2.s(holder.primary as i0, statement)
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
      statement.release()
    }
  }

  private fun runWrite(dao: ScreeningDaos) {
    dao.database.c()
    try {
      dao.insertScreening.q(argument as List<Nothing>)
      dao.database.o()
    } finally {
      dao.database.j()
    }
  }

  private fun runWrite(dao: FavouriteDaos) {
    dao.database.c()
    try {
      dao.fetchQuery.q(argument as List<Nothing>)
      dao.database.o()
    } finally {
      dao.database.j()
    }
  }

  private fun runWrite(dao: NoticeDao) {
    dao.database.c()
    try {
      dao.insert.l(argument as List<LegalDocumentEntity>)
      dao.database.o()
    } finally {
      dao.database.j()
    }
  }

  /**
   * Columns are found by name, so their order in the query does not matter. updated is read as a
   * long and passes through dao.json.toDate.
   */
  private fun runQuery(dao: NoticeDao, statement: n0_2): ArrayList<LegalDocumentEntity> {
    val cursor = e0_2.s(dao.database, statement)
    return try {
      val indexId = k_2.j(cursor, "id")
      val indexCategory = k_2.j(cursor, "category")
      val indexUpdated = k_2.j(cursor, "updated")
      val indexTitle = k_2.j(cursor, "title")
      val indexDescription = k_2.j(cursor, "description")
      val indexLanguage = k_2.j(cursor, "language")
      val result = ArrayList<LegalDocumentEntity>(cursor.count)
      while (cursor.moveToNext()) {
        val id = cursor.getInt(indexId)
        val category = if (cursor.isNull(indexCategory)) null else cursor.getString(indexCategory)
        val updated = dao.json.toDate(cursor.getLong(indexUpdated))
        val title = if (cursor.isNull(indexTitle)) null else cursor.getString(indexTitle)
        val description = if (cursor.isNull(indexDescription)) null else cursor.getString(indexDescription)
        val language = if (cursor.isNull(indexLanguage)) null else cursor.getString(indexLanguage)
        result.add(
          LegalDocumentEntity(
            id = id,
            category = category,
            updated = updated,
            title = title,
            description = description,
            language = language
          )
        )
      }
      result
    } finally {
      cursor.close()
      statement.release()
    }
  }

  /**
   * The row id from k0() is held until o() succeeds and is returned only then. j() still runs
   * after the return value is fixed.
   */
  private fun runWrite(registry: DaoRegistry, movie: MovieEntity): Long {
    val db = registry.database
    db.c()
    try {
      val dao = registry.cinemaDao
      val rowId = run {
        val statement = dao.c()
        // The statement goes back through m() even when o() or k0() throws.
        try {
          dao.o(statement, movie)
          statement.k0()
        } finally {
          dao.m(statement)
        }
      }
      registry.database.o()
      return rowId
    } finally {
      db.j()
    }
  }

  private fun runWrite(registry: DaoRegistry) {
    val db = registry.database
    db.c()
    try {
      registry.favouriteDao.q(argument as List<Nothing>)
      registry.database.o()
    } finally {
      db.j()
    }
  }

  private fun runWrite(holder: TicketDaoHolder) {
    holder.database.c()
    try {
      holder.ticketInsert.p(argument as RemoteMessageEntity)
      holder.database.o()
    } finally {
      holder.database.j()
    }
  }

  /**
   * Only the first row is read, and an empty result gives null. Returning from inside the try
   * still closes the cursor and releases the statement.
   */
  private fun runQuery(holder: TicketDaoHolder, statement: n0_2): RemoteMessageEntity? {
    val cursor = e0_2.s(holder.database, statement)
    return try {
      val indexId = k_2.j(cursor, "id")
      val indexTitle = k_2.j(cursor, "title")
      val indexBody = k_2.j(cursor, "body")
      val indexData = k_2.j(cursor, "data")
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
    dao.database.c()
    try {
      dao.fetchQuery.l(argument as List<Nothing>)
      dao.database.o()
    } finally {
      dao.database.j()
    }
  }

  private fun runWrite(dao: ShowtimeDaos) {
    dao.database.c()
    try {
      dao.insert.q(argument as List<Nothing>)
      dao.database.o()
    } finally {
      dao.database.j()
    }
  }

  private fun runWrite(dao: FavouriteFlowHolder) {
    dao.database.c()
    try {
      dao.flow.l(argument as List<Nothing>)
      dao.database.o()
    } finally {
      dao.database.j()
    }
  }

  private fun runWrite(dao: TicketFlowHolder) {
    dao.database.c()
    try {
      dao.flow.l(argument as List<Nothing>)
      dao.database.o()
    } finally {
      dao.database.j()
    }
  }

  private fun runWrite(dao: IncludedLayouts) {
    (dao.database as i0).c()
    try {
      (dao.adapter as b_2).l(argument as List<Nothing>)
      (dao.database as i0).o()
    } finally {
      (dao.database as i0).j()
    }
  }

  /**
   * Kind 20 writes one TicketEntity. Any kind not matched above writes a list of them through q().
   */
  private fun runInsert(dao: TicketDaos) {
    dao.database.c()
    try {
      dao.insert.p(argument as TicketEntity)
      dao.database.o()
    } finally {
      dao.database.j()
    }
  }

  private fun runWrite(dao: TicketDaos) {
    dao.database.c()
    try {
      dao.insert.q(argument as List<TicketEntity>)
      dao.database.o()
    } finally {
      dao.database.j()
    }
  }

}
