/*
 * Shows the intro screen without an action bar and waits for the start button. The click records
 * the shown flag, opens ActivityGetStart and finishes this activity.
 */
package com.calsario.drivingschool.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calsario.drivingschool.GetStart.ActivityGetStart;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.R;

/**
 * First-run introduction. Leaving it sets "intro_shown_once", so ConsentActivity goes straight to
 * the start screen from then on.
 */
public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        findViewById(R.id.btnIntroStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before navigating, so any later launch sees the intro as done.
                Utility.setSharedPreferenceBoolean(IntroActivity.this, "intro_shown_once", true);
                startActivity(new Intent(IntroActivity.this, ActivityGetStart.class));
                // Finishing removes the intro from the back stack, so Back from the start screen
                // does not return here.
                finish();
            }
        });
    }
}
