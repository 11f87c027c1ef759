package com.velvaria.yidianjiuhaom.ui.box

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velvaria.yidianjiuhaom.Phone
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** BoxView's rules: the deal, the pick, and the opening after payment. */
@RunWith(RobolectricTestRunner::class)
class BoxViewTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val boxView = BoxView(activity).also { activity.setContentView(it) }
    private val boxes = Phone.all(boxView).filterIsInstance<BoxItemView>()
    private val picked = mutableListOf<View>()
    private val opened = mutableListOf<View>()

    init {
        boxView.addBoxClick { picked.add(it) }
        boxView.addBoxOpenClick { opened.add(it) }
    }

    private fun unsold() = boxes.filter { !it.boxModel!!.isSold }

    private fun selected() = boxes.filter { it.boxModel!!.isSelected }

    private fun open() {
        boxView.paySuccess()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertTrue(opened.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
    }

    @Test
    fun dealsElevenWithOneToEightUnsoldAndPicksOne() {
        val counts = (1..200).map {
            boxView.refreshBox()
            assertEquals(11, boxes.size)
            assertTrue(selected().isEmpty())
            unsold().size
        }.toSet()
        assertEquals((1..8).toSet(), counts)

        while (unsold().size < 2) boxView.refreshBox()
        boxes.first { it.boxModel!!.isSold }.performClick()
        assertTrue(picked.isEmpty() && selected().isEmpty())
        val (a, b) = unsold()
        a.performClick()
        b.performClick()
        assertEquals(listOf(a, b), picked)
        assertEquals(listOf(b), selected())
    }

    @Test
    fun paySuccessOpensThePickedBoxOrElseTheFirstUnsold() {
        while (unsold().size < 2) boxView.refreshBox()
        val pick = unsold().last()
        pick.performClick()
        open()
        assertEquals(listOf(pick), opened)
        assertTrue(pick.boxModel!!.isSold)
        opened.clear()
        val next = unsold().first()
        open()
        assertEquals(listOf(next), opened)

        boxView.refreshBox()
        opened.clear()
        val first = unsold().first()
        open()
        assertEquals(listOf(first), opened)
        assertTrue(first.boxModel!!.isSold)
        assertFalse(unsold().contains(first))
    }
}
