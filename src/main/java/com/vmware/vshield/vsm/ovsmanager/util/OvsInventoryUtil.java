/*
 * Bridges NVP-style facade calls and locally stored inventory for the OVS manager. It looks up
 * transport nodes and logical switches through the facades and converts the results into
 * TransportNode and LogicalSwitchInfo objects. It also creates, attaches, detaches and deletes
 * logical ports. Transport node records are saved through TransportNodeService, which chooses
 * create or update by whether a record with the same uuid exists. Zone-based switch lists come
 * either from the remote query or from LogicalSwitchesService, and both paths tag every entry with
 * the type nsx.network. Beyond the injected collaborators, no state is kept.
 */
package com.vmware.vshield.vsm.ovsmanager.util;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalPortConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchPortConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.NoAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.Resource;
import com.vmware.vshield.nvpapi.logicalapi.dto.Tag;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportConnector;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeQueryParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportZoneBinding;
import com.vmware.vshield.nvpapi.logicalapi.dto.VifAttachment;
import com.vmware.vshield.vsm.ovsmanager.logicalports.facade.LogicalSwitchPortFacadeImpl;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.facade.LswitchFacadeImpl;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.model.LogicalSwitch;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.service.LogicalSwitchesService;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.LogicalSwitchInfo;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.PortAttachModeType;
import com.vmware.vshield.vsm.ovsmanager.transportnode.facade.TransportNodeFacadeImpl;
import com.vmware.vshield.vsm.ovsmanager.transportnode.model.TransportNode;
import com.vmware.vshield.vsm.ovsmanager.transportnode.service.TransportNodeService;
import com.vmware.vshield.vsm.ovsmanager.vif.facade.VifFacadeImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OvsInventoryUtil {

   private final static Logger logger = Logger.getLogger();

   /**
    * Type string set on every LogicalSwitchInfo built here.
    */
   private static final String NSX_NETWORK = "nsx.network";

   /**
    * Field selector passed with the logical switch query so the results include the tags and
    * transport zones read below.
    */
   private static final String LOGICAL_SWITCH_FIELDS = "*";

   private static final String TRANSPORT_CONNECTORS_FIELD = "*";

   @Autowired
   TransportNodeFacadeImpl transportNode;

   @Autowired
   LswitchFacadeImpl lswitch;

   @Autowired
   LogicalSwitchPortFacadeImpl lSwitchPort;

   @Autowired
   VifFacadeImpl vifFacade;
   
   @Autowired
   TransportNodeService transportNodeService;

   @Autowired
   LogicalSwitchesService logicalSwitchesService;
  
   /**
    * Returns the node whose management address equals hostIp, or null when the query finds none.
    */
   public TransportNode getTransportNodeByIp(String hostIp) {
      TransportNodeQueryParameters params = new TransportNodeQueryParameters();
      params.setMgmt_address(hostIp);
      return getTransportNodeByQueryParams(params);
   }

   /**
    * Query transport nodes and map the first result to its UUID and transport zones.
    * @param params
    * @return
    */
   private TransportNode getTransportNodeByQueryParams(TransportNodeQueryParameters params) {
      // Requests all fields so each result carries its transport connectors.
      params.setFields(TRANSPORT_CONNECTORS_FIELD);
      QueryResult qr = transportNode.queryTransportNodes(null, params);
      // Only the first result is used; with no results the method returns null.
      if (qr.getResultCount() > 0) {
         // The result element is cast through Object because the query result is typed as the
         // generic Resource.
         TransportNodeConfig transportNodeConfig = (TransportNodeConfig) (Object) qr.getResults()[0];
         TransportNode transportNode = new TransportNode();
         transportNode.setUuid(transportNodeConfig.getUuid());

         //Get all the transport zones the TN is attached to.
         List<String> tzIds = new ArrayList<String>();
         // One zone uuid per connector, in connector order; a zone reached by two connectors
         // appears twice.
         for (TransportConnector transportConnector : transportNodeConfig.getTransport_connectors()) {
            tzIds.add(transportConnector.getTransport_zone_uuid());
         }
         transportNode.setTransportZoneUuid(tzIds);
         return transportNode;
      }
      return null;
   }

   public void persistTransportNode(TransportNode transportNode) {
      // The existence check decides the path. A new node is only written, while an existing one is
      // updated and also synced to its host through TransportNodeService.update.
      if (this.transportNodeService.getByUuid(transportNode.getUuid()) == null) {
         this.transportNodeService.create(transportNode);
      } else {
         this.transportNodeService.update(transportNode);
      }
   }
   
   /**
    * Queries switches bound to zoneUuId on the remote side and maps each one to a
    * LogicalSwitchInfo carrying its name, uuid, zone uuids, attach mode and type.
    */
   public List<LogicalSwitchInfo> getLogicalNetworkFromNVP(String zoneUuId) {

      List<LogicalSwitchInfo> logicalSwitchList = new ArrayList<>();
      LogicalSwitchQueryParameters requestParams;
      requestParams = new LogicalSwitchQueryParameters();
      requestParams.setTransport_zone_uuid(zoneUuId);
      requestParams.setFields(LOGICAL_SWITCH_FIELDS);

      QueryResult qr = lswitch.queryLogicalSwitches(null, requestParams);
      // With zero results the loop is skipped and the empty list created above is returned, so
      // callers never receive null.
      if (qr.getResultCount() > 0) {
         for (Resource resource : qr.getResults()) {
            LogicalSwitchInfo logicalSwitchPojo = new LogicalSwitchInfo();
            LogicalSwitchConfig ls = (LogicalSwitchConfig) (Object) resource;
            logicalSwitchPojo.setDisplayName(ls.getDisplay_name());
            logicalSwitchPojo.setUuid(ls.getUuid());

            Collection<String> zoneUuidList = new ArrayList<String>();
            // Every zone binding of the switch is copied, not only zoneUuId, so the list may hold
            // other zones too.
            for (TransportZoneBinding tz : ls.getTransport_zones()) {
               String uuid = tz.getZoneUuid();
               zoneUuidList.add(uuid);
            }
            logicalSwitchPojo.setZoneUuid(zoneUuidList);
            // The attach mode comes from the switch's tags; see getPortAttachMode.
            logicalSwitchPojo.setPortAttachMode(getPortAttachMode(ls));
            logicalSwitchPojo.setType(NSX_NETWORK);

            logicalSwitchList.add(logicalSwitchPojo);
         }
         return logicalSwitchList;
      }
      return logicalSwitchList;
   }

   /**
    * If the tag has scope equal to os_tid or quantum , the attach mode is manual
    * @return
    */
   public PortAttachModeType getPortAttachMode(LogicalSwitchConfig ls) 
   {
      // The first tag whose scope is quantum or os_tid ends the scan with MANUAL; the tag's value
      // is not examined.
      for (Tag tag : ls.getTags()) {
         if (tag.getScope().equals("quantum") || tag.getScope().equals("os_tid"))
            return PortAttachModeType.MANUAL;
      }

      // Reached when there are no tags or none match, for example a single tag with scope "owner"
      // yields AUTO.
      return PortAttachModeType.AUTO;
   }

   /**
    * Creates a port on the logical switch and returns its uuid.
    * @return
    */
   public String createPort(String logicalSwitch) {
      // The multicast, MAC-learning and admin-status fields are explicitly left null in the port
      // request.
      LogicalSwitchPortConfig requestConfig = new LogicalSwitchPortConfig();
      requestConfig.setAllow_ingress_multicast(null);
      requestConfig.setMac_learning(null);
      requestConfig.setAdmin_status_enabled(null);

      // Only the new port's uuid is returned to the caller; the rest of the created config is
      // discarded.
      LogicalSwitchPortConfig port = lSwitchPort.createLogicalPort(logicalSwitch, null, null, requestConfig);
      //return port uuid
      return port.getUuid();
   }

   /**
    * Attach this vif to the port.
    * @param logicalSwitch
    * @param vifUuid
    */
   public void configureLogicalPortAttachment(String logicalSwitch, String portUUId, String vifUuid) {
      VifAttachment vifAttachment = new VifAttachment();
      vifAttachment.setVif_uuid(vifUuid);

      // Replaces the port's attachment with a VIF attachment for vifUuid.
      lSwitchPort.configureLogicalPortAttachment(logicalSwitch, portUUId, null, null, vifAttachment);
   }

   public String getPortFromVifAttachment(String vifUuid) {

      // Looks up the logical port currently attached to the VIF and returns that port's uuid.
      LogicalPortConfig logicalPortConfig = vifFacade.getVifLogicalAttachment(null, vifUuid, null);
      return logicalPortConfig.getUuid();
   }

   public void configureLogicalPortDetach(String logicalSwitch, String portUUId) {
      // An empty NoAttachment replaces whatever attachment the port had, which leaves the port
      // unattached but does not delete it.
      NoAttachment noAttachment = new NoAttachment();
      //detach the port from its vif attachment
      lSwitchPort.configureLogicalPortAttachment(logicalSwitch, portUUId, null, null, noAttachment);
   }

   /**
    * Removes the port from the given switch; detaching beforehand is left to the caller.
    */
   public void deleteLogicalPort(String logicalSwitchUuid, String portUuid) {
      lSwitchPort.deleteLogicalPort(logicalSwitchUuid, portUuid, null, null);
   }
   /**
    * Gets logical Switches from VSM for the zoneid specified.
    * Decode the web model to POJO model so that it becomes de-coupled enough.
    * @param zoneUuid
    * @return
    */
   public List<LogicalSwitchInfo> getLogicalNetworkForZoneFromVSM(String zoneUuid) {
      // Reads from local storage rather than the remote endpoint, so the result reflects only
      // switches recorded locally for the zone.
      List<LogicalSwitch> logicalSwitchList = logicalSwitchesService.getLogicalSwitchForZone(zoneUuid);

      List<LogicalSwitchInfo> logicalSwitchInfoList = new ArrayList<LogicalSwitchInfo>();

      for (LogicalSwitch logicalSwitch : logicalSwitchList) {
         LogicalSwitchInfo logicalSwitchInfo = new LogicalSwitchInfo();
         logicalSwitchInfo.setUuid(logicalSwitch.getUuid());
         logicalSwitchInfo.setDisplayName(logicalSwitch.getDisplayName());
         // Stored mode strings must match a PortAttachModeType constant name exactly, or
         // Enum.valueOf throws IllegalArgumentException.
         logicalSwitchInfo.setPortAttachMode(PortAttachModeType.valueOf(logicalSwitch.getPortAttachMode()));
         // Zone uuids are taken from the stored switch, so they include every zone the switch is
         // bound to.
         logicalSwitchInfo.setZoneUuid(logicalSwitch.getTransportZoneUuid());
         logicalSwitchInfo.setType(NSX_NETWORK);
         logicalSwitchInfoList.add(logicalSwitchInfo);
      }

      return logicalSwitchInfoList;
   }

   /**
    * Check the attachment first, before attaching.
    * @param vifUuid
    * @param logicalSwitchUuid
    * @return
    */
   public boolean isPortConnectedToSameNetwork(String vifUuid, String logicalSwitchUuid) {
      // Stays true only when the attachment lookup succeeds and its switch segment equals
      // logicalSwitchUuid.
      boolean rval = true;
      try {
          LogicalPortConfig logicalPortConfig = vifFacade.getVifLogicalAttachment(null, vifUuid, null);
         // Splitting an href that starts with "/" yields an empty first element, so index 3 is the
         // third path segment. For /a/b/s1/c it is s1, which is compared with logicalSwitchUuid.
         if (!logicalPortConfig.get_href().split("/")[3].equals(logicalSwitchUuid)) {
            rval = false;
         }

      } catch (Exception ex) {
         //The attachment could not be read
         logger.debug(ex, "vif {} is not attached to logical network {}.", vifUuid, logicalSwitchUuid);

         // Any failure in the lookup or the href parsing counts as not connected, rather than
         // propagating the exception.
         rval = false;
      }

      return rval;
   }
}
