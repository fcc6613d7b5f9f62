package com.android.app.event

/**
 * 上传认证材料成功的通知
 */
class OnUpLoadCertificationEvent(var index:Int=0)
