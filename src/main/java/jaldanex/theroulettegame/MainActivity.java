/*
 * Runs a single-zero roulette game on one screen: the player types a stake, picks a bet from a
 * bottom sheet, and a rotating wheel image decides the pocket. onButtonClicked stores the bet kind
 * in fields and calls GamePlay, which checks the stake, takes it when the spin animation starts
 * and, when it ends, maps the final angle through currentNumber, pays through MultiplyBy2 or
 * MultiplyBy14, logs the spin and saves. The balance lives only as the text of tvBalance, which
 * every step parses and rewrites, while the statistics counters are fields that saveText writes to
 * the activity's preferences. Around the game sit ad consent, a 7000 bonus once per calendar day,
 * rewarded videos worth 14000, an interstitial every few spins, and settings and statistics panels
 * shown in place of the game views.
 */
package jaldanex.theroulettegame;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Bet choices arrive through onButtonClicked, from the bottom-sheet listener interface. Rewarded
 * video events arrive through the RewardedVideoAdListener callbacks near the end of the class, and
 * onCreate registers this activity as that listener.
 */
public class MainActivity extends AppCompatActivity implements BottomSheetDialog.BottomSheetListener, RewardedVideoAdListener {

    /**
     * Half the width of one pocket, in degrees. The pocket edges in currentNumber sit at odd
     * multiples of it, so each pocket covers 2 × 4.86 = 9.72 degrees. The 36 numbered pockets fill
     * 349.92 degrees, from 4.86 to 354.78, and zero takes the remaining 10.08 degrees across the
     * 0/360 seam.
     */
    static private final float FACTOR = 4.86F;
    /**
     * textView shows the winning number and tvColor its colour word. Settlement compares tvColor's
     * text with setColor, so the literals "Red", "Black" and "Green" written in currentNumber and
     * onButtonClicked must match exactly. notif flashes the change for each step, lbet echoes the
     * last bet, and st_1 and st_2 are the label and value columns of the statistics panel.
     */
    private TextView textView, tvColor, tvBalance, history_1, history_2, st_1, st_2, notif, btn_rew_ad, lbet, tv_ach_1, tv_ach_2, tv_ach_3, tv_ach_4, tv_ach_5, tv_ach_6, tv_ach_7, tv_ach_8, tv_ach_9, title;
    private ImageView ic_wheel, icon_settings, icon_close, icon_archive;
    private Button btn_test,btn_reset, btn_rate, btn_clear, btn_otherapps, btnFast_Divide, btnFast_Multiply, btnFast_Max;
    private EditText etBet;
    private ProgressBar pb_1, pb_2, pb_3, pb_4, pb_5, pb_6, pb_7, pb_8, pb_9;
    private Switch swMute, swDShow, swDShow1, swTheme, swQuality;
    private MediaPlayer playSnd;
    private Random r;
    /**
     * Scratch copies parsed from tvBalance and etBet. They carry nothing from one step to the
     * next, because every method that uses them reads the views again first.
     */
    private int balanceAmount, betAmount;
    /**
     * Bet sides for modes 1 and 2. EvenOdd true means the player chose odd, and big_number true
     * means 19 to 36. onButtonClicked sets them before each spin and the animation-end handler
     * reads them.
     */
    private boolean EvenOdd, big_number;
    private SharedPreferences bal;
    /**
     * Key for the balance. The balance is stored as a string rather than an int because saveText
     * copies it straight from tvBalance's text, and onCreate puts it back the same way.
     */
    private static final String SAVED_TEXT = "Balance";
    /**
     * gmode selects how a spin is settled: 0 colour, 1 even/odd, 2 small/big, 3 single number.
     * degree is the absolute end angle of the last spin. history_lines counts the lines in the
     * history view. Record starts at 1000, the same as the starting balance. ad_count starts at 6
     * so the first finished spin already requests an interstitial.
     */
    private int degree = 0, gmode = 0, history_lines = 1, loss_count, Record = 1000, numofBets, numofBetsWin, numofGreen, numofRed, numofBlack, numofEven, numofOdd, numofSmall, numofBig, rew_count, drew_count, ad_count = 6;
    /**
     * bDShow, once true, suppresses the startup rating prompt and the notice shown when a rewarded
     * ad loads. bDShow1 suppresses the game-over dialog, and mute_snd skips the spin sound. Each
     * one mirrors a switch and is kept under that switch's key.
     */
    private boolean bDShow = false, bDShow1 = false, mute_snd = false, bTheme = false;
    /**
     * setColor holds the colour word for mode 0, num holds the number text for mode 3, and
     * evod_temp holds the parity label written into each history line.
     */
    private String setColor, evod_temp, num;
    /**
     * Kept in a field so that the load callback can call show() on the same form instance that
     * load() was called on.
     */
    private ConsentForm form;
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd interstitial;
    // Carries the "npa" extra once the user has chosen non-personalized ads; every ad request uses it.
    private AdRequest adRequest = new AdRequest.Builder().build();
    /**
     * Game views and the two panels. The header icons switch which group is visible, and every
     * game group is set to GONE while a panel is showing.
     */
    private RelativeLayout tab_game_1;
    private LinearLayout tab_game_2, tab_game_3;
    private ScrollView tab_settings, tab_statistics;

