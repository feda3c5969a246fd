/*
 * Starts MainActivity and splits the text of the TextView it set as content into lines: one per
 * label, 23 in all, each made of the label, two spaces and the theme, with G minor last.
 */
package com.lanrania.moduledev

import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsEveryKeyLabelWithItsTheme() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This frame holds the view that was passed to setContentView.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val lines = (content.getChildAt(0) as TextView).text.toString().lines()

        assertEquals(23, lines.size)
        assertTrue(lines.contains("C# major  金属利刃"))
        assertTrue(lines.contains("A♭ minor  戏剧性冲突"))
        assertEquals("G minor  暗潮电子", lines.last())
    }
}
