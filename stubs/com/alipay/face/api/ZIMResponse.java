// Stand-in for Aliyun's face verification SDK: the answer of a verification.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
