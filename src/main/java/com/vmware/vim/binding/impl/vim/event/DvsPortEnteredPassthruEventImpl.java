/*
 * Holds the data of one distributed-switch port event, printed as type
 * vim.event.DvsPortEnteredPassthruEvent, on top of DvsEventImpl. The full constructor hands the
 * thirteen shared event values to the superclass and then keeps two fields of its own: a port key
 * and a port runtime info object. The getters and setters read and replace these fields with no
 * checks, so either may be null. toString visits every inherited and own property in a fixed order
 * and renders them as one indented, brace-delimited text block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortEnteredPassthruEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class DvsPortEnteredPassthruEventImpl
   extends DvsEventImpl
   implements DvsPortEnteredPassthruEvent
{

   /**
    * Fixed at 1, so Java serialization treats builds of this class with the same value as
    * compatible; changing it makes instances serialized earlier fail to load.
    */
   private static final long serialVersionUID = 1L;

   // Property for portKey
   private String portKey;

   // Property for runtimeInfo
   private DistributedVirtualPort.RuntimeInfo runtimeInfo;

   // Default Constructor for DvsPortEnteredPassthruEvent
   public DvsPortEnteredPassthruEventImpl() {
      // Leaves portKey and runtimeInfo null and takes the superclass defaults for everything else;
      // toString then prints each unset reference as null.
      super();
   }

   // Constructor for DvsPortEnteredPassthruEvent
   public DvsPortEnteredPassthruEventImpl(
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
      // The superclass call must come first and receives the thirteen shared values in exactly
      // this order, so adding or reordering a parameter here must still match DvsEventImpl's
      // constructor.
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
      // Both arguments are stored by reference with no copy or null check, so later changes the
      // caller makes to the same RuntimeInfo object show through getRuntimeInfo and toString.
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
      // 680 is only a starting capacity; the builder grows when the text runs longer, so the
      // number affects allocation, not output.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DvsPortEnteredPassthruEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints the bracket pair with nothing
      // inside, so the two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing, and each element's text passes through StringUtil.indent after a
            // six-space lead.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Only elements that are not last get a comma: with three entries, indexes 0 and 1 get
            // one and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         // Each nested event argument gets the same null-or-indent treatment, with false passed to
         // StringUtil.indent here rather than the true used for array elements.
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
         objString.append(StringUtil.indent("" + this.getRuntimeInfo(), false));
      }
      // The last property gets no trailing comma, and the closing brace goes on its own line to
      // end the block the header opened.
      objString.append("\n}");
      return objString.toString();
   }
}
