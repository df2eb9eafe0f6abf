package com.vmware.vcloud.common.audit;

/**
 * Whether the operation an audit event records succeeded, as kept in the events' status column.
 */
public enum AuditEventStatus {

   SUCCESS(0),
   FAILURE(1);

   private final int value;

   AuditEventStatus(int value) {
      this.value = value;
   }

   /**
    * @throws IllegalArgumentException if no status has that value
    */
   public static AuditEventStatus fromInt(int value) {
      for (AuditEventStatus status : values()) {
         if (status.value == value) {
            return status;
         }
      }
      throw new IllegalArgumentException("No audit event status " + value);
   }
}
