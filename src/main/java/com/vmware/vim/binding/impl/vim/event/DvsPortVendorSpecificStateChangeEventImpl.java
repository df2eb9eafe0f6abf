/*
 * Carries the single port key of a DvsPortVendorSpecificStateChangeEvent on top of the common
 * event fields kept by DvsEventImpl, and prints the whole event as an indented text block. The
 * full constructor forwards the thirteen shared values to the superclass and keeps only the port
 * key itself. toString walks the inherited fields first and the port key last, reading each one
 * through its getter.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortVendorSpecificStateChangeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsPortVendorSpecificStateChangeEventImpl extends DvsEventImpl implements DvsPortVendorSpecificStateChangeEvent {
   /**
    * Java serialization checks this constant, so a new value makes earlier serialized instances
    * unreadable.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The only field this class adds; it is null after the no-argument constructor until setPortKey
    * is called.
    */
   private String portKey;

   public DvsPortVendorSpecificStateChangeEventImpl() {
      super();
   }

   public DvsPortVendorSpecificStateChangeEventImpl(int key, int chainId, Calendar createdTime,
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
																		String portKey) {
      // Shared values are forwarded in the superclass's parameter order; two adjacent String
      // parameters, fullFormattedMessage and changeTag, would compile silently if swapped.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);

																			// Stored as given, with no null or emptiness check.
																			this.portKey = portKey;
																		}

   public String getPortKey() {
      return portKey;
   }

   public void setPortKey(String portKey) {
      this.portKey = portKey;
   }

   public String toString() {
      // 640 is a starting capacity only, smaller than in event types with more fields; the builder
      // grows if the text is longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DvsPortVendorSpecificStateChangeEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints null, an empty array prints just the brackets, and any other array gets one
      // line per element.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma only between elements: for two elements, index 0 gets a comma and index 1 does
            // not.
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
      // Appended through Calendar's own toString, so the time is not reformatted.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Nested arguments are null-checked, then rendered from their string form through
      // StringUtil.indent with the false flag.
      if (getDatacenter() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // As the last field, the port key ends with a plain newline so the block closes without a
      // trailing comma.
      objString.append("   ").append("portKey = ").append(getPortKey()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