    /**
     * Sets up consent, binds views, restores the saved balance and counters, grants the daily
     * bonus, prepares ads, restores the switch states before their listeners exist, wires every
     * button and may show the rating prompt. The steps run in that order on every creation,
     * including the one that grants the daily bonus.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The consent update finishes asynchronously. Until its callback replaces adRequest, any
        // ad load issued in the meantime, such as the rewarded load later in onCreate, goes out
        // with the plain request built at the field.
        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                if (ConsentInformation.getInstance(MainActivity.this.getApplicationContext()).isRequestLocationInEeaOrUnknown()
                        && consentStatus != ConsentStatus.PERSONALIZED) {
                    // Only requests from the EEA or from an unknown location whose status is not
                    // personalized reach here. A stored non-personalized choice only rebuilds
                    // adRequest with npa set to "1". An unknown status falls to the else branch
                    // and asks the user through the consent form.
                    if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                    } else {
                        // If the URL cannot be parsed, the exception is only printed and
                        // privacyUrl is still null when it is passed to the form builder.
                        URL privacyUrl = null;
                        try {
                            privacyUrl = new URL("https://privacy.example/pp_trg");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        // The listener has to be attached before load(), because the form is shown
                        // only from onConsentFormLoaded. Offering both options lets the user
                        // choose personalized or non-personalized ads. No ad-free option is added.
                        form = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                                .withListener(new ConsentFormListener() {
                                    @Override
                                    public void onConsentFormLoaded() {
                                        // Consent form loaded successfully.
                                        form.show();
                                    }

                                    @Override
                                    public void onConsentFormOpened() {
                                        // Consent form was displayed.
                                    }

                                    @Override
                                    public void onConsentFormClosed(
                                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                        // Only a non-personalized answer changes adRequest, and a
                                        // personalized answer keeps the plain request. The new
                                        // request object applies only to loads started afterwards.
                                        // A load already issued keeps the request it was given.
                                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                            // Consent non-personalized
                                            Bundle extras = new Bundle();
                                            extras.putString("npa", "1");
                                            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                                        }
                                    }

                                    @Override
                                    public void onConsentFormError(String errorDescription) {
                                        // Consent form error.
                                    }
                                })
                                .withPersonalizedAdsOption()
                                .withNonPersonalizedAdsOption()
                                .build();
                        form.load();
                    }
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });

        // Each lookup must find a view in activity_main. A missing id leaves the field null, and
        // the first call on that field below then fails.
        textView = findViewById(R.id.textView);
        tvColor = findViewById(R.id.tvColor);
        tvBalance = findViewById(R.id.tvBalance);
        btnFast_Divide = findViewById(R.id.btnFast_Divide);
        btnFast_Multiply = findViewById(R.id.btnFast_Multiply);
        btnFast_Max = findViewById(R.id.btnFast_Max);
        history_1 = findViewById(R.id.history_1);
        history_2 = findViewById(R.id.history_2);
        st_1 = findViewById(R.id.st_1);
        st_2 = findViewById(R.id.st_2);
        notif = findViewById(R.id.notif);
        btn_rew_ad = findViewById(R.id.btn_rew_ad);
        ic_wheel = findViewById(R.id.ic_wheel);
        etBet = findViewById(R.id.etBet);
        swMute = findViewById(R.id.swMute);
        swDShow = findViewById(R.id.swDShow);
        swDShow1 = findViewById(R.id.swDShow1);
        swQuality = findViewById(R.id.swQuality);
        swTheme = findViewById(R.id.swTheme);
        btn_reset = findViewById(R.id.btn_reset);
        btn_otherapps = findViewById(R.id.btn_otherapps);
        btn_rate = findViewById(R.id.btn_rate);
        btn_clear = findViewById(R.id.btn_clear);
        tv_ach_1 = findViewById(R.id.tv_ach_1);
        tv_ach_2 = findViewById(R.id.tv_ach_2);
        tv_ach_3 = findViewById(R.id.tv_ach_3);
        tv_ach_4 = findViewById(R.id.tv_ach_4);
        tv_ach_5 = findViewById(R.id.tv_ach_5);
        tv_ach_6 = findViewById(R.id.tv_ach_6);
        tv_ach_7 = findViewById(R.id.tv_ach_7);
        tv_ach_8 = findViewById(R.id.tv_ach_8);
        tv_ach_9 = findViewById(R.id.tv_ach_9);
        pb_1 = findViewById(R.id.pb_1);
        pb_2 = findViewById(R.id.pb_2);
        pb_3 = findViewById(R.id.pb_3);
        pb_4 = findViewById(R.id.pb_4);
        pb_5 = findViewById(R.id.pb_5);
        pb_6 = findViewById(R.id.pb_6);
        pb_7 = findViewById(R.id.pb_7);
        pb_8 = findViewById(R.id.pb_8);
        pb_9 = findViewById(R.id.pb_9);
        btn_test = findViewById(R.id.btn_test);
        icon_settings = findViewById(R.id.icon_settings);
        icon_close = findViewById(R.id.icon_close);
        icon_archive = findViewById(R.id.icon_archive);
        tab_game_1 = findViewById(R.id.tab_game_1);
        tab_game_2 = findViewById(R.id.tab_game_2);
        tab_game_3 = findViewById(R.id.tab_game_3);
        tab_settings = findViewById(R.id.tab_settings);
        tab_statistics = findViewById(R.id.tab_statistics);
        title = findViewById(R.id.title);
        lbet = findViewById(R.id.lbet);
        // One MediaPlayer serves the whole activity. start() replays it on each unmuted spin, and
        // onDestroy releases it.
        playSnd = MediaPlayer.create(this, R.raw.snd);
        r = new Random();

        // Saved values come from the activity's own preferences file, the same one saveText
        // writes. On first launch the defaults are a 1000 balance, a Record of 1000 and zero
        // counters, the same values the reset button restores.
        bal = getPreferences(MODE_PRIVATE);
        tvBalance.setText(bal.getString(SAVED_TEXT, "1000"));
        loss_count = bal.getInt("loss_count", 0);
        Record = bal.getInt("Record", 1000);
        numofBets = bal.getInt("numofBets", 0);
        numofBetsWin = bal.getInt("numofBetsWin", 0);
        numofGreen = bal.getInt("numofGreen", 0);
        numofRed = bal.getInt("numofRed", 0);
        numofBlack = bal.getInt("numofBlack", 0);
        numofEven = bal.getInt("numofEven", 0);
        numofOdd = bal.getInt("numofOdd", 0);
        numofSmall = bal.getInt("numofSmall", 0);
        numofBig = bal.getInt("numofBig", 0);
        rew_count = bal.getInt("rew_count", 0);
        drew_count = bal.getInt("drew_count", 0);
        // The placeholder text marks an empty history. Settlement compares history_1 with it to
        // decide whether to start the list afresh.
        history_1.setText(getString(R.string.nv));

        // The daily bonus key joins year, zero-based month and day of month with dashes. Each
        // day gets one flag in a separate preferences file, so the bonus fires once per calendar
        // day.
        Calendar c = Calendar.getInstance();
        String day = c.get(Calendar.YEAR) + "-" + c.get(Calendar.MONTH) + "-" + c.get(Calendar.DAY_OF_MONTH);
        SharedPreferences sharedPreferences = getSharedPreferences("sp_name_calendar", MODE_PRIVATE);
        // The first creation on a calendar day adds 7000 to the balance, so 1000 becomes 8000. It
        // raises Record if the new balance is higher, counts the claim and saves everything before
        // storing the day flag, so the credit is written even though this screen is then swapped
        // for the daily one.
        if (!sharedPreferences.getBoolean(day, false)) {
            balanceAmount = Integer.parseInt(tvBalance.getText().toString());
            tvBalance.setText(Integer.toString(balanceAmount + 7000));
            if(Float.parseFloat(String.valueOf(tvBalance.getText())) > Record){
                Record = Integer.parseInt(tvBalance.getText().toString());
            }
            drew_count++;
            saveText();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(day, true);
            editor.apply();
            // finish() only schedules the end of the activity, so the rest of onCreate still runs
            // for this instance. On the next creation the flag is set and this block is skipped
            // until the date changes.
            startActivity(new Intent(this, daily.class));
            finish();
        }

        // The interstitial is only configured here. A load is requested by spin settlement once
        // ad_count reaches 7.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The rewarded ad reports to this activity's callbacks. The first load starts now, and
        // onRewardedVideoAdClosed starts a new one after each close.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        // The switch states are restored before any listener is attached, so these setChecked
        // calls neither save again nor apply images and themes. For the same reason the wheel
        // image and the theme are applied by hand just below. Keys that were never saved read as
        // false.
        swQuality.setChecked(load("swQuality"));
        swMute.setChecked(load("swMute"));
        swDShow.setChecked(load("swDShow"));
        swDShow1.setChecked(load("swDShow1"));
        swTheme.setChecked(load("swTheme"));

        // The fields copy the restored states because the dialogs, the spin sound and settlement
        // read these fields, not the switches.
        mute_snd = swMute.isChecked();
        bDShow = swDShow.isChecked();
        bDShow1 = swDShow1.isChecked();

        // When unchecked the full wheel image is used, and when checked the low one. currentNumber
        // maps angles without regard to which image is shown, so both images need the same pocket
        // positions.
        if (!swQuality.isChecked()) {
            ic_wheel.setImageResource(R.drawable.wheel);
        } else {
            ic_wheel.setImageResource(R.drawable.wheel_low);
        }

        if (!swTheme.isChecked()){
            thDay();
        } else {
            thNight();
        }

        // Each switch listener updates its mirror field first and then stores the new state under
        // the same key that load() reads at startup.
        swMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mute_snd = isChecked;
                save(swMute.isChecked(), "swMute");
            }
        });
        swDShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bDShow = isChecked;
                save(swDShow.isChecked(), "swDShow");
            }
        });
        swDShow1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bDShow1 = isChecked;
                save(swDShow1.isChecked(), "swDShow1");
            }
        });
        // The image swap happens at once, even during a spin. The rotation belongs to the view
        // rather than the drawable, so the angle carries over to the new image.
        swQuality.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    ic_wheel.setImageResource(R.drawable.wheel);
                } else {
                    ic_wheel.setImageResource(R.drawable.wheel_low);
                }
                save(swQuality.isChecked(), "swQuality");
            }
        });
        // The theme applies immediately and is persisted, so the next onCreate picks the same
        // branch.
        swTheme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked){
                    thDay();
                } else {
                    thNight();
                }
                save(swTheme.isChecked(), "swTheme");
            }
        });
        // Opens the bet picker, and the chosen bet comes back through onButtonClicked. This button
        // is disabled for the whole spin, so a second bet cannot overwrite the mode fields before
        // settlement reads them.
        btn_test.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BottomSheetDialog bottomSheet = new BottomSheetDialog();
                bottomSheet.show(getSupportFragmentManager(), "bottomSheet");
            }
        });
        // Shows the settings panel in place of all three game groups. The close icon replaces the
        // settings icon, and the archive icon goes invisible but keeps its space.
        icon_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title.setText(getString(R.string.settings));
                icon_settings.setVisibility(View.GONE);
                icon_close.setVisibility(View.VISIBLE);
                icon_archive.setVisibility(View.INVISIBLE);
                tab_game_1.setVisibility(View.GONE);
                tab_game_2.setVisibility(View.GONE);
                tab_game_3.setVisibility(View.GONE);
                tab_settings.setVisibility(View.VISIBLE);
                tab_statistics.setVisibility(View.GONE);
                tab_settings.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.tabs));
            }
        });
        // Builds the statistics panel from the in-memory counters each time it opens. st_1 and
        // st_2 are parallel columns, so a label added to one needs a value on the same line of the
        // other, including the blank-line gaps. Losses are derived as numofBets − numofBetsWin,
        // reward points as rew_count × 14000 and daily points as drew_count × 7000, so three
        // rewards show 42000.
        icon_archive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                st_1.setText(getString(R.string.Balance) + "\n" +
                        getString(R.string.s_Record) + "\n" +
                        getString(R.string.s_loss_count) + "\n\n" +
                        getString(R.string.s_numofBets) + "\n" +
                        getString(R.string.s_numofBetsWin) + "\n" +
                        getString(R.string.s_numofBetsLose) + "\n\n" +
                        getString(R.string.s_green) + "\n" +
                        getString(R.string.s_red) + "\n" +
                        getString(R.string.s_black) + "\n" +
                        getString(R.string.s_even) + "\n" +
                        getString(R.string.s_odd) + "\n" +
                        getString(R.string.s_small) + "\n" +
                        getString(R.string.s_big) + "\n\n" +
                        getString(R.string.s_rew_count) + "\n" +
                        getString(R.string.s_rew_pts) + "\n\n" +
                        getString(R.string.s_drew_count) + "\n" +
                        getString(R.string.s_drew_count_get));
                st_2.setText(tvBalance.getText() + "\n" +
                        Integer.toString(Record) + "\n" +
                        Integer.toString(loss_count) + "\n\n" +
                        Integer.toString(numofBets) + "\n" +
                        Integer.toString(numofBetsWin) + "\n" +
                        Integer.toString(numofBets - numofBetsWin) + "\n\n" +
                        Integer.toString(numofGreen) + "\n" +
                        Integer.toString(numofRed) + "\n" +
                        Integer.toString(numofBlack) + "\n" +
                        Integer.toString(numofEven) + "\n" +
                        Integer.toString(numofOdd) + "\n" +
                        Integer.toString(numofSmall) + "\n" +
                        Integer.toString(numofBig) + "\n\n" +
                        Integer.toString(rew_count) + "\n" +
                        Integer.toString(rew_count*14000) + "\n\n" +
                        Integer.toString(drew_count) + "\n" +
                        Integer.toString(drew_count*7000));
                // Record feeds pb_2 through pb_5, one bar for each balance milestone checked below
                // (100000, 500000, 1000000 and 2000000). The other bars take the same counters as
                // their achievements.
                pb_1.setProgress(drew_count);
                pb_2.setProgress(Record);
                pb_3.setProgress(Record);
                pb_4.setProgress(Record);
                pb_5.setProgress(Record);
                pb_6.setProgress(loss_count);
                pb_7.setProgress(numofBets);
                pb_8.setProgress(numofBetsWin);
                pb_9.setProgress(numofBets - numofBetsWin);
                // Each achievement shows the unlocked text once its counter reaches the target,
                // and otherwise "value / target". A Record of 42000 shows "42000 / 100000" for the
                // first balance milestone. The targets are 7 daily claims, 50 game overs, 200
                // bets, 100 wins and 100 lost bets.
                if(drew_count >= 7){
                    tv_ach_1.setText(getString(R.string.unlocked));
                } else {
                    tv_ach_1.setText(drew_count + " / 7");
                }
                if(Record >= 100000){
                    tv_ach_2.setText(getString(R.string.unlocked));
                } else {
                    tv_ach_2.setText(Record + " / 100000");
                }
                if(Record >= 500000){
                    tv_ach_3.setText(getString(R.string.unlocked));
                } else {
                    tv_ach_3.setText(Record + " / 500000");
                }
                if(Record >= 1000000){
                    tv_ach_4.setText(getString(R.string.unlocked));
                } else {
                    tv_ach_4.setText(Record + " / 1000000");
                }
                if(Record >= 2000000){
                    tv_ach_5.setText(getString(R.string.unlocked));
                } else {
                    tv_ach_5.setText(Record + " / 2000000");
                }
                if(loss_count >= 50){
                    tv_ach_6.setText(getString(R.string.unlocked));
                } else {
                    tv_ach_6.setText(loss_count + " / 50");
                }
                if(numofBets >= 200){
                    tv_ach_7.setText(getString(R.string.unlocked));
                } else {
                    tv_ach_7.setText(numofBets + " / 200");
                }
                if(numofBetsWin >= 100){
                    tv_ach_8.setText(getString(R.string.unlocked));
                } else {
                    tv_ach_8.setText(numofBetsWin + " / 100");
                }
                if((numofBets - numofBetsWin) >= 100){
                    tv_ach_9.setText(getString(R.string.unlocked));
                } else {
                    tv_ach_9.setText((numofBets - numofBetsWin) + " / 100");
                }
                title.setText(getString(R.string.statistics));
                icon_settings.setVisibility(View.GONE);
                icon_close.setVisibility(View.VISIBLE);
                icon_archive.setVisibility(View.INVISIBLE);
                tab_game_1.setVisibility(View.GONE);
                tab_game_2.setVisibility(View.GONE);
                tab_game_3.setVisibility(View.GONE);
                tab_settings.setVisibility(View.GONE);
                tab_statistics.setVisibility(View.VISIBLE);
                tab_statistics.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.tabs));
            }
        });
        // Returns to the game: the title goes back to the app name, both panels are hidden and the
        // settings and archive icons come back. No entry animation is played for the game views.
        icon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title.setText(R.string.app_name);
                icon_settings.setVisibility(View.VISIBLE);
                icon_close.setVisibility(View.GONE);
                icon_archive.setVisibility(View.VISIBLE);
                tab_game_1.setVisibility(View.VISIBLE);
                tab_game_2.setVisibility(View.VISIBLE);
                tab_game_3.setVisibility(View.VISIBLE);
                tab_settings.setVisibility(View.GONE);
                tab_statistics.setVisibility(View.GONE);
            }
        });
        // A confirmed reset returns the balance and every counter to their first-launch values and
        // saves them. The history, the switch settings and the per-day bonus flags in the separate
        // calendar file are left unchanged, so a reset cannot grant today's bonus again.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder setDialog = new AlertDialog.Builder(MainActivity.this);
                setDialog.setTitle(R.string.rc1)
                        .setMessage(R.string.rc2)
                        .setPositiveButton(R.string.reset, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                loss_count = 0;
                                Record = 1000;
                                numofBets = 0;
                                numofBetsWin = 0;
                                numofGreen = 0;
                                numofRed = 0;
                                numofBlack = 0;
                                numofEven = 0;
                                numofOdd = 0;
                                numofSmall = 0;
                                numofBig = 0;
                                rew_count = 0;
                                drew_count = 0;
                                tvBalance.setText("1000");
                                saveText();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(R.string.Close, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog errDialog = setDialog.create();
                errDialog.show();
            }
        });
        // Opens the developer's store listing with ACTION_VIEW, and the system picks the app that
        // handles it.
        btn_otherapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(openLink);
            }
        });
        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jaldanex.theroulettegame"));
                startActivity(openLink);
            }
        });
        // Clears both history columns and resets history_lines to 1, so the next spin starts a
        // fresh list through the placeholder check.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                history_1.setText(getString(R.string.nv));
                history_2.setText("");
                history_lines = 1;
                AlertDialog.Builder textDialog = new AlertDialog.Builder(MainActivity.this);
                textDialog.setTitle(R.string.txt1)
                        .setMessage(R.string.txt3)
                        .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog txtDialog = textDialog.create();
                txtDialog.show();
            }
        });
        // Halving needs a non-empty stake field.
        btnFast_Divide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(etBet.length() <= 0) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                    alertDialog.setTitle(R.string.Err)
                            .setMessage(R.string.Err1)
                            .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog errDialog = alertDialog.create();
                    errDialog.show();
                } else {
                    // The stake must be nonzero and no larger than Integer.MAX_VALUE. Both checks
                    // use float and double parses, so Integer.parseInt is reached only for values
                    // that fit in an int. A stake of 3000000000 shows the Err4 dialog instead.
                    if(Float.parseFloat(String.valueOf(etBet.getText())) != 0 && Double.parseDouble(String.valueOf(etBet.getText())) <= Integer.MAX_VALUE){
                    // The low-bit test picks even stakes, which halve exactly, so 10 becomes 5. An
                    // odd stake raises a dialog instead.
                    if ((Integer.parseInt(etBet.getText().toString()) & 1) == 0) {
                        etBet.setText(Integer.toString((Integer.parseInt(etBet.getText().toString())) / 2));
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                        alertDialog.setTitle(R.string.Err)
                                .setMessage(R.string.Err5)
                                .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(R.string.rnd, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The round option reads etBet when pressed and stores (n
                                        // − 1) / 2, so 7 becomes 3. It halves whatever the field
                                        // holds at that moment.
                                        etBet.setText(Integer.toString((Integer.parseInt(etBet.getText().toString()) - 1) / 2));
                                    }
                                });
                        AlertDialog errDialog = alertDialog.create();
                        errDialog.show();
                    }
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                        alertDialog.setTitle(R.string.Err)
                                .setMessage(R.string.Err4)
                                .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog errDialog = alertDialog.create();
                        errDialog.show();
                    }
                }
                // The stake field is made visible after every press, whichever branch ran.
                etBet.setVisibility(View.VISIBLE);
            }
        });
        // Doubling rejects an empty field, a zero stake and any text longer than eight characters.
        btnFast_Multiply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(etBet.length() <= 0) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                    alertDialog.setTitle(R.string.Err)
                            .setMessage(R.string.Err1)
                            .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog errDialog = alertDialog.create();
                    errDialog.show();
                } else {
                    // The eight-character limit keeps the doubled value inside int. The largest
                    // accepted stake, 99999999, doubles to 199999998.
                    if(etBet.length() > 8 || Float.parseFloat(String.valueOf(etBet.getText())) == 0) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                        alertDialog.setTitle(R.string.Err)
                                .setMessage(R.string.Err3)
                                .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog errDialog = alertDialog.create();
                        errDialog.show();
                    } else {
                        etBet.setText(Integer.toString((Integer.parseInt(etBet.getText().toString())) * 2));
                    }
                }
                etBet.setVisibility(View.VISIBLE);
            }
        });
        // Copies the balance text as the stake. A spin with it can empty the balance and trigger
        // the game-over reset.
        btnFast_Max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etBet.setText(tvBalance.getText());
                etBet.setVisibility(View.VISIBLE);
            }
        });
        // This prompt appears on each creation until bDShow is set. Its rate button opens the
        // store listing and ticks swDShow. Because the swDShow listener is already attached, that
        // tick also runs the listener, which sets the field and saves it.
        if (!bDShow){
            AlertDialog.Builder textDialog = new AlertDialog.Builder(MainActivity.this);
            textDialog.setTitle(R.string.txt1)
                    .setMessage(getString(R.string.txt4))
                    .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.rate, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jaldanex.theroulettegame"));
                            startActivity(openLink);
                            bDShow = true;
                            swDShow.setChecked(true);
                            save(swDShow.isChecked(), "swDShow");
                            dialog.dismiss();
                        }
                    });
            AlertDialog txtDialog = textDialog.create();
            txtDialog.show();
        }
        // Does nothing until a rewarded video has loaded. Once one has, it asks for confirmation
        // and then shows the video, and the credit arrives later in onRewarded.
        btn_rew_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRewardedVideoAd.isLoaded()) {
                    AlertDialog.Builder textDialog = new AlertDialog.Builder(MainActivity.this);
                    textDialog.setTitle(R.string.txt1)
                            .setMessage(R.string.ad_rew)
                            .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(R.string.get_rew_ad1, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mRewardedVideoAd.show();
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog txtDialog = textDialog.create();
                    txtDialog.show();
                }
            }
        });
    }

    /**
     * The player is released before the superclass teardown. After this point playSnd must not be
     * started again.
     */
    @Override
    protected void onDestroy() {
        playSnd.release();
        super.onDestroy();
    }
    /**
     * Stores the chosen bet in the fields that settlement reads, and then starts the spin. The
     * colour words, the two parity sides and the two size sides map to modes 0 to 2. The last-bet
     * label is built from the stake field after GamePlay returns.
     */
    @Override
    public void onButtonClicked(String text) {
        switch (text) {
            case "red":
                setColor = "Red";
                gmode = 0;
                GamePlay();
                lbet.setText(getString(R.string.last)+ ": " + etBet.getText() + " " + getString(R.string.on) + " " + getString(R.string.h_red));
                break;
            case "black":
                setColor = "Black";
                gmode = 0;
                GamePlay();
                lbet.setText(getString(R.string.last)+ ": " + etBet.getText() + " " + getString(R.string.on) + " " + getString(R.string.h_black));
                break;
            case "green":
                setColor = "Green";
                gmode = 0;
                GamePlay();
                lbet.setText(getString(R.string.last)+ ": " + etBet.getText() + " " + getString(R.string.on) + " " + getString(R.string.h_green));
                break;
            case "even":
                EvenOdd = false;
                gmode = 1;
                GamePlay();
                lbet.setText(getString(R.string.last)+ ": " + etBet.getText() + " " + getString(R.string.on) + " " + getString(R.string.h_even));
                break;
            case "odd":
                EvenOdd = true;
                gmode = 1;
                GamePlay();
                lbet.setText(getString(R.string.last)+ ": " + etBet.getText() + " " + getString(R.string.on) + " " + getString(R.string.h_odd));
                break;
            case "small":
                big_number = false;
                gmode = 2;
                GamePlay();
                lbet.setText(getString(R.string.last)+ ": " + etBet.getText() + " " + getString(R.string.on) + " " + getString(R.string.h_small));
                break;
            case "big":
                big_number = true;
                gmode = 2;
                GamePlay();
                lbet.setText(getString(R.string.last)+ ": " + etBet.getText() + " " + getString(R.string.on) + " " + getString(R.string.h_big));
                break;
            // Any text not matched above becomes a single-number bet. It is kept exactly as given
            // in num and compared with the result text, so it has to be written the way
            // currentNumber returns numbers, such as "17".
            default:
                num = text;
                gmode = 3;
                GamePlay();
                lbet.setText(getString(R.string.last)+ ": " + etBet.getText() + " " + getString(R.string.on) + " " + text);
                break;
        }
    }
    /**
     * Checks the stake and then spins. The balance does not change here directly: the stake is
     * taken in onAnimationStart and any payout is added in onAnimationEnd, both on the main thread
     * and in that order.
     */
    private void GamePlay(){
        if(etBet.length() <= 0) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
            alertDialog.setTitle(R.string.Err)
                    .setMessage(R.string.Err1)
                    .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog errDialog = alertDialog.create();
            errDialog.show();
        } else {
            // The stake must be nonzero and no larger than the shown balance. With a balance of
            // 800, a stake of 900 is refused and a stake of 800 is accepted.
            if(Float.parseFloat(String.valueOf(etBet.getText())) > Float.parseFloat(String.valueOf(tvBalance.getText())) || Float.parseFloat(String.valueOf(etBet.getText())) == 0) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                alertDialog.setTitle(R.string.Err)
                        .setMessage(R.string.Err2)
                        .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog errDialog = alertDialog.create();
                errDialog.show();
            } else {
                // The new spin starts where the last one stopped, so a degree of 1000 gives a
                // start of 280. It ends at an absolute angle between 720 and 4319, so the wheel
                // turns through at least 361 degrees, and the result depends only on degree mod
                // 360.
                int start = degree % 360;
                degree = r.nextInt(3600) + 720;
                RotateAnimation rotateAnimation = new RotateAnimation(start, degree,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // fillAfter keeps the wheel drawn at its final angle after the 3.6-second spin,
                // which is the angle the next spin's start value assumes.
                rotateAnimation.setDuration(3600);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Locks the controls for the whole spin and takes the stake. With a
                        // balance of 1000 and a stake of 200, the balance shows 800 and notif
                        // shows -200. The stake is read from etBet here and again at payout, and
                        // disabling etBet and hiding the quick buttons keep those two reads equal.
                        textView.setText("");
                        textView.setVisibility(View.GONE);
                        btn_test.setEnabled(false);
                        btn_test.setText(getString(R.string.wait));
                        btn_test.setTextColor(Color.parseColor("#2462cb"));
                        btnFast_Divide.setVisibility(View.INVISIBLE);
                        btnFast_Multiply.setVisibility(View.INVISIBLE);
                        btnFast_Max.setVisibility(View.INVISIBLE);
                        tvColor.setTextColor(Color.parseColor("#ffffff"));
                        tvColor.setText(R.string.Spin);
                        etBet.setEnabled(false);
                        if (!mute_snd) {
                            playSnd.start();
                        }
                        balanceAmount = Integer.parseInt(tvBalance.getText().toString());
                        betAmount = Integer.parseInt(etBet.getText().toString());
                        tvBalance.setText(Integer.toString(balanceAmount - betAmount));
                        notif.setText("-" + Integer.toString(betAmount));
                        notif.setTextColor(Color.parseColor("#FFFFFF"));
                        notif.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.notice_appearance));
                        resetanim();
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // 360 − (degree mod 360) turns the final rotation into the angle that
                        // currentNumber looks up, from 1 to 360. A degree of 1000 leaves 280,
                        // giving 80, which lies between 72.9 and 82.62 and reads as Black 17.
                        // currentNumber also sets tvColor and the stat counters, so it must run
                        // once per spin and before the settlement below.
                        textView.setText(currentNumber(360 - (degree % 360)));
                        textView.setVisibility(View.VISIBLE);
                        btn_test.setEnabled(true);
                        btn_test.setText(getString(R.string.bet));
                        btn_test.setTextColor(Color.parseColor("#FFFFFF"));
                        btnFast_Divide.setVisibility(View.VISIBLE);
                        btnFast_Multiply.setVisibility(View.VISIBLE);
                        btnFast_Max.setVisibility(View.VISIBLE);
                        etBet.setEnabled(true);

