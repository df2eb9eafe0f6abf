/*
 * Static helpers that look up, edit and check parts of an upgrade plan and convert plans to and
 * from JSON. Component lookups go through getComponentPlan, which throws for an unknown type,
 * while the group and index finders return null when nothing matches. Units and groups are matched
 * by id using equals. Deserialization first rewrites edge-specific type names, so edge groups and
 * units load as plain Group and UpgradeUnit.
 */
package com.vmware.nsx.management.upgrade.utils;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.InvalidComponentTypeException;
import com.vmware.nsx.management.upgrade.exceptions.UURemovedFromGroupException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.UpgradePlan;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Utility methods for working with upgrade plans.
 */
public class UpgradePlanServiceUtils {

   private static Logger logger = Logger.getLogger(LogMessageId.SYSTEM, "nsx-manager",
         "upgrade-coordinator");

   public static ComponentUpgradePlan getComponentPlan(String componentType, UpgradePlan upgradePlan) {
      ComponentUpgradePlan componentUpgradePlan = upgradePlan.getComponentPlan(componentType);
      // A null from the plan means the type is unknown; it is logged with the
      // INVALID_COMPONENT_TYPE id and then thrown, so callers never receive a null component plan.
      if (componentUpgradePlan == null) {
         logger.error(ErrorCode.INVALID_COMPONENT_TYPE.getId(), "Invalid component type: {}", componentType);
         throw new InvalidComponentTypeException(componentType);
      }
      return componentUpgradePlan;

   }

   /**
    * Gets group object from upgrade plan for given group id and component type
    */
   public static Group getGroupFromComponent(String groupId, String componentType, UpgradePlan upgradePlan) {
      // The type is checked first, so an unknown type throws instead of returning null; a known
      // component with no group list returns null.
      List<Group> groups = getComponentPlan(componentType, upgradePlan).getGroups();
      if (groups == null) {
         return null;
      }
      for (Group group : groups) {
         if (group.getId().equals(groupId)) {
            return group;
         }
      }

      return null;
   }

   /**
    * Same first-match search, but on an already resolved component plan, so no type check is made.
    */
   public static Group getGroupFromComponent(String groupId, ComponentUpgradePlan componentPlan) {
      if (componentPlan.getGroups() == null) {
         return null;
      }
      for (Group group : componentPlan.getGroups()) {
         if (group.getId().equals(groupId)) {
            return group;
         }
      }

      return null;
   }

   public static void removeDuplicateUUsFromUpgradePlan(ComponentUpgradePlan componentUpgradePlan,
         List<UpgradeUnit> uus) {
      // A null or empty list does nothing; otherwise each unit is looked up and removed on its
      // own.
      if (uus == null || uus.size() == 0) {
         return;
      }
      for (UpgradeUnit uu : uus) {
         findAndRemoveUU(componentUpgradePlan, uu);
      }
   }

   private static void findAndRemoveUU(ComponentUpgradePlan componentUpgradePlan, UpgradeUnit uu) {
      if (componentUpgradePlan.getGroups() == null || componentUpgradePlan.getGroups().isEmpty()) {
         return;
      }
      // Scans the groups in order and removes only the first unit whose id matches, then stops, so
      // a unit listed twice loses one copy per call; a group left empty stays in the plan.
      for (Iterator<Group> groupIter = componentUpgradePlan.getGroups().iterator(); groupIter.hasNext(); ) {
         Group nextGroup = groupIter.next();
         List<UpgradeUnit> uuList = nextGroup.getUpgradeUnits();
         if (uuList == null || uuList.isEmpty()) {
            continue;
         }
         for (Iterator<UpgradeUnit> uuIter = uuList.iterator(); uuIter.hasNext(); ) {
            UpgradeUnit currUU = uuIter.next();

            if (currUU.getId().equals(uu.getId())) {
               uuIter.remove();
               return;
            }
         }
      }

   }

   public static Integer getIndexOfUU(Group group, String markerUnitId) {
      // Returns the position of the first unit matching markerUnitId, or null when absent, so
      // callers must null-check before unboxing; a null unit list throws.
      for (int index = 0; index < group.getUpgradeUnits().size(); index++) {
         if (group.getUpgradeUnits().get(index).getId().equals(markerUnitId)) {
            return index;
         }
      }
      return null;
   }

   public static Integer getIndexOfGroup(List<Group> groupsList, String groupId) {
      for (int index = 0; index < groupsList.size(); index++) {
         if (groupsList.get(index).getId().equals(groupId)) {
            return index;
         }
      }
      return null;
   }

   public static String UUTypeToComponentType(String uuType) {
      // Identity mapping: the unit type string is returned as the component type.
      String componentType = uuType;
      return componentType;
   }

   public static void checkIfUURemovedFromGroup(Group existingGroup, Group group) {
      if (existingGroup.getUpgradeUnits() == null || existingGroup.getUpgradeUnits().size() == 0) {
         return;
      }
      if (group.getUpgradeUnits() == null || group.getUpgradeUnits().size() == 0) {
         // Every existing unit is gone at once, so only the group id is reported.
         throw new UURemovedFromGroupException(group.getId());
      }
      // For each old unit the new list is searched by id; order and extra new units are ignored,
      // and the first missing unit throws with both its id and the group id.
      for (UpgradeUnit existingUnit : existingGroup.getUpgradeUnits()) {
         boolean unitFound = false;
         for (UpgradeUnit unit : group.getUpgradeUnits()) {
            if (existingUnit.getId().equals(unit.getId())) {
               unitFound = true;
               break;
            }
         }
         if (!unitFound) {
            throw new UURemovedFromGroupException(existingUnit.getId(), group.getId());
         }
      }
   }


   public static String serializeUpgradePlan(UpgradePlan upgradePlan) {
      String result = null;
      // A new ObjectMapper is made on every call; any failure is logged and rethrown unchecked, so
      // the method never returns null.
      ObjectMapper mapper = new ObjectMapper();

      try {
         result = mapper.writeValueAsString(upgradePlan);
      } catch (Exception exception) {
         logger.error(ErrorCode.PLAN_CONVERSION_TO_JSON_FAILED.getId(), "Conversion of plan to JSON failed.",
               exception);
         throw new RuntimeException(exception);
      }
      return result;
   }

   public static UpgradePlan deserializeUpgradePlan(String upgradePlan) {
      UpgradePlan result = null;

      // Plain text rewrite over the whole JSON, keys and values alike, done before parsing; a null
      // input throws here, outside the try.
      upgradePlan = upgradePlan.replaceAll("EdgeGroup", "Group");
      upgradePlan = upgradePlan.replaceAll("EdgeUpgradeUnit", "UpgradeUnit");

      JsonParser jsonPlan = null;
      try {
         JsonFactory jfactory = new JsonFactory();
         jsonPlan = jfactory.createJsonParser(upgradePlan);
         ObjectMapper mapper = new ObjectMapper();
         result = mapper.readValue(jsonPlan, UpgradePlan.class);
         return result;
      } catch (IOException exception) {
         // IOException, which covers Jackson's parse and mapping errors, is logged along with the
         // parser and rethrown unchecked.
         logger.error(ErrorCode.PLAN_CONVERSION_TO_JSON_FAILED.getId(), exception,
               "Error while converting JSON to UpgradePlan", jsonPlan);
         throw new RuntimeException(exception);
      }
   }

}
