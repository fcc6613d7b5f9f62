package app.stats;

/**
 * The on/off switch of the server API timing statistics ("统计 Server API 接口时间功能开关");
 * StatsManager turns it with setEnabled.
 */
public class StatsSwitch {
    /**
     * Marked volatile, so a value set by setEnabled is seen on other threads without locking.
     */
    private volatile boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
