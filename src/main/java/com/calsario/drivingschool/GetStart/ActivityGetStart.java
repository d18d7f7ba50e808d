package com.calsario.drivingschool.GetStart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.calsario.drivingschool.GetStart.splash.util.ImageUtils;
import com.calsario.drivingschool.GetStart.splash.view.ResizeCallbackImageView;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.R;

/**
 * Start screen: asks the user's name, stored under Contance.USER_NAME for the menu's greeting,
 * then opens the menu.
 */
public class ActivityGetStart extends BaseActivity {

    private EditText edtName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_start);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        final ResizeCallbackImageView imgLogo = findViewById(R.id.imgLogo);
        // The logo is cropped to the view's size each time that size changes.
        imgLogo.setOnSizeChangedListener(new ResizeCallbackImageView.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldW, int oldH) {
                if (w > 0 && h > 0) {
                    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.splash_logo);
                    imgLogo.setImageBitmap(ImageUtils.scaleCenterCrop(logo, h, w));
                }
            }
        });

        edtName = findViewById(R.id.edtName);
        String name = Utility.getSharedPreferences(this, Contance.USER_NAME);
        if (name != null)
            edtName.setText(name);
        findViewById(R.id.btnGetStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = edtName.getText().toString().trim();
                if (Utility.isStringNullOrBlank(name)) {
                    edtName.setError(getString(R.string.get_start_name_missing));
                    return;
                }
                Utility.setSharedPreference(ActivityGetStart.this, Contance.USER_NAME, name);
                startActivity(new Intent(ActivityGetStart.this, Activity_Menu.class));
                finish();
            }
        });
    }
}
