package com.zenbenex.professional.activities.util_fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import androidx.fragment.app.Fragment;

import com.zenbenex.professional.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.callbacks2.ImagePickerListener;
import app.elmeria.ImagePickerClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows a tappable image. The pick result comes back to onActivityResult under code 100 and is
 * handed to the crop step. The crop result comes back under code 203, and its path is passed to the
 * host.
 */
public class FragmentImagePicker extends Fragment {

    /**
     * Only "square" or "rectangle", in any case, start a crop. Any other value makes
     * onActivityResult return without cropping.
     */
    public String cropShape="square";

    /**
     * The prefix holds the time to the second, and createTempFile adds random digits, so two calls
     * in the same second still get distinct files. Needs context, which is only set once
     * onCreateView has run.
     */
    public static File createImageFile(FragmentImagePicker picker) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = picker.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }
    public String imagePath;
    public ImagePickerListener pickerListener;

    public Uri cameraImageUri;
    public ImageView imageView;
    public boolean fromCamera;
    public Context context;

    /**
     * Sent back with the path so a host holding several pickers can tell which one delivered it.
     */
    public String callbackTag = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //region New Cropped Result
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // result is null when no intent came back.
            CropImageView.CropResult result = CropImage.getActivityResult(data);

            if (resultCode == Activity.RESULT_OK) {
                File file = new File(result.getUri().getPath());
                // Files over 5,000,000 bytes (about 4.8 MiB) only show a toast and leave imagePath
                // unchanged.
                if ((Integer.parseInt(String.valueOf(file.length())) <= 5000000)) {

                    String extension = file.getName().substring(file.getName().lastIndexOf("."));

                    // The path is stored before the listener fires, so the listener can read
                    // imagePath.
                    imagePath = result.getUri().getPath();
                    imageView.setImageURI(result.getUri());

                    pickerListener.onImagePicked(imagePath,callbackTag);

                }else{
                    Toast.makeText(context, getString(R.string.FragmentImagePicker_file_size), Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // For the error code the exception sits in result.getError().
                Exception error = result.getError();
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
            }

        }

        //endregion

        //region Request For Choosing Image
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            CropImage.ActivityBuilder cropRequest;
            if (fromCamera) {
                if (cropShape.equalsIgnoreCase("square")) {
                    cropRequest = CropImage.activity(cameraImageUri);
                }else if (cropShape.equalsIgnoreCase("rectangle")) {
                    cropRequest = CropImage.activity(cameraImageUri);
                }else{
                    return;
                }
            } else {
                // A gallery result without an intent is dropped.
                if (data == null) return;

                if (cropShape.equalsIgnoreCase("square")) {
                    cropRequest = CropImage.activity(data.getData());
                }else if (cropShape.equalsIgnoreCase("rectangle")) {
                    cropRequest = CropImage.activity(data.getData());
                }else{
                    return;
                }
            }

            // Square crops additionally enable the extra option flag
            if (cropShape.equalsIgnoreCase("square")) {
                cropRequest.setGuidelines(CropImageView.Guidelines.ON);
                cropRequest.setCropShape(CropImageView.CropShape.RECTANGLE);
                cropRequest.setFixAspectRatio(true);
                cropRequest.start(getContext(), FragmentImagePicker.this);
            }else if (cropShape.equalsIgnoreCase("rectangle")) {
                cropRequest.setGuidelines(CropImageView.Guidelines.ON);
                cropRequest.setCropShape(CropImageView.CropShape.RECTANGLE);
                cropRequest.start(getContext(), FragmentImagePicker.this);
            }

        }
        //endregion
    }

    /**
     * The host must implement ImagePickerListener. Otherwise only a toast is shown and pickerListener stays
     * unset.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            pickerListener = (ImagePickerListener) context;
        } catch (ClassCastException e) {
            Toast.makeText(context,"Interface not attached",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_image_picker, container, false);
        ButterKnife.bind(this, view);

        // The application context outlives the host and is used by createImageFile and the toasts
        // in onActivityResult.
        context = getActivity().getApplicationContext();
        imageView = view.findViewById(R.id.imageView);

        imageView.setOnClickListener(new ImagePickerClickListener(FragmentImagePicker.this));

        return view;
    }

}
