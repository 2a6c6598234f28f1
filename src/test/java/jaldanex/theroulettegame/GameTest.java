/*
 * Base for the Robolectric tests. start() launches MainActivity through the package's launcher
 * intent, and game() launches it twice to get past the daily hand-off. The other helpers read
 * views, click, spin and find dialogs, and each helper that acts runs the main looper afterwards,
 * so posted and delayed work has finished before a test checks the screen.
 */
package jaldanex.theroulettegame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Starts the app as its launcher does and plays it through its views. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    @Before
    public void knowTheSound() {
        // Gives every data source a 1000 ms length and no preparation delay, so the shadow
        // MediaPlayer can prepare and play the game's sound.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Starts the activity that the launcher's intent for this package names. */
    static MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("jaldanex.theroulettegame");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** The game screen of a start after the day's bonus has been given (balance 8000 on a new install). */
    static MainActivity game() {
        // A fresh install has not had the day's bonus, so the first start goes to daily and
        // finishes, and the second sees the bonus as given.
        start();
        return start();
    }

    /** The preferences MainActivity keeps its balance, counters and switches in. */
    static SharedPreferences saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0);
    }

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(MainActivity a, String stake) {
        ((TextView) a.findViewById(R.id.etBet)).setText(stake);
    }

    static int balance(MainActivity a) {
        return Integer.parseInt(text(a, R.id.tvBalance));
    }

    static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Presses Bet, picks the bet from the sheet and lets the wheel stop; returns the pocket shown. */
    static String spin(MainActivity a, String bet) {
        click(a, R.id.btn_test);
        // btn_test is the Bet button; the sheet it opens is found by its fragment tag, and the bet
        // is found by its button's view tag.
        BottomSheetDialog sheet = (BottomSheetDialog) a.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        sheet.getView().findViewWithTag(bet).performClick();
        // Five seconds of looper time let the wheel's delayed steps finish before the pocket is
        // read from textView.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        return text(a, R.id.textView);
    }

    /** The last dialog shown with this message, or null. */
    static Dialog dialog(String message) {
        // Keeps the last match, so a message shown twice gives the newer dialog.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView m = d.findViewById(android.R.id.message);
            if (m != null && message.equals(m.getText().toString())) {
                found = d;
            }
        }
        return found;
    }

    static Dialog dialog(MainActivity a, int message) {
        return dialog(a.getString(message));
    }

    /** The message of the last dialog shown. */
    static String shown() {
        // Throws NullPointerException when no dialog has been shown since the last
        // ShadowDialog.reset.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses a dialog's button: android.R.id.button1 is the positive one, button2 the negative. */
    static void press(Dialog d, int button) {
        d.findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
