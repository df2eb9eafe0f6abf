/*
 * Describes one policy condition by a name, a key for that name and a map of allowed values, each
 * reached through a plain getter and setter.
 */
package com.vmware.horizon.restapi.manager.media.accesspolicy;

import java.util.Map;

public class UIPolicyConditionMetadataMediaType {

   private String conditionName;

   private String conditionNameKey;

   private Map<String,String> allowedValues;

   /**
    * Leaves all three fields null, for bean-style frameworks that fill the object through its
    * setters.
    */
   public UIPolicyConditionMetadataMediaType() {
      super();
   }

   /**
    * Keeps the allowed-values map by reference, so later edits by the caller show through
    * getAllowedValues.
    */
   public UIPolicyConditionMetadataMediaType(String conditionName, String conditionNameKey, Map<String, String> allowedValues) {
      this.conditionName = conditionName;
      this.conditionNameKey = conditionNameKey;
      this.allowedValues = allowedValues;
   }

   public String getConditionNameKey() {
      return conditionNameKey;
   }

   public void setConditionNameKey(String conditionNameKey) {
      this.conditionNameKey = conditionNameKey;
   }

   public Map<String, String> getAllowedValues() {
      return allowedValues;
   }

   public void setAllowedValues(Map<String, String> allowedValues) {
      this.allowedValues = allowedValues;
   }

   public String getConditionName() {
      return conditionName;
   }

   public void setConditionName(String conditionName) {
      this.conditionName = conditionName;
   }
}
