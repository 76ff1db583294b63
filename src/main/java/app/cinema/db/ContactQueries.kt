/*
 * Reads contact entries from the Room database into ContactUsEntity objects: call() runs queryList
 * for kind 0 and queryItem for every other kind. Both open a cursor on dao.database and turn the
 * phoneList JSON text into a list through dao.jsonConverter. Both close the cursor and release the
 * query in a finally block, so one instance can run its query only once.
 */
package app.cinema.db

import androidx.room.RoomSQLiteQuery
import app.model2.ContactUsEntity
import java.util.concurrent.Callable

import androidx.room.util.getColumnIndexOrThrow

// Runs the contact query picked by queryKind.
class ContactQueries(
    val dao: ScreeningDaos,
    val query: RoomSQLiteQuery,
    val queryKind: Int,
) : Callable<Any?> {


    /**
     * Maps every row by position, with column 0 as id, 1 as type and 2 as the phone list; an empty
     * result gives an empty list.
     */
    fun queryList(): List<*> {
        val cursor = androidx.room.util.query(dao.database, query, false, null)
        try {
            return ArrayList<ContactUsEntity>(cursor.count).also {
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(0)
                    val type = if (cursor.isNull(1)) {
                        null } else { cursor.getString(1) }
                    val phoneList = if (cursor.isNull(2)) null else cursor.getString(2)
                    // The result of decodeList is cast to List<String> without checking its
                    // elements.
                    val phoneListDecoded = (dao.jsonConverter.decodeList(phoneList) as List<String>)

                    // The constructor takes type before id, which differs from the column order.
                    val entity = ContactUsEntity(
                        type,
                        id,
                        phoneListDecoded,
                    )
                    it.add(entity)
                }

            }
        } finally {
            cursor.close()
            query.release()
        }
    }


    /**
     * Finds id, type and phoneList by name and maps only the first row, returning null when there
     * is none. A missing column makes getColumnIndexOrThrow throw before any row is read.
     */
    fun queryItem(): ContactUsEntity? {
        val cursor = androidx.room.util.query(dao.database, query, false, null)
        try {
            val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
            val _cursorIndexOfType = getColumnIndexOrThrow(cursor, "type")
            val _cursorIndexOfPhoneList = getColumnIndexOrThrow(cursor, "phoneList")
            if (cursor.moveToFirst()) {
                val _tmpId: Int
                _tmpId = cursor.getInt(_cursorIndexOfId)
                val _tmpType: String?
                if (cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = cursor.getString(_cursorIndexOfType)
                }

                val _tmp_1: String?
                if (cursor.isNull(_cursorIndexOfPhoneList)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = cursor.getString(_cursorIndexOfPhoneList)
                }
                val _tmpPhoneList = (dao.jsonConverter.decodeList(_tmp_1) as List<String>)

                return ContactUsEntity(
                    _tmpType,
                    _tmpId,
                    _tmpPhoneList,
                )

            } else {
                return null
            }
        } finally {
            cursor.close()
            query.release()
        }

    }


    /**
     * Only kind 0 returns a list; any other value, negatives included, returns a single
     * ContactUsEntity or null.
     */
    override fun call(): Any? {
        return when (queryKind) {
            0 -> queryList()
            else -> queryItem()
        }
    }
}
