package com.android.app.entity.api.request

/**
 * @Description:阿里云人脸识别请求
 * @FileName:AliyunCertificationRequest
 */
data class AliyunCertificationRequest(

    //apdidToken String类型  阿里云返回
    val apdidToken: String,
    //appName String类型 自己定义
    val appName: String,
    //appVersion String类型 自己定义
    val appVersion: String,
    //bioMetaInfo String类型
    val bioMetaInfo: String,
    //deviceModel String类型 手机型号
    val deviceModel: String,
    //deviceType String类型  手机平台（android/iphone/ios）
    val deviceType: String,
    //osVersion String类型  系统版本
    val osVersion: String,
    //sdkVersion String类型  sdk版本
    val sdkVersion: String,
    //securityVersion String类型  阿里云provided
    val securityVersion: String,
    //voiceSdkVersion String类型  阿里云provided
    val voiceSdkVersion: String,
    //zimVer String类型  阿里云provided
    val zimVer: String,
)
