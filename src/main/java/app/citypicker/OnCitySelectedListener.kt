package app.citypicker

import com.android.app.entity.CityEntity

/**
 * 省市区选中回调监听。
 */
interface OnCitySelectedListener {

    /**
     * 城市被选中时回调，按省、市、区的顺序传入选中的实体。
     *
     * @param entities 选中的省级、市级、区级实体
     */
    fun onCitySelected(vararg entities: CityEntity)
}
