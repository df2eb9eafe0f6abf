/*
 * Library error carrying INVALID_LIBRARY_SYNCHRONIZATION_SETTINGS.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

import java.util.Date;

public class InvalidSynchronizationSettingsException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public InvalidSynchronizationSettingsException(Date startTime, Date stopTime, long frequency) {
      // Both dates must be non-null, since toString() is called on them. Their text fills {0} and
      // {1}, and the frequency fills {2}.
      super(null, MessageId.INVALID_LIBRARY_SYNCHRONIZATION_SETTINGS, startTime.toString(), stopTime.toString(), frequency);
   }
}
