package com.vmware.vcloud.common.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Posts the cell's events to the registered handlers. An event is posted at once, or, when it
 * is transactional and a transaction is running, once that transaction has committed (it is
 * dropped if the transaction rolls back).
 */
public final class EventHelper {

   private static final EventHelper INSTANCE = new EventHelper();

   private final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

   private EventHelper() {
   }

   public static EventHelper getInstance() {
      return INSTANCE;
   }

   public void register(EventHandler handler) {
      handlers.add(handler);
   }

   public void unregister(EventHandler handler) {
      handlers.remove(handler);
   }

   /**
    * Posts the event at once.
    *
    * @throws EventDispatchException if a handler fails
    */
   public void postEvent(Event event) {
      postEvent(event, false);
   }

   /**
    * Posts the event when the running transaction commits, or at once if none runs.
    */
   public void postTransactionalEvent(Event event) {
      postEvent(event, true);
   }

   /**
    * @param transactional whether to wait for the running transaction to commit
    */
   public void postEvent(final Event event, boolean transactional) {
      if (transactional && TransactionSynchronizationManager.isSynchronizationActive()) {
         TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCommit() {
               dispatch(event);
            }
         });
      } else {
         dispatch(event);
      }
   }

   private void dispatch(Event event) {
      for (EventHandler handler : handlers) {
         try {
            handler.handleEvent(event);
         } catch (EventHandlerException | RuntimeException e) {
            throw new EventDispatchException("Handler " + handler + " failed on " + event.getType(), e);
         }
      }
   }
}
