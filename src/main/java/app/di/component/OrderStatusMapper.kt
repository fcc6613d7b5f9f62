/*
 * Provides two pure lookups: Chinese order-status labels to numeric code strings, and an integer
 * fee setting to a fractional rate; unmatched input falls back to an empty string or 0.0f.
 */
package app.di.component

/**
 * 订单状态映射工具类
 * 
 * 将中文状态名称映射为数字状态码
 */
object OrderStatusMapper {
    
    /**
     * 将状态名称转换为状态码
     * 
     * @param name 中文状态名称
     * @return 状态码（字符串），未匹配时返回空字符串
     */
    fun toStatusCode(name: String): String {
        // "全部" and any unknown label both return "", so callers cannot tell them apart from the
        // result.
        return when(name) {
            "待确认" -> "4"
            "待付款" -> "5"
            "进行中" -> "0"
            "作废中" -> "3"
            "已作废" -> "2"
            "已取消" -> "6"
            "已完成" -> "1"
            "全部" -> ""
            else -> ""
        }
    }

    /**
     * Settings 1 to 4 select fixed rates; for example, 3 returns 0.10f, while 0, negatives or 5
     * fall through to 0.0f.
     */
    fun getFeeRate(feeSetting: Int): Float {
        return when (feeSetting) {
            1 -> 0.01f
            2 -> 0.05f
            3 -> 0.10f
            4 -> 0.15f
            else -> 0.0f
        }
    }
}
