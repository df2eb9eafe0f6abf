package com.vmware.vshield.vsm.ovsmanager.transportzones.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.service.LogicalSwitchesService;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.LogicalSwitchInfo;
import com.vmware.vshield.vsm.ovsmanager.messagebus.service.OvsMessagingHelper;
import com.vmware.vshield.vsm.ovsmanager.transportnode.service.TransportNodeService;
import com.vmware.vshield.vsm.ovsmanager.util.OvsInventoryUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TransportZoneService {

      @Autowired
      OvsMessagingHelper ovsMessagingHelper;

      @Autowired
      OvsInventoryUtil ovsInventoryUtil;

      @Autowired
      TransportNodeService transportNodeService;

      @Autowired
      LogicalSwitchesService logicalSwitchesService;

      private static Logger logger = Logger.getLogger();

      /**
       * Algorithm:get the Logical switches in the zone.Call Community to remove the zone and the ports in there.
       * Iterate through logical switches and remove the zone UUID.
       */
      public void delete(String uuid) {
         //Get Logical Switches in Zone from VSM
         List<LogicalSwitchInfo> logicalSwitchInfoList = ovsInventoryUtil.getLogicalNetworkForZoneFromVSM(uuid);

         // Collection.remove drops one occurrence per call, so it is repeated until none are left.
         // This keeps the deleted zone out of every list handed to messaging.
         for (LogicalSwitchInfo logicalSwitchInfo : logicalSwitchInfoList) {
            while (logicalSwitchInfo.getZoneUuid().remove(uuid));
         }
         //Call Comm and on its success , delete the zone backings.
         ovsMessagingHelper.deleteTransportZone(logicalSwitchInfoList, uuid);

         //Delete the zone from TN and logical switches.
         transportNodeService.deleteZoneBacking(uuid);

         // The local backings are removed only after the messaging call returns. If that call
         // throws, the TN and switch backings stay in place.
         logicalSwitchesService.deleteZoneBacking(uuid);

         logger.info("TransportZone '{}' is deleted.", uuid);
      }

}
