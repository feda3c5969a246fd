/*
 * Checks that Gson reads a JSON array into GjEntity as GjEntityItem records keyed music_bpm,
 * music_camelot, music_reference and music_tune and writes it back unchanged, and that
 * VideoPlayListTypeToken gives a list whose elements are VideoPlayEntity.
 */
package com.lanrania.module_custom.entity

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParser
import com.lanrania.module_custom.ui.VideoPlayListTypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListTypesTest {
    @Test
    fun jsonArraysParseIntoTheListTypes() {
        val json = """[
            {"music_bpm":96,"music_camelot":"8B","music_reference":"Song A","music_tune":"C major"},
            {"music_bpm":128,"music_camelot":"5A","music_reference":"Song B","music_tune":"C minor"}]"""
        val entries = GsonUtils.fromJson(json, GjEntity::class.java)
        assertEquals(
            listOf(GjEntityItem(96, "8B", "Song A", "C major"), GjEntityItem(128, "5A", "Song B", "C minor")),
            entries.toList()
        )
        // Comparing parsed trees rather than strings ignores spacing and key order, and the key
        // set check then rules out renamed or extra fields.
        val written = JsonParser.parseString(GsonUtils.toJson(entries)).asJsonArray
        assertEquals(JsonParser.parseString(json), written)
        assertEquals(setOf("music_bpm", "music_camelot", "music_reference", "music_tune"), written[0].asJsonObject.keySet())

        // Empty objects are enough here, since only the class of each element is checked.
        val videos: MutableList<VideoPlayEntity> = GsonUtils.fromJson("[{},{}]", VideoPlayListTypeToken().type)
        assertEquals(listOf(VideoPlayEntity::class.java, VideoPlayEntity::class.java), videos.map { it.javaClass })
    }
}
