/*
 * Follows the first launch of a new install. MainActivity finishes and starts daily, and daily's
 * back button starts MainActivity again. That start shows the 8000 balance and the txt4 intro
 * dialog instead of leaving again.
 */
package jaldanex.theroulettegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends GameTest {

    @Test
    public void firstStartOfTheDayGivesTheBonusThenDailyLeadsBackToTheGame() {
        MainActivity first = start();
        assertTrue(first.isFinishing());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(daily.class.getName(), next.getComponent().getClassName());

        // Each activity is built from the intent the previous one started, following the path the
        // app itself takes.
        daily bonus = Robolectric.buildActivity(daily.class, next).setup().get();
        bonus.findViewById(R.id.btn_back).performClick();
        assertTrue(bonus.isFinishing());
        Intent back = shadowOf(bonus).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());

        MainActivity game = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals("8000", text(game, R.id.tvBalance));
        assertNotNull(dialog(game, R.string.txt4));
    }
}
