/*
 * Models a host's swap configuration as an array of swap options, each a SystemSwapOptionImpl or
 * one of four subclasses nested here. SystemSwapOptionImpl owns the only shared state, an int key,
 * and every subclass passes its key up through super(key). Only DatastoreOptionImpl adds a field,
 * a datastore name, while the disabled, host-cache and host-local variants differ just by class
 * and printed label. The outer toString hands each array element to that element's own toString,
 * so the dump shows each option's concrete label and fields.
 */
package com.vmware.vim.binding.impl.vim.host;

public class SystemSwapConfigurationImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.SystemSwapConfiguration {
   private static final long serialVersionUID = 1L;
   
   /** Creates a vim.host.SystemSwapConfiguration for de-serialization */
   public SystemSwapConfigurationImpl() {
      super();
   }
   
   /** Creates a vim.host.SystemSwapConfiguration with the specified field values */
   public SystemSwapConfigurationImpl(com.vmware.vim.binding.vim.host.SystemSwapConfiguration.SystemSwapOption[] option) {
      super();
      this.option = option;
   }
   
   /** vim.host.SystemSwapConfiguration.option */
   private com.vmware.vim.binding.vim.host.SystemSwapConfiguration.SystemSwapOption[] option;
   /** Getter for vim.host.SystemSwapConfiguration.option */
   public com.vmware.vim.binding.vim.host.SystemSwapConfiguration.SystemSwapOption[] getOption() {
      // Returns the stored array itself, not a copy.
      return this.option;
   }
   /** Setter for vim.host.SystemSwapConfiguration.option */
   public void setOption(com.vmware.vim.binding.vim.host.SystemSwapConfiguration.SystemSwapOption[] option) {
      this.option = option;
   }
   
   
   /**
    * Creates a string representation containing all properties
    * from this vim.host.SystemSwapConfiguration instance.
    */
   public String toString() {
      // 120 is only an initial capacity for the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.SystemSwapConfiguration) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("option = ");
      if (this.getOption() == null) {
         objString.append("null");
      } else {
         // The bracket label always names the base option type, whatever concrete classes the
         // elements have; each element's own label appears inside the brackets.
         objString.append("(vim.host.SystemSwapOption) [\n");
         for (int i = 0; i < this.getOption().length; i++) {
            // String concatenation dispatches to the element's runtime toString, so a
            // DatastoreOptionImpl element prints key and datastore while the key-only variants
            // print just the key; a null element prints null.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getOption()[i], true));
            // With two options, a comma follows only the first element; with one option, no comma
            // is written.
            if (i < this.getOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma precedes the closing brace because option is the last field.
      objString.append("\n}");
      return objString.toString();
   }
   
   /**
    * System swap option that names a datastore.
   */
   public static class DatastoreOptionImpl extends SystemSwapOptionImpl implements com.vmware.vim.binding.vim.host.SystemSwapConfiguration.DatastoreOption {
      private static final long serialVersionUID = 1L;
      
      /** Creates a vim.host.SystemSwapConfiguration.DatastoreOption for de-serialization */
      public DatastoreOptionImpl() {
         // The no-arg path leaves key at 0 and datastore null until the setters run.
         super();
      }
      
      /** Creates a vim.host.SystemSwapConfiguration.DatastoreOption with the specified field values */
      public DatastoreOptionImpl(int key, String datastore) {
         // The key is stored by the base class constructor, which Java runs first; only datastore
         // is stored here.
         super(key);
         this.datastore = datastore;
      }
      
      /** vim.host.SystemSwapConfiguration.DatastoreOption.datastore */
      private String datastore;
      /** Getter for vim.host.SystemSwapConfiguration.DatastoreOption.datastore */
      public String getDatastore() {
         return this.datastore;
      }
      /** Setter for vim.host.SystemSwapConfiguration.DatastoreOption.datastore */
      public void setDatastore(String datastore) {
         this.datastore = datastore;
      }
      
      
      /**
       * Creates a string representation containing all properties
       * from this vim.host.SystemSwapConfiguration.DatastoreOption instance.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.DatastoreOption) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               // Inherited dynamic properties print the same way in every option class here: each
               // element is indented, and a comma follows all but the last.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // getKey is inherited from SystemSwapOptionImpl, so the key line matches the base output;
         // datastore follows as the last field and ends with a newline instead of a comma.
         objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
         objString.append("   ").append("datastore = ").append(this.getDatastore()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * System swap option using the host cache.
   */
   public static class HostCacheOptionImpl extends SystemSwapOptionImpl implements com.vmware.vim.binding.vim.host.SystemSwapConfiguration.HostCacheOption {
      private static final long serialVersionUID = 1L;
      
      /** Creates a vim.host.SystemSwapConfiguration.HostCacheOption for de-serialization */
      public HostCacheOptionImpl() {
         super();
      }
      
      /** Creates a vim.host.SystemSwapConfiguration.HostCacheOption with the specified field values */
      public HostCacheOptionImpl(int key) {
         // Only forwards the key; with the no-arg constructor the key stays 0.
         super(key);
      }
      
      
      /**
       * Creates a string representation containing all properties
       * from this vim.host.SystemSwapConfiguration.HostCacheOption instance.
       */
      public String toString() {
         // The layout matches the base option's dump except for the type label on the first line.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.HostCacheOption) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(this.getKey()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * System swap option using the host's local swap location.
   */
   public static class HostLocalSwapOptionImpl extends SystemSwapOptionImpl implements com.vmware.vim.binding.vim.host.SystemSwapConfiguration.HostLocalSwapOption {
      private static final long serialVersionUID = 1L;
      
      /** Creates a vim.host.SystemSwapConfiguration.HostLocalSwapOption for de-serialization */
      public HostLocalSwapOptionImpl() {
         super();
      }
      
      /** Creates a vim.host.SystemSwapConfiguration.HostLocalSwapOption with the specified field values */
      public HostLocalSwapOptionImpl(int key) {
         // Forwards the key unchanged to the base class.
         super(key);
      }
      
      
      /**
       * Creates a string representation containing all properties
       * from this vim.host.SystemSwapConfiguration.HostLocalSwapOption instance.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.HostLocalSwapOption) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(this.getKey()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * Contains information about one system swap option.
   */
   public static class SystemSwapOptionImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.SystemSwapConfiguration.SystemSwapOption {
      private static final long serialVersionUID = 1L;
      
      /** Creates a vim.host.SystemSwapConfiguration.SystemSwapOption for de-serialization */
      public SystemSwapOptionImpl() {
         // key is a primitive int, so after this constructor it is 0, never null.
         super();
      }
      
      /** Creates a vim.host.SystemSwapConfiguration.SystemSwapOption with the specified field values */
      public SystemSwapOptionImpl(int key) {
         super();
         // Stored as passed with no range check, so any int, including a negative one, is
         // accepted.
         this.key = key;
      }
      
      /** vim.host.SystemSwapConfiguration.SystemSwapOption.key */
      private int key;
      /** Getter for vim.host.SystemSwapConfiguration.SystemSwapOption.key */
      public int getKey() {
         return this.key;
      }
      /** Setter for vim.host.SystemSwapConfiguration.SystemSwapOption.key */
      public void setKey(int key) {
         this.key = key;
      }
      
      
      /**
       * Creates a string representation containing all properties
       * from this vim.host.SystemSwapConfiguration.SystemSwapOption instance.
       */
      public String toString() {
         // Prints the base label; each subclass overrides this method to print its own label and,
         // for the datastore variant, the extra field.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.SystemSwapOption) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // key is the last field here, so the line ends with a newline before the closing brace
         // instead of a comma.
         objString.append("   ").append("key = ").append(this.getKey()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * Swapping is disabled on the host.
   */
   public static class DisabledOptionImpl extends SystemSwapOptionImpl implements com.vmware.vim.binding.vim.host.SystemSwapConfiguration.DisabledOption {
      private static final long serialVersionUID = 1L;
      
      /** Creates a vim.host.SystemSwapConfiguration.DisabledOption for de-serialization */
      public DisabledOptionImpl() {
         super();
      }
      
      /** Creates a vim.host.SystemSwapConfiguration.DisabledOption with the specified field values */
      public DisabledOptionImpl(int key) {
         // Forwards the key to the base constructor.
         super(key);
      }
      
      
      /**
       * Creates a string representation containing all properties
       * from this vim.host.SystemSwapConfiguration.DisabledOption instance.
       */
      public String toString() {
         // Same layout as the base option's dump, with its own label.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.DisabledOption) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(this.getKey()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
