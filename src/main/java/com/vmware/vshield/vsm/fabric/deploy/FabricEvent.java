package com.vmware.vshield.vsm.fabric.deploy;

import com.vmware.vim.binding.vim.event.Event;

/**
 * Default event interface 
 */
public interface FabricEvent {
      
   /**
    * Event type id
    */
   String getEventTypeId();
   
   /**
    * Actual event is available in this object
    */
   Event getEvent();
}
