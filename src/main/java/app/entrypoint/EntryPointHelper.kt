package app.entrypoint

import android.content.Context
import dagger.hilt.EntryPoints as ComponentEntryPoints
import dagger.hilt.android.internal.Contexts as ApplicationContexts

/**
 * 用于获取 [EntryPoint] 的帮助类。
 */
object EntryPointHelper {

    /**
     * 获取指定类的 [EntryPoint] 对象。
     *
     * @param context 上下文对象。
     * @param entryPoint [EntryPoint] 接口的 Class 对象。
     * @param <T> [EntryPoint] 接口类型的泛型。
     * @return 指定类的 [EntryPoint] 对象。
     */
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
        // Always resolves through the application context, so any Context, including an Activity,
        // yields the same application-scoped entry point.
        return ComponentEntryPoints.get(
            ApplicationContexts.getApplication(
                context.applicationContext
            ), entryPoint
        )
    }
}
