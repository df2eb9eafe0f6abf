/*
 * Holds one event record that carries two extra event arguments, a source and a destination, on
 * top of the common event values kept by the DvsEventImpl superclass. Values arrive either through
 * the full constructor or through setters after the no-argument constructor; none of them is
 * validated, so either argument may be null. toString walks the inherited values and then the two
 * extra ones, rendering nested objects through their own toString under the label
 * vim.event.DvsMergedEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsMergedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class DvsMergedEventImpl
   extends DvsEventImpl
   implements DvsMergedEvent
{
   /**
    * Version id checked by Java serialization; writer and reader must agree on it for a stream to
    * load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * These two share the DvsEventArgument type with the inherited dvs value but are stored
    * separately; nothing here ties them to it or to each other.
    */
   private DvsEventArgument sourceDvs;
   private DvsEventArgument destinationDvs;

   public DvsMergedEventImpl()
   {
       super();
   }

   /**
    * The first thirteen arguments go to the superclass in this order. The last two have the same
    * type, so swapping them still compiles and silently exchanges source and destination.
    */
   public DvsMergedEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm, DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
      DvsEventArgument sourceDvs, DvsEventArgument destinationDvs)
   {
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.sourceDvs = sourceDvs;
      this.destinationDvs = destinationDvs;
   }

   public DvsEventArgument getSourceDvs()
   {
      return sourceDvs;
   }
   public void setSourceDvs(DvsEventArgument sourceDvs)
   {
      this.sourceDvs = sourceDvs;
   }
   public DvsEventArgument getDestinationDvs()
   {
      return destinationDvs;
   }
   public void setDestinationDvs(DvsEventArgument destinationDvs)
   {
      this.destinationDvs = destinationDvs;
   }
   public String toString()
   {
      // The starting capacity of 680 only sizes the first allocation; longer output just makes the
      // builder grow.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DvsMergedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // getDynamicProperty is called again on each pass, so both the loop bound and the element
         // come from whatever it returns at that moment.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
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
      // Each nested argument gets the same null guard: without it, getDatacenter().toString()
      // would throw a NullPointerException for an event that has no datacenter.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatacenter().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // The extra arguments are printed after changeTag in constructor order, so source always
      // comes before destination in the output.
      objString.append("   ").append("sourceDvs = ");
      if (getSourceDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getSourceDvs().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("destinationDvs = ");
      if (getDestinationDvs() == null) {
         objString.append("null");
      } else {
         // destinationDvs is the last field, so its entry is followed only by a newline; a field
         // added after it would need this changed to a comma and newline.
         objString.append(StringUtil.indent(getDestinationDvs().toString(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
