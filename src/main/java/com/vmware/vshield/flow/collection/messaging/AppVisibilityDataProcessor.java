/*
 * Sets up the shared processor base for app visibility: it accepts only APPVISIBILITY_FLOWRECORDS
 * messages, hands them to the AppVisibilityDataService bean and caps its queue through a system
 * property.
 */
package com.vmware.vshield.flow.collection.messaging;

import com.vmware.vshield.firewall.messaging.service.FirewallMessageType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@Qualifier("AppVisibilityDataProcessor")  
public class AppVisibilityDataProcessor extends AbstractFlowDataProcessor {

   @Autowired
   @Qualifier("AppVisibilityDataService")
   FlowDataService flowDataService;
      
   @Override
   public Long getMaxQueueLimit() {
      // Long.getLong falls back to 500 when the property is unset or not a valid number.
      return Long.getLong("firewall.flow.appvisibility.maxQueueLimit", 500);
   }

   @Override
   public FlowDataService getFlowDataService() {
      return this.flowDataService;
   }

   @Override
   public boolean isMessageTypeHandled(FirewallMessageType messageType) {
      if (messageType == this.getMessageType()) {
         return true;
      }
      return false;
   }
   
   @Override
   public FirewallMessageType getMessageType() {
      return FirewallMessageType.APPVISIBILITY_FLOWRECORDS;
   }
}
