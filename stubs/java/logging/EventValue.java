/* Stand-in: datatransport-cct's generated implementation of Event (not on the registries this build reaches). */
package logging;

public final class EventValue extends Event {
}
