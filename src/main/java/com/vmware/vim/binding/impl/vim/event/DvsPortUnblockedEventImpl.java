/*
 * Carries the DvsPortUnblockedEvent values on top of the common event fields kept by DvsEventImpl,
 * and renders the whole event as a brace-delimited text block. The full constructor hands the
 * thirteen shared values to the superclass and keeps the port key, runtime info and previous block
 * state itself. The no-argument constructor leaves those three null until the setters fill them.
 * toString reads every value back through its getter, so an overriding getter in a subclass
 * changes what gets printed.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortUnblockedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsPortUnblockedEventImpl extends DvsEventImpl implements DvsPortUnblockedEvent {
   /**
    * Java serialization compares this constant, so changing it stops instances serialized earlier
    * from being read back.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Stored as given with no check on format or emptiness; toString prints a null key as the word
    * null.
    */
   private String portKey;
   /**
    * A nested object, so toString renders it from its own string form through StringUtil.indent
    * instead of inline.
    */
   private DistributedVirtualPort.RuntimeInfo runtimeInfo;
   private String prevBlockState;

   /**
    * The three event-specific fields stay null here until their setters are called.
    */
   public DvsPortUnblockedEventImpl() {
      super();
   }

   public DvsPortUnblockedEventImpl(int key, int chainId, Calendar createdTime,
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
                                    String portKey,
                                    DistributedVirtualPort.RuntimeInfo runtimeInfo,
                                    String prevBlockState) {
      // The shared values go to DvsEventImpl in the same order as this constructor's parameters;
      // swapping two of the same type, such as fullFormattedMessage and changeTag, would still
      // compile but store each in the other's field.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);

      this.portKey = portKey;
      // Only the reference is stored, so later changes the caller makes to this runtimeInfo object
      // show through this event.
      this.runtimeInfo = runtimeInfo;
      this.prevBlockState = prevBlockState;
   }

   public String getPortKey() {
      return portKey;
   }

   public void setPortKey(String portKey) {
      this.portKey = portKey;
   }

   public DistributedVirtualPort.RuntimeInfo getRuntimeInfo() {
      return runtimeInfo;
   }

   public void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo) {
      this.runtimeInfo = runtimeInfo;
   }

   public String getPrevBlockState() {
      return prevBlockState;
   }

   public void setPrevBlockState(String prevBlockState) {
      this.prevBlockState = prevBlockState;
   }


   public String toString() {
      // 720 is only the starting capacity; a longer result simply makes the builder grow.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.DvsPortUnblockedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null, an empty array prints the header and closing bracket with
      // nothing between, and otherwise each element gets its own line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            // Array elements pass true to StringUtil.indent, while the single nested values
            // further down pass false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma after every element but the last: with a length of 3, indices 0 and 1 get one
            // and index 2 does not.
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
      // The Calendar is appended through its own toString, so the time appears in that form and
      // not as a formatted date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is checked for null first and otherwise turned into text with "" +
      // value before indenting.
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
      // A plain string, appended directly; a null port key prints as null without a separate
      // check.
      objString.append("   ").append("portKey = ").append(getPortKey()).append(",\n");
      objString.append("   ").append("runtimeInfo = ");
      if (getRuntimeInfo() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getRuntimeInfo(), false));
      }
      objString.append(",\n");
      // The last field ends with a bare newline instead of a comma, so no trailing comma comes
      // before the closing brace.
      objString.append("   ").append("prevBlockState = ").append(getPrevBlockState()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
