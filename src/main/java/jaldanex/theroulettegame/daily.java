/*
 * Shows the bonus layout and wires its back button to start MainActivity and finish this screen,
 * so the bonus screen is not left on the back stack.
 */
package jaldanex.theroulettegame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Daily bonus screen, opened by MainActivity after it has added the day's 7000 coins. Its one
 * button goes back to the game.
 */
public class daily extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(daily.this, MainActivity.class));
                finish();
            }
        });
    }
}
