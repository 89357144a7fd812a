package app.model.holder;

/**
 * The token is fixed at construction and never changes. It may be null.
 */
public class TokenHolder {

    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }

}
