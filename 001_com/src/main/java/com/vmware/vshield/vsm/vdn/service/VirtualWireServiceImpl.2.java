package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;
import com.vmware.vshield.vsm.vdn.types.NetworkSpec;
import com.vmware.vshield.vsm.vdn.utils.VdnUtils;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestClientException;

@Service("VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService, ApplicationListener<ContextRefreshedEvent> {

   private static final Logger logger = Logger.getLogger(VirtualWireServiceImpl.class);
   
   @Autowired
   private XvsService xvsService;
   
   @Autowired
   private VdnIdManager vdnIdManager;
   
   @Autowired
   private ControllerService controllerService;
   
   @Autowired
   private ControllerServiceUtils controllerServiceUtils;
   
   @Autowired
   private DvsSupport dvsSupport;

   // This is the maximum length for a port group name without truncating
   // it from the ESX perspective.
   private static final int MAX_PORT_GROUP_NAME_LENGTH = 80;
   
   private static final String VIRTUAL_WIRE_PG_PREFIX = "vxw-";
   
   /**
    * Pairs the segment created in createSegmentAndVirtualWire with the wire built on it, so a
    * caller gets both from one transactional call.
    */
   static class SegmentVirtualWireHolder {
      private final VdnSegmentModel segment;
      private final VirtualWire virtualWire;
      public SegmentVirtualWireHolder(VdnSegmentModel segment,
            VirtualWire virtualWire) {
         this.segment = segment;
         this.virtualWire = virtualWire;
      }
      public VdnSegmentModel getSegment() {
         return this.segment;
      }
      public VirtualWire getVirtualWire() {
         return this.virtualWire;
      }
   };
   
   @Autowired
   private ReplicationConfigurationService replicatorService;
   
   @Transactional(propagation=Propagation.NEVER)
   private void deleteVwBacking(String switchId, String pgMoid) {
      xvsService.deleteNetwork(switchId, pgMoid);
   }
   
   /**
    *  Replaces characters in virtual wire name with hex (%) equivalent.
    *  Truncate the string if it exceeds the ESX limitation for port group
    *  names.
    * @param vwName string representing virtual wire name.
    * @return string representing normalized virtual wire name.
    */
   private String normalizeSpecialCharsInVWName(String vwName) {
      // Counts the length of the output, not of the input: a plain character adds 1 and an escaped
      // one adds 3, since it becomes "%" plus two hex digits. The loop stops before appending
      // whatever would push the count past MAX_PORT_GROUP_NAME_LENGTH, so the result is at most 80
      // characters and an escape is never cut in half. For example, 79 plain characters followed
      // by "/" give a count of 82, so the "/" is dropped and 79 characters are returned. An empty
      // name returns an empty string.
      int currentCount = 0;
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < vwName.length(); i++) {
         // get each character
         char vwChar = vwName.charAt(i);
         // increment count by 1 unless special char.
         ++currentCount;
         
         // special characters, % included, are converted to % followed by
         // hex value.
         if (vwChar < 32 || vwChar == '/' || vwChar == '\\' ||  
         vwChar == '%') {
            // double dcount for % suffix
            currentCount += 2;
         }
         // truncate if reached max index.
         if (currentCount > MAX_PORT_GROUP_NAME_LENGTH) {
            break;
         }
         // check restricted characters according to ESX naming rules.
         if (vwChar < 32 || vwChar == '/' || vwChar == '\\' ||  
               vwChar == '%') {
            // Every escaped character is below 128 ("%" is 37, "/" is 47, "\" is 92, control
            // characters are below 32), so "%02x" always yields exactly two digits. A tab becomes
            // "%09" and "/" becomes "%2f".
            String formattedStr = String.format("%%%02x", (int) vwChar);
            sb.append(formattedStr);
         } else {
            sb.append(vwChar);
         }
      }
      return sb.toString();
   }
   
   /**
    * Make the port group name string with the following conventions
    * 1. Prefix port group name with string "vxw-"
    * 2. Follow with the switch-id associate with the port group, 
    * appended by "-"
    * 3. Follow with the virtual wire object-id, appended by "-"
    * 4. Follow with virtual wire segment-id (vdn-id), appended by "-"
    * 5. Follow with virtual wire name.
    * @param switchId switch moref.
    * @param vw virtual wire object.
    * @return port group name.
    */
   private String constructVWPgName(String switchId, VirtualWire vw){
      // The whole string is escaped and truncated, prefix included. A long switch id, object id or
      // VDN id therefore leaves less of the 80 characters for the wire name, and the name is the
      // part cut first.
      String pgName = String.format("%s%s-%s-sid-%s-%s", 
         VIRTUAL_WIRE_PG_PREFIX,
         switchId,
         vw.getObjectId(),
         vw.getSegment().getVdnId(),
         vw.getName());
      pgName = normalizeSpecialCharsInVWName(pgName);
      // Control characters are already escaped here, so trim can only strip spaces. These may be
      // leading spaces of the name or trailing spaces left where truncation cut.
      return pgName.trim();
   }
   
   /**
    * Constructs a simple VW legacy PG name with vw.name or vw.id.
    * @param switchId switch moref.
    * @param vw virtual wire object.
    * @return port group name.
    */
   private String constructSimpleVWPgName(String switchId, VirtualWire vw) {
      // A wire without a name falls back to its object id, so the port group name is never built
      // from null.
      String vwName = vw.getName();
      if (vwName == null) {
         vwName = vw.getObjectId();
      }
      vwName = normalizeSpecialCharsInVWName(vwName);
      return vwName.trim();
   }
   
   @Override
   @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
   public void update(VirtualWire desiredState,
                        Map<String, Object> context) {
      // Edits are applied to the stored wire, not to desiredState. desiredState is only passed on
      // when the control plane mode changes.
      VirtualWire vw = getVirtualWire(desiredState.getObjectId());
      if(vw == null){
         throw new XvsException(ErrorCode.VIRTUAL_WIRE_NOT_FOUND_EXCEPTION);
      }

      // A new name is also written to the segment and persisted through vdnIdManager, so the wire
      // and its segment keep the same name.
      if(context.containsKey(VdnConstants.NAME)){
         vw.setName((String)context.get(VdnConstants.NAME));
         if(vw.getSegment()!=null){
            vw.getSegment().setName((String)context.get(VdnConstants.NAME));
            vdnIdManager.updateSegmentName(vw.getSegment());
         }
      }else{
         vw.setName(vw.getName());
      }
      
      if(context.containsKey(VdnConstants.DESCRIPTION)){
         vw.setDescription((String)context.get(VdnConstants.DESCRIPTION));
      } else {
         vw.setDescription(vw.getDescription());
      }
      
      boolean backingUpdated = false;
      VdnControlPlaneMode toControlPlaneMode = null;
      if(context.containsKey(VdnConstants.CONTROL_PLANE_MODE)) {
         toControlPlaneMode = (VdnControlPlaneMode)context.get(VdnConstants.CONTROL_PLANE_MODE);
      } 
      // A mode switch happens only when a mode was supplied and differs from the current one.
      // Otherwise a wire with a segment has its port groups refreshed, and a wire without one has
      // only its own properties saved.
      if(toControlPlaneMode != null &&
            vw.getControlPlaneMode() != toControlPlaneMode){
         this.updateVirtualWireControlPlaneMode(vw, desiredState);
         backingUpdated = true;
      } else {
         if(vw.getSegment()!=null){
            updatePortGroupAndPropagateStatus(vw);
            backingUpdated = true;
         } else {
            this.updateVirtualWireProperties(vw);
         }
      }
      
      // Backings are reloaded only when port groups were touched, because only those paths can
      // change them.
      if(backingUpdated){
	     // update the Backing Information		   
		 vw.setBackings(getVirtualWireBackings(vw.getObjectId()));
		 
         vw.setSyncStatus("TAGGED");
      }
   }
   /**
    * Updates vWire to a multicast mode
    * @param currentVirtualWire
    * @param newVirtualWire update request payload
    */
   private void updateVirtualWireToMulticastMode(
         VirtualWire currentVirtualWire, VirtualWire newVirtualWire) {

      String msg = "can not update logical switch: " + currentVirtualWire.getObjectId();
      // Checked before anything else, so a running controller sync rejects the change before any
      // lswitch or port group is touched.
      VdnUtils.abortIfControllerSyncInProgress(controllerService, msg);

      // For a universal wire on the secondary, the lswitch is never created or deleted here. The
      // secondary reuses the primary's lswitch id and only changes its own records and port
      // groups.
      boolean isGLSOnSecondary = currentVirtualWire.isUniversal() && replicatorService.isSecondary();

      // Only hybrid to multicast and unicast to multicast act. Any other pair returns without
      // changing anything.
      if (currentVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE &&
            newVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE) {

         if(isGLSOnSecondary) {
            logger.info("Skip delete lswitch {} from universal virtual wire {} on the secondary VSM.",
                  currentVirtualWire.getLSwitchUuid(), currentVirtualWire.getObjectId());
         } else {
            // The lswitch is deleted before the switch id is cleared and before port groups
            // change. If the controller fails, the exception leaves the wire and its port groups
            // as they were.
            try{
               deleteLSwitch(currentVirtualWire.getLSwitchUuid());
            }catch(NvpControllerException e){
               throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
            }
         }

         // remove the lswitch uuid because we are now in multicast mode
         updateSwitchId(currentVirtualWire, null);

         // update the portgroup controlplane mode and multicast address
         for (VirtualWireBacking vwBacking : currentVirtualWire.getBackings()) {
            NetworkSpec networkSpec =
                  buildUpdateNetworkSpec(currentVirtualWire,
                        newVirtualWire.getControlPlaneMode(), vwBacking);
            xvsService.updateNetwork(vwBacking.getVdsContext().getSwitchId(),
                  networkSpec, vwBacking.getMoid());
         }
         
         logger.info("Control Plane disabled on portgroups for virtual wire {}.", currentVirtualWire.getObjectId());
         return;
         
      } else if(currentVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE &&
            newVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE) {

         // Allocate a multicast address only if one is not already allocated
         if (currentVirtualWire.getSegment().getMulticastAddr() == null) {
            VdnSegmentModel newSegment = null;
            if (isGLSOnSecondary) {
               // On the secondary VSM the multicast address is taken from the request.
               newSegment = vdnIdManager.updateGlobalMulticastRangeOnSecondary(currentVirtualWire.getSegment().getVdnId(),
                     newVirtualWire.getSegment().getMulticastAddr());
            } else {
               newSegment =
                     vdnIdManager.updateSegmentMulticastRange(currentVirtualWire.getSegment().getVdnId(), true,
                           currentVirtualWire.isUniversal());
            }
            currentVirtualWire.setSegment(newSegment);
         }

         // delete the lswitch
         if(isGLSOnSecondary) {
            logger.info("Skip delete lswitch {} from universal virtual wire {} on the secondary VSM.",
                  currentVirtualWire.getLSwitchUuid(), currentVirtualWire.getObjectId());
         } else {
            try {
               deleteLSwitch(currentVirtualWire.getLSwitchUuid());
               logger.info("Delete lswitch {} from virtual wire {}.",
                     currentVirtualWire.getLSwitchUuid(), currentVirtualWire.getObjectId());
            }catch(NvpControllerException e){
               // Unlike the hybrid case above, a controller failure here is reported as an invalid
               // control plane mode.
               throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE, newVirtualWire.getControlPlaneMode().name(), newVirtualWire.getObjectId());
            }
         }

         // remove the lswitch uuid because we are now in multicast mode
         updateSwitchId(currentVirtualWire, null);

         // update the portgroup controlplane mode and multicast address
         for (VirtualWireBacking vwBacking : currentVirtualWire.getBackings()) {
            NetworkSpec networkSpec =
                  buildUpdateNetworkSpec(currentVirtualWire, newVirtualWire.getControlPlaneMode(), vwBacking);
            xvsService.updateNetwork(vwBacking.getVdsContext().getSwitchId(), networkSpec, vwBacking.getMoid());
         }
         
         logger.info("Control Plane disabled and multicast address set on portgroups for virtual wire {}.", currentVirtualWire.getObjectId());
         return;
      }
   }


   /**
    * Updates vWire to a hybrid mode
    * @param currentVirtualWire
    * @param newVirtualWire update request payload
    */
   private void updateVirtualWireToHybridMode(VirtualWire currentVirtualWire,
         VirtualWire newVirtualWire) {

      boolean isGLSOnSecondary = currentVirtualWire.isUniversal() && replicatorService.isSecondary();

      if (currentVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE &&
            newVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE) {

         // Moving to a controller mode is refused while the controller cluster upgrades or syncs,
         // since both would conflict with creating an lswitch.
         if (ClusterUpgradeStatus.isClusterUpgrading(controllerServiceUtils.getClusterUpgradeStatus())){
            logger.error("Controller cluster is currently upgrading");
            throw new XvsException(ErrorCode.CONTROLLER_UPGRADE_IN_PROGRESS,
                  currentVirtualWire.getObjectId());
         }

         String msg = "can not update logical switch: " + currentVirtualWire.getObjectId();
         VdnUtils.abortIfControllerSyncInProgress(controllerService, msg);

         // First validate if the switch backing can be added
         Set <String> switchIdSet = new HashSet<String> ();
         // Collects the distinct switches across all backings, so the check covers every switch
         // before an lswitch exists. A failure then leaves nothing on the controller.
         for(VirtualWireBacking vwBacking: currentVirtualWire.getBackings()) {
            switchIdSet.add(vwBacking.getVdsContext().getSwitchId());
         }
         if(!dvsSupport.isNvpSwitchCreationSupported(switchIdSet, currentVirtualWire.isUniversal())) {
            throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE, newVirtualWire.getControlPlaneMode().name(), newVirtualWire.getObjectId());
         }
         logger.info("{} is eligible to use a controller.", newVirtualWire.getObjectId());

         // create a lswitch
         String lsUuid = null;
         if (isGLSOnSecondary ) {
            // Reuse lswitch id from the Primary VSM.
            lsUuid = newVirtualWire.getLSwitchUuid();
         } else {
            try {
               lsUuid = createLSwitch(currentVirtualWire.getSegment().getVdnId(), true, currentVirtualWire.isUniversal());
            } catch(RuntimeException re) {
               // A controller conflict means the VNI is already in use and is reported by the wire
               // name. Other REST failures are reported as an unavailable controller, and anything
               // else propagates unchanged.
               if(isConflictException(re)) {
                  throw new XvsException(ErrorCode.VNI_CONFLICT_EXCEPTION, currentVirtualWire.getName());
               } else if(RestClientException.class.isInstance(re)) {
                  throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
               } else {
                  throw re;
               }
            }
         }

         // The lswitch id is stored before port groups are updated. If a port group update fails,
         // the wire still records the lswitch that was created.
         updateSwitchId(currentVirtualWire, lsUuid);
         logger.info("Created lswitch {} for virtual wire {}.", lsUuid, currentVirtualWire.getObjectId());

         // update the portgroup controlplane mode
         for (VirtualWireBacking vwBacking : currentVirtualWire.getBackings()) {
            NetworkSpec networkSpec =
                  buildUpdateNetworkSpec(currentVirtualWire, newVirtualWire.getControlPlaneMode(), vwBacking);
            xvsService.updateNetwork(vwBacking.getVdsContext().getSwitchId(), networkSpec, vwBacking.getMoid());
         }
         
         logger.info("Control Plane enabled on portgroups for virtual wire {}.", currentVirtualWire.getObjectId());
      } else if(currentVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE &&
            newVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE) {

         // Allocate a multicast address only if one is not already allocated
         if (currentVirtualWire.getSegment().getMulticastAddr() == null) {
            VdnSegmentModel newSegment = null;
            if (isGLSOnSecondary) {
               // On the secondary VSM the multicast address is taken from the request.
               newSegment = vdnIdManager.updateGlobalMulticastRangeOnSecondary(currentVirtualWire.getSegment().getVdnId(), 
                     newVirtualWire.getSegment().getMulticastAddr());
            } else {
               newSegment =
                     vdnIdManager.updateSegmentMulticastRange(currentVirtualWire.getSegment().getVdnId(), true,
                           currentVirtualWire.isUniversal());
            }
            currentVirtualWire.setSegment(newSegment);
         }

         // update the portgroup controlplane mode and multicast address
         for (VirtualWireBacking vwBacking : currentVirtualWire.getBackings()) {
            NetworkSpec networkSpec =
                  buildUpdateNetworkSpec(currentVirtualWire, newVirtualWire.getControlPlaneMode(), vwBacking);
            xvsService.updateNetwork(vwBacking.getVdsContext().getSwitchId(), networkSpec, vwBacking.getMoid());
         }

         logger.info("Multicast address set on portgroups for virtual wire {}.", currentVirtualWire.getObjectId());
      }
      
      // A wire still UNTAGGED after a mode change is marked TAGGED.
      if(currentVirtualWire.getSyncStatus().equals("UNTAGGED")) {
    	  updateSyncStatus(currentVirtualWire, "TAGGED");
      }
   }
   


   /**
    * Updates vWire to a unicast mode
    * @param currentVirtualWire
    * @param newVirtualWire update requet payload
    */
   private void updateVirtualWireToUnicastMode(
         VirtualWire currentVirtualWire, VirtualWire newVirtualWire) {

      boolean isGLSOnSecondary = currentVirtualWire.isUniversal() && replicatorService.isSecondary();

      if (currentVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE &&
            newVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE) {

         if (ClusterUpgradeStatus.isClusterUpgrading(controllerServiceUtils.getClusterUpgradeStatus())){
            logger.error("Controller cluster is currently upgrading");
            throw new XvsException(ErrorCode.CONTROLLER_UPGRADE_IN_PROGRESS,
                  currentVirtualWire.getObjectId());
         }

         String msg = "can not update logical switch: " + currentVirtualWire.getObjectId();
         VdnUtils.abortIfControllerSyncInProgress(controllerService, msg);

         // First validate if the switch backing can be added
         Set <String> switchIdSet = new HashSet<String> ();
         for(VirtualWireBacking vwBacking: currentVirtualWire.getBackings()) {
            switchIdSet.add(vwBacking.getVdsContext().getSwitchId());
         }
         if(!dvsSupport.isNvpSwitchCreationSupported(switchIdSet, currentVirtualWire.isUniversal())) {
            throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE, newVirtualWire.getControlPlaneMode().name(), newVirtualWire.getObjectId());
         }
         logger.info("{} is eligible to use a controller.", newVirtualWire.getObjectId());

         // create a lswitch
         String lsUuid = null;
         if (isGLSOnSecondary ) {
            // Reuse lswitch id from the Primary VSM.
            lsUuid = newVirtualWire.getLSwitchUuid();
         } else { 
            try {
               lsUuid = createLSwitch(currentVirtualWire.getSegment().getVdnId(), true, currentVirtualWire.isUniversal());
            } catch(RuntimeException re) {
               if(isConflictException(re)) {
                  throw new XvsException(ErrorCode.VNI_CONFLICT_EXCEPTION, currentVirtualWire.getName());
               } else if(RestClientException.class.isInstance(re)) {
                  throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
               } else {
                  throw re;
               }
            }
         }

         updateSwitchId(currentVirtualWire, lsUuid);
         logger.info("Created lswitch {} for virtual wire {}.", lsUuid, currentVirtualWire.getObjectId());

         // update the portgroup controlplane mode
         for (VirtualWireBacking vwBacking : currentVirtualWire.getBackings()) {
            NetworkSpec networkSpec =
                  buildUpdateNetworkSpec(currentVirtualWire, newVirtualWire.getControlPlaneMode(), vwBacking);
            xvsService.updateNetwork(vwBacking.getVdsContext().getSwitchId(), networkSpec, vwBacking.getMoid());
         }
         
         logger.info("Control Plane enabled and unicast flag set on portgroups for virtual wire {}.", currentVirtualWire.getObjectId());

         // Release the assigned multicast address
         vdnIdManager.updateSegmentMulticastRange(currentVirtualWire.getSegment().getVdnId(), false, currentVirtualWire.isUniversal());

      } else if(currentVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE &&
            newVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE) {

         // update the portgroup controlplane mode and unicast flag
         for (VirtualWireBacking vwBacking : currentVirtualWire.getBackings()) {
            NetworkSpec networkSpec =
                  buildUpdateNetworkSpec(currentVirtualWire, newVirtualWire.getControlPlaneMode(), vwBacking);
            xvsService.updateNetwork(vwBacking.getVdsContext().getSwitchId(), networkSpec, vwBacking.getMoid());
         }

         logger.info("Unicast flag set on portgroups for virtual wire {}.", currentVirtualWire.getObjectId());

         // Release the assigned multicast address
         vdnIdManager.updateSegmentMulticastRange(currentVirtualWire.getSegment().getVdnId(), false, currentVirtualWire.isUniversal());
      }
      
      if(currentVirtualWire.getSyncStatus().equals("UNTAGGED")) {
    	  updateSyncStatus(currentVirtualWire, "TAGGED");
      }
   }   

   /**
    * Helper method to populate properties from our internal model to the
    * VC-based {@link NetworkSpec}. The {@link NetworkSpec} model is what is used
    * internally to talk to vc for VDS portgroup changes. The only information
    * populated by this method are the properties necessary to update a virtual
    * wire. If more properties are required to properly update the vim portgroup
    * object, they should be added.
    * @param vw the virtual wire whose portgroup is updated.
    * @param controlPlaneMode the control plane mode to apply.
    * @param vwBacking the backing of the virtual wire to update.
    * @return the network spec for the portgroup update.
    */
   private NetworkSpec buildUpdateNetworkSpec(VirtualWire vw, VdnControlPlaneMode controlPlaneMode, VirtualWireBacking vwBacking) {
      NetworkSpec networkSpec = new NetworkSpec();

      networkSpec.setNetworkName(vw.getName());
      networkSpec.setSegment(vw.getSegment());

      VdsContext vdsTx = vwBacking.getVdsContext();

      // Need to check and populate the vlan id if guest vlan is allowed.
      if(vw.isGuestVlanAllowed() && vdsTx!=null 
      && vdsTx.getVdnClusters()!=null && !vdsTx.getVdnClusters().isEmpty()){
         networkSpec.setVlanId(
            ((VdnCluster) vdsTx.getVdnClusters().iterator().next()).getVlanId());
      }else{
         networkSpec.setVlanId(0);
      }
      
      // In unicast mode, the segment given to the spec has its multicast address cleared and the
      // control plane enabled. Hybrid enables the control plane and keeps the address, and any
      // other mode, including null, disables it.
      if (controlPlaneMode == VdnControlPlaneMode.UNICAST_MODE) {
         // No multicast address is set for this portgroup
         networkSpec.getSegment().setMulticastAddr(null);
         networkSpec.setControlPlaneEnabled(true);
      } else if (controlPlaneMode == VdnControlPlaneMode.HYBRID_MODE) {
         networkSpec.setControlPlaneEnabled(true);
      } else {
         networkSpec.setControlPlaneEnabled(false);
      }
      networkSpec.setGuestVlanAllowed(vw.isGuestVlanAllowed());
      networkSpec.setNetworkType("Vdn");
      networkSpec.setPortgroupKey(vwBacking.getPortgroupKey());

      return networkSpec;
   }

   @Transactional
   private void updateVirtualWireProperties(VirtualWire vw){
      this.update(vw);
   } 
   
   @Transactional
   private SegmentVirtualWireHolder createSegmentAndVirtualWire(VdnScope vdnScope,
         VirtualWireCreateSpec vwSpec){
      // The segment is saved before it is attached to the wire, so addVirtualWire sees a persisted
      // segment.
      VdnSegmentModel newSegmentModel =
         this.vdnIdManager.constructPersistableSegment(vdnScope, vwSpec, vdnScope.isUniversal());
      VirtualWire vw = new VirtualWire();
      vw.setNetworkName(vwSpec.getName());
      this.vdnIdManager.saveSegment(newSegmentModel);
      vw.setSegment(newSegmentModel);
      addVirtualWire(vwSpec, vw);
      return new SegmentVirtualWireHolder(newSegmentModel, vw);
   }
}
