package com.vmware.vcloud.logging.helper.jmx;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.management.ListenerNotFoundException;
import javax.management.MBeanNotificationInfo;
import javax.management.Notification;
import javax.management.NotificationEmitter;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.log4j.Priority;
import org.springframework.jmx.support.NotificationListenerHolder;

/**
 *
 * Abstract base class for custom MBeans to notifications functionality.
 *
 */
public abstract class AbstractNotificationAwareMBean implements NotificationEmitter {
   /**
    * Copy-on-write list so that sendNotification can iterate while listeners are added or removed
    * from other threads. Each change copies the array, which suits rare registration and frequent
    * sends.
    */
   private final List<NotificationListenerHolder> listeners = new CopyOnWriteArrayList<NotificationListenerHolder>();
   /**
    * Shared by every notification from this MBean. incrementAndGet makes the first sequence number
    * 1. Numbers are unique per MBean instance, not across MBeans.
    */
   private final AtomicLong notificationSequence = new AtomicLong();

   /**
    * Wrapper needed to support notification listener removal without an
    * associated filter or handback object. The NotificationListenerHolder
    * override does not compare filter or handback objects and can be used to
    * remove the first occurrence of the same listener registered.
    *
    */
   private static final class WildcardNotificationListenerHolder extends NotificationListenerHolder {
      /**
       * Matches any NotificationListenerHolder with the same listener and ignores filter and
       * handback. This works because List.remove calls equals on the argument, which is this
       * wrapper.
       */
      @Override
      public boolean equals(Object object) {
         if (object == null) {
            return false;
         }
         if (!(object instanceof NotificationListenerHolder)) {
            return false;
         }

         final NotificationListenerHolder rhs = (NotificationListenerHolder) object;
         return ObjectUtils.equals(getNotificationListener(),
               rhs.getNotificationListener());
      }

      @Override
      public int hashCode() {
         return super.hashCode();
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * javax.management.NotificationBroadcaster#removeNotificationListener(javax
    * .management.NotificationListener,
    * javax.management.NotificationFilter, java.lang.Object)
    */
   @Override
   public void removeNotificationListener(final NotificationListener listener,
         final NotificationFilter filter, final Object handback)
         throws ListenerNotFoundException {
      // A probe holder with the same listener, filter and handback, so that holder equality can
      // find the registered entry.
      final NotificationListenerHolder rhs = new NotificationListenerHolder();
      rhs.setNotificationListener(listener);
      rhs.setNotificationFilter(filter);
      rhs.setHandback(handback);

      // List.remove drops only the first match, so a registration added twice needs two calls. If
      // nothing matches, the NotificationBroadcaster contract requires ListenerNotFoundException.
      if (!listeners.remove(rhs)) {
         throw new ListenerNotFoundException();
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * javax.management.NotificationBroadcaster#addNotificationListener(javax
    * .management.NotificationListener,
    * javax.management.NotificationFilter, java.lang.Object)
    */
   @Override
   public void addNotificationListener(final NotificationListener listener,
         final NotificationFilter filter, final Object handback)
         throws IllegalArgumentException {
      final NotificationListenerHolder holder = new NotificationListenerHolder();
      holder.setNotificationListener(listener);
      holder.setNotificationFilter(filter);
      holder.setHandback(handback);

      // Duplicates are kept. The same listener, filter and handback added twice receives each
      // notification twice.
      listeners.add(holder);
   }

   /*
    * (non-Javadoc)
    *
    * @see javax.management.NotificationBroadcaster#getNotificationInfo()
    */
   @Override
   public MBeanNotificationInfo[] getNotificationInfo() {
      // Advertises no notification types; registered listeners are still called.
      return new MBeanNotificationInfo[] { };
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * javax.management.NotificationEmitter#removeNotificationListener(javax
    * .management.NotificationListener)
    */
   @Override
   public void removeNotificationListener(final NotificationListener listener)
         throws ListenerNotFoundException {
      // Support removal of the listener object regardless of filter and
      // handback at the cost of inner class declaration.
      final WildcardNotificationListenerHolder wrapper = new WildcardNotificationListenerHolder();
      wrapper.setNotificationListener(listener);

      // Loop until nothing matches, because each remove drops only the first occurrence. This
      // removes every registration of the listener whatever its filter or handback.
      int numRemoved = 0;
      while (listeners.remove(wrapper)) {
         numRemoved++;
      }

      if (numRemoved == 0) {
         throw new ListenerNotFoundException();
      }
   }

   /**
    * Utility method to package log4j priority change notifications and send
    * notifications.
    */
   protected void sendPriorityChangeNotification(final Priority oldPriority,
         final Priority newPriority, final String attributeName, final Object source) {
      final Notification n = new PriorityChangeNotification(oldPriority, newPriority,
            attributeName, source, notificationSequence.incrementAndGet());
      sendNotification(n);
   }

   /**
    * Utility method for sending notifications to registered listeners. The
    * notification enabled check is done here through each listener's filter.
    * Also, this method queries the registered listeners based on the request
    * to send a notification. This means that de-registered listeners will be
    * excluded from receiving notifications.
    */
   protected void sendNotification(final Notification notification) {
      // Iterates a snapshot, so a listener removed during a send may still receive this
      // notification. Listeners run on the caller's thread, and an exception from one stops
      // delivery to the rest.
      for (final NotificationListenerHolder h : listeners) {
         final NotificationListener l = h.getNotificationListener();
         // Handle Filter
         boolean sendNotification = true;
         // A null filter means every notification is delivered.
         if (h.getNotificationFilter() != null) {
            sendNotification = h.getNotificationFilter().isNotificationEnabled(notification);
         }
         if (sendNotification) {
            l.handleNotification(notification, h.getHandback());
         }
      }
   }
}
