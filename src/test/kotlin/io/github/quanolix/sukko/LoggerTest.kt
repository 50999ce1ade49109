/*
 * Checks that application start sets the shared logger's level to Warn, so an info call writes
 * nothing while a warning reaches Android's log with its throwable.
 */
package io.github.quanolix.sukko

import android.util.Log
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import unnamed.AppLogger
import unnamed.LogConfig
import unnamed.LogLevel

@RunWith(AndroidJUnit4::class)
class LoggerTest {
    @Test
    fun startLogsOnlyWarningsAndAbove() {
        ApplicationProvider.getApplicationContext<SukkoApplication>()
        assertEquals(LogLevel.Warn, (AppLogger.logger.values as LogConfig).level)
        val e = IllegalStateException("boom")
        AppLogger.info(AppLogger.logger, "LoggerTest") { "below" }
        AppLogger.logger.w("LoggerTest", e, "at")
        // ShadowLog keeps each entry by tag, and comparing type, message and throwable together
        // shows that the info line was dropped.
        val logs = ShadowLog.getLogsForTag("LoggerTest").map { Triple(it.type, it.msg, it.throwable) }
        assertEquals(listOf(Triple(Log.WARN, "at", e)), logs)
    }
}
