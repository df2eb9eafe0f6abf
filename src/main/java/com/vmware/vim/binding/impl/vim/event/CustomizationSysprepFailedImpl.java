/*
 * Models a customization failure reported from sysprep. It extends the generic
 * customization-failure event with two strings of its own, the sysprep version and the system
 * version. The full constructor forwards its first sixteen arguments, ending with the failure
 * reason, to CustomizationFailedImpl, then stores the two version strings locally. Plain getters
 * and setters expose them with no validation. toString prints dynamicType and dynamicProperty,
 * then every value in constructor-argument order, so the dump and the constructor must be kept in
 * step when fields change.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationSysprepFailed;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Customization failed in sysprep; carries the sysprep and system versions.
 *
 */
public class CustomizationSysprepFailedImpl extends CustomizationFailedImpl implements CustomizationSysprepFailed {
   /**
    * Fixed serialization version; changing it breaks deserialization of instances written under
    * the old value.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Null until the full constructor or setSysprepVersion assigns it; a null value is kept and
    * prints as null.
    */
   private String sysprepVersion;
   /**
    * Same lifecycle as sysprepVersion: null until set, with no validation on either path.
    */
   private String systemVersion;

   /**
    * Leaves both version strings null and the inherited state to the superclass no-argument
    * constructor; setters are the only way to fill them afterwards.
    */
   public CustomizationSysprepFailedImpl() {
   }

   public CustomizationSysprepFailedImpl(int key,
                                         int chainId,
                                         Calendar createdTime,
                                         String userName,
                                         DatacenterEventArgument datacenter,
                                         ComputeResourceEventArgument computeResource,
                                         HostEventArgument host,
                                         VmEventArgument vm,
                                         DatastoreEventArgument ds,
                                         NetworkEventArgument net,
                                         DvsEventArgument dvs,
                                         String fullFormattedMessage,
                                         String changeTag,
                                         boolean template,
                                         String logLocation,
                                         String reason,
                                         String sysprepVersion,
                                         String systemVersion) {
      // Java requires the superclass call first, so the inherited state, ending with reason, is
      // set before the two local fields are assigned.
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            template,
            logLocation,
            reason);
      // Stored by reference with no check, so null or empty version strings are accepted as given.
      this.sysprepVersion = sysprepVersion;
      this.systemVersion = systemVersion;
   }

   @Override
   public String getSysprepVersion() {
      return this.sysprepVersion;
   }

   @Override
   public void setSysprepVersion(String sysprepVersion) {
      // Overwrites the previous value unconditionally; passing null clears it.
      this.sysprepVersion = sysprepVersion;
   }

   @Override
   public String getSystemVersion() {
      return this.systemVersion;
   }

   @Override
   public void setSystemVersion(String systemVersion) {
      this.systemVersion = systemVersion;
   }

   @Override
   public String toString() {
      // Larger starting capacity than the sibling events because two more fields are printed; the
      // builder still grows if the text exceeds it.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.CustomizationSysprepFailed) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null prints as null, while an empty array prints a bracket pair on two lines, so the two
      // cases stay distinguishable in the dump.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenation with an empty string makes a null element print as null rather than
            // throw; each element is indented with the true flag.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // With two elements only index 0 gets a comma, so the list never ends with a dangling
            // separator.
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Every event argument is printed the same way: the literal null when absent, otherwise its
      // own toString text passed through StringUtil.indent with false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      objString.append(isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("logLocation = ");
      objString.append(getLogLocation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // The failure reason comes from CustomizationFailedImpl and is appended raw, so a null
      // reason prints as null.
      objString.append(getReason());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sysprepVersion = ");
      objString.append(getSysprepVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("systemVersion = ");
      objString.append(getSystemVersion());
      // Only the final field ends without a comma; adding a field after systemVersion means
      // changing this separator.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
