package com.android.app.data.local

import dao.AddressDao
import a3.CityDao
import a3.JPushMsgDao
import dao.PagingDao
import database.BaseDatabase

abstract class AppDatabase : BaseDatabase() {
    abstract fun getAddressDao(): AddressDao

    abstract fun getPagingDao(): PagingDao

    abstract fun getUserDao(): CityDao

    abstract fun getCacheDao(): JPushMsgDao
}
