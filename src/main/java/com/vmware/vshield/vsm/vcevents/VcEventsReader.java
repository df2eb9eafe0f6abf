/*
 * Streams vCenter events whose type ids are in the event id registry to the messaging gateway from
 * a background daemon thread. Spring calls start at startup, which clamps the page size and
 * launches the thread. The thread waits for a configured VC connection, builds an event history
 * collector filtered to the registry's ids, and subscribes a property collector to the event
 * manager's latestEvent. Each modify update drains the collector page by page into the gateway,
 * while an enter update reads and discards pending events. After any failure the server-side
 * objects are destroyed and the whole setup repeats after a two-second pause.
 */
package com.vmware.vshield.vsm.vcevents;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventFilterSpec;
import com.vmware.vim.binding.vim.event.EventHistoryCollector;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

@Component
class VcEventsReader implements SmartLifecycle {
   private static final Logger logger = Logger.getLogger();

   @Autowired
   private DefaultVcConnection defaultVcConn;

   @Autowired
   private VcEventGateway vcEventGateway;

   @Autowired
   private VcEventIdRegistry vcEventIdRegistry;

   /**
    * Page size for each readNext call. It defaults to 100 when the property is absent and is
    * raised to at least 10 by postConstruct.
    */
   @Value("#{configProperties['vsm.vcevents.maxReadCountFromHistoryCollector'] ?:100}")
   private int maxReadCountFromHistoryCollector;

   VcEventsReader() {
   }

   /**
    * Spring calls this because isAutoStartup returns true. Each call launches a new reader thread.
    */
   @Override
   public void start() {
      postConstruct();
   }

   @Override
   public void stop() {

   }

   @Override
   public boolean isRunning() {
      return false;
   }

   @Override
   public int getPhase() {
      return 0;
   }

   @Override
   public boolean isAutoStartup() {
      return true;
   }

   @Override
   public void stop(Runnable callback) {

   }

   /*
    * Init the reader-thread.
    */
   private void postConstruct() {
      // Values at or below 10 become 10. For example, a configured 3 or 10 both yield 10, while 50
      // stays 50.
      if (maxReadCountFromHistoryCollector <= 10) {
         maxReadCountFromHistoryCollector = 10;
      }
      logger.info("MaxReadCountFromHistoryCollectory value is {}", maxReadCountFromHistoryCollector);
      Thread t = new VcEventsReaderThread();
      // Marked daemon so that its endless loop does not keep the JVM alive at shutdown.
      t.setDaemon(true);
      t.setName("VcEventsReaderThread");
      t.start();
   }

   /*
    * This thread waits for an event from vc. Events are read from
    * event-history-collector and sent via messaging-gateway.
    */
   private class VcEventsReaderThread extends Thread {
      /**
       * Set by waitForVcUp at the start of each pass and read by createFilterSpec and
       * waitAndProcessEvents. Only this thread writes it.
       */
      private VcConnection vcConn;
      private String vcVersion;
      private String vcBuild;

      @Override
      public void run() {
         // The connection listener is registered once per thread, before the endless loop.
         init();

         /* Loop forever and wait for events. */
         for (;;) {
            // Returns only after an exception has ended a pass. The sleep spaces rebuild attempts
            // two seconds apart, and an interrupt is swallowed so the loop keeps going.
            waitAndProcessEvents();
            try {
               Thread.sleep(2000);
            } catch (InterruptedException ie) { }
         }
      }

      /*
       * Add listener for Vim client connect complete.
       */
      private void init() {
         // On connect completion it wakes any thread waiting on this thread object's monitor. The
         // disconnect callbacks do nothing.
         defaultVcConn.addVCConnectionLifecycleListener(new DefaultVcConnection.ConnectionLifecycleListener() {
            @Override
            public void handleConnectComplete() throws Exception {
               synchronized (VcEventsReaderThread.this) {
                  VcEventsReaderThread.this.notifyAll();
               }
            }

            @Override
            public void handleDisconnect() {
            }

            @Override
            public void handleBeforeDisconnect() {
            }
         });
      }

      /*
       * Get the event-property-collector-filter.
       * PropertyFilterSpec is used to subscribe for event-change-updates.
       * PropertyFilterSpec will send an update on the latest event for
       * "EventManager" by looking at the property "latestEvent".
       */
      private PropertyCollector.FilterSpec createFilterSpec() {
         PropertyCollector.PropertySpec propSpec = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.PropertySpecImpl();
         // With all set to false, only the paths listed in pathSet, here latestEvent, are
         // reported.
         propSpec.setAll(new Boolean(false));
         propSpec.setPathSet(new String[] { "latestEvent" });
         propSpec.setType(new TypeNameImpl("EventManager"));
         PropertyCollector.PropertySpec[] propSpecAry = new PropertyCollector.PropertySpec[] { propSpec };

         PropertyCollector.ObjectSpec objSpec = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.ObjectSpecImpl();
         // Watches this connection's event manager itself (skip false), and the empty select set
         // means no traversal to other objects.
         objSpec.setObj(vcConn.getEventManager()._getRef());
         objSpec.setSkip(new Boolean(false));
         objSpec.setSelectSet(new PropertyCollector.SelectionSpec[0]);
         PropertyCollector.ObjectSpec[] objSpecAry = new PropertyCollector.ObjectSpec[] { objSpec };

         PropertyCollector.FilterSpec filterSpec = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.FilterSpecImpl();
         filterSpec.setPropSet(propSpecAry);
         filterSpec.setObjectSet(objSpecAry);

         return filterSpec;
      }

