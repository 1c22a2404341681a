/*
 * EventHandler with no members of its own; it keeps whatever EventHandler provides.
 */
package app.events;

import eventapi.EventHandler;

public final class NoOpEventHandler implements EventHandler {
}
