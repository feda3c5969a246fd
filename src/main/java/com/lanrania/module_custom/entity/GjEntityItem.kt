/*
 * Data class holding one entry's four music fields; equality compares all four.
 */
package com.lanrania.module_custom.entity

data class GjEntityItem(
    val music_bpm: Int,
    val music_camelot: String,
    val music_reference: String,
    val music_tune: String
)
