/*
 * Names the kinds of rule objects, each carrying a lowercase string used by toString and resolved
 * back to a constant by getEnumValue.
 */
package com.vmware.vshield.firewall.draft.protobuf;

import com.vmware.vshield.firewall.draft.util.ReverseEnumMap;

/**
 * Enum class for rule objects info type.
 *
 */
public enum RuleObjectInfoType {
   SI_PROFILE("si_profile"),
   SERVICE("service"),
   SOURCE("source"),
   DESTINATION("destination"),
   APPLIED_TO("applied_to");

   private String type;
      
   private RuleObjectInfoType(String type) {
      this.type = type;
   }

   public String getType() {
      return this.type;
   }
   
   /**
    * Reverse index from type string to constant, built from the enum class.
    */
   private static ReverseEnumMap<RuleObjectInfoType> enumMap = new ReverseEnumMap<RuleObjectInfoType>(RuleObjectInfoType.class);
   
   /**
    * Looks up the constant whose type string matches, for example "applied_to" gives APPLIED_TO.
    */
   public static RuleObjectInfoType getEnumValue(String type) {
      return enumMap.get(type);
   }
   
   /**
    * Returns the lowercase type string instead of the constant name.
    */
   public String toString() {
      return this.type;
   }
}
