/*
 * Shows a two-item chooser when the picker's view is tapped, then starts the chosen source for a
 * result on the picker fragment. One instance is both the view's click listener and the dialog's
 * item listener. It sets the fragment's cameraImageUri and fromCamera before each launch.
 */
package app.elmeria;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.util_fragments.FragmentImagePicker;

import java.io.File;
import java.io.IOException;

/**
 * Offers the camera and the gallery. Either one returns to the picker's onActivityResult under
 * request code 100; fromCamera tells it whether to crop cameraImageUri or the returned data.
 */
public class ImagePickerClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    /**
     * The permission request and both launches share this code, so the fragment sees 100 in each
     * callback.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 100;

    public final FragmentImagePicker fragment;

    @Override
    public void onClick(View view) {
        String[] items = {fragment.getString(R.string.ImagePickerClickListener_camera), fragment.getString(R.string.ImagePickerClickListener_gallery)};
        // Passing this as the items listener sends the choice to the DialogInterface onClick
        // below.
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(R.string.ImagePickerClickListener_title)
                .setItems(items, this)
                .show();
    }

    /**
     * Item 0 is the camera, item 1 the gallery.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // The camera permission is declared, so the camera intent needs it granted first; after
            // granting, the user picks the camera again.
            if (ContextCompat.checkSelfPermission(fragment.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The request goes through the fragment, so its permission result arrives there;
                // the return stops the camera launch until the permission is held.
                fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, PICK_IMAGE_REQUEST_CODE);
                return;
            }
            try {
                // The file is made before launch so the camera has a place to write, and its URI
                // is kept on the fragment for the result.
                File file = FragmentImagePicker.createImageFile(fragment);
                // getUriForFile throws if no provider with this authority covers the file.
                fragment.cameraImageUri = FileProvider.getUriForFile(fragment.context, fragment.context.getPackageName() + ".fileprovider", file);
            } catch (IOException e) {
                // If the file cannot be made, its error text is shown and the camera is not
                // started.
                Toast.makeText(fragment.context, e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            fragment.fromCamera = true;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.cameraImageUri);
            // These flags let the camera app write to and read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
        } else {
            // Reset here so a gallery result is not handled as a camera capture left from an
            // earlier pick.
            fragment.fromCamera = false;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
        }
    }

    public ImagePickerClickListener(FragmentImagePicker fragment) {
        this.fragment = fragment;
    }
}
