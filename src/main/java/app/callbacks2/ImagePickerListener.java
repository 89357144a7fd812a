package app.callbacks2;

/**
 * Told by FragmentImagePicker when an image is picked: its path and the picker's tag.
 */
public interface ImagePickerListener {
    String onImagePicked(String imagePath, String tag);
}
