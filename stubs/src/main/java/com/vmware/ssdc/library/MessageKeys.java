/*
 * Stands in for the message keys of the cloud back end's library (outside code): keys of the
 * messages in the bundle com.vmware.ssdc.library.messages.
 */
package com.vmware.ssdc.library;

public enum MessageKeys {
   SITE_NAME_UNDEFINED;

   public String getValue() {
      return name();
   }
}
