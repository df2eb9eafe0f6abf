/*
 * Stamps this manager's source VSM UUID onto the ToR gateway nodes and ToR bindings that the
 * controller reports, and sends the updates back to the controller. run first matches the
 * controller's ToR nodes with locally stored gateways by UUID and updates each match on its own.
 * It then matches the controller's attachment binding ids with local bindings and sends those
 * updates in batches of controllerSyncBatchSize. A failed update call is caught and logged or
 * skipped, so the remaining items still go out. Any other exception reaching run marks the task
 * unsuccessful.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vdn.model.TorBinding;
import com.vmware.vshield.vsm.vdn.model.TorGateway;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorNode;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ManageTorAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ManageTorAttachmentItem;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpTorService;
import com.vmware.vshield.vsm.vdn.service.TorService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;

/*
 * This task synchronize entries (ToR nodes and bindings) from the controller that need to be updated with the vsm's source uuid
 * and updates them on the controller.
 */
@Configurable
public class ControllerToRSourceVsmUuidSyncTask extends AbstractRunnableTask {

   /**
    * Largest number of binding items sent in one controller update request; defaults to 50 when
    * the property is absent.
    */
   @Value("#{configProperties['controllerSync.batchSize'] ?: 50 }")
   private int controllerSyncBatchSize;

   /**
    * Retry count passed to the fault policy in getTaskAttributes; defaults to 3.
    */
   @Value("#{configProperties['tor.sourcevsmuuidsync.retries'] ?: 3}") 
   private int sourceVsmUuidSyncJobRetries;

   /**
    * Retry interval for the fault policy; the default 180000 ms is 3 minutes.
    */
   @Value("#{configProperties['tor.sourcevsmuuidsync.intervalmillis'] ?: 180000}") 
   private int sourceVsmUuidSyncJobIntervalMillis;
   
   @Autowired
   private TorService torService;

   @Autowired
   private NvpTorService nvpTorService;

   private Long taskTimeout;

   /**
    * 1000 * 60 * 5 = 300000 ms, a 5-minute task timeout.
    */
   private static final Long DEFAULT_STATUS_TIMEOUT = 1000 * 60 * 5L;

   private static final Logger logger = Logger.getLogger();

   public ControllerToRSourceVsmUuidSyncTask(String name, String description) {
      this.taskTimeout = DEFAULT_STATUS_TIMEOUT;
      setName(name);
      setDescription(description);
   }

   /**
    * Keyed by UUID so each local gateway can be checked with one map lookup; if the controller
    * lists a UUID twice, the last node wins.
    */
   public Map<String, TorNode> getAllTorsFromControllerWithEmptySourceVsmUUid() {
      Map<String, TorNode> mp = new HashMap<String, TorNode>();
      List<TorNode> allTorsUpdate =
         nvpTorService.getTorNodesWithEmptySourceVsmUUid();
      for (TorNode n : allTorsUpdate) {
         mp.put(n.getUuid(), n);
      }
      return mp;
   }
   
   /**
    * The returned binding entity ids are compared with local binding UUIDs in
    * updateTorAttachmentsWithSourceVsmUUid; duplicate ids collapse in the set.
    */
   public Set<String> getAllTorAttachmentUuidsWithEmptySourceVsmUUid() {
      Set<String> mp = new HashSet<String>();
      List<TorAttachment> allTorAttachmentUpdate =
         nvpTorService.getAllTorAttachments(true);
      for (TorAttachment ba : allTorAttachmentUpdate) {
         mp.add(ba.getTorBindingEntityId());
      }
      return mp;
   }
   
  
   /**
    * A gateway is updated only if it exists both locally and in the controller's list; the result
    * holds only UUIDs whose update call did not throw.
    */
   public Set<String> updateTorsWithSourceVsmUUid() {
      logger.info("Entered updateTorsWithSourceVsmUUid().");
      Map<String, TorNode> nvpTorUuidMap = getAllTorsFromControllerWithEmptySourceVsmUUid();
      logger.info("Controller returned {} ToR entries with empty source_vsm_uuid.", nvpTorUuidMap.keySet().size());
      List<TorGateway> torList = torService.getAllTorGateways();
      Set<String> updated = new HashSet<String>();
      for (TorGateway myTorGW : torList) {
         String myTorUuid = myTorGW.getUuid();
         if (nvpTorUuidMap.containsKey(myTorUuid)) {
            logger.info("Updating ToR {} by setting its source_vsm_uuid.", myTorUuid);
            // The catch also covers an exception from reading the gateway's PTEP cluster, so one
            // bad gateway does not stop the loop.
            try {
               nvpTorService.updateTorWithSourceVsmUUid(myTorGW.getUuid(), myTorGW.getName(), 
                             myTorGW.getCertificate(), myTorGW.isBfdEnabled(), myTorGW.getPtepCluster().getPtepClusterId());
               updated.add(myTorUuid);
            } catch (Exception e) {
               // skip this ToR and continue with the rest
            }
         }
      }
      return updated;
   }
   
