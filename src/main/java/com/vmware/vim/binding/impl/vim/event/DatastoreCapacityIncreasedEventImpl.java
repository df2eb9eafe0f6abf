/*
 * Records a rise in a datastore's capacity as an old and a new long value, layered on the
 * datastore event fields. The full constructor sends the thirteen common event arguments plus a
 * separate datastore argument to DatastoreEventImpl, then stores the two capacities. toString
 * repeats the common layout, adds the datastore argument after changeTag, and ends with both
 * capacities, all read back through getters.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreCapacityIncreasedEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DatastoreCapacityIncreasedEventImpl extends DatastoreEventImpl implements DatastoreCapacityIncreasedEvent {

   /**
    * Fixed serialization version; changing it breaks reading of older streams.
    */
   private static final long                 serialVersionUID                    = 1L;

   /**
    * A primitive long, so it is 0 on the no-argument path and can never be null; toString then
    * prints 0.
    */
   private long                              oldCapacity;
   /**
    * Nothing ties it to oldCapacity, so a value lower than or equal to oldCapacity is stored
    * unchanged.
    */
   private long                              newCapacity;

   public DatastoreCapacityIncreasedEventImpl()
   {
   }

   public DatastoreCapacityIncreasedEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      DatastoreEventArgument datastore,
      long oldCapacity,
      long newCapacity
   )
   {
      // ds and datastore have the same type, so swapping them still compiles. ds goes with the
      // common event fields, datastore is the extra argument DatastoreEventImpl takes, and
      // toString prints the two separately.
      super(key, chainId, createdTime, userName,
      datacenter,
      computeResource,
      host,
      vm,
      ds,
      net,
      dvs,
      fullFormattedMessage,
      changeTag,
      datastore);
      // Assigned after super returns, with the values taken as is.
      this.oldCapacity = oldCapacity;
      this.newCapacity = newCapacity;

   }

   public long getOldCapacity() {
      return this.oldCapacity;
   }

   /**
    * Overwrites the stored value and accepts any long, negatives included.
    */
   public void setOldCapacity(long oldCapacity) {
      this.oldCapacity = oldCapacity;
   }

   public long getNewCapacity() {
      return this.newCapacity;
   }

   public void setNewCapacity(long newCapacity) {
      this.newCapacity = newCapacity;
   }

   /**
    * Field order follows the superclass chain: the common event fields, then datastore, then
    * oldCapacity and newCapacity, with ',\n' between each pair of fields.
    */
   public String toString()
   {
      // Only the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(720);

      objString.append("(vim.event.DatastoreCapacityIncreasedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // With an empty array, the bracket line is followed directly by '   ]'. With elements, each
      // is indented on its own line, and every element except the last ends with a comma.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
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
         objString.append(StringUtil.indent(""+this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("datastore = ");
      // datastore prints as a nested block like the other argument objects, or as null when it is
      // absent.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDatastore(), false));
      }
      objString.append(",\n");
      // Longs are appended as decimal digits: for oldCapacity 1024 and newCapacity 2048, the last
      // two lines read 'oldCapacity = 1024,' and 'newCapacity = 2048'.
      objString.append("   ").append("oldCapacity = ").append(this.getOldCapacity()).append(",\n");
      objString.append("   ").append("newCapacity = ").append(this.getNewCapacity());
      objString.append("\n}");

      return objString.toString();

   }

}
