/*
 * Binds activity_guide_restore_picture.xml to code: inflate builds the layout and looks up its
 * Lottie animation view once, so a screen reaches that view through the public field and shows the
 * layout through getRoot.
 */
package com.lorvaria.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvaria.cleaner.R;

/** The view binding of activity_guide_restore_picture.xml, written as view binding would generate it. */
public final class ActivityGuideRestorePictureBinding implements ViewBinding {
    private final View rootView;
    public final LottieAnimationView lottieAnimView;

    private ActivityGuideRestorePictureBinding(View rootView) {
        this.rootView = rootView;
        lottieAnimView = rootView.findViewById(R.id.lottie_anim_view);
    }

    /**
     * A null root with false leaves the inflated view unattached, so the caller must add it
     * itself, as AbstractActivity does with setContentView(binding.root).
     */
    public static ActivityGuideRestorePictureBinding inflate(LayoutInflater inflater) {
        return new ActivityGuideRestorePictureBinding(
                inflater.inflate(R.layout.activity_guide_restore_picture, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
