/*
 * Immutable event holding a required payload and priority, with its code always reported as null.
 * Equality is checked against any EventBase rather than only Event, using the getters. A match
 * needs a null code and equal payload and priority, which keeps equals in line with hashCode.
 */
package app.events;

public final class Event<T> extends EventBase<T> {
    public final Priority priority;

    public final T payload;

    /**
     * code is not stored. A null payload is reported before a null priority.
     */
    public Event(Integer code, T payload, Priority priority) {
        if (payload != null) {
            this.payload = payload;
            if (priority != null) {
                this.priority = priority;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventBase) {
            EventBase eventBase = (EventBase) obj;
            // The other object's code must be null because this event's code is always null, so
            // any EventBase with a non-null code compares unequal.
            if (eventBase.getCode() == null && this.payload.equals(eventBase.getPayload()) && this.priority.equals(eventBase.getPriority())) {
                equal = true;
            }
            return equal;
        }
        return false;
    }

    @Override
    public final Integer getCode() {
        return null;
    }

    @Override
    public final T getPayload() {
        return this.payload;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final int hashCode() {
        // Starts from a fixed seed, folds in the payload, multiplies by 1000003, then XORs the
        // priority; the code is left out because it is always null.
        return ((0xd5009d89 ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
