/*
 * Performs a one-time migration of stored firewall drafts from Java-serialized configuration bytes
 * to protobuf bytes. upgrade first checks a completion flag in the database key-value store. If
 * the flag is unset, it reloads each draft, converts its config through convertToProtobuf, writes
 * it back through executeUpgrade, and finally records the flag. A draft whose conversion or update
 * fails is logged and skipped, and the loop moves on to the next one.
 */
package com.vmware.vshield.firewall.draft.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigurationProtobuf;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallConfigurationDtoConverter;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallDraft;
import com.vmware.vshield.firewall.service.FirewallDraftService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("DraftUpgradeService")
public class DraftUpgradeServiceImpl implements DraftUpgradeService {

   private static final Logger logger = Logger.getLogger();
   /**
    * Context and key together identify the completion flag, which is written as "true" once the
    * loop ends.
    */
   private static final String CONTEXT_DRAFT_UPGRADE = "CONTEXT_DRAFT_UPGRADE";
   private static final String KEY_DRAFT_UPGRADE = "firewallDraftUpgraded";
   
   @Autowired
   FirewallDraftService firewallDraftService;

   @Override
   @SetSecurityContext(role = "system_write")
   public void upgrade() {
      String isDraftUpgradeExecuted = DatabaseKeyValueStore.getProperty(CONTEXT_DRAFT_UPGRADE, KEY_DRAFT_UPGRADE);
      // The value is null if the upgrade has never run; Boolean.valueOf treats anything other than
      // "true" (case-insensitive) as false, so only that value skips the work.
      if (isDraftUpgradeExecuted != null && Boolean.valueOf(isDraftUpgradeExecuted)) {
         logger.info("Draft upgrade executed already for Context - {} and Key - {}, no action taken", CONTEXT_DRAFT_UPGRADE, KEY_DRAFT_UPGRADE);
         return;
      }
      List<FirewallDraft> draftInfoList = firewallDraftService.getFirewallDrafts();
      for (FirewallDraft draft : draftInfoList) {
         try {
            // Each list entry is read again by id, and the config used comes from this fresh copy.
            FirewallDraft firewallDraft = firewallDraftService.getFirewallDraft(draft.getId());
            byte[] protoBuf = convertToProtobuf(firewallDraft.getConfig());
            // A null result means fromDtos produced nothing, so the draft is left unchanged.
            if (protoBuf == null) {
               logger.error(ErrorCode.NULL_OBJECT.getId(), "Unable to upgrade draft with id {}",
                     draft.getId());
            } else {
               firewallDraft.setConfig(protoBuf);
               executeUpgrade(firewallDraft);
            }
         } catch (Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Could not upgrade draft with id " + draft.getId());
         }
         
      }
      // Written after the loop whatever the per-draft outcomes, so later calls return early even
      // when some drafts were skipped.
      DatabaseKeyValueStore.putProperty(CONTEXT_DRAFT_UPGRADE, KEY_DRAFT_UPGRADE, "true");
   }
   
   @Transactional(propagation = Propagation.REQUIRES_NEW)
   private void executeUpgrade(FirewallDraft firewallDraft) {
      firewallDraftService.updateFirewallDraft(firewallDraft, true);
   }

   /*
    * Converts java serialized to protobuf bytes.
    * 
    * Converts an old binary config stored on the draft that was serialized
    * using java.io.Serializable to a new protobuf based serialized binary config.
    */
   private byte[] convertToProtobuf(byte[] originalDraftConfig) throws Exception {
      byte[] draftConfig = null;
      try {
         ByteArrayInputStream byteIns = new ByteArrayInputStream(originalDraftConfig);
         ObjectInputStream objectIns = new ObjectInputStream(byteIns);
         Object object = objectIns.readObject();
         // The stored object is either a FirewallConfiguration model, which is first turned into
         // its REST DTO, or is expected to be that DTO already.
         if (object instanceof FirewallConfiguration) {
            FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
            object = configDtoConverter.convertToDto((FirewallConfiguration) object);
            
         }
         
         // Any other stored type throws ClassCastException here, which the catch below logs and
         // rethrows.
         FirewallConfigurationProtobuf firewallConfigurationProtobuf = FirewallConfigurationProtobuf
               .fromDtos((FirewallConfigurationRESTDto) object);
         if (firewallConfigurationProtobuf == null) {
            return null;
         }

         draftConfig = firewallConfigurationProtobuf.toBytes();
      } catch (Exception e) {
         // Logs with the cause, then rethrows so upgrade skips this draft.
         logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
               "Exception occurred while deserializing draft object - " + e.getMessage());
         throw e;
      }
      return draftConfig;
   }

}
