/*
 * Holds a distributed-switch event, printed as type vim.event.DvsPortLeavePortgroupEvent, about a
 * port and a portgroup, as a subclass of DvsEventImpl. The full constructor first sends the
 * thirteen shared event values up to the superclass, then keeps a port key, a portgroup key and a
 * portgroup name as its own state. Each string has a plain getter and setter with no checks and no
 * link between them. toString writes all inherited and own properties, in a fixed order, as one
 * multi-line description wrapped in braces.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortLeavePortgroupEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class DvsPortLeavePortgroupEventImpl
   extends DvsEventImpl
   implements DvsPortLeavePortgroupEvent
{

   /**
    * This value is checked when a serialized instance is read back, so changing it makes existing
    * serialized data fail to load.
    */
   private static final long serialVersionUID = 1L;

   // Property for portKey
   private String portKey;

   // Property for portgroupKey
   private String portgroupKey;

   // Property for portgroupName
   private String portgroupName;

   // Default Constructor for DvsPortLeavePortgroupEvent
   public DvsPortLeavePortgroupEventImpl() {
      // Builds an empty event; the three own strings remain null until set.
      super();
   }

   // Constructor for DvsPortLeavePortgroupEvent
   public DvsPortLeavePortgroupEventImpl(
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
         String portgroupKey,
         String portgroupName
   ) {
      // The superclass constructor must run before this class's fields are assigned, and the
      // argument order has to follow DvsEventImpl's signature.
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
      // Values are kept exactly as passed, null and empty strings included, with nothing checking
      // that the portgroup key and name refer to the same portgroup.
      this.portKey = portKey;
      this.portgroupKey = portgroupKey;
      this.portgroupName = portgroupName;
   }

   public String getPortKey() {
      return this.portKey;
   }

   public void setPortKey(String portKey) {
      this.portKey = portKey;
   }

   public String getPortgroupKey() {
      return this.portgroupKey;
   }

   public void setPortgroupKey(String portgroupKey) {
      this.portgroupKey = portgroupKey;
   }

   public String getPortgroupName() {
      return this.portgroupName;
   }

   public void setPortgroupName(String portgroupName) {
      this.portgroupName = portgroupName;
   }

   /**
   * {@inheritDoc}
   */
   @Override
   public String toString() {
      // 720 is only a size hint for the buffer; the printed text does not depend on it.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.DvsPortLeavePortgroupEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as null, whereas a zero-length array prints the opening line and the closing
      // bracket with no entries between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            // The empty-string concatenation prints null entries as null instead of failing, and
            // StringUtil.indent gets each entry's text after six spaces.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The last entry gets no comma: with four entries, indexes 0 to 2 get one.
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
         // Nested argument objects print either as null or as their text run through
         // StringUtil.indent with false; every argument below follows the same steps.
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
      // The three own strings are appended directly with no indentation, and a null one prints as
      // null.
      objString.append("   ").append("portKey = ").append(this.getPortKey()).append(",\n");
      objString.append("   ").append("portgroupKey = ").append(this.getPortgroupKey()).append(",\n");
      // No comma follows portgroupName because it is the final property, and the block closes
      // right after it.
      objString.append("   ").append("portgroupName = ").append(this.getPortgroupName());
      objString.append("\n}");
      return objString.toString();
   }
}
