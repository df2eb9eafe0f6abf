/*
 * Library error carrying LIBRARY_IN_MAINTENANCE. The library name fills {0} and the maintenance
 * message fills {1}.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

public class LibraryInMaintenanceException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public LibraryInMaintenanceException(String librayName, String maintenanceMessage) {
      super(null, MessageId.LIBRARY_IN_MAINTENANCE, librayName, maintenanceMessage);
   }
}
