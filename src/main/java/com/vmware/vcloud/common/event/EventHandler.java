package com.vmware.vcloud.common.event;

/**
 * Receives the events posted through {@link EventHelper}.
 */
public interface EventHandler {

   void handleEvent(Event event) throws EventHandlerException;
}
