package app.model.holder;

/**
 * The image URL is fixed at construction and never changes. It may be null.
 */
public class ProfileImageEvent {

    public final String imageUrl;

    public ProfileImageEvent(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
