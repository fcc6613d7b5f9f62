/*
 * Splits requested permissions into a dangerous set, for those found in
 * PermissionGroups.permissionsInGroups(), and a normal set for the rest. Background location or
 * notification permission is then moved to the normal set depending on the device and target API
 * levels. The two sets and whichever host was given are packed into a PermissionRequest.
 */
package app.permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.picker2.PermissionRequest

/**
 * 权限请求
 */
class PermissionRequester {
    /**
     * Each constructor sets exactly one of fragment and activity. createRequest reads the activity
     * first and uses the fragment only when the activity is null.
     */
    var fragment: Fragment? = null // 两个变量只是在创建请求时提供所需参数
    var activity: FragmentActivity? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * 创建权限请求，返回request实例
     * @param permissions 权限列表
     */
    fun createRequest(permissions: List<String>): PermissionRequest {
        val normalPermissions = mutableSetOf<String>()
        val dangerousPermissions = mutableSetOf<String>()
        val build = Build.VERSION.SDK_INT  // 实际设备信息Api系统版本
        val target = if (activity != null) {
            activity!!.applicationInfo.targetSdkVersion
        } else {
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }  // 目标Api版本
        // 分组
        permissions.forEach {
            if (PermissionGroups.permissionsInGroups().contains(it)) {
                dangerousPermissions.add(it)
            } else {
                normalPermissions.add(it)
            }
        }
        // 以下是针对后台位置权限和通知权限做特殊处理
        if (dangerousPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            && (build == Build.VERSION_CODES.Q
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.R
                    && target < Build.VERSION_CODES.R)
            ) {
            // Reached when the device runs API 29, or runs API 30 with a target below 30. Because
            // && binds tighter than ||, the target check applies only to the API 30 case.
            dangerousPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        if (dangerousPermissions.contains(Manifest.permission.POST_NOTIFICATIONS)
            && build >= Build.VERSION_CODES.TIRAMISU
            && target >= Build.VERSION_CODES.TIRAMISU
        ) {
            // Moved only when both the device and the target are API 33 or later.
            dangerousPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)
            normalPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        return PermissionRequest(activity, fragment, normalPermissions, dangerousPermissions)
    }

    /** 创建权限请求 */
    fun requestPermissions(vararg permissions: String): PermissionRequest {
        return createRequest(listOf(*permissions))
    }
}
