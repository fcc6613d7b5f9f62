/*
 * Each call returns a fresh, unset NotNullVar typed as the interface.
 */
package app.delegate

/**
 * 创建只能接受非空值的委托属性。
 */
object NotNullVarFactory {

    fun <T : Any> create(): ReadWriteProperty<Any?, T> {
        return NotNullVar()
    }
}
