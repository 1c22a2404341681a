/*
 * Adapts a TypedEventMapper to the untyped EventMapper interface. map checks the incoming object
 * with TypeGuard, casts it to Event and passes it to forwardEvent, which hands it to the wrapped
 * mapper. Neither map nor forwardEvent returns the wrapped mapper's result; both return null.
 */
package app.events;

import android.support.v4.media.session.TypeGuard;

import eventmapping.EventMapper;
import eventmapping.TypedEventMapper;

import eventmodel.Event;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

public final class EventMapperWrapper implements EventMapper {
    public static final Companion Companion = new Companion(null);
    private final TypedEventMapper eventMapper;

    public EventMapperWrapper(TypedEventMapper wrappedEventMapper) {
        Intrinsics.checkNotNullParameter(wrappedEventMapper, "wrappedEventMapper");
        this.eventMapper = wrappedEventMapper;
    }

    @Override
    public Object map(Object value) {
        // The incoming value is type-checked and forwarded as the event.
        TypeGuard.check(value);
        // The cast throws ClassCastException when the value is not an Event.
        forwardEvent((Event) value);
        return null;
    }

    public Event forwardEvent(Event event) {
        // A null event is rejected here before the wrapped mapper is called.
        Intrinsics.checkNotNullParameter(event, "event");
        this.eventMapper.map(event);
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
