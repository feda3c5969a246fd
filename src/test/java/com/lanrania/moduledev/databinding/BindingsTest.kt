/*
 * Checks seven view binding classes by reflection, each paired with the id of its single TextView.
 * The one-argument inflate must give a LinearLayout root whose view with that id is the binding's
 * TextView field. The three-argument inflate must attach the root only when asked, and bind on a
 * layout lacking the TextView must throw a NullPointerException that names the missing id.
 */
package com.lanrania.moduledev.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.lanrania.moduledev.MainActivity
import com.lanrania.moduledev.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The activity's inflater supplies the Context the layouts are inflated with.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val screens = mapOf(
        JunkComLanraniaJzgjzUiZijdkn13ActivityOjfvua0Binding::class.java to R.id.tv_text_coxhpr,
        JunkComLanraniaJzgjzUiZkxviv21ActivityEpzohc2Binding::class.java to R.id.tv_text_vykmea,
        JunkComLanraniaJzgjzUiZkxviv21ActivityVoakva0Binding::class.java to R.id.tv_text_gwpiqx,
        JunkComLanraniaJzgjzUiZkxviv21ActivityVweknb1Binding::class.java to R.id.tv_text_cflksh,
        JunkComLanraniaJzgjzUiZvgypcb28ActivityGbscha0Binding::class.java to R.id.tv_text_qcvicn,
        JunkComLanraniaJzgjzUiZvgypcb28ActivityIduagb1Binding::class.java to R.id.tv_text_fifpnt,
        JunkComLanraniaJzgjzUiZvgypcb28ActivityPiyasc2Binding::class.java to R.id.tv_text_fyrttf,
    )

    /**
     * Each binding class must have exactly one public TextView field; single fails on none or
     * several.
     */
    private fun textField(type: Class<*>) = type.fields.single { it.type == TextView::class.java }

    /**
     * inflate is static, so invoke takes null as its receiver; Boolean::class.java is the
     * primitive boolean of the generated signature.
     */
    private fun inflate(type: Class<*>, parent: ViewGroup?, attach: Boolean) = type
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, activity.layoutInflater, parent, attach) as ViewBinding

    @Test
    fun eachScreenInflatesWithItsTextViewBound() {
        screens.forEach { (type, id) ->
            val binding = type.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, activity.layoutInflater) as ViewBinding
            assertTrue(binding.root is LinearLayout)
            assertSame(binding.root.findViewById<TextView>(id), textField(type).get(binding))
        }
    }

    @Test
    fun inflateAttachesTheRootToTheParentOnlyWhenAsked() {
        screens.keys.forEach { type ->
            val parent = FrameLayout(activity)
            val detached = inflate(type, parent, false)
            assertEquals(0, parent.childCount)
            // Inflating with a parent gives the root that parent's layout params even when the
            // root is not attached.
            assertTrue(detached.root.layoutParams is FrameLayout.LayoutParams)
            val attached = inflate(type, parent, true)
            assertEquals(1, parent.childCount)
            assertSame(attached.root, parent.getChildAt(0))
        }
    }

    @Test
    fun bindWithoutTheTextViewNamesTheMissingId() {
        screens.keys.forEach { type ->
            val field = textField(type).name
            try {
                // A bare LinearLayout contains none of the binding's views, so bind must fail.
                type.getMethod("bind", android.view.View::class.java).invoke(null, LinearLayout(activity))
                fail("bind accepted a layout without its TextView")
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Reflection wraps whatever bind throws, so the real exception is read from
                // targetException.
                val cause = e.targetException
                assertTrue(cause is NullPointerException)
                // The resource name is rebuilt from the field name, so tvTextCoxhpr becomes
                // tv_text_coxhpr.
                val name = "tv_text_" + field.removePrefix("tvText").lowercase()
                assertEquals("Missing required view with ID: com.lanrania.moduledev:id/$name", cause.message)
            }
        }
    }
}
