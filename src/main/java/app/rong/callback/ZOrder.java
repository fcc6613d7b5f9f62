package app.rong.callback;

/**
 * Z 轴顺序枚举
 * 定义视图的层叠顺序
 */
public enum ZOrder {
        // 后置
            BEHIND(0),
        // 前置
            FRONT(1);

    /**
     * Numeric value of each order: BEHIND is 0 and FRONT is 1.
     */
    public int value;

    private ZOrder(int value) {
        this.value = value;
    }
}
