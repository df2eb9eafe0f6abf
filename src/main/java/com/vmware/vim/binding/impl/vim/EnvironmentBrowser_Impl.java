/*
 * Groups two query-spec value types that are exposed as static nested classes of a holder class
 * with no members of its own. ConfigOptionQuerySpecImpl carries a string key, a
 * ManagedObjectReference host and an array of guest ids. ConfigTargetQuerySpecImpl carries five
 * nullable Boolean flags. Each class keeps its values exactly as they are set, with no checks and
 * no copying, and its toString lists the inherited dynamic type and dynamic properties first and
 * its own fields after them.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Serves only as a namespace for the nested implementations; it has no state or behaviour of its
 * own.
 */
public class EnvironmentBrowser_Impl {

   /**
    * Value holder whose three fields are independent; none of them is required, and null means the
    * field is unset.
    */
   public static class ConfigOptionQuerySpecImpl extends DynamicDataImpl
         implements
            com.vmware.vim.binding.vim.EnvironmentBrowser.ConfigOptionQuerySpec {

      private static final long                            serialVersionUID = 1L;

      private String                                       key;

      private com.vmware.vim.binding.vmodl.ManagedObjectReference host;

      private String[]                                     guestId;

      /**
       * Default constructor. Sets all fields to default values. For Java
       * classes, that means null. For primitive types it means 0 or false. For
       * arrays it means not an array at all.
       */
      public ConfigOptionQuerySpecImpl() {
      }

      /**
       * Assigns the arguments as given; guestId is kept by reference, so a caller that later edits
       * the array also changes this spec.
       */
      public ConfigOptionQuerySpecImpl(String key,
            com.vmware.vim.binding.vmodl.ManagedObjectReference host, String[] guestId) {
         this.key = key;
         this.host = host;
         this.guestId = guestId;
      }

      @Override
      public String getKey() {
         return this.key;
      }

      @Override
      public void setKey(String key) {
         this.key = key;
      }

      @Override
      public com.vmware.vim.binding.vmodl.ManagedObjectReference getHost() {
         return this.host;
      }

      @Override
      public void setHost(com.vmware.vim.binding.vmodl.ManagedObjectReference host) {
         this.host = host;
      }

      @Override
      public String[] getGuestId() {
         // Returns the live array, not a copy; callers that need isolation must clone it
         // themselves.
         return this.guestId;
      }

      @Override
      public void setGuestId(String[] guestId) {
         this.guestId = guestId;
      }

      @Override
      public String toString() {
         // 200 is only an initial size hint for the builder; the output can be longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.ConfigOptionQuerySpec) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The comma is written only before the last element: for a length of 2, only index 0
            // gets one.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         objString.append(this.getKey()).append(",\n");
         objString.append("   ").append("host = ");
         // The host reference is null-checked before it is passed to StringUtil.indent, so an
         // unset host prints as plain null.
         if (this.getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("guestId = ");
         if (this.getGuestId() == null) {
            objString.append("null");
         } else {
            // Unlike the object arrays, guest ids are appended directly without indent, and
            // StringBuilder writes a null entry as the text null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getGuestId().length; ++i) {
               objString.append("      ");
               objString.append(this.getGuestId()[i]);
               if (i < this.getGuestId().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Value holder for five optional flags; boxed Boolean is used, so each flag can also be null
    * (unset) as well as true or false.
    */
   public static class ConfigTargetQuerySpecImpl extends DynamicDataImpl
         implements
            com.vmware.vim.binding.vim.EnvironmentBrowser.ConfigTargetQuerySpec {

      private static final long serialVersionUID = 1L;

      private Boolean           includeDatastores;

      private Boolean           includeNetworks;

      private Boolean           includeDevices;

      private Boolean           includeDisks;

      private Boolean           vmSpecific;

      /**
       * Default constructor. Sets all fields to default values. For Java
       * classes, that means null. For primitive types it means 0 or false. For
       * arrays it means not an array at all.
       */
      public ConfigTargetQuerySpecImpl() {
      }

      /**
       * Copies the five flags in parameter order; passing null leaves a flag unset rather than
       * false.
       */
      public ConfigTargetQuerySpecImpl(Boolean includeDatastores, Boolean includeNetworks,
            Boolean includeDevices, Boolean includeDisks, Boolean vmSpecific) {
         this.includeDatastores = includeDatastores;
         this.includeNetworks = includeNetworks;
         this.includeDevices = includeDevices;
         this.includeDisks = includeDisks;
         this.vmSpecific = vmSpecific;
      }

      /**
       * isIncludeDatastores and getIncludeDatastores return the same field; the same is true of
       * each is/get pair below, so both names always agree.
       */
      @Override
      public Boolean isIncludeDatastores() {
         return this.includeDatastores;
      }

      @Override
      public Boolean getIncludeDatastores() {
         return this.includeDatastores;
      }

      @Override
      public void setIncludeDatastores(Boolean includeDatastores) {
         this.includeDatastores = includeDatastores;
      }

      @Override
      public Boolean isIncludeNetworks() {
         return this.includeNetworks;
      }

      @Override
      public Boolean getIncludeNetworks() {
         return this.includeNetworks;
      }

      @Override
      public void setIncludeNetworks(Boolean includeNetworks) {
         this.includeNetworks = includeNetworks;
      }

      @Override
      public Boolean isIncludeDevices() {
         return this.includeDevices;
      }

      @Override
      public Boolean getIncludeDevices() {
         return this.includeDevices;
      }

      @Override
      public void setIncludeDevices(Boolean includeDevices) {
         this.includeDevices = includeDevices;
      }

      @Override
      public Boolean isIncludeDisks() {
         return this.includeDisks;
      }

      @Override
      public Boolean getIncludeDisks() {
         return this.includeDisks;
      }

      @Override
      public void setIncludeDisks(Boolean includeDisks) {
         this.includeDisks = includeDisks;
      }

      @Override
      public Boolean isVmSpecific() {
         return this.vmSpecific;
      }

      @Override
      public Boolean getVmSpecific() {
         return this.vmSpecific;
      }

      @Override
      public void setVmSpecific(Boolean vmSpecific) {
         this.vmSpecific = vmSpecific;
      }

      @Override
      public String toString() {
         // Initial capacity of 280 leaves room for the five flag lines; the builder still grows if
         // needed.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.ConfigTargetQuerySpec) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("includeDatastores = ");
         // Appending a null Boolean writes the text null, so unset flags are visible as such in
         // the output.
         objString.append(this.isIncludeDatastores()).append(",\n");
         objString.append("   ").append("includeNetworks = ");
         objString.append(this.isIncludeNetworks()).append(",\n");
         objString.append("   ").append("includeDevices = ");
         objString.append(this.isIncludeDevices()).append(",\n");
         objString.append("   ").append("includeDisks = ");
         objString.append(this.isIncludeDisks()).append(",\n");
         objString.append("   ").append("vmSpecific = ");
         // The last field has no trailing comma, which matches the closing brace on the next line.
         objString.append(this.isVmSpecific());
         objString.append("\n}");
         return objString.toString();
      }

   }

}
