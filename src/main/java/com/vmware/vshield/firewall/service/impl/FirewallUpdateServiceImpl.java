/*
 * Finds the sorted cluster ids whose firewall rules refer to a given container, service or
 * applied-to target. Each public method first returns an empty list for a null or empty id.
 * Otherwise it fetches candidate rules from the DAO and hands them to a shared helper. The helper
 * drops disabled rules, optionally keeps one rule type, and asks the firewall service to add each
 * rule's clusters to a common set.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.notificationsHandlers.NotificationType;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.IFirewallUpdateService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * This is a helper class for Firewall service implementation.
 */
@Service("FirewallUpdateServiceTrinity")
public class FirewallUpdateServiceImpl implements IFirewallUpdateService {
   private static final Logger log = Logger.getLogger();

   @Autowired
   private FirewallDao dao;

   @Autowired
   private InventoryUtils inventoryUtils;

   @Autowired
   IFirewallService service;
   
   @Transactional(readOnly = true)
   private Collection<String> getClusterIdsForRules(Collection<FirewallRule> fwRulebeans, Type rtype) {
      
      Set<String> clusterIds = new HashSet<String>();
      
      for(FirewallRule rule : fwRulebeans){
         
         // If the rule is disabled - ignore it.
         if (rule.isDisabled()){
            continue;
         }
         
         // A rule type string that names no Type constant makes valueOf throw instead of skipping
         // the rule.
         Type ruleType = Type.valueOf(rule.getRuleType());

         // if rtype (rule type) is null - we need to add the clusterids to the list for
         // rules of all aspects
         if (rtype == null || rtype == ruleType){
            // When getClusterIds returns true, the scan stops and later rules add nothing. The ids
            // gathered so far are still returned.
            if(service.getClusterIds("globalroot-0", rule, clusterIds)){
               break;
            }
         }
      }

      List<String> clustetIDList = new ArrayList<String>();
      clustetIDList.addAll(clusterIds);
      // Cluster Ids are sorted.
      Collections.sort(clustetIDList);
      return clustetIDList;
   }

   @Override
   @Transactional(readOnly = true)
   public Collection<String> getClustersForContainer(String containerId, NotificationType notificationType){
      if(containerId == null || containerId.isEmpty() || notificationType == null)
         return Collections.emptyList();

      Collection<FirewallRule> fwRulebeans = Collections.emptyList();
      // IP and SID lists are matched only against LAYER3 rules, and MAC lists only against LAYER2
      // rules. Applied-to lookups use every rule type, and any other notification type yields an
      // empty list.
      switch(notificationType){
         case APPLIEDTO:
            fwRulebeans = dao.getRulesForAppliedToContainer(containerId);
            return getClusterIdsForRules(fwRulebeans, null); // all rules
         case IPLIST:
         case SIDLIST:
            fwRulebeans = dao.getRulesForContainer(containerId);
            return getClusterIdsForRules(fwRulebeans, Type.LAYER3);
         case MACLIST:
            fwRulebeans = dao.getRulesForContainer(containerId);
            return getClusterIdsForRules(fwRulebeans, Type.LAYER2);
         default:
            return Collections.emptyList();
      }
   }

   @Override
   @Transactional(readOnly = true)
   public Collection<String> getClustersForService(String serviceId) {
      if(serviceId == null || serviceId.isEmpty())
         return Collections.emptyList();
      // A service lookup checks rules of every type, because the helper receives a null rtype.
      Collection<FirewallRule> fwRulebeans = dao.getRulesForService(serviceId);
      return getClusterIdsForRules(fwRulebeans, null);
   }

   @Override
   @Transactional(readOnly = true)
   public Collection<String> getClustersForAppliedTo(String containerId) {
      if(containerId == null || containerId.isEmpty())
         return Collections.emptyList();
      Collection<FirewallRule> fwRulebeans = dao.getRulesForAppliedToContainer(containerId);
      return getClusterIdsForRules(fwRulebeans, null);
   }
}
