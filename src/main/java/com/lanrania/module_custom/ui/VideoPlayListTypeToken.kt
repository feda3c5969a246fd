package com.lanrania.module_custom.ui

import com.google.gson.reflect.TypeToken
import com.lanrania.module_custom.entity.VideoPlayEntity

/**
 * @Description: Gson 解析 VideoPlayEntity 列表所用的类型
 */
class VideoPlayListTypeToken : TypeToken<MutableList<VideoPlayEntity>>()
