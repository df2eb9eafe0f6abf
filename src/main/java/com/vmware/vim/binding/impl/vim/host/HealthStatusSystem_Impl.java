/*
 * Holds the runtime health state of a host as three nested objects: an overall system health
 * record, the hardware status snapshot and BMC details. The outer class only groups RuntimeImpl
 * and is never instantiated by the code shown. RuntimeImpl stores whatever references its
 * constructor or setters receive, and its toString prints each nested object through that object's
 * own toString, so a HardwareStatusInfoImpl value expands into its full memory, CPU, storage and
 * DPU listing.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.BmcInfo;
import com.vmware.vim.binding.vim.host.HardwareStatusInfo;
import com.vmware.vim.binding.vim.host.HealthStatusSystem;
import com.vmware.vim.binding.vim.host.SystemHealthInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides storage classes for {@code HealthStatusSystem}.
 */
public class HealthStatusSystem_Impl {

   /**
    * The {@code HealthStatusSystem.Runtime} data object.
    */
   public static class RuntimeImpl extends DynamicDataImpl
                                   implements HealthStatusSystem.Runtime {

      /**
       * Changing this value breaks deserialization of instances written under the old identifier.
       */
      private static final long serialVersionUID = 1L;
      private SystemHealthInfo systemHealthInfo;
      private HardwareStatusInfo hardwareStatusInfo;
      private BmcInfo bmcInfo;

      public RuntimeImpl() {
      }

      /**
       * Any argument may be null; toString prints each null one as "null".
       */
      public RuntimeImpl(
         SystemHealthInfo systemHealthInfo,
         HardwareStatusInfo hardwareStatusInfo,
         BmcInfo bmcInfo) {

         this.systemHealthInfo = systemHealthInfo;
         this.hardwareStatusInfo = hardwareStatusInfo;
         this.bmcInfo = bmcInfo;
      }

      public SystemHealthInfo getSystemHealthInfo() {
         return this.systemHealthInfo;
      }

      public void setSystemHealthInfo(
         SystemHealthInfo systemHealthInfo) {

         this.systemHealthInfo = systemHealthInfo;
      }

      public HardwareStatusInfo getHardwareStatusInfo() {
         return this.hardwareStatusInfo;
      }

      public void setHardwareStatusInfo(
         HardwareStatusInfo hardwareStatusInfo) {

         this.hardwareStatusInfo = hardwareStatusInfo;
      }

      public BmcInfo getBmcInfo() {
         return this.bmcInfo;
      }

      public void setBmcInfo(
         BmcInfo bmcInfo) {

         this.bmcInfo = bmcInfo;
      }

      /**
       * Prints dynamicType, dynamicProperty, then systemHealthInfo, hardwareStatusInfo and bmcInfo
       * in that order, each nested value checked for null before it is rendered.
       */
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(200);
         // The header names the type vim.host.Runtime rather than including HealthStatusSystem.
         objString.append("(vim.host.Runtime) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("systemHealthInfo = ");
         if (getSystemHealthInfo() == null) {
            objString.append("null");
         } else {
            // The three nested values are single objects, so each is passed to StringUtil.indent
            // with the false flag.
            objString.append(StringUtil.indent("" + getSystemHealthInfo(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("hardwareStatusInfo = ");
         if (getHardwareStatusInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHardwareStatusInfo(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("bmcInfo = ");
         if (getBmcInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getBmcInfo(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
