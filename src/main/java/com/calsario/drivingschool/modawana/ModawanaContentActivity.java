/*
 * Shows the title and text of one chapter. launch puts the chapter into the Intent as a
 * Serializable extra, and onCreate reads it back and fills the layout's two text views.
 */
package com.calsario.drivingschool.modawana;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.ModawanaContentActivityBinding;
import com.calsario.drivingschool.rest.ModawanaResponse;

/**
 * One Modawana chapter, handed over in the extra EXTRA_MODAWANA.
 */
public class ModawanaContentActivity extends BaseActivity {

    public static final String EXTRA_MODAWANA = "modawana";

    public static void launch(Context context, ModawanaResponse.Modawana modawana) {
        // Modawana implements Serializable, which is what lets the whole chapter travel in the
        // Intent.
        context.startActivity(new Intent(context, ModawanaContentActivity.class)
                .putExtra(EXTRA_MODAWANA, modawana));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModawanaContentActivityBinding binding =
                DataBindingUtil.setContentView(this, R.layout.modawana_content_activity);
        // The extra must be present, as launch sets it; without it the cast yields null and
        // reading title throws.
        ModawanaResponse.Modawana modawana =
                (ModawanaResponse.Modawana) getIntent().getSerializableExtra(EXTRA_MODAWANA);
        binding.tvTitle.setText(modawana.title);
        binding.tvContent.setText(modawana.content);
    }
}
