/*
 * Shows a single image information passed in through its Intent. launch packs the item under
 * EXTRA_IMG_INFORMATION. onCreate reads it back, fills the title and description texts and has
 * Glide load the image into ivImage.
 */
package com.calsario.drivingschool.imginformations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.ImgInformationActivityBinding;
import com.calsario.drivingschool.rest.ImgInformationsResponse;

/**
 * One image information, handed over in the extra EXTRA_IMG_INFORMATION: its title, image and
 * description.
 */
public class ImgInformationActivity extends BaseActivity {

    public static final String EXTRA_IMG_INFORMATION = "img_information";

    /**
     * Callers such as ImgInformationsAdapter pass a view's Context, and the item rides in the
     * Intent under EXTRA_IMG_INFORMATION.
     */
    public static void launch(Context context, ImgInformationsResponse.ImgInformation imgInformation) {
        context.startActivity(new Intent(context, ImgInformationActivity.class)
                .putExtra(EXTRA_IMG_INFORMATION, imgInformation));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImgInformationActivityBinding binding =
                DataBindingUtil.setContentView(this, R.layout.img_information_activity);
        // Read back as a Serializable and cast, which relies on launch having stored an
        // ImgInformation under this key.
        ImgInformationsResponse.ImgInformation imgInformation = (ImgInformationsResponse.ImgInformation)
                getIntent().getSerializableExtra(EXTRA_IMG_INFORMATION);
        binding.tvTitle.setText(imgInformation.title);
        binding.tvDescription.setText(imgInformation.description);
        // splash_logo fills ivImage while the image from imgInformation.img loads.
        Glide.with(this)
                .load(imgInformation.img)
                .apply(new RequestOptions().placeholder(R.drawable.splash_logo))
                .into(binding.ivImage);
    }
}
