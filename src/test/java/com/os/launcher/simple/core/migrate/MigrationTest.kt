/*
 * Writes a database file with user version 2, which Room cannot migrate down from, and checks that
 * Migration.migrateSafely leaves LauncherDB openable with no items. forgetDatabase closes and
 * clears LauncherDB's static instance before and after each test, so each test opens the file
 * fresh.
 */
package com.os.launcher.simple.core.migrate

import android.database.sqlite.SQLiteDatabase
import com.os.launcher.simple.core.database.LauncherDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    private val app = RuntimeEnvironment.getApplication()

    /** LauncherDB keeps one instance per process, and the process outlives a test. */
    @Before @After
    fun forgetDatabase() {
        // Closed before it is nulled, so the old connection does not keep the file open.
        ReflectionHelpers.getStaticField<LauncherDB?>(LauncherDB::class.java, "instance")?.close()
        ReflectionHelpers.setStaticField(LauncherDB::class.java, "instance", null)
    }

    @Test
    fun migrateSafelyReplacesADatabaseThatCannotBeOpenedWithAnEmptyOne() {
        // Left by a newer version of the app: Room has no way down from version 2.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(LauncherDB.NAME).apply { parentFile!!.mkdirs() }, null)
            .apply { version = 2 }.close()
        // Runs off the main thread, since Room rejects queries on the main thread by default.
        val items = Executors.newSingleThreadExecutor().submit(Callable {
            Migration.migrateSafely(app)
            LauncherDB.getDatabase(app).launcherDao().allItems
        }).get()
        assertEquals(0, items.size)
    }
}
