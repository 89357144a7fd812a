/*
 * Carries no data: the constructor takes a label but stores nothing.
 */
package app.model.holder;

public class ReloadViewEvent {

    public ReloadViewEvent(String label) {
    }

}
