/*
 * Spring component registered as firewallFlowConverter that maps a FlowsPojo to FlowData, holding
 * injected inventory, namespace, application group, IP list, MAC list and flow collection
 * services.
 */
package com.vmware.vshield.flow.collection.messaging;

import com.vmware.vshield.app.firewall.containers.IPListHandler;
import com.vmware.vshield.app.firewall.containers.MacListHandler;
import com.vmware.vshield.app.messaging.pojo.FlowsPojo;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.app.util.NamespaceUtils;
import com.vmware.vshield.flow.collection.service.FlowCollectionService;
import com.vmware.vshield.flow.monitoring.service.FlowData;
import com.vmware.vshield.vsm.applicationgroup.service.ApplicationGroupService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("firewallFlowConverter")
public class FlowConverter {

   /**
    * Flow state codes; each constant must keep a distinct value so the states can be told apart.
    */
   static final int DROP_PACKET = 3;
   static final int ACTIVE_PACKET = 1;
   static final int INACTIVE_PACKET = 2;
   static final int L2_PASS = 4;
   static final int L2_DROP = 5;
   static final int REJECT_FLOW = 6;

   @Autowired
   private InventoryUtils inventoryUtils;
   @Autowired
   NamespaceUtils       namespaceUtils;
   @Autowired
   private ApplicationGroupService applicationGroupService;
   @Autowired
   protected IPListHandler ipListHandler;
   @Autowired
   protected MacListHandler macListHandler;
   @Autowired
   private FlowCollectionService flowCollectionService;
   

   public FlowConverter() {

   }
   
   /**
    * Returns a newly created FlowData on each call.
    */
   public FlowData toFlows(FlowsPojo flowsPojo) {
      
      FlowData flows = new FlowData();
      return flows;
   }
}