      /*
       * Create a event-filter , for events that need to be consumed.
       */
      private EventFilterSpec createEventFilter() {
         // The registry maps keys to maps of event type id to Method. Only the inner keys are
         // used, and the Set drops ids that appear under more than one entry.
         Set<String> eventTypeIdListForFilter = new HashSet<>();

         for (Map<String, Method> eventTypeIdMap : vcEventIdRegistry.getIdMap().values()) {
            for (String eventTypeId : eventTypeIdMap.keySet()) {
               eventTypeIdListForFilter.add(eventTypeId);
            }
         }

         EventFilterSpec eventFilterSpec = new com.vmware.vim.binding.impl.vim.event.EventFilterSpecImpl();
         eventFilterSpec.setEventTypeId(eventTypeIdListForFilter.toArray(new String[0]));

         logger.info("eventFilterSpec eventIdList:{}", eventTypeIdListForFilter);

         return eventFilterSpec;
      }

      /*
       * Verify VC connection is established or not.
       * If connection not established , wait till the connection is
       * established.
       */
      private void waitForVcUp() {
         // Loops until a VC address is configured and getVcConnection succeeds. A RuntimeException
         // from the connection or version calls is logged at debug and retried after two seconds,
         // so this returns only with vcConn set.
         for (;;) {
            if (defaultVcConn.isVcServerAddressConfigured()) {
               try {
                  vcConn = defaultVcConn.getVcConnection();
                  vcVersion = vcConn.getApiVersion();
                  vcBuild = vcConn.getVcBuild();
                  logger.info("have connection to VC, api version:{} , build : {}", vcVersion, vcBuild);
                  break;
               } catch (RuntimeException ex) {
                  logger.debug(ex, "Exception occurred while getting VC connection for VcEventsReader");
               }
            }
            try {
               Thread.sleep(2000);
            } catch (InterruptedException ie) {
            }
         }
      }

      /* Get the event update from property collector */
      private PropertyCollector.UpdateSet getUpdates(PropertyCollector propertyCollector, String version) throws Exception {
         // Blocks in waitForUpdates until changes newer than version exist. On a socket timeout,
         // whether thrown directly or as the cause, it cancels the outstanding wait and loops
         // again whether or not the cancel succeeds. Any other exception propagates and ends the
         // current pass.
         for (;;) {
            try {
               return propertyCollector.waitForUpdates(version);
            } catch (Exception ex) {
               if (ex instanceof SocketTimeoutException ||
                     ex.getCause() instanceof SocketTimeoutException) {
                  /* Expected exception after a http timeout ... retry.
                   * cancel previous outstanding wait call for updates.
                   */
                  try {
                     propertyCollector.cancelWaitForUpdates();
                  } catch (Exception ex1) {
                     continue;
                  }
               } else {
                  throw ex;
               }
            }
         }
      }

      /*
       * Read stale events from event-history-collector.
       * Events that needs to be consumed could just be read and tossed.
       * If previous vcEventsReaderThread was not able to consume vceventsi
       * then these events could be present in the history-collector.
       */
      private void tossStaleEvents(EventHistoryCollector eventHistoryCollector) {
         Event[] events = null;

         // Each readNext returns the next page of up to maxReadCountFromHistoryCollector events.
         // Reading stops at a null or empty page, leaving the collector positioned past everything
         // discarded.
         while ((events = eventHistoryCollector.readNext(maxReadCountFromHistoryCollector)) != null
               && events.length > 0) {
            // The level check avoids walking the page when debug output would be dropped anyway.
            if (logger.isEnabled(Level.DEBUG)) {
               for (Event event : events) {
                  logger.debug("tossing stale event id:{} msg:{}:",
                        event.getKey(), event.getFullFormattedMessage());
               }
            }
         }
      }

      /* Publish event-set via gateway */
      private void publishEvent(Event event) {
         logger.debug("publishing event to gateway id:{} msg:{}:", event.getKey(), event.getFullFormattedMessage());
         // An exception from the gateway is not caught here. It unwinds to waitAndProcessEvents,
         // which tears down the collectors and restarts the pass.
         vcEventGateway.publishEvent(event);
      }

      /*
       * Read events from event-history-collector.
       */
      private void readAndProcessEvents(EventHistoryCollector eventHistoryCollector) {
         Event[] events = null;
         for (;;) {
            // Pages forward from the collector's current position. For example, 250 pending events
            // with a page size of 100 are read as 100, 100 and 50, and the next empty page ends
            // the loop.
            events = eventHistoryCollector.readNext(maxReadCountFromHistoryCollector);
            if (events == null || events.length == 0) {
                break;
            }
            /* Publish them via gateway */
            for (Event event : events) {
               publishEvent(event);
            }
         }
      }

