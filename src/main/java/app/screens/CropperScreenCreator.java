package app.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.cropper.CropFragment;

import com.github.terrakok.cicerone.androidx.Creator;

/**
 * Opens the cropper on the image at path; the cropped result comes back to the screen that asked
 * through the parent's fragment result.
 */
public final class CropperScreenCreator implements Creator<FragmentFactory, Fragment> {
    public final String path;

    public CropperScreenCreator(String path) {
        this.path = path;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        CropFragment fragment = new CropFragment();
        Bundle arguments = new Bundle();
        arguments.putString(CropFragment.IMAGE_PATH, path);
        fragment.setArguments(arguments);
        return fragment;
    }
}
