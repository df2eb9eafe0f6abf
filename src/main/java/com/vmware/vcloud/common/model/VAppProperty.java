/*
 * Holds one product-section property as plain values. The key and value are kept apart from the
 * default value, and nothing here copies one into the other. Qualifiers and type are stored as raw
 * strings that this class never parses.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;

/**
 * A property of a vApp's OVF product section: its key, value, type and qualifiers, and whether the user may set it.
 */
public class VAppProperty implements Serializable {

   private static final long serialVersionUID = 1L;

   private String label;

   private String description;

   private String key;

   private String value;

   /**
    * Starts false, so a property counts as not a password until the flag is set.
    */
   private boolean password;

   /**
    * Kept as one unparsed string, and the same holds for vmwQualifiers. Any meaning lies with the
    * code that reads them.
    */
   private String qualifiers;

   private String vmwQualifiers;

   private String type;

   /**
    * Starts false on a new instance, so a property is not user-configurable unless this is set.
    */
   private boolean userConfigurable;

   private String defaultValue;

   /**
    * Boxed Byte, so null (never set) is kept apart from 0. Callers that unbox it must deal with
    * null first.
    */
   private Byte ipAddressingMode;

   public String getLabel() {
      return label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public boolean isPassword() {
      return password;
   }

   public void setPassword(boolean password) {
      this.password = password;
   }

   public String getQualifiers() {
      return qualifiers;
   }

   public void setQualifiers(String qualifiers) {
      this.qualifiers = qualifiers;
   }

   public String getVmwQualifiers() {
      return vmwQualifiers;
   }

   public void setVmwQualifiers(String vmwQualifiers) {
      this.vmwQualifiers = vmwQualifiers;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public boolean isUserConfigurable() {
      return userConfigurable;
   }

   public void setUserConfigurable(boolean userConfigurable) {
      this.userConfigurable = userConfigurable;
   }

   public String getDefaultValue() {
      return defaultValue;
   }

   public void setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
   }

   public Byte getIpAddressingMode() {
      return ipAddressingMode;
   }

   public void setIpAddressingMode(Byte ipAddressingMode) {
      this.ipAddressingMode = ipAddressingMode;
   }
}