      /*
       * Create a event-history-collector.
       * Create a event-filter to read events, then read and consume the events.
       */
      private void waitAndProcessEvents() {
         waitForVcUp();

         // Local to the pass, so every rebuild repeats the latest-page check and reset before
         // publishing.
         boolean isFirstEventReceived = false;
         PropertyCollector.Filter propertyCollectorFilter = null;
         EventHistoryCollector eventHistoryCollector = null;
         PropertyCollector propertyCollector = null;

         try {
            /* Create event-filter */
            EventFilterSpec eventFilterSpec = createEventFilter();
            // createCollector returns a managed object reference filtered by the spec, and
            // createStub wraps it so its methods can be invoked.
            eventHistoryCollector = vcConn.getVimClient()
            .createStub(
                  EventHistoryCollector.class,
                  vcConn.getEventManager().createCollector(eventFilterSpec));

            /* Get the prop-spec */
            PropertyCollector.FilterSpec propertyCollectorFilterSpec = createFilterSpec();

            // A fresh property collector per pass keeps this subscription apart from other users
            // of the connection.
            propertyCollector = vcConn.createPropertyCollector();

            /* Create a filter to get event-change-updates for that prop-spec */
            ManagedObjectReference propertyCollectorFilterMor =
                  propertyCollector.createFilter(propertyCollectorFilterSpec, true);

            /* Create mo for the filter */
            propertyCollectorFilter = vcConn.getVimClient()
                  .createStub(PropertyCollector.Filter.class, propertyCollectorFilterMor);

            // Setup is complete at this point. The loop below only ends by an exception.
            logger.info("Property collector VcEventsReader {}", propertyCollector);

            /* Wait for the event from VC */
            String version = "";
            // An empty version asks for the complete current state. The version from each update
            // is passed back so that the next call returns only later changes.
            for (;;) {

               /* Get the event-update */
               PropertyCollector.UpdateSet update = getUpdates(propertyCollector, version);
               // A null update is retried with the same version.
               if (update == null) {
                  continue;
               }

               version = update.getVersion();

               /* Get the filter updates */
               PropertyCollector.FilterUpdate[] filters = update.getFilterSet();
               if (filters == null) {
                  continue;
               }

               for (PropertyCollector.FilterUpdate filter : filters) {
                  // Updates belonging to other filters are skipped.
                  if (!filter.getFilter().equals(propertyCollectorFilterMor)) {
                     VcEventsReader.logger.debug("got prop collector update, but not for us:{}", filter.getFilter());
                     continue;
                  }

                  PropertyCollector.ObjectUpdate[] updates = filter.getObjectSet();
                  if (updates == null) {
                      continue;
                  }

                  // Done once per pass. If the latest page is empty, this filter update is skipped
                  // without setting the flag, so the check repeats on the next update. Otherwise
                  // the collector is reset before any events are read.
                  if (!isFirstEventReceived) {
                     /*
                      * Flush all the older events from event-history collector.
                      * Receive one page of events from history-collector.
                      * And reset the collector.
                      */
                     Event[] event = eventHistoryCollector.getLatestPage();
                     if ((event == null) || (event.length == 0)) {
                        continue;
                     }

                     VcEventsReader.logger.info("Resetting event history collector");
                     eventHistoryCollector.reset();
                     isFirstEventReceived = true;
                  }

                  for (PropertyCollector.ObjectUpdate objectUpdate : updates) {
                     PropertyCollector.ObjectUpdate.Kind kind = objectUpdate.getKind();
                     VcEventsReader.logger.debug("Got event:{}", kind);

                     /*
                      * Read events and call consume events method to process
                      * the events.
                      */
                     switch (kind) {
                     // A change to latestEvent means new matching events, so all unread pages are
                     // published.
                     case modify:
                        readAndProcessEvents(eventHistoryCollector);
                        break;
                     // The object entering the filter signals a fresh subscription, so pending
                     // events are read and discarded instead of published.
                     case enter:
                        tossStaleEvents(eventHistoryCollector);
                        break;
                     case leave:
                     default:
                        VcEventsReader.logger.debug("Unhandled change operation {}", kind);
                        break;
                     }
                  }
               }
            }
         } catch (Throwable t) {
            // Catching Throwable ends the pass on any error, including those from the gateway or
            // the property collector, and returns control to the run loop for a rebuild.
            VcEventsReader.logger.info("Caught exception:{}", t.toString());
            VcEventsReader.logger.debug(t, "Caught exception during processing of VcEvents");
         } finally {
            // Each object is destroyed in its own try so that one failure does not skip the rest.
            // A null means creation never reached that object.
            if (propertyCollectorFilter != null) {
               try {
                  propertyCollectorFilter.destroy();
               } catch (Exception destEx) { }
            }
            if (propertyCollector != null) {
               try {
                  propertyCollector.destroy();
               } catch (Exception destEx) { }
            }
            if (eventHistoryCollector != null) {
               try {
                  eventHistoryCollector.remove();
               } catch (Exception destEx) { }
            }
         }
      }
   }


}
