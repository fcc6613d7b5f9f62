package com.velledor.terminal.jiguang;

import cn.jpush.android.service.JCommonService;

/**
 * 自定义 JCommonService.
 */
public class MyJCommonService extends JCommonService {
}
