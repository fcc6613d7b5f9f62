package com.android.app.entity.api.request

/**
 * Index fields default to zero and strings to empty, so unset selections look like the first
 * entry.
 */
data class SelectColorInfo(
    var content:String = "",//选中的内容
    var backParentId:String = "",//第一个（父）类
    var parentId:String = "",//第一个（父）
    var childId:String = "",//下一个（子）
    var towIndex:Int = 0,//第几个子类
    var threeIndex:Int = 0,//第几个孙类（结束）
)
