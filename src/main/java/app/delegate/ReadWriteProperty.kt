package app.delegate

import kotlin.reflect.KProperty

/**
 * 用于实现对属性读写的接口。
 *
 * @param T 持有该属性的类的类型。
 * @param V 该属性值的类型。
 */
interface ReadWriteProperty<T, V> {

    /**
     * 设置属性值。
     *
     * @param thisRef 持有该属性的对象。
     * @param property 属性的描述符对象。
     * @param value 要设置的属性值。
     */
    fun setValue(thisRef: T, property: KProperty<*>, value: V)

    /**
     * 获取属性值。
     *
     * @param thisRef 持有该属性的对象。
     * @param property 属性的描述符对象。
     * @return 属性的值。
     */
    fun getValue(thisRef: T, property: KProperty<*>): V
}
