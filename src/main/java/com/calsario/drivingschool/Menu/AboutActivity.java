/*
 * Fills the about screen from resources. The version line formats the build's VERSION_NAME into
 * the about_version string.
 */
package com.calsario.drivingschool.Menu;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calsario.drivingschool.BuildConfig;
import com.calsario.drivingschool.R;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // The window title comes from the menu_about string.
        setTitle(R.string.menu_about);
        ((TextView) findViewById(R.id.txtAppName)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.txtVersion)).setText(getString(R.string.about_version, BuildConfig.VERSION_NAME));
    }
}
