/*
 * Abstract media payload that pairs a set of condition descriptions with a map from string keys to
 * PolicyAction values, plus a policy action name and key. The no-argument constructor leaves all
 * four fields null for frameworks that populate objects through setters. The four-argument
 * constructor assigns them all at once. Each getter returns the stored reference, and each setter
 * replaces it without copying or validation.
 */
package com.vmware.horizon.restapi.manager.media.accesspolicy;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.Map;
import java.util.Set;

public abstract class BaseUIPolicyConditionMetadata extends AbstractMediaType {

   private Set<UIPolicyConditionMetadataMediaType> uiPolicyConditionMetadataMediaTypeSet;

   /**
    * Keys are plain strings, and each key maps to one of the three actions; a repeated key keeps
    * only its last value, as in any Map.
    */
   private Map<String,PolicyAction> appAccessPolicyActionMap;

   private String policyActionName;

   private String policyActionKey;

   public BaseUIPolicyConditionMetadata() {
      super();
   }

   /**
    * Has no explicit this() or super(), but the superclass no-argument constructor still runs
    * implicitly before these assignments.
    */
   public BaseUIPolicyConditionMetadata(Set<UIPolicyConditionMetadataMediaType> uiPolicyConditionMetadataMediaTypeSet,
                                        Map<String, PolicyAction> appAccessPolicyActionMap,
                                        String policyActionName,
                                        String policyActionKey) {

      // All arguments are stored as given, so a null set or map is kept and the caller's
      // collections stay shared with this object.
      this.policyActionName = policyActionName;
      this.policyActionKey = policyActionKey;
      this.uiPolicyConditionMetadataMediaTypeSet = uiPolicyConditionMetadataMediaTypeSet;
      this.appAccessPolicyActionMap = appAccessPolicyActionMap;
   }

   public String getPolicyActionName() {
      return policyActionName;
   }

   public void setPolicyActionName(String policyActionName) {
      this.policyActionName = policyActionName;
   }

   public Set<UIPolicyConditionMetadataMediaType> getUiPolicyConditionMetadataMediaTypeSet() {
      return uiPolicyConditionMetadataMediaTypeSet;
   }

   public void setUiPolicyConditionMetadataMediaTypeSet(Set<UIPolicyConditionMetadataMediaType> uiPolicyConditionMetadataMediaTypeSet) {
      this.uiPolicyConditionMetadataMediaTypeSet = uiPolicyConditionMetadataMediaTypeSet;
   }

   public Map<String, PolicyAction> getAppAccessPolicyActionMap() {
      return appAccessPolicyActionMap;
   }

   public void setAppAccessPolicyActionMap(Map<String, PolicyAction> appAccessPolicyActionMap) {
      this.appAccessPolicyActionMap = appAccessPolicyActionMap;
   }

   public String getPolicyActionKey() {
      return policyActionKey;
   }

   public void setPolicyActionKey(String policyActionKey) {
      this.policyActionKey = policyActionKey;
   }
}
