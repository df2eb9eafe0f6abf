/*
 * Builds a list of MAC address strings for a context id. It first asks the lifecycle manager
 * whether the id exists, then translates the id into MacNode objects and flattens those nodes. A
 * MacNode with no VnicNode contributes its own address. A MacNode with a VnicNode goes through the
 * vnic path, where the optional port group set filters it. Null lists, nodes and addresses are
 * skipped without being reported, so missing data gives a shorter or empty list.
 */
package com.vmware.vshield.app.firewall.containers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MacListCollector {

   @Autowired
   private TranslationService translationService;

   @Autowired
   private LifecycleManager lifecycleManager;
   
   private static final Logger log = Logger.getLogger();
   
   /**
    * Appends to macList in node order; portGroupIdListForNamespace only affects nodes that carry a
    * VnicNode.
    */
   private void populateMacListFromMacNodes(List<String> macList, List<MacNode> macNodes, Set<String> portGroupIdListForNamespace) {
      if (macList == null || macNodes == null) return;
      
      for(MacNode node: macNodes) {
         if (node == null) continue;
         // A bare MAC node is added without any port group check.
         if (node.getVnicNode() == null) {
            if (node.getMacAddress() != null) {
               macList.add(node.getMacAddress());
            }
         } else {
            // On this path the address comes from the vnic's own MacNode, not from node itself.
            populateMacListFromVnicNode(macList, node.getVnicNode(), portGroupIdListForNamespace);
         }
      }
   }
   
   private void populateMacListFromVnicNode(List<String> macList, VnicNode vnicNode, Set<String> portGroupIdListForNamespace) {
      if (macList == null || vnicNode == null) return;
      
      String portGroupId = vnicNode.getPortgroup();
      if (portGroupId == null) {
         log.info( "Null portGroupId for vnicnode '{}'.",
               vnicNode.getUuid() );
         return;
      }
      
      // A null set turns filtering off, while an empty set drops every vnic-backed address; for
      // example, with the set {pg-1}, a vnic on pg-2 adds nothing.
      if (portGroupIdListForNamespace != null && !portGroupIdListForNamespace.contains(portGroupId)) return;
      
      if (vnicNode.getMacNode() == null || vnicNode.getMacNode().getMacAddress() == null) return;
      
      macList.add(vnicNode.getMacNode().getMacAddress());
   }
   
   // Returns the MAC addresses of the given context, filtered by the given
   // port group ids, in the order returned by the translation service.
   public List<String> getMacList(String contextId, Set<String> portGroupIdListForNamespace) {
      List<String> macList = new ArrayList<String>();
      
      // check if input object is valid
      if (lifecycleManager.findByIdentifier(contextId) == null) {
         log.error(
               ErrorCode.OBJECT_NOT_FOUND.getId(), 
               "Mac node {} not found, returning empty list",
               contextId );
         return macList;
      }
      
      List<MacNode> macNodes = translationService.translate(contextId, MacNode.class);
      // If translation returns null, nothing is added and the empty list is returned.
      populateMacListFromMacNodes(macList, macNodes, portGroupIdListForNamespace);
      
      log.debug( "MAC list for node '{}' is '{}' ", contextId, macList);
      return macList;
   }
}
