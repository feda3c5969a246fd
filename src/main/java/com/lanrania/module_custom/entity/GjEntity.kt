/*
 * A list type for GjEntityItem values; every override here just calls ArrayList, so lookups and
 * removals match items by data-class equality across all four fields.
 */
package com.lanrania.module_custom.entity

class GjEntity :ArrayList<GjEntityItem>(){
    override fun contains(element: GjEntityItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: GjEntityItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GjEntityItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: GjEntityItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): GjEntityItem {
        return super.removeAt(index)
    }
}
