/*
 * Checks the key tables: getLabelTheme agrees with labelList, each plan's first line names its key
 * with Major or Minor capitalised, all 23 labels have both entries, and a key that does not match
 * exactly gives empty strings.
 */
package com.lanrania.module_custom.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResModelTest {
    @Test
    fun eachKeyGivesItsOwnThemeAndPlan() {
        val themes = labelList.toMap()
        listOf("A major", "A♭ minor", "B♭ major", "C# major", "E♭ minor", "F# major", "G minor").forEach { key ->
            assertEquals(themes[key], getLabelTheme(key))
            // "C# major" has the plan headed "C# Major 练习方案".
            assertEquals(key.replace(" m", " M") + " 练习方案", getLabelAdvice(key).lines().first())
        }
    }

    @Test
    fun everyKeyHasAThemeAndAPlan() {
        assertEquals(23, labelList.size)
        labelList.forEach { (key, _) ->
            assertTrue(key, getLabelTheme(key).isNotEmpty())
            assertTrue(key, getLabelAdvice(key).isNotEmpty())
        }
    }

    @Test
    fun unknownOrMisspeltKeysGiveNothing() {
        // A spelt-out flat, lower case and the ♯ sign all miss, so the lookup does no normalising.
        listOf("Bb major", "a minor", "C♯ major", "").forEach { key ->
            assertEquals("", getLabelTheme(key))
            assertEquals("", getLabelAdvice(key))
        }
    }
}
