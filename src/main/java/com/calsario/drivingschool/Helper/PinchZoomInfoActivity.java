package com.calsario.drivingschool.Helper;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calsario.drivingschool.R;

/**
 * Tells that the question image can be pinch-zoomed. LevelBaseActivity opens it once per series;
 * OK closes it.
 */
public class PinchZoomInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pinch_zoom_info_activity);
        findViewById(R.id.btPinchZoomOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
