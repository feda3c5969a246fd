/*
 * Prepares MMKV storage on start, then fills the screen with one scrolling TextView that lists
 * every label in labelList beside its theme.
 */
package com.lanrania.moduledev

import android.app.Activity
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import com.lanrania.module_custom.model.getLabelTheme
import com.lanrania.module_custom.model.labelList
import com.tencent.mmkv.MMKV

/**
 * Launcher activity: initialises the key-value store and lists each key label with its theme.
 */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come first because defaultMMKV, and so every MMKVUtils call, throws until
        // initialize has set the storage directory.
        MMKV.initialize(this)
        val labels = TextView(this)
        labels.text = labelList.joinToString("\n") { "${it.first}  ${getLabelTheme(it.first)}" }
        labels.movementMethod = ScrollingMovementMethod()
        setContentView(labels)
    }
}
