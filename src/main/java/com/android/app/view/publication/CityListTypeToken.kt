/*
 * Gives Gson the generic type for reading a nullable mutable list of CityBean.PCACodePO.
 */
package com.android.app.view.publication

import com.android.app.entity.publishentity.CityBean
import com.google.gson.reflect.TypeToken

class CityListTypeToken : TypeToken<MutableList<CityBean.PCACodePO>?>()
