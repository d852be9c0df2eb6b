/*
 * Room database holding tokens, local wallets and transfer records, shared as one lazily built
 * process-wide instance. Callers go through instance, which builds the database from the app
 * context on first use and registers the 1-to-2 migration.
 */
package com.ixletra.wallet.manager

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixletra.wallet.MyApp
import com.ixletra.wallet.bean.db.LocalWallet
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.bean.db.TransferRecordBean
import com.ixletra.wallet.manager.db.LocalTokenDao
import com.ixletra.wallet.manager.db.LocalWalletDao
import com.ixletra.wallet.manager.db.TransferRecordDao

/**
 * The version must go up with each schema change, and a matching migration must be registered in
 * buildDatabase.
 */
@Database(entities = [TokenInfoBean::class,LocalWallet::class,TransferRecordBean::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun tokenDao(): LocalTokenDao

    abstract fun walletDao(): LocalWalletDao

    abstract fun transferRecord(): TransferRecordDao

    companion object {
        private const val DATABASE_NAME = "wallet-db"

        @Volatile
        private var sInstance: AppDatabase? = null

        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds server_rec_id with an empty-string default, so wallets saved under version
                // 1 keep their rows on upgrade.
                database.execSQL("ALTER TABLE localWallet ADD COLUMN server_rec_id TEXT DEFAULT \"\"")
            }
        }

        val instance: AppDatabase
            get() {
                // Double-checked locking: the volatile field lets later calls skip the lock, and
                // the inner check stops two threads from both building the database.
                if (sInstance == null) {
                    synchronized(this) {
                        if (sInstance == null) {
                            sInstance = buildDatabase(MyApp.appContext)
                        }
                    }
                }
                return sInstance!!
            }

        private fun buildDatabase(appContext: Context): AppDatabase {
            return Room.databaseBuilder(appContext, AppDatabase::class.java, DATABASE_NAME)
                .addMigrations(MIGRATION_1_2)
                .build()
        }
    }
}
