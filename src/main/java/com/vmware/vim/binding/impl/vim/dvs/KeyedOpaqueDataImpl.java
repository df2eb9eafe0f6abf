package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class contains the mapping between a specified key to the byte-stream of opaque data. It also specifies if these data are inherited or locally defined.
 */
@SuppressWarnings("all")
public
class KeyedOpaqueDataImpl extends com.vmware.vim.binding.impl.vim.InheritablePolicyImpl
                implements com.vmware.vim.binding.vim.dvs.KeyedOpaqueData {
   private static final long serialVersionUID = 1L;

   private String key;
   /**
    * This is a Binary here, whereas KeyedOpaqueBlobImpl keeps its data as a String.
    */
   private com.vmware.vim.binding.vmodl.Binary opaqueData;

   /** Default constructor */
   public KeyedOpaqueDataImpl() {
   }

   /** Constructor with all parameters */
   public KeyedOpaqueDataImpl(boolean inherited, String key, com.vmware.vim.binding.vmodl.Binary opaqueData) {
      // inherited goes to the inheritable-policy base. The argument order is inherited, key,
      // opaqueData, which differs from InheritedOpaqueDataImpl, so mixing up the two constructors
      // fails to compile instead of assigning the wrong fields.
      super(inherited);
      this.key               = key;
      this.opaqueData        = opaqueData;
   }

   /**
    * The key used as an identifier of the opaque data.
    *
    * @return a value of type <code>String</code>
    */
   public String getKey() {
      return this.key;
   }

   /**
    * The key used as an identifier of the opaque data.
    *
    * @param key the value to set. 
    */
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Byte-stream containing the opaque data.
    *
    * @return a value of type <code>com.vmware.vim.binding.vmodl.Binary</code>
    */
   public com.vmware.vim.binding.vmodl.Binary getOpaqueData() {
      return this.opaqueData;
   }

   /**
    * Byte-stream containing the opaque data.
    *
    * @param opaqueData the value to set. 
    */
   public void setOpaqueData(com.vmware.vim.binding.vmodl.Binary opaqueData) {
      // The same Binary instance is kept, not a copy.
      this.opaqueData = opaqueData;
   }

   /**
    * This class contains the info about the byte-stream of opaque data that needs to be set for a vDS port.
    */
   public static
   class ConfigInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
                   implements com.vmware.vim.binding.vim.dvs.KeyedOpaqueData.ConfigInfo {
      /**
       * This is its own DynamicDataImpl, not a KeyedOpaqueData subclass, so it has no key or
       * inherited flag of its own.
       */
      private static final long serialVersionUID = 1L;

      private String dvsUuid;
      private String portKey;
      private String portgroupKey;
      private com.vmware.vim.binding.vmodl.ManagedObjectReference host;
      /**
       * The array is held by reference, so later changes to the caller's array show up here and in
       * toString.
       */
      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData;

      /** Default constructor */
      public ConfigInfoImpl() {
      }

      /** Constructor with all parameters */
      public ConfigInfoImpl(String dvsUuid, String portKey, String portgroupKey, com.vmware.vim.binding.vmodl.ManagedObjectReference host,
                    com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData) {
         // Nothing here enforces the either-or rule in the getter notes for portKey, portgroupKey
         // and host, and all five values are kept exactly as given.
         this.dvsUuid           = dvsUuid;
         this.portKey           = portKey;
         this.portgroupKey      = portgroupKey;
         this.host              = host;
         this.keyedOpaqueData   = keyedOpaqueData;
      }

      /**
       * If using port operation, then this field specify to which vDS port the setup needs to be done. If using backing operation, then this field has to be the vDS UUID.
       *
       * @return a value of type <code>String</code>
       */
      public String getDvsUuid() {
         return this.dvsUuid;
      }

      /**
       * If using port operation, then this field specify to which vDS port the setup needs to be done. If using backing operation, then this field has to be the vDS UUID.
       *
       * @param dvsUuid the value to set. 
       */
      public void setDvsUuid(String dvsUuid) {
         this.dvsUuid = dvsUuid;
      }

      /**
       * This field has to be set to empty in case of portgroup key and/or backing identifiers.
       *
       * @return a value of type <code>String</code>
       */
      public String getPortKey() {
         return this.portKey;
      }

      /**
       * This field has to be set to empty in case of portgroup key and/or backing identifiers.
       *
       * @param portKey the value to set. 
       */
      public void setPortKey(String portKey) {
         this.portKey = portKey;
      }

      /**
       * This field has to be set to empty in case of port key and/or backing identifiers.
       *
       * @return a value of type <code>String</code>
       */
      public String getPortgroupKey() {
         return this.portgroupKey;
      }

      /**
       * This field has to be set to empty in case of port key and/or backing identifiers.
       *
       * @param portgroupKey the value to set. 
       */
      public void setPortgroupKey(String portgroupKey) {
         this.portgroupKey = portgroupKey;
      }

      /**
       * This field has to be set to empty in case of port and/or portgroup key.
       *
       * @return a value of type <code>com.vmware.vim.binding.vmodl.ManagedObjectReference</code>
       */
      public com.vmware.vim.binding.vmodl.ManagedObjectReference getHost() {
         return this.host;
      }

      /**
       * This field has to be set to empty in case of port and/or portgroup key.
       *
       * @param host the value to set. 
       */
      public void setHost(com.vmware.vim.binding.vmodl.ManagedObjectReference host) {
         this.host = host;
      }

      /**
       * List of keyedOpaqueData that needs to be set for a vDS port.
       *
       * @return a value of type <code>com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[]</code>
       */
      public com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] getKeyedOpaqueData() {
         return this.keyedOpaqueData;
      }

      /**
       * List of keyedOpaqueData that needs to be set for a vDS port.
       *
       * @param keyedOpaqueData the value to set. 
       */
      public void setKeyedOpaqueData(com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData) {
         // This replaces the whole array reference and does not merge with the previous entries.
         this.keyedOpaqueData = keyedOpaqueData;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         // The header names only the nested type, "vim.dvs.ConfigInfo", without the enclosing
         // KeyedOpaqueData.
         objString.append("(vim.dvs.ConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dvsUuid = ").append(getDvsUuid()).append(",\n");
         objString.append("   ").append("portKey = ").append(getPortKey()).append(",\n");
         objString.append("   ").append("portgroupKey = ").append(getPortgroupKey()).append(",\n");
         objString.append("   ").append("host = ");
         // A null host prints "null", and otherwise its text goes through StringUtil.indent with
         // false, where array entries use true.
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("keyedOpaqueData = ");
         // The layout matches dynamicProperty: null prints "null" and an empty array prints the
         // header and "]". Two entries print as entry, comma, newline, entry, newline.
         if (getKeyedOpaqueData() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.KeyedOpaqueData) [\n");
            for (int i = 0; i < getKeyedOpaqueData().length; i++) {
               // A null entry still prints, as "null", because string concatenation turns it into
               // that text.
               objString.append("      ").append(StringUtil.indent("" + getKeyedOpaqueData()[i], true));
               if (i < getKeyedOpaqueData().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field closes with a bare newline, so no comma comes before "}".
         objString.append('\n');
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * This class contains the spec about the byte-stream of opaque data that needs to be set for a host proxy.
    */
   public static
   class ConfigSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
                   implements com.vmware.vim.binding.vim.dvs.KeyedOpaqueData.ConfigSpec {
      private static final long serialVersionUID = 1L;

      /**
       * This is free text and is not checked here against any set of operation names.
       */
      private String operation;
      /**
       * This holds a single entry, unlike ConfigInfoImpl and KeyedOpaqueDataListImpl, which hold
       * arrays.
       */
      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueData keyedOpaqueData;

      /** Default constructor */
      public ConfigSpecImpl() {
      }

      /** Constructor with all parameters */
      public ConfigSpecImpl(String operation, com.vmware.vim.binding.vim.dvs.KeyedOpaqueData keyedOpaqueData) {
         // Both values are kept by reference as given, and either may be null.
         this.operation         = operation;
         this.keyedOpaqueData   = keyedOpaqueData;
      }

      /**
       * Flag to specify the operation type.
       *
       * @return a value of type <code>String</code>
       */
      public String getOperation() {
         return this.operation;
      }

      /**
       * Flag to specify the operation type.
       *
       * @param operation the value to set. 
       */
      public void setOperation(String operation) {
         this.operation = operation;
      }

      /**
       * KeyedOpaqueData that needs to be set for a host proxy.
       *
       * @return a value of type <code>com.vmware.vim.binding.vim.dvs.KeyedOpaqueData</code>
       */
      public com.vmware.vim.binding.vim.dvs.KeyedOpaqueData getKeyedOpaqueData() {
         return this.keyedOpaqueData;
      }

      /**
       * KeyedOpaqueData that needs to be set for a host proxy.
       *
       * @param keyedOpaqueData the value to set. 
       */
      public void setKeyedOpaqueData(com.vmware.vim.binding.vim.dvs.KeyedOpaqueData keyedOpaqueData) {
         this.keyedOpaqueData = keyedOpaqueData;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         // Like ConfigInfoImpl, the header gives only the nested type name.
         objString.append("(vim.dvs.ConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
         objString.append("   ").append("keyedOpaqueData = ");
         if (getKeyedOpaqueData() == null) {
            objString.append("null");
         } else {
            // The single entry is indented with false, matching the single host reference in
            // ConfigInfoImpl, while array entries use true.
            objString.append(StringUtil.indent("" + getKeyedOpaqueData(), false));
         }
         objString.append('\n');
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * This class wraps a list of keyedOpaqueData.
    */
   public static
   class KeyedOpaqueDataListImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
                   implements com.vmware.vim.binding.vim.dvs.KeyedOpaqueData.KeyedOpaqueDataList {
      private static final long serialVersionUID = 1L;

      /**
       * The array is held by reference, and toString prints null and empty arrays differently
       * ("null" versus an empty bracket pair).
       */
      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData;

      /** Default constructor */
      public KeyedOpaqueDataListImpl() {
      }

      /** Constructor with all parameters */
      public KeyedOpaqueDataListImpl(com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData) {
         this.keyedOpaqueData   = keyedOpaqueData;
      }

      /**
       * Keyed opaque data that needs to be set for a vDS port.
       *
       * @return a value of type <code>com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[]</code>
       */
      public com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] getKeyedOpaqueData() {
         return this.keyedOpaqueData;
      }

      /**
       * Keyed opaque data that needs to be set for a vDS port.
       *
       * @param keyedOpaqueData the value to set. 
       */
      public void setKeyedOpaqueData(com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData) {
         this.keyedOpaqueData = keyedOpaqueData;
      }

      public String toString() {
         // A capacity of 120 is only a starting size, and the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.KeyedOpaqueDataList) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("keyedOpaqueData = ");
         if (getKeyedOpaqueData() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.KeyedOpaqueData) [\n");
            for (int i = 0; i < getKeyedOpaqueData().length; i++) {
               // Each entry's own toString text is indented, and a null entry prints "null".
               objString.append("      ").append(StringUtil.indent("" + getKeyedOpaqueData()[i], true));
               if (i < getKeyedOpaqueData().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append('\n');
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The inherited flag prints before key and opaqueData, following the base-then-own order, and
    * the Binary is appended through its own toString.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.dvs.KeyedOpaqueData) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("inherited = ").append(isInherited()).append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("opaqueData = ").append(getOpaqueData()).append('\n');
      objString.append("}");
      return objString.toString();
   }
}
