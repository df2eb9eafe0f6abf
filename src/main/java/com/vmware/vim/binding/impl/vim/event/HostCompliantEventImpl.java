/*
 * Implements HostCompliantEvent as a subclass of HostEventImpl that adds no state, only a text
 * form. The full constructor passes all its arguments to HostEventImpl unchanged, and toString
 * reads them back through inherited getters, printing dynamicType and dynamicProperty first and
 * then the values in constructor order.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCompliantEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostCompliantEventImpl
   extends HostEventImpl
   implements HostCompliantEvent {
   /**
    * Fixed serialization version; a new value would make streams written with this one fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Initialises nothing here beyond the implicit call to HostEventImpl's no-argument constructor.
    */
   public HostCompliantEventImpl() {
   }

   /**
    * No argument is validated; all thirteen reach HostEventImpl as given, and any null reference
    * later prints as null.
    */
   public HostCompliantEventImpl(int key, int chainId,
                           Calendar createdTime, java.lang.String userName,
                           DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                           HostEventArgument host, VmEventArgument vm,
                           DatastoreEventArgument ds, NetworkEventArgument net,
                           DvsEventArgument dvs, java.lang.String fullFormattedMessage,
                           java.lang.String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Produces a brace-delimited block headed by the type name, with comma-separated 'name = value'
    * lines indented three spaces.
    */
   public java.lang.String toString() {
      // 600 characters is the initial capacity, not a limit; longer text only causes the builder
      // to grow.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.HostCompliantEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as null; a zero-length array prints the list header and closing bracket with
      // nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element line starts with six spaces and carries the element's text after
            // StringUtil.indent with true.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma test skips only the final element: with one element, 0 < 0 fails and no
            // comma is written.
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
      // The same check is repeated for each nested argument through dvs: null gives the bare word,
      // anything else its string through StringUtil.indent with false.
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
      // The final property ends with a newline and no comma, so the closing brace follows
      // directly.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
