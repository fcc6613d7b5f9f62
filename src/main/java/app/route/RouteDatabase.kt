/*
 * Keeps the set of okhttp3 routes that have failed, with adding, removing and lookup each
 * synchronized on the instance so threads see one consistent set.
 */
package app.route

import okhttp3.Route

class RouteDatabase {

    /**
     * Membership follows Route equality, so marking the same route twice keeps a single entry.
     */
    private val failedRoutes : MutableSet<Route> = mutableSetOf()

    /** 从路由黑名单中移除 */
    @Synchronized
    fun forget(route: Route) {
        failedRoutes.remove(route)
    }

    /** 失败路由加入黑名单 */
    @Synchronized
    fun markFailed(failedRoute: Route) {
        failedRoutes.add(failedRoute)
    }

    /** 判断路由是否在黑名单中 */
    @Synchronized
    fun isFailed(route: Route): Boolean {
        return failedRoutes.contains(route)
    }
}
