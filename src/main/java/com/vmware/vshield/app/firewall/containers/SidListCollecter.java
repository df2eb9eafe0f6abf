/*
 * Returns the SID strings of a context id. An id unknown to the lifecycle manager gives an empty
 * list. Otherwise the SidNode results from the translation service are mapped to their sid values
 * in iteration order.
 */
package com.vmware.vshield.app.firewall.containers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.SidNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SidListCollecter {

   private static final Logger log = Logger.getLogger();

   @Autowired
   private TranslationService translationService;

   @Autowired
   private LifecycleManager lifecycleManager;

   public Collection<String> getSidList(String contextId) {
      List<String> sidList = new ArrayList<String>();

      // check if input object is valid
      if (lifecycleManager.findByIdentifier(contextId) == null) {
         log.error(ErrorCode.OBJECT_NOT_FOUND.getId(), "Sid node {} not found, returning empty list",
               contextId);
         return sidList;
      }

      Collection<SidNode> sidNodes = translationService.translate(contextId, SidNode.class);
      log.debug("Found {} sids for context {}", sidNodes.size(), contextId);
      // Duplicate or null sids are added as they are, so the result holds exactly one entry per
      // node.
      for (SidNode sidNode : sidNodes) {
         sidList.add(sidNode.getSid());
      }
      return sidList;
   }
}
