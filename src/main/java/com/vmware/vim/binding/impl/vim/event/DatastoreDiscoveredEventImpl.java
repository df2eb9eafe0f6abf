/*
 * Models a datastore-discovered event. It extends HostEventImpl rather than DatastoreEventImpl, so
 * it declares and stores its own datastore field. The full constructor forwards the first thirteen
 * values to HostEventImpl and keeps only datastore locally. The getter and setter give unchecked
 * access to that field. toString combines the inherited getters with this field into one indented,
 * brace-enclosed text block headed by the event's type name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreDiscoveredEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class DatastoreDiscoveredEventImpl
   extends HostEventImpl
   implements DatastoreDiscoveredEvent {
   /**
    * Version id checked by Java serialization; changing it makes previously written instances
    * unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stays null after the no-argument constructor until setDatastore is called, and toString then
    * prints "null" for it.
    */
   private DatastoreEventArgument datastore;

   /**
    * Constructor
    *
    */
   public DatastoreDiscoveredEventImpl() {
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
   public DatastoreDiscoveredEventImpl(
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
      // datastore is left out of this call because HostEventImpl's constructor takes thirteen
      // values. The ds value that does go up is a separate argument of the same type and can hold
      // a different datastore.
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
         changeTag);
      // This is the only place the full constructor records datastore. Swapping the ds and
      // datastore arguments would compile, but each value would end up in the other slot.
      this.datastore = datastore;
   }

   @Override
   public DatastoreEventArgument getDatastore() {
      return this.datastore;
   }

   /**
    * Stores the reference as given, with no null check or copy, so later changes to the argument
    * object are seen through getDatastore.
    */
   @Override
   public void setDatastore(DatastoreEventArgument datastore) {
      this.datastore = datastore;
   }

   /**
    * Overrides the inherited rendering in full. Its field list ends with datastore because that
    * value lives in this class and not in HostEventImpl.
    */
   @Override
   public String toString() {
      // The capacity of 640 is a sizing hint only; the builder grows when the text runs longer.
      final StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.event.DatastoreDiscoveredEvent) ");
      objString.append("{\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // With no dynamic properties the word null is printed. A zero-length array still prints the
      // bracketed header and closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes after every element but the last. With three elements, commas follow
            // indexes 0 and 1 but not index 2.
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
      // Calendar values are appended through append(Object), so an unset time shows as "null"
      // rather than throwing.
      objString.append(this.getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are checked for null first. Otherwise they are turned into text by
      // concatenation and indented through StringUtil.indent with false.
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
      // datastore is the final entry, so it closes with a newline and no comma; adding a field
      // after it means changing this terminator.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
