/*
 * Serializable copy of one vApp property: label, description, key and value, password flag, two
 * qualifier strings, type, user-configurability, default value and an optional addressing mode.
 * fromVAppProperty builds one by copying each of these eleven attributes from a VAppProperty
 * through the setters.
 */
package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.common.model.VAppProperty;

import java.io.Serializable;

public class PropertyConfig implements Serializable
{
   /** Serial version UID */
   private static final long serialVersionUID = 1L;
   
   private String label;

   private String description;

   private String key;

   private String value;

   private boolean password;

   private String qualifiers;
   
   private String vmwQualifiers;

   private String type;

   private boolean userConfigurable;

   private String defaultValue;
   
   /**
    * Boxed Byte, so unlike the primitive fields it can be null.
    */
   private Byte ipAddressingMode;

   public String getLabel()
   {
      return label;
   }

   public void setLabel(String label)
   {
      this.label = label;
   }

   public String getDescription()
   {
      return description;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   public String getValue()
   {
      return value;
   }

   public void setValue(String value)
   {
      this.value = value;
   }

   public String getKey()
   {
      return key;
   }

   public void setKey(String key)
   {
      this.key = key;
   }

   public boolean isPassword()
   {
      return password;
   }

   public void setPassword(boolean password)
   {
      this.password = password;
   }

   public String getQualifiers()
   {
      return qualifiers;
   }

   public void setQualifiers(String qualifiers)
   {
      this.qualifiers = qualifiers;
   }

   public String getVmwQualifiers()
   {
      return vmwQualifiers;
   }

   /**
    * The parameter is named qualifiers, but the value goes to vmwQualifiers, not to the qualifiers
    * field.
    */
   public void setVmwQualifiers(String qualifiers)
   {
      this.vmwQualifiers = qualifiers;
   }

   public String getType()
   {
      return type;
   }

   public void setType(String type)
   {
      this.type = type;
   }

   public boolean isUserConfigurable()
   {
      return userConfigurable;
   }

   public void setUserConfigurable(boolean userConfigurable)
   {
      this.userConfigurable = userConfigurable;
   }

   public String getDefaultValue()
   {
      return defaultValue;
   }

   public void setDefaultValue(String defaultValue)
   {
      this.defaultValue = defaultValue;
   }

   public Byte getIpAddressingMode()
   {
      return ipAddressingMode;
   }

   public void setIpAddressingMode(Byte ipAddressingMode)
   {
      this.ipAddressingMode = ipAddressingMode;
   }

   /**
    * Creates a new config on each call; a null property throws NullPointerException at the first
    * getter.
    */
   public static PropertyConfig fromVAppProperty(VAppProperty property)
   {
      PropertyConfig config = new PropertyConfig();
      config.setLabel(property.getLabel());
      config.setDescription(property.getDescription());
      config.setKey(property.getKey());
      config.setValue(property.getValue());
      config.setPassword(property.isPassword());
      config.setQualifiers(property.getQualifiers());
      config.setVmwQualifiers(property.getVmwQualifiers());
      config.setType(property.getType());
      config.setUserConfigurable(property.isUserConfigurable());
      config.setDefaultValue(property.getDefaultValue());
      config.setIpAddressingMode(property.getIpAddressingMode());
      return config;
   }
}
