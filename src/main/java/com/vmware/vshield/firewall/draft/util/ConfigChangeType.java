/*
 * Names the create, update and delete change kinds, each with a lower-case label that toString
 * returns.
 */
package com.vmware.vshield.firewall.draft.util;

public enum ConfigChangeType {
   CREATE("create"), UPDATE("update"), DELETE("delete");
   
   private String type;
   private static ReverseEnumMap<ConfigChangeType> enumMap = new ReverseEnumMap<ConfigChangeType>(ConfigChangeType.class);
   
   private ConfigChangeType(String type) {
      this.type = type;
   }
   
   public String getType() {
      return type;
   }
   
   /**
    * Maps a label back through enumMap; unknown labels or null give null.
    */
   public static ConfigChangeType getEnumValue(String type) {
      return enumMap.get(type);
   }
   
   @Override
   public String toString() {
      return type;
   }
}
