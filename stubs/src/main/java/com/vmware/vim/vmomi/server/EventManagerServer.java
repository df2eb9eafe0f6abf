// Stand-in for the hypervisor manager's event manager (part of HypervisorManagerStandIn, an outside
// server): the events raised from the "event" lines of its inventory file, one for each line that is
// new or changed when the file is read; its latest event; and the event history collectors, which
// read the events of the type ids of their filter page by page.
package com.vmware.vim.vmomi.server;

import com.vmware.vim.binding.impl.vim.event.EventExImpl;
import com.vmware.vim.binding.impl.vim.event.HostEventArgumentImpl;
import com.vmware.vim.binding.impl.vim.event.VmEventArgumentImpl;
import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.EventFilterSpec;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public final class EventManagerServer {

   private static final int PAGE_SIZE = 10;

   private final HypervisorManagerStandIn inventory;
   private final List<Event> events = new ArrayList<>();
   private List<String> lines = new ArrayList<>();

   EventManagerServer(HypervisorManagerStandIn inventory) {
      this.inventory = inventory;
   }

   /**
    * The event of a line "event <event type id> [host=<name>] [vm=<name>] [<argument>=<value>...]"
    * (its values after the type id), its host and VM found by entity; its message is the line's text.
    */
   static EventExImpl event(String[] words, Map<String, String> values, BiFunction<String, String, ManagedObjectReference> entity) {
      EventExImpl event = new EventExImpl();
      event.setEventTypeId(words[1]);
      event.setSeverity("info");
      String host = values.remove("host");
      if (host != null) {
         event.setHost(new HostEventArgumentImpl(host, entity.apply("HostSystem", host)));
      }
      String vm = values.remove("vm");
      if (vm != null) {
         event.setVm(new VmEventArgumentImpl(vm, entity.apply("VirtualMachine", vm)));
      }
      List<KeyAnyValue> arguments = new ArrayList<>();
      for (Map.Entry<String, String> value : values.entrySet()) {
         KeyAnyValueImpl argument = new KeyAnyValueImpl();
         argument.setKey(value.getKey());
         argument.setValue(value.getValue());
         arguments.add(argument);
      }
      event.setArguments(arguments.toArray(new KeyAnyValue[0]));
      event.setFullFormattedMessage(String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
      return event;
   }

   /** Raises the events of the lines that were not read before (new or changed), in the file's order. */
   void read(List<String> read, List<EventExImpl> made) {
      synchronized (inventory) {
         List<String> before = new ArrayList<>(lines);
         for (int i = 0; i < read.size(); i++) {
            if (!before.remove(read.get(i))) {
               EventExImpl event = made.get(i);
               event.setKey(events.size() + 1);
               event.setChainId(event.getKey());
               event.setCreatedTime(Calendar.getInstance());
               events.add(event);
               System.out.println("Event " + event.getKey() + " " + event.getEventTypeId());
            }
         }
         lines = read;
      }
   }

   /** The property latestEvent: the last event raised, null before the first. */
   Event latestEvent() {
      synchronized (inventory) {
         return events.isEmpty() ? null : events.get(events.size() - 1);
      }
   }

   public ManagedObjectReference createCollector(EventFilterSpec filter) {
      ManagedObjectReference collector = new ManagedObjectReference("EventHistoryCollector", inventory.newId("session[events]-"));
      return inventory.register(collector, new EventHistoryCollectorServer(collector, filter));
   }

   /**
    * The events of the filter's type ids (all without any), read forward from a position: at first
    * the oldest, after a reset the first of the latest page.
    */
   public final class EventHistoryCollectorServer {
      private final ManagedObjectReference self;
      private final List<String> typeIds;
      private int position;

      EventHistoryCollectorServer(ManagedObjectReference self, EventFilterSpec filter) {
         this.self = self;
         this.typeIds = filter == null || filter.getEventTypeId() == null ? new ArrayList<>() : Arrays.asList(filter.getEventTypeId());
      }

      private List<Event> collected() {
         List<Event> collected = new ArrayList<>();
         for (Event event : events) {
            if (typeIds.isEmpty() || (event instanceof EventEx && typeIds.contains(((EventEx) event).getEventTypeId()))) {
               collected.add(event);
            }
         }
         return collected;
      }

      public Event[] getLatestPage() {
         synchronized (inventory) {
            List<Event> collected = collected();
            return collected.subList(Math.max(0, collected.size() - PAGE_SIZE), collected.size()).toArray(new Event[0]);
         }
      }

      public Event[] readNext(int maxCount) {
         synchronized (inventory) {
            List<Event> collected = collected();
            int end = Math.min(collected.size(), position + maxCount);
            Event[] read = collected.subList(Math.min(position, end), end).toArray(new Event[0]);
            position = Math.max(position, end);
            return read;
         }
      }

      public void reset() {
         synchronized (inventory) {
            position = Math.max(0, collected().size() - PAGE_SIZE);
         }
      }

      public void remove() {
         inventory.unregister(self);
      }
   }
}
