package com.android.app.viewmodel

/**
 * 获取档案列表 - 第一页时状态置为 true
 * @param pageNum Int
 * @param query String
 */
internal fun MainVM.archivesList(pageNum: Int, query: String) {
    // Only page 1 sets the toggle state for this query; later pages leave it unchanged.
    if (pageNum == 1)
        getToggleState(query).value = true
}
