package com.android.app.entity.api.request

/**
 * Every field is a var with a default, so the class can be built with no arguments and filled in
 * afterwards. Unset text fields stay "" rather than null, and applicantType stays 0. Dates, times
 * and registeredCapital are held as plain strings, so the class itself applies no format or range
 * checks to them.
 */
data class CustomerFirm(
    var id: String = "",			// 编号
    var firmName: String = "",		// 1. 企业名称
    var creditCode: String = "",      // 2. 统一社会信用代码

    var address: String = "",		//3. 企业地址
    var areaId: String = "",		//   3.1 地区
    var linkman: String = "",		//4. 联系人
    var mobile: String = "",		//5. 联系电话

    var periodDate: String = "",      //6. 有效期限
    var businessLicense: String = "",    //7. 营业执照

    var legalPerson: String = "",       //8. 法人名称
    var legalIdcard: String = "",       //9. 法人身份证号
    var legalPersonPhone: String = "",  //10. 法人手机号
    var legalIdcardImg: String = "",       //11. 法人身份证图片

    var firmType: String = "",		//12. 企业类型
    var verifyImg: String = "",	        //13. 证明、授权书图片
    var idcardImgFront: String = "",         //14. 身份证图片，正面
    var idcardImgBack: String = "",         //15. 身份证图片，反面
    var foodImg: String = "",		//16. 食品经营许可证图片
    var healthImg: String = "",	        //17. 健康证图片

    var signeType: String = "",	        //18. 签发类型
    var applicantType: Int = 0,		    //19. 申请人分类
    var operatePlace: String = "",      //20. 经营场所

    var registerTime: String = "",        //21. 注册时间
    var tradeStartTime: String = "",      //22. 经营期限开始
    var tradeEndTime: String = "",        //23. 经营期限结束

    var registerAddress: String = "",    //24. 注册地址
    var regularPhone: String = "",       //25. 常用电话
    var registeredCapital: String = "",       //26. 注册资本
    var establishTime: String = "",      //27. 成立日期
    var handledBy: String = "",          //28. 经办人
    var handledByPhone: String = "",     //29. 经办人电话
    var handledByEntrust: String = "",   //30. 委托书
)
