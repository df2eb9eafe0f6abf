/*
 * Stands in for the event builder base of the cloud back end (outside code): the property-mapping
 * event builder of the cell, which posts the events it builds to the cell's event handlers.
 */
package com.vmware.vcloud.backendbase.event;

import com.vmware.vcloud.common.event.Event;
import com.vmware.vcloud.common.event.EventHelper;
import com.vmware.vcloud.common.event.builder.AbstractEventBuilder;

public abstract class BackendEventBuilder extends AbstractEventBuilder {

   protected BackendEventBuilder(EventPropertySource... sources) {
      super(sources);
   }

   /**
    * @param transactional whether the event waits for the current transaction to commit
    */
   protected static void postEvent(Event event, boolean transactional) {
      EventHelper.getInstance().postEvent(event, transactional);
   }
}
