/*
 * Event codes for host messaging up and down, both bound to host objects. Event ids are 391001 for
 * up and 391002 for down. Each constant wraps one EventCodeInformation, and the getters read from
 * it.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

public enum MessagingInfraEventCode implements IEventCode {
   /**
    * The up event is in the info category with informational severity.
    */
   HOST_MESSAGING_UP(new EventCodeInformation(391001, "com.vmware.vshield.vsm.common.messaginginfra.HostMessagingUp",
         VimObjectTypeBinding.HOST_SYSTEM, false, EventDescription.EventCategory.info, EventSeverity.INFORMATIONAL)),
   /**
    * The down event is in the warning category with critical severity.
    */
   HOST_MESSAGING_DOWN(new EventCodeInformation(391002, "com.vmware.vshield.vsm.common.messaginginfra.HostMessagingDown",
         VimObjectTypeBinding.HOST_SYSTEM, false, EventDescription.EventCategory.warning, EventSeverity.CRITICAL));

   private final EventCodeInformation eventCodeInformation;

   private MessagingInfraEventCode(EventCodeInformation eventCodeInformation) {
      this.eventCodeInformation = eventCodeInformation;
   }

   @Override
   public CommonEventCodeInformation getEventCodeInformation() {
      return eventCodeInformation;
   }

   /**
    * Reads the id from the wrapped info, for example 391002 for HOST_MESSAGING_DOWN.
    */
   @Override
   public int getEventId() {
      return eventCodeInformation.getEventId();
   }
}
