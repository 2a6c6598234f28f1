/*
 * Covers the settings and statistics tabs and the actions around them. Each switch is toggled,
 * then checked for its saved state and its visible effect, and the statistics lines are checked
 * against preset counters. Reset, rate and other-apps are checked for what they store or which
 * store page they open.
 */
package jaldanex.theroulettegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

public class SettingsTest extends GameTest {

    /**
     * Each is off on a new install, so one click per switch turns it on.
     */
    private static final int[] SWITCHES = {R.id.swMute, R.id.swDShow, R.id.swDShow1, R.id.swQuality, R.id.swTheme};

    private static Switch sw(MainActivity a, int id) {
        return a.findViewById(id);
    }

    private static int wheel(MainActivity a) {
        // The resource id the wheel's drawable was created from, wheel or wheel_low.
        return shadowOf(((ImageView) a.findViewById(R.id.ic_wheel)).getDrawable()).getCreatedFromResId();
    }

    private static int statusBar(MainActivity a) {
        return a.getWindow().getDecorView().getSystemUiVisibility();
    }

    private static ShadowMediaPlayer.State sound(MainActivity a) {
        // Reads the private playSnd field by reflection, so renaming that field breaks this
        // helper.
        MediaPlayer player = ReflectionHelpers.getField(a, "playSnd");
        return shadowOf(player).getState();
    }

