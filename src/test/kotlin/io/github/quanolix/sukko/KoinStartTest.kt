/*
 * Checks that starting the application leaves Koin running with the application bound as Context,
 * and that the lazily loaded first and fifth module sets have finished loading.
 */
package io.github.quanolix.sukko

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.waitAllStartJobs
import unnamed.AppModules

@RunWith(AndroidJUnit4::class)
class KoinStartTest {
    @Test
    fun startDeclaresTheApplicationAndLoadsTheLazyModules() {
        val app = ApplicationProvider.getApplicationContext<SukkoApplication>()
        val koin = GlobalContext.get()
        // Blocks until background loading of the lazy modules ends, so the isInitialized check
        // cannot run before it.
        koin.waitAllStartJobs()
        assertSame(app, koin.get<Context>())
        assertTrue(listOf(AppModules.first, AppModules.fifth).all { it.isInitialized() })
    }
}
