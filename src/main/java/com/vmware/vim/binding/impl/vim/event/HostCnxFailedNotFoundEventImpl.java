/*
 * Supplies a concrete HostCnxFailedNotFoundEvent built on HostEventImpl, adding only a text
 * rendering. It stores nothing of its own; the full constructor passes every argument up to
 * HostEventImpl, and toString pulls the values back out through inherited getters, printing
 * dynamicType and dynamicProperty first and the rest in constructor order.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedNotFoundEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostCnxFailedNotFoundEventImpl
   extends HostEventImpl
   implements HostCnxFailedNotFoundEvent {
   /**
    * Pinned serialization version; a different value would make streams written with this one fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Assigns nothing; the implicit super() call to HostEventImpl's no-argument constructor does
    * all initialisation.
    */
   public HostCnxFailedNotFoundEventImpl() {
   }

   /**
    * Performs no validation: each of the thirteen arguments, null or not, reaches HostEventImpl
    * unchanged and in the same order.
    */
   public HostCnxFailedNotFoundEventImpl(int key, int chainId,
                           Calendar createdTime, java.lang.String userName,
                           DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                           HostEventArgument host, VmEventArgument vm,
                           DatastoreEventArgument ds, NetworkEventArgument net,
                           DvsEventArgument dvs, java.lang.String fullFormattedMessage,
                           java.lang.String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Output starts with the type name in parentheses, then one three-space-indented line per
    * property, and ends with a closing brace.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.HostCnxFailedNotFoundEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null and empty are distinct here: null prints the word null, while a zero-length array
      // prints an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Six spaces are added before each element, whose text is also passed through
            // StringUtil.indent with true.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only the last element skips the comma: for a single element, i = 0 fails 0 < 0, so
            // the list gets no comma at all.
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
      // Without this check an absent argument would still print as null through string
      // concatenation, but StringUtil.indent would be called on it; the branch skips that call.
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
      // No comma after changeTag, since it is the last property before the closing brace.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
