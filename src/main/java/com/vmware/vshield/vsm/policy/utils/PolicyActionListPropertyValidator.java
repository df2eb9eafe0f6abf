package com.vmware.vshield.vsm.policy.utils;

import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.LifecycleManagerHelper;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.policy.model.PolicyAction;

import java.util.Set;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * A mixin added to Policy service class to return true or null on
 * whether a key relationship is modified
 */
@Configurable                                                                             
public class PolicyActionListPropertyValidator {
   
   /**
    * Determines whether a policy action object is changed for a given ExecutionOrderCategory
    * @param obj1 - Collection of relationships that is added
    * @param obj2 - Collection of relationships that is deleted
    * @param category 
    * @return true if modified, null otherwise
    */
   public static Boolean isPolicyActionPropertyModified(Object obj1, Object obj2,
         ExecutionOrderCategory category) {
      /* Parameter obj1 and obj2 represent new and deleted properties respectively. */
      Set<DomainObjectRelationship> addedRelationships = (Set<DomainObjectRelationship>) obj1;
      Set<DomainObjectRelationship> deletedRelationships = (Set<DomainObjectRelationship>) obj2;
      
      // Only true or null is ever returned, never false, so callers must not unbox the result to a
      // plain boolean.
      Boolean modified = null;
      
      /* PA added */
      modified = isRelationshipFound(addedRelationships, category);
      
      // The deleted set is only scanned when no added relationship matched. A match on either side
      // counts as a modification.
      if (modified == null) { 
         /* PA deleted */
         modified = isRelationshipFound(deletedRelationships, category);
      }
      
      return modified;
   }
   
   /**
    * Determines if a bound policy action's ExecutionOrderCategory is of given category
    * @return Boolean - true if relationship is found, null otherwise.
    */
   private static Boolean isRelationshipFound(Set<DomainObjectRelationship> relationships, 
         ExecutionOrderCategory category) {
      // Each POLICY_ACTION_BINDING target is loaded through the lifecycle manager, because the
      // relationship holds only the target id and the category lives on the PolicyAction.
      LifecycleManager lifecycleManager = LifecycleManagerHelper.getLifecycleManager();
      PolicyAction action = null;
      for (DomainObjectRelationship relationship : relationships) {
         /* relationship name should be POLICY_ACTION_BINDING */
         if (relationship.getRelationship().equals(Relationship.POLICY_ACTION_BINDING.getName())) {
            /* get the PA from manager to invoke getter */
            action = lifecycleManager.findByIdentifier(PolicyAction.class, 
                  relationship.getTargetId());
            /* check ExecutionOrderCategory */
            if (action.getExecutionOrderCategory() == category) {
               // The first binding in the given category ends the scan. Relationships with other
               // names are skipped.
               return true;
            }
         }
      }
      // Null rather than false, so the caller falls through to the deleted set.
      return null;
   }
   
   /**
    * Determines whether a policy object is changed for a given Relationship type.
    * @param obj1 - Collection of relationships that is added
    * @param obj2 - Collection of relationships that is deleted
    * @param relationship
    * @return true if modified, null otherwise
    */
   public static Boolean isPolicyPropertyModified(Object obj1, Object obj2,
         Relationship relationship) {
      /* Parameter obj1 and obj2 represent new and deleted properties respectively. */
      Set<DomainObjectRelationship> addedRelationships = (Set<DomainObjectRelationship>) obj1;
      Set<DomainObjectRelationship> deletedRelationships = (Set<DomainObjectRelationship>) obj2;
      
      Boolean modified = null;
      
      /* SG added */
      modified = isRelationshipFound(addedRelationships, relationship);
      
      // Same added-then-deleted order as isPolicyActionPropertyModified, but this version matches
      // on the relationship name alone and loads no targets.
      if (modified == null) { 
         /* SG deleted */
         modified = isRelationshipFound(deletedRelationships, relationship);
      }
      
      return modified;
   }
   
   /**
    * Determines if the relationship is found
    * @return Boolean - true if relationship is found, null otherwise.
    */
   private static Boolean isRelationshipFound(Set<DomainObjectRelationship> relationships, 
         Relationship relType) {
      // Names are compared as exact strings, so relType.getName() must equal the stored
      // relationship name, including case.
      for (DomainObjectRelationship relationship : relationships) {
         if (relationship.getRelationship().equals(relType.getName())) {
            return true;
         }
      }
      
      return null;
   }
}
