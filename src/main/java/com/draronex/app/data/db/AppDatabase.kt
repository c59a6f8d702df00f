/*
 * Declares the Room database over eight tables, one for downloads and seven for stored accounts,
 * with one DAO accessor per table. create builds the file-backed instance that App keeps lazily.
 */
package com.draronex.app.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's Room database: the download list and one row per logged-in drive account.
 * Its implementation is the hand-written AppDatabase_Impl (there is no annotation processor).
 */
@Database(
    entities = [
        DownloadTaskEntity::class, BaiduAccountEntity::class, UCAccountEntity::class,
        Pan123AccountEntity::class, FeijipanAccountEntity::class, C139AccountEntity::class,
        QuarkAccountEntity::class, XunleiAccountEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadTaskDao(): DownloadTaskDao
    abstract fun baiduAccountDao(): BaiduAccountDao
    abstract fun ucAccountDao(): UCAccountDao
    abstract fun pan123AccountDao(): Pan123AccountDao
    abstract fun feijipanAccountDao(): FeijipanAccountDao
    abstract fun c139AccountDao(): C139AccountDao
    abstract fun quarkAccountDao(): QuarkAccountDao
    abstract fun xunleiAccountDao(): XunleiAccountDao

    companion object {
        /**
         * File name on disk. A different name opens a different, empty database.
         */
        const val NAME = "draronex.db"

        /**
         * The application context is used so the database does not hold a shorter-lived context.
         * With destructive fallback, a version change that has no migration drops the tables and
         * their rows.
         */
        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, NAME)
                .fallbackToDestructiveMigration(true)
                .build()
    }
}