                        // In mode 0, a match with the shown colour word pays 14 times the stake on
                        // Green and 2 times on Red or Black. The stake was already taken, so a 200
                        // win on red adds 400, a net gain of 200.
                        if(gmode == 0) {
                            if (setColor.equals(tvColor.getText().toString())) {
                                if (tvColor.getText().toString().equals("Green")) {
                                    MultiplyBy14();
                                } else {
                                    MultiplyBy2();
                                }
                            }
                        }else if(gmode == 1) {
                            // In mode 1 there is one check for each number from 1 to 36, with odd
                            // numbers paired with EvenOdd true and even numbers with false. Zero
                            // has no check, so it pays neither side and the stake taken at the
                            // start is lost.
                            if (textView.getText() == "1" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "2" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "3" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "4" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "5" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "6" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "7" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "8" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "9" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "10" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "11" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "12" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "13" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "14" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "15" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "16" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "17" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "18" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "19" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "20" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "21" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "22" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "23" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "24" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "25" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "26" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "27" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "28" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "29" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "30" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "31" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "32" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "33" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "34" && !EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "35" && EvenOdd){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "36" && !EvenOdd){
                                MultiplyBy2();
                            }
                        }else if(gmode == 2) {
                            // In mode 2, 1 to 18 pay the small side (big_number false) and 19 to
                            // 36 pay the big side. Zero again has no check.
                            if (textView.getText() == "1" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "2" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "3" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "4" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "5" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "6" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "7" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "8" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "9" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "10" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "11" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "12" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "13" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "14" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "15" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "16" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "17" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "18" && !big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "19" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "20" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "21" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "22" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "23" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "24" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "25" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "26" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "27" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "28" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "29" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "30" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "31" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "32" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "33" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "34" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "35" && big_number){
                                MultiplyBy2();
                            }
                            if (textView.getText() == "36" && big_number){
                                MultiplyBy2();
                            }
                        }else if(gmode == 3) {
                            // Mode 3 pays 14 times the stake, the same multiplier as Green, when
                            // the result text equals the chosen number.
                            if(textView.getText() == num) {
                                MultiplyBy14();
                            }
                        }
                        // Game over happens only when the balance text is exactly "0", which
                        // follows from staking and losing the whole balance. The balance resets to
                        // 1000 and loss_count counts the event. The dialog is skipped once the
                        // player has asked not to see it again.
                        if (tvBalance.getText().equals("0")) {
                            loss_count++;
                            tvBalance.setText("1000");
                            notif.setText("Game over");
                            notif.setTextColor(Color.parseColor("#FFFFFF"));
                            notif.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.notice_appearance));
                            resetanim();
                            if (!bDShow1){
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                                alertDialog.setTitle(R.string.Lose)
                                        .setMessage(getString(R.string.Lose1) + " " + getString(R.string.s_loss_count) + ": " + loss_count + ".")
                                        .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton(R.string.DShowAg, new DialogInterface.OnClickListener() {
                                            // Don't-show-again sets the field and ticks swDShow1,
                                            // and the switch's listener then stores the choice as
                                            // well.
                                            public void onClick(DialogInterface dialog, int which) {
                                                bDShow1 = true;
                                                swDShow1.setChecked(true);
                                                save(swDShow1.isChecked(), "swDShow1");
                                                dialog.dismiss();
                                            }
                                        });
                                AlertDialog resetDialog = alertDialog.create();
                                resetDialog.show();
                            }
                            }
                        // The timestamp uses the default locale in 24-hour HH:mm:ss form, for
                        // example 14:05:09.
                        Date currentTime = new Date();
                        String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(currentTime);
                        // Parity label for the history line. Zero gets its own label rather than
                        // even or odd.
                        if (textView.getText() == "0") { evod_temp = "zero"; }
                        if (textView.getText() == "1") { evod_temp = "odd"; }
                        if (textView.getText() == "2") { evod_temp = "even"; }
                        if (textView.getText() == "3") { evod_temp = "odd"; }
                        if (textView.getText() == "4") { evod_temp = "even"; }
                        if (textView.getText() == "5") { evod_temp = "odd"; }
                        if (textView.getText() == "6") { evod_temp = "even"; }
                        if (textView.getText() == "7") { evod_temp = "odd"; }
                        if (textView.getText() == "8") { evod_temp = "even"; }
                        if (textView.getText() == "9") { evod_temp = "odd"; }
                        if (textView.getText() == "10") { evod_temp = "even"; }
                        if (textView.getText() == "11") { evod_temp = "odd"; }
                        if (textView.getText() == "12") { evod_temp = "even"; }
                        if (textView.getText() == "13") { evod_temp = "odd"; }
                        if (textView.getText() == "14") { evod_temp = "even"; }
                        if (textView.getText() == "15") { evod_temp = "odd"; }
                        if (textView.getText() == "16") { evod_temp = "even"; }
                        if (textView.getText() == "17") { evod_temp = "odd"; }
                        if (textView.getText() == "18") { evod_temp = "even"; }
                        if (textView.getText() == "19") { evod_temp = "odd"; }
                        if (textView.getText() == "20") { evod_temp = "even"; }
                        if (textView.getText() == "21") { evod_temp = "odd"; }
                        if (textView.getText() == "22") { evod_temp = "even"; }
                        if (textView.getText() == "23") { evod_temp = "odd"; }
                        if (textView.getText() == "24") { evod_temp = "even"; }
                        if (textView.getText() == "25") { evod_temp = "odd"; }
                        if (textView.getText() == "26") { evod_temp = "even"; }
                        if (textView.getText() == "27") { evod_temp = "odd"; }
                        if (textView.getText() == "28") { evod_temp = "even"; }
                        if (textView.getText() == "29") { evod_temp = "odd"; }
                        if (textView.getText() == "30") { evod_temp = "even"; }
                        if (textView.getText() == "31") { evod_temp = "odd"; }
                        if (textView.getText() == "32") { evod_temp = "even"; }
                        if (textView.getText() == "33") { evod_temp = "odd"; }
                        if (textView.getText() == "34") { evod_temp = "even"; }
                        if (textView.getText() == "35") { evod_temp = "odd"; }
                        if (textView.getText() == "36") { evod_temp = "even"; }
                        // The history shows at most 16 spins. history_lines counts the lines
                        // shown, and once it reaches 16 the next spin starts a fresh list instead
                        // of appending.
                        if (history_1.getText() == getString(R.string.nv)){
                            history_1.setText(time);
                            // Each history entry is the colour word, the number and the parity
                            // label, for example "Black 17 (odd)", with its time on the matching
                            // line of history_1.
                            history_2.setText(tvColor.getText() + " " + textView.getText() + " (" + evod_temp + ")");
                        }else if(history_lines == 16){
                            history_lines = 1;
                            history_1.setText(time);
                            history_2.setText(tvColor.getText() + " " + textView.getText() + " (" + evod_temp + ")");
                        }else {
                            history_lines++;
                            history_1.setText(history_1.getText() + "\n" + time);
                            history_2.setText(history_2.getText() + "\n" + tvColor.getText() + " " + textView.getText() + " (" + evod_temp + ")");
                        }
                        // Every settled spin counts as one bet, whether won or lost. Record is
                        // compared after any payout and any game-over reset, so it sees the final
                        // balance of the spin.
                        numofBets++;
                        if(Float.parseFloat(String.valueOf(tvBalance.getText())) > Record){
                            Record = Integer.parseInt(tvBalance.getText().toString());
                        }
                        // This is the only save during a spin. The stake taken at animation start
                        // reaches storage together with the payout here.
                        saveText();
                        // While ad_count stays at 7 or more, each settled spin requests another
                        // load and replaces the listener. Only a loaded ad is shown, and showing
                        // it drops ad_count to 1, so six more spins are needed before the next
                        // request (1 + 6 = 7).
                        ad_count++;
                        if(ad_count >= 7){
                            interstitial.loadAd(adRequest);
                            interstitial.setAdListener(new AdListener() {
                                public void onAdLoaded() {
                                    interstitial.show();
                                    ad_count = 1;
                                }
                            });
                        }
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                ic_wheel.startAnimation(rotateAnimation);
            }
        }
    }
    /**
     * Day theme: on Android 6.0 and later it asks for dark status-bar icons. setSystemUiVisibility
     * replaces the whole flag set, so any other system UI flag on the decor view is cleared at the
     * same time.
     */
    private void thDay(){
        bTheme = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    /**
     * Night theme: passing 0 clears the light-status-bar flag, which gives light icons. Below
     * Android 6.0 only bTheme changes.
     */
    private void thNight(){
        bTheme = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }
    /**
     * Even-money payout. It adds twice the stake to a balance that already lost the stake in
     * onAnimationStart, so the net change is plus one stake: 800 + 400 = 1200 for a 200 stake from
     * 1000. It also counts the win and flashes the amount in green.
     */
    private void MultiplyBy2(){
        balanceAmount = Integer.parseInt(tvBalance.getText().toString());
        betAmount = Integer.parseInt(etBet.getText().toString());
        tvBalance.setText(Integer.toString(balanceAmount + (betAmount * 2)));
        numofBetsWin++;
        notif.setText("+" + Integer.toString(betAmount * 2));
        notif.setTextColor(ContextCompat.getColor(this, R.color.roulette_green));
        notif.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.notice_appearance));
        resetanim();
    }
    /**
     * Pays 14 times the stake on top of the reduced balance. A 100 stake from 1000 leaves 900,
     * then 900 + 1400 = 2300, a net gain of 1300.
     */
    private void MultiplyBy14(){
        balanceAmount = Integer.parseInt(tvBalance.getText().toString());
        betAmount = Integer.parseInt(etBet.getText().toString());
        tvBalance.setText(Integer.toString(balanceAmount + (betAmount * 14)));
        numofBetsWin++;
        notif.setText("+" + Integer.toString(betAmount * 14));
        notif.setTextColor(ContextCompat.getColor(this, R.color.roulette_green));
        notif.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.notice_appearance));
        resetanim();
    }
    /**
     * Writes the balance text and every counter, under the keys onCreate reads, in one batch.
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     * Switch states are stored separately by save().
     */
    private void saveText(){
        bal = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = bal.edit();
        ed.putString(SAVED_TEXT, tvBalance.getText().toString());
        ed.putInt("loss_count", loss_count);
        ed.putInt("Record", Record);
        ed.putInt("numofBets", numofBets);
        ed.putInt("numofBetsWin", numofBetsWin);
        ed.putInt("numofGreen", numofGreen);
        ed.putInt("numofRed", numofRed);
        ed.putInt("numofBlack", numofBlack);
        ed.putInt("numofEven", numofEven);
        ed.putInt("numofOdd", numofOdd);
        ed.putInt("numofSmall", numofSmall);
        ed.putInt("numofBig", numofBig);
        ed.putInt("rew_count", rew_count);
        ed.putInt("drew_count", drew_count);
        ed.apply();
    }
    /**
     * Schedules notif's hide animation 2 seconds after the call. onTick is left empty because only
     * the end of the countdown matters.
     */
    private void resetanim() {
        new CountDownTimer(2000, 2000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                notif.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.notice_hiding));
            }

        }.start();
    }
    // Maps the wheel angle (1..360) to its pocket; each pocket spans two FACTOR widths.
    private String currentNumber(int value){
        // Starts empty and is set by one branch. The ranges meet end to end from 4.86 to 354.78
        // and zero covers both ends, so each value from 0 to 360 matches exactly once. The pockets
        // follow the European single-zero wheel order after zero: 32, 15, 19, 4 and onward.
        String number = "";
        // Each branch also bumps the colour counter and, for numbered pockets, the parity and size
        // counters. A value of 10 falls in the range 4.86 to 14.58 and counts one red, one even
        // and one big.
        if(value >= FACTOR && value < FACTOR * 3) { number = "32"; tvColor.setText("Red"); numofBig++; numofEven++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 3 && value < FACTOR * 5) { number = "15"; tvColor.setText("Black"); numofSmall++; numofOdd++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 5 && value < FACTOR * 7) { number = "19"; tvColor.setText("Red"); numofBig++; numofOdd++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 7 && value < FACTOR * 9) { number = "4"; tvColor.setText("Black"); numofSmall++; numofEven++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 9 && value < FACTOR * 11) { number = "21"; tvColor.setText("Red"); numofBig++; numofOdd++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 11 && value < FACTOR * 13) { number = "2"; tvColor.setText("Black"); numofSmall++; numofEven++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 13 && value < FACTOR * 15) { number = "25"; tvColor.setText("Red"); numofBig++; numofOdd++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 15 && value < FACTOR * 17) { number = "17"; tvColor.setText("Black"); numofSmall++; numofOdd++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 17 && value < FACTOR * 19) { number = "34"; tvColor.setText("Red"); numofBig++; numofEven++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 19 && value < FACTOR * 21) { number = "6"; tvColor.setText("Black"); numofSmall++; numofEven++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 21 && value < FACTOR * 23) { number = "27"; tvColor.setText("Red"); numofBig++; numofOdd++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 23 && value < FACTOR * 25) { number = "13"; tvColor.setText("Black"); numofSmall++; numofOdd++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 25 && value < FACTOR * 27) { number = "36"; tvColor.setText("Red"); numofBig++; numofEven++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 27 && value < FACTOR * 29) { number = "11"; tvColor.setText("Black"); numofSmall++; numofOdd++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 29 && value < FACTOR * 31) { number = "30"; tvColor.setText("Red"); numofBig++; numofEven++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 31 && value < FACTOR * 33) { number = "8"; tvColor.setText("Black"); numofSmall++; numofEven++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 33 && value < FACTOR * 35) { number = "23"; tvColor.setText("Red"); numofBig++; numofOdd++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 35 && value < FACTOR * 37) { number = "10"; tvColor.setText("Black"); numofSmall++; numofEven++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        // Colours alternate along the wheel, while size and parity follow each number's own value,
        // so 10 Black is small and even and 5 Red is small and odd.
        if(value >= FACTOR * 37 && value < FACTOR * 39) { number = "5"; tvColor.setText("Red"); numofSmall++; numofOdd++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 39 && value < FACTOR * 41) { number = "24"; tvColor.setText("Black"); numofBig++; numofEven++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 41 && value < FACTOR * 43) { number = "16"; tvColor.setText("Red"); numofSmall++; numofEven++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 43 && value < FACTOR * 45) { number = "33"; tvColor.setText("Black"); numofBig++; numofOdd++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 45 && value < FACTOR * 47) { number = "1"; tvColor.setText("Red"); numofSmall++; numofOdd++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 47 && value < FACTOR * 49) { number = "20"; tvColor.setText("Black"); numofBig++; numofEven++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 49 && value < FACTOR * 51) { number = "14"; tvColor.setText("Red"); numofSmall++; numofEven++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 51 && value < FACTOR * 53) { number = "31"; tvColor.setText("Black"); numofBig++; numofOdd++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 53 && value < FACTOR * 55) { number = "9"; tvColor.setText("Red"); numofSmall++; numofOdd++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 55 && value < FACTOR * 57) { number = "22"; tvColor.setText("Black"); numofBig++; numofEven++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 57 && value < FACTOR * 59) { number = "18"; tvColor.setText("Red"); numofSmall++; numofEven++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 59 && value < FACTOR * 61) { number = "29"; tvColor.setText("Black"); numofBig++; numofOdd++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 61 && value < FACTOR * 63) { number = "7"; tvColor.setText("Red"); numofSmall++; numofOdd++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 63 && value < FACTOR * 65) { number = "28"; tvColor.setText("Black"); numofBig++; numofEven++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 65 && value < FACTOR * 67) { number = "12"; tvColor.setText("Red"); numofSmall++; numofEven++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 67 && value < FACTOR * 69) { number = "35"; tvColor.setText("Black"); numofBig++; numofOdd++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        if(value >= FACTOR * 69 && value < FACTOR * 71) { number = "3"; tvColor.setText("Red"); numofSmall++; numofOdd++; numofRed++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_red));}
        if(value >= FACTOR * 71 && value < FACTOR * 73) { number = "26"; tvColor.setText("Black"); numofBig++; numofEven++; numofBlack++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_black));}
        // The zero pocket wraps around 0/360 degrees.
        if(value >= FACTOR * 73 && value <= 360 || value >= 0 && value < FACTOR) { number = "0"; tvColor.setText("Green"); numofGreen++; tvColor.setTextColor(ContextCompat.getColor(this, R.color.roulette_green));}
        return number;
    }
    /**
     * Stores any switch state under its key and is used for all five switches.
     */
    private void save(boolean checked, String key) {
        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, checked);
        editor.apply();
    }

    /**
     * Returns false for any key never saved. On first launch this means sound plays, every prompt
     * shows, and the full-quality wheel and the day theme are used.
     */
    private boolean load(String key) {
        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Uses adRequest as it stands at call time, so loads after a non-personalized choice carry the
     * npa extra.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY", adRequest);
    }

    /**
     * Shows the reward button as soon as a video is ready, and shows a short notice as well unless
     * bDShow is set.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        btn_rew_ad.setVisibility(View.VISIBLE);
        if (!bDShow){
            AlertDialog.Builder textDialog = new AlertDialog.Builder(MainActivity.this);
            textDialog.setTitle(R.string.txt1)
                    .setMessage(R.string.txt2)
                    .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog txtDialog = textDialog.create();
            txtDialog.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * Loads the next video after each close, whether or not a reward was granted. The button
     * reappears from onRewardedVideoAdLoaded.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    /**
     * Credits 14000, so a balance of 800 becomes 14800. It counts the reward, raises Record if the
     * new balance is higher and saves at once, so the credit is stored even without another spin.
     * The button stays hidden until the next load finishes.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        balanceAmount = Integer.parseInt(tvBalance.getText().toString());
        tvBalance.setText(Integer.toString(balanceAmount + 14000));
        rew_count++;
        if(Float.parseFloat(String.valueOf(tvBalance.getText())) > Record){
            Record = Integer.parseInt(tvBalance.getText().toString());
        }
        saveText();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setTitle(R.string.thx1)
                .setMessage(R.string.thx2)
                .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog errDialog = alertDialog.create();
        errDialog.show();
        btn_rew_ad.setVisibility(View.GONE);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * A failed load is not retried here. The button keeps its current visibility until a later
     * load succeeds.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }
    @Override
    public void onRewardedVideoCompleted() {
    }
}
