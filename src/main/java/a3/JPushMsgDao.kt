package a3

import com.android.app.entity.JPushMsgEntity

/**
 * Push messages kept per user with a read flag ('0' unread, '1' read); JPushMsgDaoImpl runs it on
 * Room.
 */
interface JPushMsgDao {
    suspend fun insert(vararg entities: JPushMsgEntity): List<Long>

    suspend fun countUnread(userId: String): Int

    /**
     * Sets the read flag to '1' on this user's messages of type stype.
     */
    suspend fun markAsRead(userId: String, stype: String)

    suspend fun countUnreadByType(userId: String, stype: String): Int
}
