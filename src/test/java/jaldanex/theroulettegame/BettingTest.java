/*
 * Plays bets through MainActivity's own views and checks each result against rules computed here:
 * payouts, refused stakes, the quick-stake buttons, the game-over refill, the spin history and the
 * statistics saved for the next start.
 */
package jaldanex.theroulettegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class BettingTest extends GameTest {

    /**
     * Any other pocket from 1 to 36 is black and 0 is green, which fixes both the expected colour
     * label and the red and black payouts.
     */
    private static final List<Integer> RED = Arrays.asList(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36);

    /** What a bet of 10 brings back on a pocket, by the table's rules. */
    private static int pays(String bet, int pocket) {
        // Even-money bets return 20 and green or a single number 140. Zero loses every even-money
        // bet: odd on 0 gives 0 because 0 % 2 is 0, and black and even exclude 0 outright. Any
        // other word is parsed as a pocket number and throws NumberFormatException if it is not
        // one.
        switch (bet) {
            case "red": return RED.contains(pocket) ? 20 : 0;
            case "black": return pocket != 0 && !RED.contains(pocket) ? 20 : 0;
            case "green": return pocket == 0 ? 140 : 0;
            case "even": return pocket != 0 && pocket % 2 == 0 ? 20 : 0;
            case "odd": return pocket % 2 == 1 ? 20 : 0;
            case "small": return pocket >= 1 && pocket <= 18 ? 20 : 0;
            case "big": return pocket >= 19 ? 20 : 0;
            default: return pocket == Integer.parseInt(bet) ? 140 : 0;
        }
    }

    @Test
    public void everyBetKindIsSettledByTheRulesUntilItWins() {
        MainActivity a = game();
        // 17 comes last and covers the numeric default branch, which is why the last-bet line
        // checked after the loop names 17.
        for (String bet : new String[] {"red", "black", "even", "odd", "small", "big", "green", "17"}) {
            int won = 0;
            // Spins until the first win, at most 400 times; if the 37 pockets are equally likely,
            // a single-pocket bet loses 400 in a row with a chance of about (36/37)^400, roughly 2
            // in 100000.
            for (int i = 0; i < 400 && won == 0; i++) {
                type(a, "10");
                int before = balance(a);
                int pocket = Integer.parseInt(spin(a, bet));
                assertEquals(pocket == 0 ? "Green" : RED.contains(pocket) ? "Red" : "Black", text(a, R.id.tvColor));
                won = pays(bet, pocket);
                // The stake is taken and the return added, e.g. red on 7 from 8000 gives 8000 - 10
                // + 20 = 8010, while a loss leaves 7990.
                assertEquals(bet + " on " + pocket, before - 10 + won, balance(a));
                assertEquals(won > 0 ? "+" + won : "-10", text(a, R.id.notif));
            }
            assertTrue(bet + " never won", won > 0);
        }
        assertEquals("Last bet: 10 on 17", text(a, R.id.lbet));
    }

    @Test
    public void emptyZeroOrTooLargeBetsAreRefused() {
        MainActivity a = game();
        spin(a, "red");
        assertEquals(a.getString(R.string.Err1), shown());
        type(a, "0");
        spin(a, "odd");
        assertEquals(a.getString(R.string.Err2), shown());
        // Clears the shown dialogs so the next check passes only if 8001 raises a fresh Err2, not
        // the one left by the stake of 0.
        ShadowDialog.reset();
        type(a, "8001");
        spin(a, "5");
        assertEquals(a.getString(R.string.Err2), shown());
        // An untouched balance and an empty pocket view show that none of the refused bets spun
        // the wheel.
        assertEquals(8000, balance(a));
        assertEquals("", text(a, R.id.textView));
    }

    @Test
    public void quickBetButtonsHalveDoubleAndTakeTheBalance() {
        MainActivity a = game();
        type(a, "80");
        click(a, R.id.btnFast_Divide);
        assertEquals("40", text(a, R.id.etBet));
        type(a, "15");
        click(a, R.id.btnFast_Divide);
        assertEquals(a.getString(R.string.Err5), shown());
        // After Err5 for an odd stake, the negative button is expected to halve it with the
        // remainder dropped, so 15 becomes 7.
        press(ShadowDialog.getLatestDialog(), android.R.id.button2);
        assertEquals("7", text(a, R.id.etBet));
        type(a, "");
        click(a, R.id.btnFast_Divide);
        assertEquals(a.getString(R.string.Err1), shown());
        type(a, "0");
        click(a, R.id.btnFast_Divide);
        assertEquals(a.getString(R.string.Err4), shown());
        // Eleven digits do not fit in an int, so this stake is refused like 0, while 2147483646,
        // just under Integer.MAX_VALUE, halves to 1073741823.
        type(a, "12345678901");
        click(a, R.id.btnFast_Divide);
        assertEquals(a.getString(R.string.Err4), shown());
        type(a, "2147483646");
        click(a, R.id.btnFast_Divide);
        assertEquals("1073741823", text(a, R.id.etBet));

        type(a, "40");
        click(a, R.id.btnFast_Multiply);
        assertEquals("80", text(a, R.id.etBet));
        type(a, "");
        click(a, R.id.btnFast_Multiply);
        assertEquals(a.getString(R.string.Err1), shown());
        // Doubling refuses 123456789, whose double 246913578 would still fit in an int, with the
        // same Err3 as it gives for 0.
        type(a, "123456789");
        click(a, R.id.btnFast_Multiply);
        assertEquals(a.getString(R.string.Err3), shown());
        type(a, "0");
        click(a, R.id.btnFast_Multiply);
        assertEquals(a.getString(R.string.Err3), shown());

        click(a, R.id.btnFast_Max);
        assertEquals("8000", text(a, R.id.etBet));
    }

    /** Bets the whole balance on green until it is lost. */
    private static void loseAllIn(MainActivity a) {
        // All-in green either loses everything or multiplies the balance, so the loop stops at the
        // first Game over; ten wins in a row would leave it without one and the caller's assertion
        // would fail.
        for (int i = 0; i < 10; i++) {
            click(a, R.id.btnFast_Max);
            spin(a, "green");
            if ("Game over".equals(text(a, R.id.notif))) {
                return;
            }
        }
    }

    private static String gameOverMessage(MainActivity a, int losses) {
        // For the first loss this is Lose1, a space, s_loss_count, then ": 1.".
        return a.getString(R.string.Lose1) + " " + a.getString(R.string.s_loss_count) + ": " + losses + ".";
    }

    @Test
    public void losingAllInRefillsTheBalanceAndTheGameOverDialogCanBeTurnedOff() {
        MainActivity a = game();
        loseAllIn(a);
        assertEquals("Game over", text(a, R.id.notif));
        assertEquals(1000, balance(a));
        // The first loss shows the game-over dialog with count 1; its negative button turns
        // swDShow1 on, after which the second loss refills the balance without a dialog.
        Dialog over = dialog(gameOverMessage(a, 1));
        assertNotNull(over);
        press(over, android.R.id.button2);
        assertTrue(((Switch) a.findViewById(R.id.swDShow1)).isChecked());

        loseAllIn(a);
        assertEquals(1000, balance(a));
        assertNull(dialog(gameOverMessage(a, 2)));
    }

    @Test
    public void historyListsEachSpinStartsAfreshAfterSixteenAndClears() {
        MainActivity a = game();
        assertEquals(a.getString(R.string.nv), text(a, R.id.history_1));
        type(a, "10");
        int pocket = Integer.parseInt(spin(a, "red"));
        String parity = pocket == 0 ? "zero" : pocket % 2 == 0 ? "even" : "odd";
        assertEquals(text(a, R.id.tvColor) + " " + pocket + " (" + parity + ")", text(a, R.id.history_2));
        // history_1 holds the time of the last spin as hh:mm:ss, and history_2 holds one line per
        // spin with colour, pocket and parity, 0 being labelled zero.
        assertTrue(text(a, R.id.history_1).matches("\\d\\d:\\d\\d:\\d\\d"));
        for (int i = 2; i <= 16; i++) {
            spin(a, "red");
        }
        // Sixteen spins fill sixteen lines, and the seventeenth starts the list again from one
        // line rather than dropping the oldest.
        assertEquals(16, text(a, R.id.history_2).split("\n").length);
        spin(a, "red");
        assertEquals(1, text(a, R.id.history_2).split("\n").length);

        click(a, R.id.btn_clear);
        assertEquals(a.getString(R.string.nv), text(a, R.id.history_1));
        assertEquals("", text(a, R.id.history_2));
        assertEquals(a.getString(R.string.txt3), shown());
    }

    @Test
    public void balanceRecordAndCountersAreThereAtTheNextStart() {
        MainActivity a = game();
        type(a, "10");
        spin(a, "even");
        int balance = balance(a);

        MainActivity again = start();
        assertEquals(balance, balance(again));
        click(again, R.id.icon_archive);
        String[] stats = text(again, R.id.st_2).split("\n");
        assertEquals(Math.max(8000, balance), Integer.parseInt(stats[1]));
        assertEquals("1", stats[4]);
        assertEquals(balance > 8000 ? "1" : "0", stats[5]);
    }
}
