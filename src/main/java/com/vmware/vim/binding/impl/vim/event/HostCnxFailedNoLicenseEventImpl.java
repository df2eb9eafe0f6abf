/*
 * Gives the HostCnxFailedNoLicenseEvent interface a concrete form on top of HostEventImpl and
 * renders an instance as indented text. No data is declared here: the full constructor forwards
 * every argument to HostEventImpl, and toString reads each value back through inherited getters,
 * listing dynamicType and dynamicProperty before the rest in constructor order.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedNoLicenseEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostCnxFailedNoLicenseEventImpl
   extends HostEventImpl
   implements HostCnxFailedNoLicenseEvent {
   /**
    * Fixed serialization version; changing it makes previously written streams fail to deserialize
    * with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   public HostCnxFailedNoLicenseEventImpl() {
   }

   /**
    * Hands all thirteen values to HostEventImpl in order without checking them, so null references
    * are kept and later print as null.
    */
   public HostCnxFailedNoLicenseEventImpl(int key, int chainId,
                           Calendar createdTime, java.lang.String userName,
                           DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                           HostEventArgument host, VmEventArgument vm,
                           DatastoreEventArgument ds, NetworkEventArgument net,
                           DvsEventArgument dvs, java.lang.String fullFormattedMessage,
                           java.lang.String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Each property gets its own 'name = value' line indented by three spaces, with a comma after
    * every line but the last.
    */
   public java.lang.String toString() {
      // 600 is only a starting capacity; the builder grows if the text runs longer, so the number
      // affects speed, never output.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.HostCnxFailedNoLicenseEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, whereas an empty one still prints its opening line and
      // closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go between elements only: with two elements, i = 0 passes 0 < 1 and gets one,
            // while i = 1 fails 1 < 1 and gets none.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Absent arguments print as the bare word null; present ones are converted to strings and
      // passed through StringUtil.indent with false, where array elements pass true.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // The final property ends with a bare newline, not a comma, so no separator precedes the
      // closing brace.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
