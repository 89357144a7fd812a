package app.model.holder;

/**
 * The image URL is fixed at construction and never changes. It may be null.
 */
public class TokenHolder {

    public final String imageUrl;

    public TokenHolder(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
