/*
 * Models a storage object whose only value is a ConfigInfo. The nested ConfigInfoImpl adds a
 * capacity in megabytes, consumption-type strings and consumer IDs to the values handled by
 * BaseConfigInfoImpl. The ConfigInfoImpl constructor passes its first eleven arguments, in order,
 * to the superclass constructor and keeps the last three itself. Both classes print themselves as
 * labelled, indented text. The outer toString embeds the config's own toString output, so printing
 * a VStorageObjectImpl renders the whole nested structure.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VStorageObjectImpl extends DynamicDataImpl
implements VStorageObject {
   private static final long serialVersionUID = 1L;

   /**
    * config is the only value of this class. It stays null until it is given to the constructor or
    * to setConfig, and in that case toString prints null for it.
    */
   private ConfigInfo config;


   public VStorageObjectImpl() {
   }

   public VStorageObjectImpl(ConfigInfo config) {
      this.config = config;
   }

   /**
    * Reads the eleven inherited values in toString only through the superclass getters, and keeps
    * just the three extra values in its own fields.
    */
   public static class ConfigInfoImpl extends BaseConfigInfoImpl
   implements ConfigInfo {
      private static final long serialVersionUID = 1L;

      /**
       * This is a primitive long, so a config whose capacity was never set reads and prints as 0
       * rather than null.
       */
      private long capacityInMB;

      /**
       * The array is stored by reference and not copied, so a caller that changes the array after
       * passing it in also changes what this object returns and prints.
       */
      private java.lang.String[] consumptionType;

      private com.vmware.vim.binding.vim.vslm.ID[] consumerId;


      public ConfigInfoImpl() {
      }

      public ConfigInfoImpl(com.vmware.vim.binding.vim.vslm.ID id,
                            java.lang.String name, java.util.Calendar createTime,
                            java.lang.Boolean keepAfterDeleteVm,
                            java.lang.Boolean relocationDisabled,
                            java.lang.Boolean nativeSnapshotSupported,
                            java.lang.Boolean changedBlockTrackingEnabled,
                            com.vmware.vim.binding.vim.vslm.BaseConfigInfo.BackingInfo backing,
                            com.vmware.vim.binding.vim.KeyValue[] metadata,
                            com.vmware.vim.binding.vim.vslm.VClockInfo vclock,
                            java.lang.String[] iofilter,
                            long capacityInMB,
                            java.lang.String[] consumptionType,
                            com.vmware.vim.binding.vim.vslm.ID[] consumerId) {
         // Arguments must stay in the superclass parameter order. The four Boolean flags share a
         // type, so swapping two of them would still compile but would store each value in the
         // wrong field.
         super(id,
               name,
               createTime,
               keepAfterDeleteVm,
               relocationDisabled,
               nativeSnapshotSupported,
               changedBlockTrackingEnabled,
               backing,
               metadata,
               vclock,
               iofilter);
         this.capacityInMB = capacityInMB;
         this.consumptionType = consumptionType;
         this.consumerId = consumerId;
      }

      public long getCapacityInMB() { return capacityInMB; }
      public void setCapacityInMB(long capacityInMB) { this.capacityInMB = capacityInMB; }

      public java.lang.String[] getConsumptionType() { return consumptionType; }
      public void setConsumptionType(java.lang.String[] consumptionType) { this.consumptionType = consumptionType; }

      public com.vmware.vim.binding.vim.vslm.ID[] getConsumerId() { return consumerId; }
      public void setConsumerId(com.vmware.vim.binding.vim.vslm.ID[] consumerId) { this.consumerId = consumerId; }


      @Override
      public String toString() {
         // 640 is only the starting buffer size. The builder grows on its own when metadata or
         // consumer lists make the text longer.
         StringBuilder objString = new StringBuilder(640);
         objString.append("(vim.vslm.ConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         
         objString.append("   ").append("id = ");
         if (getId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getId(), false));
         }
         objString.append(",\n");
         
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         
         objString.append("   ").append("createTime = ").append(getCreateTime()).append(",\n");
         
         // The four flags are appended exactly as the inherited getters return them, with no null
         // check or formatting.
         objString.append("   ").append("keepAfterDeleteVm = ").append(isKeepAfterDeleteVm()).append(",\n");
         
         objString.append("   ").append("relocationDisabled = ").append(isRelocationDisabled()).append(",\n");
         
         objString.append("   ").append("nativeSnapshotSupported = ").append(isNativeSnapshotSupported()).append(",\n");
         
         objString.append("   ").append("changedBlockTrackingEnabled = ").append(isChangedBlockTrackingEnabled()).append(",\n");
         
         objString.append("   ").append("backing = ");
         // Nested single objects such as backing, vclock and id are null-checked first. Only
         // non-null values are converted with their own toString and passed through
         // StringUtil.indent with false, while array elements below use true.
         if (getBacking() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getBacking(), false));
         }
         objString.append(",\n");
         
         objString.append("   ").append("metadata = ");
         // A null metadata array prints null. An empty array prints the (vim.KeyValue) [ header
         // followed directly by the closing bracket. With three entries, commas follow indices 0
         // and 1 only.
         if (getMetadata() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < getMetadata().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getMetadata()[i], true));
               if (i < getMetadata().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         
         objString.append("   ").append("vclock = ");
         if (getVclock() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getVclock(), false));
         }
         objString.append(",\n");
         
         objString.append("   ").append("iofilter = ");
         if (getIofilter() == null) {
            objString.append("null");
         } else {
            // iofilter entries are plain strings, so they are appended raw without
            // StringUtil.indent. A null element prints as null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getIofilter().length; i++) {
               objString.append("      ").append(getIofilter()[i]);
               if (i < getIofilter().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         
         // Prints the raw megabyte count with no unit conversion. For example, 2048 prints as
         // capacityInMB = 2048.
         objString.append("   ").append("capacityInMB = ").append(getCapacityInMB()).append(",\n");
         
         objString.append("   ").append("consumptionType = ");
         if (getConsumptionType() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getConsumptionType().length; i++) {
               objString.append("      ").append(getConsumptionType()[i]);
               if (i < getConsumptionType().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         
         objString.append("   ").append("consumerId = ");
         // consumerId is the last field, so after its block only a newline is written. Adding a
         // field after it would need this line changed to a comma and newline.
         if (getConsumerId() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vslm.ID) [\n");
            for (int i = 0; i < getConsumerId().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getConsumerId()[i], true));
               if (i < getConsumerId().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public ConfigInfo getConfig() { return config; }
   public void setConfig(ConfigInfo config) { this.config = config; }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vslm.VStorageObject) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("config = ");
      if (getConfig() == null) {
         objString.append("null");
      } else {
         // The config text comes from whatever ConfigInfo implementation is stored. For a
         // ConfigInfoImpl this is the full block built by its toString above.
         objString.append(StringUtil.indent(""+getConfig(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
