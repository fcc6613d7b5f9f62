package app.helper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the view binding that a screen names as its base class's type argument
 * (`BaseBindingActivity<ActivityXxxBinding>`), through the binding's static inflate method.
 */
object ViewBindingUtils {

    fun <VB : ViewBinding> inflateActivityBinding(owner: Any, inflater: LayoutInflater): VB {
        // The binding class must have a static inflate(LayoutInflater), or getMethod throws
        // NoSuchMethodException.
        val method = bindingClass(owner).getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, inflater) as VB
    }

    fun <VB : ViewBinding> inflateFragmentBinding(
        owner: Any,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): VB {
        // The third parameter must be the primitive boolean to match the generated inflate method.
        val method = bindingClass(owner).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, inflater, container, attachToParent) as VB
    }

    /** The first ViewBinding type argument found walking up from the owner's class. */
    private fun bindingClass(owner: Any): Class<*> {
        // Walks up from the owner, so the nearest class that names a concrete binding supplies it.
        var type: Class<*>? = owner.javaClass
        while (type != null && type != Any::class.java) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (arg in superType.actualTypeArguments) {
                    // Only a plain Class argument counts. A type variable such as VB in a generic
                    // base is skipped.
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) return arg
                }
            }
            type = type.superclass
        }
        // Thrown when no level of the hierarchy names a ViewBinding class.
        throw IllegalArgumentException("${owner.javaClass.name} names no ViewBinding type")
    }
}
