package com.lanrania.module_custom.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loops one loaded sound through a SoundPool and reports each load result to the latest callbacks.
 */
class LoopingPlayer(private val context: Context) : SoundPool.OnLoadCompleteListener {

    private var soundPool: SoundPool? = null
    private var soundId: Int? = null
    private var currentStreamId: Int? = null
    private var isPlaying = false
    private var currentPlaybackRate = 1.0f
    private var loadRequest = 0

    private var loadCompleteListener: ((Int) -> Unit)? = null
    private var loadErrorListener: ((Int) -> Unit)? = null

    init {
        createSoundPool()
    }

    private fun createSoundPool() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(1) // 只允许一个流同时播放
            .setAudioAttributes(audioAttributes)
            .build()

        soundPool?.setOnLoadCompleteListener(this)
    }

    private fun loadSound(resourceId: Int) {
        // load runs off the main thread and returns its id before decoding ends; play only sounds
        // once onLoadComplete reports success. Only the latest load's sample is kept.
        val request = ++loadRequest
        CoroutineScope(Dispatchers.IO).launch {
            val loadedSoundId = soundPool?.load(context, resourceId, 1)
            withContext(Dispatchers.Main) {
                if (request != loadRequest) {
                    loadedSoundId?.let { soundPool?.unload(it) }
                } else if (loadedSoundId != null) {
                    soundId = loadedSoundId
                } else {
                    Log.e("OpenDrummer", "Error loading sound")
                }
            }
        }
    }

    /**
     * 切换播放的音频
     * @param newResourceId 新的音频 R 资源 ID
     * @param onLoadComplete 新音频加载完成后的回调
     * @param onLoadError 新音频加载失败后的回调
     */
    fun changeSound(newResourceId: Int, onLoadComplete: (Int) -> Unit, onLoadError: (Int) -> Unit) {
        stop() // 停止当前播放
        soundId?.let { soundPool?.unload(it) } // 卸载旧音频
        loadSound(newResourceId) // 加载新音频
        // Replaces any earlier callbacks; onLoadComplete passes them the sample id or the nonzero
        // status.
        setLoadCompleteListener(onLoadComplete, onLoadError) // 设置新音频加载完成的回调
    }

    /**
     * 设置音效加载完成的监听器
     * @param onComplete 加载成功后的回调函数
     * @param onError 加载失败后的回调函数
     */
    private fun setLoadCompleteListener(onComplete: (Int) -> Unit, onError: (Int) -> Unit) {
        this.loadCompleteListener = onComplete
        this.loadErrorListener = onError
    }

    /**
     * 开始播放循环音频
     */
    fun play() {
        if (isPlaying) return
        if (soundId != null) {
            // Loop count -1 repeats until stopped, at full volume on both channels and the stored
            // rate. Stream id 0 means that no stream started.
            currentStreamId = soundPool?.play(soundId!!, 1f, 1f, 1, -1, currentPlaybackRate)?.also {
                isPlaying = it != 0
            }
        } else {
            Log.w("OpenDrummer", "soundId is not ready, cannot play sound")
        }
    }

    /**
     * 设置播放速度
     * @param newRate 播放速度，1.0f 表示正常速度
     */
    fun setPlaybackRate(newRate: Float){
        // Stored so the next play uses it; a stream already started is updated too.
        currentPlaybackRate = newRate
        Log.w("OpenDrummer", "New playback rate $newRate")
        CoroutineScope(Dispatchers.IO).launch {
            currentStreamId?.let { streamId ->
                withContext(Dispatchers.Main) {
                    soundPool?.setRate(streamId, newRate)
                }
            }
        }
    }

    /**
     * 停止播放
     */
    fun stop() {
        // The flag is reset at once, so a play right after stop starts a new stream; the stream in
        // hand is stopped asynchronously.
        val stoppedStreamId = currentStreamId
        isPlaying = false
        CoroutineScope(Dispatchers.IO).launch {
            stoppedStreamId?.let { streamId ->
                soundPool?.stop(streamId)
            }
        }
    }

    /**
     * 检查当前是否正在播放
     * @return 如果正在播放则返回 true，否则返回 false
     */
    fun isPlaying(): Boolean {
        return isPlaying
    }

    /**
     * 释放资源
     */
    fun release() {
        stop()
        // The pool is only created in init, so a released player cannot load or play again.
        soundPool?.release()
        soundPool = null
        soundId = null
        currentStreamId = null
    }

    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
        // Status 0 means success; any other value goes to the error callback.
        if (status == 0) {
            Log.d("OpenDrummer", "Sound loaded successfully: $sampleId")
            loadCompleteListener?.invoke(sampleId)
        } else {
            Log.e("OpenDrummer", "Error loading sound: $status")
            loadErrorListener?.invoke(status)
        }
    }
}
