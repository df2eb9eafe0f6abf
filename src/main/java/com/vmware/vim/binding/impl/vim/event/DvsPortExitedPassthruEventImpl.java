/*
 * Carries a distributed-switch port event, printed as type vim.event.DvsPortExitedPassthruEvent,
 * as an extension of DvsEventImpl. The full constructor sends the thirteen common event values to
 * the superclass first and then stores a port key string and a port runtime info object. The two
 * accessor pairs get and set these fields directly with no validation. toString assembles a
 * multi-line, indented description that lists the inherited properties first and this class's two
 * properties last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortExitedPassthruEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class DvsPortExitedPassthruEventImpl
   extends DvsEventImpl
   implements DvsPortExitedPassthruEvent
{

   /**
    * Java serialization compares this value when reading an instance back, so it must stay at 1
    * for streams written earlier to remain readable.
    */
   private static final long serialVersionUID = 1L;

   // Property for portKey
   private String portKey;

   // Property for runtimeInfo
   private DistributedVirtualPort.RuntimeInfo runtimeInfo;

   // Default Constructor for DvsPortExitedPassthruEvent
   public DvsPortExitedPassthruEventImpl() {
      // After this constructor both own fields are null until the setters are called.
      super();
   }

   // Constructor for DvsPortExitedPassthruEvent
   public DvsPortExitedPassthruEventImpl(
         int key,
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
         String portKey,
         DistributedVirtualPort.RuntimeInfo runtimeInfo
   ) {
      // Java requires the superclass call before anything else; the thirteen arguments go across
      // in DvsEventImpl's declared order, and a mismatch in type order would not compile.
      super(
            key,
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
            changeTag
      );
      // Assignment keeps the caller's references as they are: no copy is taken, and null is
      // accepted for both fields.
      this.portKey = portKey;
      this.runtimeInfo = runtimeInfo;
   }

   public String getPortKey() {
      return this.portKey;
   }

   public void setPortKey(String portKey) {
      this.portKey = portKey;
   }

   public DistributedVirtualPort.RuntimeInfo getRuntimeInfo() {
      return this.runtimeInfo;
   }

   public void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo) {
      this.runtimeInfo = runtimeInfo;
   }

   /**
   * {@inheritDoc}
   */
   @Override
   public String toString() {
      // 680 sets the builder's initial capacity only; longer output just makes it grow.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DvsPortExitedPassthruEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null and empty arrays print differently: null prints as the word null, while a zero-length
      // array prints an open bracket line followed directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            // The empty-string concatenation makes a null entry print as null rather than throw,
            // and StringUtil.indent receives each entry's text after a six-space prefix.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma is skipped on the last entry, so two entries give one comma and a single
            // entry gives none.
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      // createdTime goes through String.valueOf, so a set Calendar prints its own default text and
      // an unset one prints null.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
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
      objString.append("   ").append("portKey = ").append(this.getPortKey()).append(",\n");
      objString.append("   ").append("runtimeInfo = ");
      if (this.getRuntimeInfo() == null) {
         objString.append("null");
      } else {
         // runtimeInfo is a nested object, so it gets the same null check and StringUtil.indent
         // call as the event arguments above.
         objString.append(StringUtil.indent("" + this.getRuntimeInfo(), false));
      }
      // The final property ends without a comma; the closing brace sits on a line of its own.
      objString.append("\n}");
      return objString.toString();
   }
}
