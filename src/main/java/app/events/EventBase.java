package app.events;

/**
 * Base of Event: a code, a payload and a priority.
 */
public abstract class EventBase<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
