/*
 * Checks the coins that come from outside betting, the daily bonus and the rewarded video, through
 * the statistics tab. It also checks the interstitial and consent flows, which the ad and consent
 * classes report through log lines, dialogs and saved choices.
 */
package jaldanex.theroulettegame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class BonusAndAdsTest extends GameTest {

    /** Balance, record, and videos or daily bonuses with their coins, as statistics shows them. */
    private static String stats(MainActivity a, int count, int coins) {
        click(a, R.id.icon_archive);
        String[] st = text(a, R.id.st_2).split("\n");
        return st[0] + " " + st[1] + " " + st[count] + " " + st[coins];
    }

    @Test
    public void dailyBonusComesOnceADayAndRaisesTheRecordOnlyWhenBeaten() {
        saved().edit().putString("Balance", "1000").putInt("Record", 50000).commit();
        // The first start of the day finishes to show the bonus and the second is the game: 1000 +
        // 7000 = 8000 is still under the record of 50000, so the record stays.
        assertTrue(start().isFinishing());
        MainActivity again = start();
        assertFalse(again.isFinishing());
        assertEquals("8000 50000 1 7000", stats(again, 19, 20));

        // The next day: its flag is not set yet.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_name_calendar", 0).edit().clear().commit();
        saved().edit().putString("Balance", "45000").commit();
        start();
        // From 45000 the bonus gives 52000, above 50000, so the record follows it, and the totals
        // become 2 bonuses and 14000 coins.
        assertEquals("52000 52000 2 14000", stats(start(), 19, 20));
    }

    @Test
    public void watchingTheRewardedVideoAdds14000OnceAndTheButtonReturnsWithTheNextVideo() {
        MainActivity a = game();
        View button = a.findViewById(R.id.btn_rew_ad);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertNotNull(dialog(a, R.string.txt2));

        click(a, R.id.btn_rew_ad);
        assertEquals(a.getString(R.string.ad_rew), shown());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        // The reward arrives through posted tasks; running them one at a time and stopping once
        // the balance moves lets the test see the button hidden before the next video has loaded,
        // with 8000 + 14000 = 22000.
        for (int i = 0; i < 20 && balance(a) == 8000; i++) {
            shadowOf(getMainLooper()).runOneTask();
        }
        assertEquals(22000, balance(a));
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(a.getString(R.string.thx2), shown());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, button.getVisibility());

        MainActivity again = start();
        assertEquals("22000 22000 1 14000", stats(again, 16, 17));
    }

    private static int interstitialsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void anInterstitialShowsAfterTheFirstSpinAndAgainSixSpinsLater() {
        MainActivity a = game();
        type(a, "10");
        spin(a, "red");
        // InterstitialAd.show writes one log line per display, so the count is the number of ads
        // shown: one after spin 1, the next only at spin 7.
        assertEquals(1, interstitialsShown());
        for (int i = 2; i <= 6; i++) {
            spin(a, "red");
        }
        assertEquals(1, interstitialsShown());
        spin(a, "red");
        assertEquals(2, interstitialsShown());
    }

    @Test
    public void consentIsAskedUntilAChoiceIsStored() {
        String message = "How may ads be chosen for you? Privacy policy: https://privacy.example/pp_trg";
        game();
        Dialog consent = dialog(message);
        assertNotNull(consent);
        // The negative button stores the non-personalized choice, so the next start asks nothing
        // and the extras logged with its ad request carry npa=1.
        press(consent, android.R.id.button2);
        ShadowDialog.reset();
        MainActivity again = start();
        assertNull(dialog(message));
        shadowOf(getMainLooper()).idle();
        type(again, "10");
        spin(again, "red");
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.contains("npa=1"));
    }
}
