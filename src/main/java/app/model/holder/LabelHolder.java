package app.model.holder;

/**
 * Nothing passed in is kept, so every instance is alike.
 */
public class LabelHolder {

    public LabelHolder(String label) {
    }

}
