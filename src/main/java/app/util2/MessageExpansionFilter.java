/*
 * Checks a message's expansion map before sending and returns the first ErrorCode that applies, or
 * null when the message passes. When expansion is allowed, the conversation must be private or
 * group, and then entries are checked for length, count and key characters, in that order. When
 * expansion is not allowed, any non-empty map is rejected. All three helpers let a null map pass.
 */
package app.util2;

import android.text.TextUtils;

import java.util.Map;

import app.core.ChatMessage;

import app.core.ChatRoomData;

import app.rong.callback.ErrorCode;

public class MessageExpansionFilter {

	    // 禁止空格及特殊字符
	    private static final String KEY_REGEX = "^[A-Za-z0-9+_=-]+$";

	    /**
	     * @param message 消息实体
	     */
	    public static ErrorCode validateExpansion(ChatMessage message) {
		// The map is read once and shared by every check; it may be null.
		Map<String, String> expansion = message.getExpansion();

	        if (message.isCanIncludeExpansion()) {
	            // Any other conversation type is refused before the entries are looked at.
	            if (message.getConversationType() != ChatRoomData.ChatRoomItem.PRIVATE &&
	                    message.getConversationType() != ChatRoomData.ChatRoomItem.GROUP) {
	                LogUtils.debug("ExpansionUtils", "filterSendMessage : only private or group support expansion!");
	                return ErrorCode.RC_MESSAGE_CANT_EXPAND;
	            }

	            // 检查key和value的长度
	            if (hasOversizedEntry(expansion)) {
	                LogUtils.debug("ExpansionUtils", "filterSendMessage : key exceeds 32 bytes or value exceeds 64 bytes !");
	                return ErrorCode.RC_MSG_EXPANSION_SIZE_LIMIT_EXCEED;
	            }

	            // Returns the same code as the length check, so a caller can't tell the two
	            // failures apart.
	            if (hasTooManyEntries(expansion)) {
	                LogUtils.debug("ExpansionUtils", "filterSendMessage : key exceeds 32 bytes or value exceeds 64 bytes !");
	                return ErrorCode.RC_MSG_EXPANSION_SIZE_LIMIT_EXCEED;
	            }

	            // 检查key的字符合法性
	            if (hasIllegalKey(expansion)) {
	                LogUtils.debug("ExpansionUtils", "filterSendMessage : key contains illegal characters!");
	                return ErrorCode.PARAMETER_ERROR;
	            }
	        } else {
	            // Null and empty maps both pass here.
	            if (expansion != null && expansion.size() > 0) {
	                LogUtils.debug("ExpansionUtils", "filterSendMessage : isCanIncludeExpansion is false, but expansion is not null!");
	                return ErrorCode.RC_MESSAGE_CANT_EXPAND;
	            }
	        }

	        // Null means valid, so callers must treat any non-null code as a rejection.
	        return null;
	    }

	    /**
	     * 检查key的长度是否超过32，value的长度是否超过64
	     *
	     * @param map Map<String, String> 消息中所有扩展字段
	     */
	    public static boolean hasOversizedEntry(Map<String, String> map) {
	        if (map == null)
	        {
	            return false;
	        }

	        for (Map.Entry<String, String> entry : map.entrySet()) {
	            String key = entry.getKey();
	            String value = entry.getValue();
	            // Counts chars via length(), and null or empty strings skip the test; a 33-char
	            // key or a 65-char value fails, while exactly 32 and 64 pass.
	            if ((!TextUtils.isEmpty(key) && key.length() > 32)
	                    || (!TextUtils.isEmpty(value) && value.length() > 64)
	                   ){
	                LogUtils.debug("ExpansionUtils", "key exceeds 32 bytes or value exceeds 64 bytes !");
	                return true;
	            }
	        }
	        return false;
	    }

	    /**
	     * 检查key的字符合法性
	     *
	     * @param map Map<String, String> 消息中所有扩展字段
	     */
	    public static boolean hasIllegalKey(Map<String, String> map) {
	        if (map == null)
	        {
	            return false;
	        }

	        for (Map.Entry<String, String> entry : map.entrySet()) {
	            String key = entry.getKey();
	            // matches() needs the whole key to fit the pattern, and an empty key fails; e.g.
	            // "a b" fails on its space, "a+b=1" passes.
	            if (!key.matches(KEY_REGEX)) {
	                LogUtils.debug("ExpansionUtils", "key contains illegal characters!");
	                return true;
	            }
	        }
	        return false;
	    }

	    /**
	     * 消息体中不能含有超过20组 key-value
	     *
	     * @param map Map<String, String> 消息中所有扩展字段
	     */
	    public static boolean hasTooManyEntries(Map<String, String> map) {
	        if (map == null) {
	            return false;
	        }
	        // Exactly 20 entries pass; 21 fail.
	        return map.size() > 20;
	    }
}
