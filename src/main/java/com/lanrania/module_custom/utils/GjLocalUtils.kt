/*
 * Keeps a list of GjEntityItem values as one JSON string under the MMKV key GJ_LOCAL. Each call
 * reads and parses the whole string again, and each save or delete writes the whole list back, so
 * nothing is cached between calls. An item counts as stored when its music_reference matches.
 */
package com.lanrania.module_custom.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.lanrania.module_custom.entity.GjEntityItem

object GjLocalUtils {
    fun getGjArray(): List<GjEntityItem> {
        val gjLocal = MMKVUtils.get("GJ_LOCAL","")!!
        // An empty stored string means nothing is saved yet, so Gson is not called on it.
        return if (gjLocal.isNotEmpty()) {
            GsonUtils.fromJson(gjLocal, object : TypeToken<List<GjEntityItem>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun checkSaveGj(data: GjEntityItem): Boolean{
        getGjArray().forEach {
            // Only music_reference is compared, so an entry that differs in its other fields still
            // counts as saved.
            if (it.music_reference == data.music_reference){
                return true
            }
        }
        return false
    }

    fun saveGj(data: GjEntityItem){
        val gjLocal = MMKVUtils.get("GJ_LOCAL","")!!
        if (gjLocal.isNotEmpty()){
            val fromJson = GsonUtils.fromJson<MutableList<GjEntityItem>>(gjLocal, object : TypeToken<List<GjEntityItem>>() {}.type)
            // The item is appended without a duplicate check, so saving the same reference twice
            // stores two entries.
            fromJson.add(data)
            MMKVUtils.save("GJ_LOCAL",GsonUtils.toJson(fromJson))
        }else{
            val fromJson = mutableListOf<GjEntityItem>()
            fromJson.add(data)
            MMKVUtils.save("GJ_LOCAL",GsonUtils.toJson(fromJson))
        }
    }

    fun deleteGj(data: GjEntityItem){
        val gjLocal = MMKVUtils.get("GJ_LOCAL","")!!
        if (gjLocal.isNotEmpty()){
            val fromJson = GsonUtils.fromJson<MutableList<GjEntityItem>>(gjLocal, object : TypeToken<List<GjEntityItem>>() {}.type)
            // Removes every entry with the same music_reference, the match that checkSaveGj uses.
            fromJson.removeAll { it.music_reference == data.music_reference }
            MMKVUtils.save("GJ_LOCAL",GsonUtils.toJson(fromJson))
        }
    }
}
