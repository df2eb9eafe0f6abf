/*
 * Holds a host event that also carries a free-form reason string, and renders the whole event as
 * indented multi-line text. The full constructor passes the thirteen common event values up to the
 * host event base class and keeps the reason here. The no-argument constructor leaves the reason
 * null until setReason is called. toString reads every value back through the getters, so a
 * subclass that overrides a getter changes what is printed.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostDisconnectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <p>Host event recording that a host was disconnected, together with the
 * <code>reason</code> for it.</p>
 */
public class HostDisconnectedEventImpl extends HostEventImpl implements HostDisconnectedEvent {
   /**
    * Serialization version fixed at 1; the reason field is part of the serialized state, so adding
    * or removing fields here does not by itself change this number.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The reason why the host is disconnected.
    */
   private String reason;

   /**
    * Leaves reason null, which toString later prints as "reason = null".
    */
   public HostDisconnectedEventImpl() {
      super();
   }

   /**
    * Arguments follow the base constructor's order exactly, with reason appended last; swapping
    * two values of the same type, such as fullFormattedMessage and changeTag, still compiles but
    * stores each under the wrong field.
    */
   public HostDisconnectedEventImpl(int key,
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
                                    String reason) {
      // The shared values go to the superclass first, since Java requires the super call before
      // the reason can be assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.reason = reason;
   }

   @Override
   public String getReason() {
      return this.reason;
   }

   @Override
   public void setReason(String in) {
      // Stores the string as given, null included, with no trimming or checking.
      this.reason = in;
   }

   @Override
   public String toString() {
      // 640 is only the starting capacity; the builder grows as needed, so a longer listing is
      // never cut short.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostDisconnectedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the bare word null, with no brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces, and a comma follows all but the
         // last: with two elements, i = 0 gets a comma and i = 1, equal to length - 1, does not.
         // An empty array prints the header followed directly by "   ]".
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      // The Calendar is appended through its own toString, not formatted as a date.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         // Nested arguments are passed to StringUtil.indent with false, while array elements pass
         // true and already carry six leading spaces.
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      // The reason is the last field, so it ends without a comma and the closing brace follows; a
      // field printed after it would need ",\n" added here.
      objString.append("   ").append("reason = ").append(this.getReason());
      objString.append("\n}");
      return objString.toString();
   }
}