    @Test
    public void settingsTabSwitchesAreSavedRestoredAndApplied() {
        MainActivity a = game();
        assertEquals(R.drawable.wheel, wheel(a));
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, statusBar(a));
        type(a, "10");
        spin(a, "red");
        // Unmuted, the spin sound plays to the end; after swMute is on it stays PREPARED and never
        // starts.
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, sound(a));

        click(a, R.id.icon_settings);
        assertEquals(a.getString(R.string.settings), text(a, R.id.title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tab_settings).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tab_game_1).getVisibility());
        for (int id : SWITCHES) {
            click(a, id);
        }
        assertEquals(R.drawable.wheel_low, wheel(a));
        assertEquals(0, statusBar(a));
        click(a, R.id.icon_close);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tab_game_1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tab_settings).getVisibility());

        // Forgets the dialogs shown so far, so the assertNull checks below see only those of the
        // new start.
        ShadowDialog.reset();
        MainActivity again = start();
        for (int id : SWITCHES) {
            assertTrue(sw(again, id).isChecked());
        }
        assertEquals(R.drawable.wheel_low, wheel(again));
        assertEquals(0, statusBar(again));
        // With every switch on, the new start shows neither the txt4 nor the txt2 dialog.
        assertNull(dialog(again, R.string.txt4));
        assertNull(dialog(again, R.string.txt2));
        type(again, "10");
        spin(again, "red");
        assertEquals(ShadowMediaPlayer.State.PREPARED, sound(again));

        click(again, R.id.swQuality);
        click(again, R.id.swTheme);
        assertEquals(R.drawable.wheel, wheel(again));
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, statusBar(again));
    }

    @Test
    public void statisticsLineUpAndShowProgressTowardsEachAchievement() {
        // game() then adds one daily bonus, so the screen shows a balance of 5000 + 7000 = 12000
        // and 6 + 1 = 7 bonuses.
        saved().edit().putString("Balance", "5000").putInt("Record", 250000).putInt("drew_count", 6)
                .putInt("loss_count", 3).putInt("numofBets", 150).putInt("numofBetsWin", 100)
                .putInt("numofGreen", 4).putInt("numofRed", 70).putInt("numofBlack", 76).putInt("numofEven", 72)
                .putInt("numofOdd", 74).putInt("numofSmall", 71).putInt("numofBig", 75).putInt("rew_count", 2).commit();
        MainActivity a = game();
        click(a, R.id.icon_archive);
        assertEquals(a.getString(R.string.statistics), text(a, R.id.title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tab_statistics).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tab_game_2).getVisibility());

        int[] labels = {R.string.Balance, R.string.s_Record, R.string.s_loss_count, 0, R.string.s_numofBets,
                R.string.s_numofBetsWin, R.string.s_numofBetsLose, 0, R.string.s_green, R.string.s_red, R.string.s_black,
                R.string.s_even, R.string.s_odd, R.string.s_small, R.string.s_big, 0, R.string.s_rew_count,
                R.string.s_rew_pts, 0, R.string.s_drew_count, R.string.s_drew_count_get};
        // Derived values: lost bets 150 - 100 = 50, video coins 2 x 14000 = 28000, bonus coins 7 x
        // 7000 = 49000; empty strings are the blank separator lines.
        String[] values = {"12000", "250000", "3", "", "150", "100", "50", "", "4", "70", "76", "72", "74", "71", "75",
                "", "2", "28000", "", "7", "49000"};
        // The -1 limit keeps trailing empty strings, so both views must have exactly 21 lines,
        // separators included.
        String[] st1 = text(a, R.id.st_1).split("\n", -1);
        String[] st2 = text(a, R.id.st_2).split("\n", -1);
        assertEquals(labels.length, st1.length);
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i] == 0 ? "" : a.getString(labels[i]), st1[i]);
            assertEquals(st1[i], values[i], st2[i]);
        }

        String unlocked = a.getString(R.string.unlocked);
        int[] achievements = {R.id.tv_ach_1, R.id.tv_ach_2, R.id.tv_ach_3, R.id.tv_ach_4, R.id.tv_ach_5,
                R.id.tv_ach_6, R.id.tv_ach_7, R.id.tv_ach_8, R.id.tv_ach_9};
        String[] shown = {unlocked, unlocked, "250000 / 500000", "250000 / 1000000", "250000 / 2000000",
                "3 / 50", "150 / 200", unlocked, "50 / 100"};
        int[] bars = {R.id.pb_1, R.id.pb_2, R.id.pb_3, R.id.pb_4, R.id.pb_5, R.id.pb_6, R.id.pb_7, R.id.pb_8, R.id.pb_9};
        // Bars hold raw counters: 7 bonuses, the record 250000 on bars 3 to 5, 3 losses, 150 bets,
        // 100 wins and 50 lost bets, while the second bar is expected at 100000.
        int[] progress = {7, 100000, 250000, 250000, 250000, 3, 150, 100, 50};
        for (int i = 0; i < achievements.length; i++) {
            assertEquals(shown[i], text(a, achievements[i]));
            assertEquals(progress[i], ((ProgressBar) a.findViewById(bars[i])).getProgress());
        }
    }

    @Test
    public void resetAsksThenStartsTheGameAfreshButKeepsSwitchesAndTheDaysBonus() {
        MainActivity a = game();
        type(a, "10");
        spin(a, "black");
        click(a, R.id.icon_settings);
        click(a, R.id.swMute);
        click(a, R.id.btn_reset);
        assertEquals(a.getString(R.string.rc2), shown());
        press(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertEquals(1000, balance(a));

        MainActivity again = start();
        // This start keeps 1000 rather than adding 7000, so the day's bonus flag outlives the
        // reset, as does swMute.
        assertEquals(1000, balance(again));
        assertTrue(sw(again, R.id.swMute).isChecked());
        click(again, R.id.icon_archive);
        // All counters are back to 0 and the record equals the new balance of 1000, in the same
        // 21-line layout.
        assertEquals("1000\n1000\n0\n\n0\n0\n0\n\n0\n0\n0\n0\n0\n0\n0\n\n0\n0\n\n0\n0", text(again, R.id.st_2));
    }

    private static void assertOpens(MainActivity a, String address) {
        // Each call takes the next intent this activity started, so the pages must be checked in
        // the order they were opened.
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(address, open.getDataString());
    }

    @Test
    public void rateOtherAppsAndTheIntrosRateChoiceOpenTheStore() {
        MainActivity a = game();
        String page = "https://play.google.com/store/apps/details?id=jaldanex.theroulettegame";
        click(a, R.id.btn_rate);
        assertOpens(a, page);
        click(a, R.id.btn_otherapps);
        assertOpens(a, "https://play.google.com/store/apps/developer?id=Example+Studio");

        // The intro's negative button opens the app's store page and turns swDShow on, which keeps
        // txt4 from showing on later starts.
        press(dialog(a, R.string.txt4), android.R.id.button2);
        assertOpens(a, page);
        assertTrue(sw(a, R.id.swDShow).isChecked());
        ShadowDialog.reset();
        assertNull(dialog(start(), R.string.txt4));
    }
}
