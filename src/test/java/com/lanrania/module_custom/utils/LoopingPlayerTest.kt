/*
 * Tests LoopingPlayer against Robolectric's SoundPool shadow, replaced by a subclass that refuses
 * to play until a load has succeeded. The player loads sounds off the main thread, so the helpers
 * wait for that work, read the private soundPool and soundId fields by reflection, and report load
 * results by hand through the shadow. The tests cover looping play and repeated calls, stop and
 * release, a play made before decoding, a failed load after a sound change, and a rate set before
 * play.
 */
package com.lanrania.module_custom.utils

import android.media.SoundPool
import android.os.Looper
import com.lanrania.module_custom.R
import com.lanrania.moduledev.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSoundPool

/** Like a device's pool, gives stream id 0 to a play that comes before the sample is decoded. */
@Implements(SoundPool::class)
class DecodingSoundPool : ShadowSoundPool() {
    /**
     * Follows the latest load report, so a failed report makes later plays return 0 again.
     */
    private var decoded = false

    override fun notifyResourceLoaded(resId: Int, success: Boolean) {
        super.notifyResourceLoaded(resId, success)
        decoded = success
    }

    /**
     * Returning 0 skips super, so no playback is recorded and getResourcePlaybacks stays
     * unchanged.
     */
    @Implementation
    override fun _play(soundID: Int, left: Float, right: Float, priority: Int, loop: Int, rate: Float) =
        if (decoded) super._play(soundID, left, right, priority, loop, rate) else 0
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DecodingSoundPool::class])
class LoopingPlayerTest {
    private val sound = R.raw.raw_0038196a8d3287aa4a90ff57fb17f6c4
    private val otherSound = R.raw.raw_01bcf5962cf0551cffa944acfd71df85
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val player = LoopingPlayer(activity)

    // The pool is the device's audio, which Robolectric's SoundPool shadow stands in for.
    private val pool = field("soundPool") as SoundPool
    private val loaded = mutableListOf<Int>()
    private val failed = mutableListOf<Int>()

    private fun field(name: String): Any? =
        LoopingPlayer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(player)

    /** Runs the main looper until the work that the player sent to Dispatchers.IO has reached it. */
    private fun idleUntil(done: () -> Boolean) {
        // Allows at most 500 rounds with 5 ms sleeps, about 2.5 seconds, before the test fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("the player's background work did not finish")
    }

    private fun loadReported(resId: Int, success: Boolean) {
        // The report is retried while it throws, so it lands only once the player's load has
        // reached the pool; the next wait then holds until the player has stored the sound id.
        idleUntil { runCatching { shadowOf(pool).notifyResourceLoaded(resId, success) }.isSuccess }
        idleUntil { field("soundId") != null }
    }

    @Test
    fun loadedSoundLoopsUntilStopped() {
        player.changeSound(sound, { loaded += it }, { failed += it })
        loadReported(sound, true)
        assertEquals(1, loaded.size)
        assertTrue(failed.isEmpty())

        player.play()
        assertTrue(player.isPlaying())
        // A second play while the sound is looping records no new playback.
        player.play()
        val playbacks = shadowOf(pool).getResourcePlaybacks(sound)
        assertEquals(1, playbacks.size)
        val playback = playbacks.single()
        // A loop of -1 repeats the sound endlessly, and the stream uses the id that was handed to
        // the load callback.
        assertEquals(listOf(loaded.single(), -1), listOf(playback.soundId, playback.loop))
        assertEquals(listOf(1f, 1f, 1f), listOf(playback.leftVolume, playback.rightVolume, playback.rate))

        player.stop()
        assertFalse(player.isPlaying())
        player.play()
        assertEquals(2, shadowOf(pool).getResourcePlaybacks(sound).size)
        // The player still reports playing after this pause, so the loop does not end by itself.
        Thread.sleep(100)
        assertTrue(player.isPlaying())
        player.release()
        // After release, play records nothing.
        player.play()
        assertEquals(2, shadowOf(pool).getResourcePlaybacks(sound).size)
    }

    @Test
    fun playBeforeTheSampleIsDecodedLeavesTheLaterPlayFree() {
        player.changeSound(sound, { loaded += it }, { failed += it })
        idleUntil { field("soundId") != null }
        player.play()
        // The shadow returned 0 for this play, and the player does not count that as playing.
        assertFalse(player.isPlaying())

        loadReported(sound, true)
        player.play()
        assertTrue(player.isPlaying())
        // Only the play made after the load report reached the pool as a playback.
        assertEquals(1, shadowOf(pool).getResourcePlaybacks(sound).size)
    }

    @Test
    fun failedLoadReachesOnlyTheLatestErrorCallback() {
        val earlier = mutableListOf<Int>()
        player.changeSound(sound, { earlier += it }, { earlier += it })
        // This second change replaces the first one's callbacks, so the failure reaches only the
        // newest error callback, which receives 1.
        player.changeSound(otherSound, { loaded += it }, { failed += it })
        loadReported(otherSound, false)
        assertEquals(listOf(1), failed)
        assertTrue(loaded.isEmpty())
        assertTrue(earlier.isEmpty())
    }

    @Test
    fun storedRateIsUsedByTheNextPlay() {
        player.changeSound(sound, { loaded += it }, { failed += it })
        loadReported(sound, true)
        player.setPlaybackRate(1.5f)
        player.play()
        assertEquals(1.5f, shadowOf(pool).getResourcePlaybacks(sound).single().rate)
    }
}
