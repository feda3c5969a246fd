package com.lanrania.module_custom.entity

/**
 * One entry of a video play list, parsed by Gson through VideoPlayListTypeToken.
 */
class VideoPlayEntity
