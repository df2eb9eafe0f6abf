package com.vmware.vshield.vsm.fabric.deploy;

import com.vmware.vim.binding.vim.event.Event;

/**
 * A fabric event by its type id, with the hypervisor manager's event that raised it when there
 * is one (events the manager simulates have none).
 */
public class FabricEventImpl implements FabricEvent {

   private final String eventTypeId;

   private Event event;

   public FabricEventImpl(String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   @Override
   public String getEventTypeId() {
      return eventTypeId;
   }

   @Override
   public Event getEvent() {
      return event;
   }

   public void setEvent(Event event) {
      this.event = event;
   }
}
