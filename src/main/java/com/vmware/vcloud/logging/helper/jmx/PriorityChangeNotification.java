/*
 * Carries an old and a new log4j priority as a standard attribute change notification, so generic
 * JMX clients can read it while PriorityChangeNotificationListener selects it by type.
 */
package com.vmware.vcloud.logging.helper.jmx;

import java.util.Date;

import javax.management.AttributeChangeNotification;

import org.apache.log4j.Priority;

/**
 *
 * Wrapper notification object for logger priority levels.
 *
 */
public class PriorityChangeNotification extends AttributeChangeNotification {
   private static final long serialVersionUID = 1L;

   public PriorityChangeNotification(final Priority oldPriority,
      final Priority newPriority, final String attributeName, final Object source,
      final long sequenceNumber) {
      // The timestamp is taken when the notification is built, and the attribute type is recorded
      // as the Priority class name.
      super(source, sequenceNumber, new Date().getTime(), "Priority change event",
         attributeName, Priority.class.getName(), oldPriority, newPriority);
   }

   /**
    * The cast holds because the constructor accepts only Priority values for old and new, either
    * of which may be null.
    */
   public Priority getNewPriority() {
      return (Priority) getNewValue();
   }

   public Priority getOldPriority() {
      return (Priority) getOldValue();
   }

   /*
    * (non-Javadoc)
    *
    * @see javax.management.Notification#toString()
    */
   @Override
   public String toString() {
      // Gives, for example, "[Old Value INFO, New Value DEBUG, Source Object: ..., Sequence
      // Number: 3]".
      return String.format(
         "[Old Value %s, New Value %s, Source Object: %s, Sequence Number: %d]",
         getOldValue(), getNewValue(), getSource(), getSequenceNumber());
   }
}
