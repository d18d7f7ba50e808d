/*
 * Shows one penalty class passed in by launch: its title in a text view and its offences in a
 * RecyclerView through PenalesContentAdapter. No server request is made, since the offences came
 * inside the class.
 */
package com.calsario.drivingschool.penales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.CollectionUtils;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.PenalesContentActivityBinding;
import com.calsario.drivingschool.rest.PenalesResponse;

/**
 * One class of penalties, handed over in the extra EXTRA_PENALE: its title and its offences with
 * their fines.
 */
public class PenalesContentActivity extends BaseActivity {

    public static final String EXTRA_PENALE = "penale";

    public static void launch(Context context, PenalesResponse.Penale penale) {
        context.startActivity(new Intent(context, PenalesContentActivity.class)
                .putExtra(EXTRA_PENALE, penale));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PenalesContentActivityBinding binding =
                DataBindingUtil.setContentView(this, R.layout.penales_content_activity);
        // The extra must be present, as launch sets it; without it the cast yields null and
        // reading title throws.
        PenalesResponse.Penale penale =
                (PenalesResponse.Penale) getIntent().getSerializableExtra(EXTRA_PENALE);
        binding.tvTitle.setText(penale.title);
        // nonNull turns missing contents into an empty list, since the adapter calls size on
        // whatever it is given.
        binding.rvContents.setAdapter(new PenalesContentAdapter(CollectionUtils.nonNull(penale.contents)));
    }
}
