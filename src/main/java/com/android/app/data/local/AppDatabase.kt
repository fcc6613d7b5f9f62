/*
 * Abstract RoomDatabase that exposes the address, paging, city and push-message DAOs through
 * abstract members.
 */
package com.android.app.data.local

import dao.AddressDao
import a3.CityDao
import a3.JPushMsgDao
import dao.PagingDao
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract val addressDao: AddressDao

    abstract fun getPagingDao(): PagingDao

    abstract val userDao: CityDao

    abstract val cacheDao: JPushMsgDao
}
