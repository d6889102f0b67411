package app.telvano.dorlavia.database

import androidx.room.Database
import androidx.room.RoomDatabase

import app.dorlavia.core.model.Word
import app.dorlavia.model.WordDao

@Database(entities = [Word::class], version = 5, exportSchema = false)
abstract class WordDatabase : RoomDatabase() {
    abstract fun repository(): WordDao
    companion object{
        /**
         * Volatile makes an instance stored by one thread visible to threads that read INSTANCE
         * later.
         */
        @Volatile
        @JvmField
        var INSTANCE:WordDatabase? = null
    }
}
