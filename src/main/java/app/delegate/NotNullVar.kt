/*
 * Keeps the value in a nullable field and throws IllegalStateException naming the property if it
 * is read before the first set. Once set, it can be replaced but never cleared.
 */
package app.delegate

import kotlin.reflect.KProperty

/**
 * 表示只能接受非空值的委托属性的类。
 *
 * @property value 表示当前存储的非空值。
 */
class NotNullVar<T : Any> : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException(
            "Property ${property.name} should be initialized before get."
        )
    }
}
