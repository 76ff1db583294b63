/*
 * Reads ad rows from the PlatformDao's database into lists of AdsEntity. Kind 0 maps columns by
 * position, and any other kind maps them by name. Both paths close the cursor and release the
 * statement in finally, so an instance can be called only once. The platform column goes through
 * PlatformDao.parsePlatform only when it is not null.
 */
package app.cinema.db

import app.model2.AdsEntity
import java.util.concurrent.Callable
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow

class QueryCallable(
  val dao: PlatformDao,
  val statement: RoomSQLiteQuery,
  val kind: Int)
    : Callable<Any>
{

  override fun call(): Any = when(kind) {
    0 -> queryRows()
    else -> queryRowsByName()
  }

  /**
   * The fixed positions 0 to 4 map to id, imageUrl, name, tagline and platform. The query must
   * select its columns in exactly that order.
   */
  private fun queryRows(): ArrayList<AdsEntity> {
    val cursor = androidx.room.util.query(dao.database, statement, false, null)
    return try {
      val indexId = 0
      val indexImageUrl = 1
      val indexName = 2
      val indexTagline = 3
      val indexPlatform = 4
      val result = ArrayList<AdsEntity>(cursor.count)
      while (cursor.moveToNext()) {
        val id = cursor.getInt(indexId)
        val imageUrl = if (cursor.isNull(indexImageUrl)) null else cursor.getString(indexImageUrl)
        val name = if (cursor.isNull(indexName)) null else cursor.getString(indexName)
        val tagline = if (cursor.isNull(indexTagline)) null else cursor.getString(indexTagline)
        val platform = if (cursor.isNull(indexPlatform)) null else PlatformDao.parsePlatform(dao, cursor.getString(indexPlatform))
        result.add(
          AdsEntity(
            id,
            imageUrl,
            name,
            tagline,
            platform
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
   * Maps by column name: bannerUrl fills imageUrl, slot fills name, linkUrl fills tagline, and
   * linkTarget fills platform. A missing column throws before any row is read.
   */
  private fun queryRowsByName(): ArrayList<AdsEntity> {
    val cursor = androidx.room.util.query(dao.database, statement, false, null)
    return try {
      val indexId = getColumnIndexOrThrow(cursor, "id")
      val indexImageUrl = getColumnIndexOrThrow(cursor, "bannerUrl")
      val indexName = getColumnIndexOrThrow(cursor, "slot")
      val indexTagline = getColumnIndexOrThrow(cursor, "linkUrl")
      val indexPlatform = getColumnIndexOrThrow(cursor, "linkTarget")
      val result = ArrayList<AdsEntity>(cursor.count)
      while (cursor.moveToNext()) {
        val id = cursor.getInt(indexId)
        val imageUrl = if (cursor.isNull(indexImageUrl)) null else cursor.getString(indexImageUrl)
        val name = if (cursor.isNull(indexName)) null else cursor.getString(indexName)
        val tagline = if (cursor.isNull(indexTagline)) null else cursor.getString(indexTagline)
        // A null linkTarget stays null. Only present values are parsed.
        val platform = if (cursor.isNull(indexPlatform)) null else PlatformDao.parsePlatform(dao, cursor.getString(indexPlatform))
        result.add(
            AdsEntity(
                id,
                imageUrl,
                name,
                tagline,
                platform
            )
        )
      }
      result
    } finally {
      cursor.close()
      statement.release()
    }
  }

}