   /**
    * Matched bindings are collected and flushed each time cnt reaches the batch size. For example,
    * with a batch size of 50 and 120 matches, two requests of 50 go out inside the loop and the
    * last 20 go out after it. The result includes every matched binding, even one whose batch
    * failed.
    */
   public Set<String> updateTorAttachmentsWithSourceVsmUUid() {
      Set<String> nvpBindingUuidList = getAllTorAttachmentUuidsWithEmptySourceVsmUUid();
      String vsmUuid = VsmUuid.getVsmUuId();
      logger.info("Received {} bindings from controller with empty source_vsm_uuid.", nvpBindingUuidList.size());
      List<TorBinding> torBindingList =
         torService.getAllTORBindings();
      Set<String> updated = new HashSet<String>();
      List<ManageTorAttachmentItem> updateItems = new ArrayList<ManageTorAttachmentItem>();      
      int cnt = 0;
      for (TorBinding myBinding : torBindingList) {
         if (nvpBindingUuidList.contains(myBinding.getTorBindingUuid())) {
            ManageTorAttachmentItem torAttachementItem =
               new ManageTorAttachmentItem();
            TorGateway tor =
               torService.getTorGatewayWithoutStatus(myBinding.getTorId());

            torAttachementItem.setTorBindingEntityId(myBinding.getTorBindingUuid());
            torAttachementItem.setTorNodeUuid(tor.getUuid());
            torAttachementItem.setTorPort(myBinding.getPortname());
            torAttachementItem.setTorSwitch(myBinding.getSwitchname());
            // The local VLAN is a string; a non-numeric value throws NumberFormatException outside
            // any try here, which ends this method and fails the task in run.
            torAttachementItem.setVlanId(Integer.parseInt(myBinding.getVlan()));
            torAttachementItem.setVni(myBinding.getVirtualWire().getSegment().getVdnId());
            updateItems.add(torAttachementItem);
            updated.add(myBinding.getTorBindingUuid());
            cnt += 1;
            logger.info("Adding ToR binding for batch update: uuid {}, source_vsm_uuid={}.", 
               myBinding.getTorBindingUuid(), vsmUuid);
            // Resetting cnt together with the list keeps cnt equal to updateItems.size().
            if (cnt >= controllerSyncBatchSize) {
               cnt = 0;
               ManageTorAttachment manageAttachment =
                  new ManageTorAttachment();
               manageAttachment
                  .setUpdateItems(updateItems.toArray(new ManageTorAttachmentItem[0]));
               logger.info("Updating {} bindings with source_vsm_uuid={} at the controller.", 
                  updateItems.size(), vsmUuid);
               // toArray has already copied the current items into the request, so a new list
               // starts the next batch.
               updateItems = new ArrayList<ManageTorAttachmentItem>();
               try {
                  nvpTorService.updateTorAttachmentWithSourceVsmUUid(manageAttachment);                  
               } catch (Exception e) {
                  logger.error(e, "Failed to update ToR bindings on the controller with source_vsm_uuid={}", vsmUuid);
               }
            }
            
         }
      }
      
      // flush the remaining entries
      if (updateItems.size() > 0) {
         // Sends the leftover items that did not fill a whole batch.
         ManageTorAttachment manageAttachment =
            new ManageTorAttachment();
         manageAttachment
            .setUpdateItems(updateItems.toArray(new ManageTorAttachmentItem[0]));
         logger.info("Updating {} bindings with source_vsm_uuid={} at the controller.", 
                  updateItems.size(), vsmUuid);
         try {
            nvpTorService.updateTorAttachmentWithSourceVsmUUid(manageAttachment);
         } catch (Exception e) {
            logger.error(e, "Failed to update ToR bindings on the controller with source_vsm_uuid={}", vsmUuid);
         }
      }
      return updated;
   }

   @Override
   public TaskAttributes getTaskAttributes() {
      // Uses the 5-minute timeout set in the constructor and the configured retry count and
      // interval with a RETRY fault policy.
      return new TaskAttributesImpl(null, 5,
            taskTimeout, true, true, FaultPolicy.Type.RETRY, sourceVsmUuidSyncJobRetries, 
            sourceVsmUuidSyncJobIntervalMillis, FaultPolicy.Type.RETRY, 0, 0);
   }

   @Override
   public void run() {
      try {
         // ToR nodes are updated before bindings; each phase queries the controller on its own.
         updateTorsWithSourceVsmUUid();
         updateTorAttachmentsWithSourceVsmUUid();
      } catch (Exception e) {
         // Reached only by exceptions that the per-update catches do not handle, such as a failed
         // controller query.
         setSuccessful(false);
         return;
      }
      setSuccessful(true);
   }
}
