package app.util2;

/**
 * Getters turn a null key or value into an empty string, so callers never see null. expireTime
 * stays 0 until set.
 */
public class ExpansionData {

    // key
    public String key;

    // 过期时间
    public long expireTime;

    // 值
    public String value;

    public ExpansionData() {
    }

    /**
     * 获取key
     * @return
     */
    public String getKey() { return key == null ? "" : key; }

    /**
     * 获取过期时间
     * @return
     */
    public long getExpireTime() { return expireTime; }

    /**
     * 获取值
     * @return
     */
    public String getValue() { return value == null ? "" : value; }

    /**
     * 设置key
     * @param key
     */
    public void setKey(String key) { this.key = key; }

    /**
     * 设置过期时间
     * @param expireTime
     */
    public void setExpireTime(long expireTime) { this.expireTime = expireTime; }

    /**
     * 设置值
     * @param value
     */
    public void setValue(String value) { this.value = value; }
}
