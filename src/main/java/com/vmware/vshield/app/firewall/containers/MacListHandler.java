/*
 * Provides MAC list collection for a vimo id or a node id. Each public method runs under the
 * system_write security context annotation and delegates to a static body, which
 * MacListHandler$AjcClosure1 and $AjcClosure3 also call with their stored arguments.
 * collectMacList wraps the collector's MAC strings in a ListGwemDto named after the id and removes
 * duplicates, while collectMacListForNode returns the collector's list unchanged. A separate map
 * caches DTOs by name and is guarded by synchronizing on the map itself.
 */
package com.vmware.vshield.app.firewall.containers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.gwem.dto.firewall.ListGwemDto;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MacListHandler {

   @Autowired
   private MacListCollector macListCollector;

   @Autowired
   private LifecycleManager lfcManager;
   
   /**
    * Keyed by ListGwemDto name; every access takes this map's lock.
    */
   private Map<String, ListGwemDto> macListMap = new HashMap<String, ListGwemDto>();
   
   private static Logger log = Logger.getLogger();
   
   @SetSecurityContext(role="system_write")
   public ListGwemDto collectMacList(String vimoId, Set<String> portGroupIdListForNamespace) {
      // Passes null as the join point, which the body does not read.
      return collectMacList_aroundBody0(this, vimoId, portGroupIdListForNamespace, null);
   }

   // Body of collectMacList, also run by MacListHandler$AjcClosure1
   static final ListGwemDto collectMacList_aroundBody0(MacListHandler handler, String vimoId,
         Set<String> portGroupIdListForNamespace, JoinPoint point) {
        
      // check if input object is valid
      if (handler.lfcManager.findByIdentifier(vimoId) == null) {
         log.error(
               ErrorCode.OBJECT_NOT_FOUND.getId(),
               "No object found with id {}", vimoId );
         // An unknown id still gets a DTO named after it, with no values added, so callers receive
         // a DTO rather than null.
         return handler.getEmptyList(vimoId);
      }
      
      ListGwemDto macList = new ListGwemDto();
      macList.setName(vimoId);
      
      List<String> containerMacSet = handler.macListCollector.getMacList(vimoId, portGroupIdListForNamespace);
      
      // Passing through a HashSet drops duplicates, so [m1, m2, m1] adds m1 and m2 once each, in
      // unspecified order.
      macList.getValue().addAll(new HashSet<String>(containerMacSet));
      
      // return a copy of the list
      return Utils.cloneList(macList);
   }

   private ListGwemDto getEmptyList(String objectId) {
      ListGwemDto macList = new ListGwemDto();
      macList.setName(objectId);
      return macList;
   }
   
   @SetSecurityContext(role="system_write")
   public List<String> collectMacListForNode(String nodeId, Set<String> portGroupIdListForNamespace) {
      return collectMacListForNode_aroundBody2(this, nodeId, portGroupIdListForNamespace, null);
   }

   // Body of collectMacListForNode, also run by MacListHandler$AjcClosure3
   static final List<String> collectMacListForNode_aroundBody2(MacListHandler handler, String nodeId,
         Set<String> portGroupIdListForNamespace, JoinPoint point) {
      // There is no existence check here; the collector returns an empty list for an unknown id,
      // and duplicates are kept.
      List<String> macList = handler.macListCollector.getMacList(nodeId, portGroupIdListForNamespace);
      return macList;
   }
   
   public boolean isPresentInCache(String vimoId)
   {
       synchronized(macListMap){
           return macListMap.containsKey(vimoId);
       }
   }
   
   public void updateCache(ListGwemDto macList)
   {
       synchronized(macListMap){
           // A DTO whose name already exists replaces the earlier entry.
           macListMap.put(macList.getName(), macList);
       }
   }
}
