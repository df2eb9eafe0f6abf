/*
 * Holds a host DAS event that reports extra networks through a single ips string, and renders the
 * event as indented multi-line text ending with that string. The full constructor hands the
 * thirteen shared values to HostDasEventImpl and keeps ips here. The no-argument constructor
 * leaves ips null until setIps is called. The string is printed exactly as stored, so any
 * separators or layout inside it come from whoever sets it.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostExtraNetworksEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <p>Host DAS event reporting extra networks found on a host, given as
 * IP addresses.</p>
 */
public class HostExtraNetworksEventImpl extends HostDasEventImpl implements HostExtraNetworksEvent {
   /**
    * Serialization version fixed at 1; the ips string is part of the serialized state.
    */
   private static final long serialVersionUID = 1L;
   /** The IP addresses reported by this event, as a single string. */
   private String ips;

   /**
    * Leaves ips null, which toString prints as "ips = null".
    */
   public HostExtraNetworksEventImpl() {
      super();
   }

   /**
    * Arguments follow the base constructor's order, with ips appended last; as several
    * neighbouring parameters are Strings, a swap still compiles but stores values under the wrong
    * field.
    */
   public HostExtraNetworksEventImpl(int key,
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
                                     String ips) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Stored as given, null or empty included; no parsing or checking of the addresses happens
      // here.
      this.ips = ips;
   }

   @Override
   public String getIps() {
      // Returns the single string; splitting it into separate addresses is left to the caller.
      return this.ips;
   }

   @Override
   public void setIps(String in) {
      // Replaces the whole string; passing null clears it.
      this.ips = in;
   }

   @Override
   public String toString() {
      // 640 is only a starting capacity; a long ips string makes the builder grow rather than
      // being cut off.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostExtraNetworksEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the bare word null, with no brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows all but the last element: with three properties, only i = 0 and i = 1
         // pass the check i < 2. An empty array prints the header followed directly by "   ]".
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // A null element becomes the text null through the "" concatenation rather than
            // throwing.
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
         // Nested arguments are passed to StringUtil.indent with false; array elements pass true
         // after their own six spaces.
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
         // When the argument is a HostEventArgumentImpl, its own multi-line
         // "(vim.event.HostEventArgument)" listing is nested here.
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
      // changeTag ends with a comma here because ips is printed after it.
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      // ips is the last field, so it ends without a comma and the closing brace follows on the
      // next line.
      objString.append("   ").append("ips = ").append(this.getIps());
      objString.append("\n}");
      return objString.toString();
   }
}
