package app.events;

/**
 * Priority of an Event.
 */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
