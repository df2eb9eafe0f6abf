package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

/**
 * Handles notifications related to security group changes. The security group is the translation
 * source, so these notifications are related to data that could change the SG -> Downstream
 * translation domain.
 */
@MessageEndpoint
public class SecurityGroupTranslationNotificationHandler implements
        DataChangeNotificationHandler {

   private static final Logger logger = Logger.getLogger();

   
   @Autowired
   private TranslationService translationService;
   
   @Override
   @ServiceActivator(inputChannel = "securityGroupDataChange")
   public void handleChange(DataChangeNotification notification) {
      // The setting is read on every notification rather than held here, and when it is off, no
      // change type triggers translation.
      if (SecurityGroupSettings.isPreComputeCacheEnabled() == false) {
         logger.debug("Not invoking translation caching for {} since caching is disabled.",
                 new Object[]{notification.getIdentifier().getId()});
         return;
      }
      
      Identifier identifier = notification.getIdentifier();
      String sgId = identifier.getId();
      
      // Only CREATE and MODIFY can trigger translation, and every other change type is ignored.
      switch (notification.getType()) {
      case CREATE:
         logger.info("Invoking translations for newly created security group {}", new Object[]{sgId});
         invokeTranslations(sgId);
         break;

      case MODIFY:
         // Modifications that touch none of the membership lists are skipped, so unrelated edits
         // cause no recomputation.
         if(isTranslationPropertyModified(notification)) {
            invokeTranslations(sgId);
         }
         break;

      default:
         break;
      }
   }

   /**
    * Queues translation of the security group to the (VM) downstream domain for pre-computed
    * caching.
    * 
    * @param sgId id of the security group.
    */
   private void invokeTranslations(String sgId) {
      logger.info("Add new SG -> VM translation request to preComputeCache queue: {}", new Object[]{sgId});
      // Only the VmNode domain is queued here, so other downstream types are not pre-cached by
      // this handler.
      translationService.preCacheTranslate(sgId, VmNode.class);
   }

   /**
    * Determine if the SG was modified in a way that changes the downstream translation domain.
    * 
    * @param updateNotif modify notification to SG
    * @return true if the SG was modified in a way that change the downstream translation domain.
    */
   private boolean isTranslationPropertyModified(DataChangeNotification updateNotif) {
      Set<String> changedProperties = updateNotif.getProperties().keySet();
      // Only these three exact, lowercase property keys count as a translation change, and any
      // other changed property is ignored.
      boolean isModified = changedProperties.contains("iplist") ||
              changedProperties.contains("maclist") ||
              changedProperties.contains("vmlist");
      return isModified;
   }
}
