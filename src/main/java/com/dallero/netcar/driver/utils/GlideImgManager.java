package com.dallero.netcar.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;

/**
 * Image loading and the gallery picker.
 */
public class GlideImgManager {

    /**
     * Loads url into imageView cropped to fill it, with corners rounded by radius dp.
     */
    public static void loadRoundCornerImage(Context context, String url, ImageView imageView, int radius) {
        int px = Math.max(1, Math.round(radius * context.getResources().getDisplayMetrics().density));
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(px)).into(imageView);
    }

    /**
     * Loads url into imageView cut to a circle (the avatar).
     */
    public static void loadRoundCornerImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /**
     * Opens the gallery for up to maxCount images; the choice comes back in the activity's
     * onActivityResult (PictureSelector.obtainSelectorList).
     */
    public static void galleryPictures(Activity activity, int maxCount) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxCount)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
