/*
 * Models a datastore-duplicated event as a DatastoreEventImpl subclass with no extra fields. All
 * fourteen constructor values travel up the hierarchy: datastore is kept by DatastoreEventImpl and
 * the rest by EventImpl. toString walks the inherited getters in a fixed order to build a
 * multi-line, indented description headed by this event's type name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreDuplicatedEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class DatastoreDuplicatedEventImpl
   extends DatastoreEventImpl
   implements DatastoreDuplicatedEvent {
   /**
    * Serialization version id; a stream written with a different value is rejected on read.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Constructor
    *
    */
   public DatastoreDuplicatedEventImpl() {
   }

   /**
    * Constructor
    *
    * @param key The value of const key
    * @param chainId The value of const chainId
    * @param createdTime The value of const createdTime
    * @param userName The value of const userName
    * @param datacenter The value of const datacenter
    * @param computeResource The value of const computeResource
    * @param host The value of const host
    * @param vm The value of const vm
    * @param ds The value of const ds
    * @param net The value of const net
    * @param dvs The value of const dvs
    * @param fullFormattedMessage The value of const fullFormattedMessage
    * @param changeTag The value of const changeTag
    * @param datastore The value of const datastore
    */
   public DatastoreDuplicatedEventImpl(
      final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final DatacenterEventArgument datacenter,
      final ComputeResourceEventArgument computeResource,
      final HostEventArgument host,
      final VmEventArgument vm,
      final DatastoreEventArgument ds,
      final NetworkEventArgument net,
      final DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final DatastoreEventArgument datastore) {
      // The constructor does nothing but delegate. Because ds and datastore share a type, keeping
      // their positions straight is the caller's job; the compiler cannot catch a swap.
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
         changeTag,
         datastore);
   }

   /**
    * Overrides DatastoreEventImpl.toString without calling it. The output format is repeated here,
    * so editing the parent's layout leaves this one unchanged.
    */
   @Override
   public String toString() {
      // Initial capacity only; text beyond 640 characters still appends, at the cost of the
      // builder resizing.
      final StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.event.DatastoreDuplicatedEvent) ");
      objString.append("{\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array and an empty one render differently: "null" for the first, and an empty
      // bracketed block for the second.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The loop calls getDynamicProperty on every pass, so it relies on the getter returning
         // the same array each time.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // This check keeps the last element from getting a comma. A one-element array gets
            // none, and two elements get one after index 0.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime = ");
      // createdTime goes through append(Object), which shows Calendar.toString output or "null".
      objString.append(this.getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Each optional argument prints "null" when unset. Otherwise its concatenated text is passed
      // through StringUtil.indent with false.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatastore(), false));
      }
      // Because the final entry ends without a comma, the closing brace follows directly on the
      // next line.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
