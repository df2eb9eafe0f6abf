package com.vmware.vshield.vsm.vcevents;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.event.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.integration.Message;
import org.springframework.integration.MessageChannel;
import org.springframework.integration.annotation.Router;

/**
 * An annotated Spring Integration router that picks the channels an
 * event is dispatched on.
 * 
 * @see VcEventHandler
 */
class VcEventRouter {
    private static final Logger logger = Logger.getLogger();

    /**
     * Holds a mapping from eventTypeId to all of the
     * channels that {@link VcEventEndpoint} will
     * eventually be published on.  Each message channel has a single subscriber,
     * however the mapping from eventTypeId to channels is one to many.
     * Synchronized on the map itself.
     */
    private final Map<String, List<MessageChannel>> eventTypeIdToChannelListMap =
                new HashMap<String, List<MessageChannel>>();

    private VcEventRouter() {
    }

    /**
     * Called from VcEventHandler.start. The same channel may be added under many ids, and several
     * channels may share one id.
     */
    void addChannel(String eventTypeId, MessageChannel channel) {
        synchronized (eventTypeIdToChannelListMap) {
            List<MessageChannel> channels = eventTypeIdToChannelListMap.get(eventTypeId);
            if (channels == null) {
                channels = new ArrayList<MessageChannel>();
                eventTypeIdToChannelListMap.put(eventTypeId, channels);
            }
            channels.add(channel);
        }
    }

    /**
     * Given an event {@link Message}, find the event's id and return
     * the appropriate channels to dispatch on (if any).
     * 
     * @param message the event
     * 
     * @return the channels registered for the event's id, or null if none
     *         are registered; an empty List for a non-{@link Event} payload.
     * 
     * @see VcEventHandler
     */
    @Router
    public List<MessageChannel> routeEvent(Message<Event> message) {
        List<MessageChannel> list;
        Object obj = message.getPayload();
        if (!(obj instanceof Event)) {
            logger.warn("payload object {} not an Event", obj.getClass());
            list = Collections.emptyList();
        } else {
            Event event = (Event) obj;
            // This must match the ids the handlers were registered under. A mismatch leaves the
            // event with no channels.
            String eventTypeId = VcEventUtils.getEventTypeId(event);
            assert eventTypeId != null;
            // The lock covers only the lookup. The caller gets the stored list itself, not a copy.
            synchronized (eventTypeIdToChannelListMap) {
                list = eventTypeIdToChannelListMap.get(eventTypeId);
            }
        }

        return list;
    }
}
