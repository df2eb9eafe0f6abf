package com.vmware.vshield.firewall.draft.util;

/**
 * The ConfigType is used to uniquely identify the configuration sub-types.
 * Each type exists either as a singleton instance or as a list of instances,
 * so there is a corresponding constant for each below.
 */
public enum ConfigType {
   /**
    * These strings are lookup keys for getEnumValue and must be passed exactly as written,
    * including "firewall_configuraion" and the "sectoin" spellings.
    */
   MAIN("firewall_configuraion"),
   SECTION("firewall_section"),
   SECTION_LAYER2("firewall_section_layer2"),
   SECTION_LAYER3("firewall_section_layer3"),
   SECTION_L3REDIRECT("firewall_section_l3redirect"),
   SECTIONS("firewall_sections") ,
   SECTIONS_LAYER2("firewall_sections_layer2"),
   SECTIONS_LAYER3("firewall_sections_layer3"),
   SECTIONS_L3REDIRECT("firewall_sections_l3redirect"),
   SECTION_POSITION("firewall_sectoin_position"),
   SECTION_POSITIONS("firewall_sectoin_positions"),
   SECTION_POSITIONS_LAYER2("firewall_sectoin_positions_layer2"),
   SECTION_POSITIONS_LAYER3("firewall_sectoin_positions_layer3"),
   SECTION_POSITIONS_L3REDIRECT("firewall_sectoin_positions_l3redirect"),
   RULE("firewall_rule"),
   RULES("firewall_rules");
   
   private String name;
   private static ReverseEnumMap<ConfigType> enumMap = new ReverseEnumMap<ConfigType>(ConfigType.class);
   
   private ConfigType(String name) {
      this.name = name;
   }
   
   public String getName() {
      return name;
   }
   
   /**
    * For example, "firewall_rules" gives RULES; any other string gives null.
    */
   public static ConfigType getEnumValue(String name) {
      return enumMap.get(name);
   }
   
   /**
    * ReverseEnumMap keys on toString(), so this must keep returning name.
    */
   @Override
   public String toString() {
      return name;
   }
}
