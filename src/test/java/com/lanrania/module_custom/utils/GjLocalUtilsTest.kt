/*
 * Tests the list that GjLocalUtils saves through MMKV; each test starts MainActivity first because
 * that is where MMKV is initialised.
 */
package com.lanrania.module_custom.utils

import com.lanrania.module_custom.entity.GjEntityItem
import com.lanrania.moduledev.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GjLocalUtilsTest {
    private val first = GjEntityItem(96, "8B", "Song A", "C major")
    private val second = GjEntityItem(128, "5A", "Song B", "C minor")

    @Test
    fun savedEntriesAreListedCheckedDeletedAndKeptAcrossAStart() {
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        GjLocalUtils.saveGj(first)
        GjLocalUtils.saveGj(second)
        // Saving an equal item again adds a second copy instead of being ignored.
        GjLocalUtils.saveGj(first)
        assertEquals(listOf(first, second, first), GjLocalUtils.getGjArray())
        // This copy differs from first in bpm and tune yet still matches, so the check ignores
        // those fields.
        assertTrue(GjLocalUtils.checkSaveGj(first.copy(music_bpm = 70, music_tune = "D major")))

        // Both copies of first are removed even though bpm differs, which leaves only second.
        GjLocalUtils.deleteGj(first.copy(music_bpm = 70))
        assertFalse(GjLocalUtils.checkSaveGj(first))
        start.pause().stop().destroy()

        // A fresh start reinitialises MMKV and rereads storage, so this proves the deletion was
        // written out.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(listOf(second), GjLocalUtils.getGjArray())
    }

    @Test
    fun nothingSavedGivesAnEmptyListAndNoMatch() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(emptyList<GjEntityItem>(), GjLocalUtils.getGjArray())
        assertFalse(GjLocalUtils.checkSaveGj(first))
    }
}
