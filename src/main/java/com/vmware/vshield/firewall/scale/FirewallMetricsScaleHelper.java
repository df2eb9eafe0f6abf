package com.vmware.vshield.firewall.scale;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.service.FirewallDraftService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.flow.collection.service.FlowCollectionService;
import com.vmware.vshield.vsm.common.ErrorCode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class is helper to provide FW related scale parameters
 *
 * NOTE: Please write value of scale so that it can be added as long type.
 */
@Component
public class FirewallMetricsScaleHelper {

   private final Logger logger = Logger.getLogger();

   @Autowired
   private IFirewallService fwService;

   @Autowired
   private FirewallDraftService fwDraftService;

   @Autowired
   private FlowCollectionService flowCollectionService;

   /**
    * Returns the count as a string, or null if the firewall service throws. The failure is only
    * logged, so callers must handle null before parsing.
    */
   public String getAllSectionCount() {

      String sectionCount = null;
      try {
         sectionCount = String.valueOf(fwService.getAllSectionCount());
         logger.info("DataProvider - DFW Section Count : {}", sectionCount);
      } catch (Exception ex) {
      logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "DataProvider - Exception in getAllSectionCount");
      }
      return sectionCount;
   }

   /**
    * Same contract as getAllSectionCount: null means the lookup failed, not that there are no
    * rules.
    */
   public String getAllRuleCount() {

      String ruleCount = null;
      try {
         ruleCount = String.valueOf(fwService.getAllRuleCount());
         logger.info("DataProvider - DFW Rule Count : {}", ruleCount);
      } catch (Exception ex) {
         logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "DataProvider - Exception in getAllRuleCount");
      }
      return ruleCount;
   }

   /**
    * Returns null on failure, like the other string-valued counts.
    */
   public String getL7RuleCount() {

      String ruleCount = null;
      try {
         ruleCount = String.valueOf(fwService.getL7RuleCount());
         logger.info("DataProvider - DFW L7 Rule Count : {}", ruleCount);
      } catch (Exception ex) {
         logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "DataProvider - Exception in getAllL7RuleCount");
      }
      return ruleCount;
   }

   /**
    * Return total number of universal sections in system
    *
    * @return total number of universal sections in system
    */
   public long getUniversalSectionsCount() {

      // Boxed so that both a null from the service and a caught exception end up as 0 below.
      Long sectionsCount = null;

      try {
         sectionsCount = fwService.getUniversalSectionsCount();
      } catch (Exception ex) {
         logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "DataProvider - Exception in getUniversalSectionsCount");
      }
      return sectionsCount == null ? 0 : sectionsCount.longValue();
   }

   /**
    * Return total number of universal rules in system
    *
    * @return total number of universal rules in system
    */
   public long getUniversalRulesCount() {

      Long rulesCount = null;

      try {
         rulesCount = fwService.getUniversalRulesCount();
      } catch (Exception ex) {
         logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "DataProvider - Exception in getUniversalRulesCount");
      }
      return rulesCount == null ? 0 : rulesCount.longValue();
   }

   /**
    * Returns the number of active flow sessions on all the transport nodes.
    * @return Number of active flow sessions on all the transport nodes.
    */
   public long getFlowCount() {
      // A failure here is logged and reported as 0, so it cannot be told apart from having no
      // active sessions.
      Long sessionCount = null;

      try {
         sessionCount = flowCollectionService.getFlowCount();
      } catch (Exception ex) {
         logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "DataProvider - Exception in getActiveFlowSessionCount");
      }
      return sessionCount == null ? 0 : sessionCount.longValue();
   }

   /**
    * Return total number of saved dfw configurations in system
    *
    * @return total number of saved dfw configurations in system
    */
   public long getFirewallDraftCount() {

      // Any exception is logged and the count falls back to 0, as for the universal counts.
      Long draftCount = null;

      try {
         draftCount = fwDraftService.countFirewallDraft();
      } catch (Exception ex) {
         logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "DataProvider - Exception in getFirewallDraftCount");
      }
      return draftCount == null ? 0 : draftCount.longValue();
   }

}
