/*
 * Represents a distributed-switch event, printed as type vim.event.DvsPortJoinPortgroupEvent, that
 * names one port and one portgroup, built on DvsEventImpl. The full constructor passes the
 * thirteen shared event values to the superclass, then records three strings of its own: the port
 * key, the portgroup key and the portgroup name. The accessors get and set each string on its own,
 * so nothing keeps the portgroup key and name consistent with each other. toString prints every
 * property, inherited first, as an indented text block in braces.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortJoinPortgroupEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class DvsPortJoinPortgroupEventImpl
   extends DvsEventImpl
   implements DvsPortJoinPortgroupEvent
{

   /**
    * Serialization checks this value when reading an instance back; keeping it at 1 lets earlier
    * serialized forms load.
    */
   private static final long serialVersionUID = 1L;

   // Property for portKey
   private String portKey;

   // Property for portgroupKey
   private String portgroupKey;

   // Property for portgroupName
   private String portgroupName;

   // Default Constructor for DvsPortJoinPortgroupEvent
   public DvsPortJoinPortgroupEventImpl() {
      // All three own strings stay null after this constructor; toString shows each as null.
      super();
   }

   // Constructor for DvsPortJoinPortgroupEvent
   public DvsPortJoinPortgroupEventImpl(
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
      // The superclass must be built before the fields below are set, and it takes the thirteen
      // shared values in exactly this order.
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
      // The three strings are stored unchecked, so null or empty keys pass through unchanged into
      // the getters and toString.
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
      // 720 is the initial buffer size, larger than the passthrough events' 680 to allow for the
      // extra property; the builder still grows past it when needed.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.DvsPortJoinPortgroupEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, and an empty one as an empty bracket pair, so readers can
      // tell the two apart.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            // Adding the empty string makes a null entry print as null, and each entry's text goes
            // through StringUtil.indent after six spaces.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Every entry but the last gets a comma: with two entries, only index 0 gets one.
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
         // Each nested argument object prints as null or as its own text passed through
         // StringUtil.indent; the same pattern repeats for every argument down to dvs.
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
      // Plain strings are appended as they are, without indentation, and null shows as the word
      // null.
      objString.append("   ").append("portKey = ").append(this.getPortKey()).append(",\n");
      objString.append("   ").append("portgroupKey = ").append(this.getPortgroupKey()).append(",\n");
      // portgroupName is the last property, so no comma follows it; adding a field after it means
      // adding a separator here too.
      objString.append("   ").append("portgroupName = ").append(this.getPortgroupName());
      objString.append("\n}");
      return objString.toString();
   }
}
