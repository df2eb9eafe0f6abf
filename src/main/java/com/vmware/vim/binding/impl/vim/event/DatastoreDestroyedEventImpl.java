/*
 * Models a datastore-destroyed event as a subclass of DatastoreEventImpl that adds no state of its
 * own. The full constructor passes all fourteen values up to DatastoreEventImpl, which keeps
 * datastore itself and hands the other thirteen to EventImpl, so every getter used here reads
 * inherited state. toString reads those getters in a fixed order and renders them as an indented,
 * brace-enclosed block headed by this event's type name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreDestroyedEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class DatastoreDestroyedEventImpl
   extends DatastoreEventImpl
   implements DatastoreDestroyedEvent {
   /**
    * Version id that Java serialization compares when reading a stream back, so instances written
    * with one value fail to deserialize under another.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Constructor
    *
    */
   public DatastoreDestroyedEventImpl() {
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
   public DatastoreDestroyedEventImpl(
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
      // This only forwards the arguments. Their order matters because ds and datastore are both
      // DatastoreEventArgument: swapping them still compiles, but getDatastore would then return
      // the ds value.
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
    * Replaces DatastoreEventImpl.toString entirely without calling super, so the header names
    * DatastoreDestroyedEvent. Changes to the parent's format do not carry over here.
    */
   @Override
   public String toString() {
      // 640 is only a starting capacity. Longer output makes the builder grow by copying; it is
      // never truncated.
      final StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.event.DatastoreDestroyedEvent) ");
      objString.append("{\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null. An empty array prints the header and then a line
      // holding only "   ]", with no elements between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // For two elements, i=0 appends six spaces, the element text, a comma and a newline; i=1
         // appends the same without the comma, which leaves no trailing comma before the closing
         // bracket.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Array elements go through StringUtil.indent with true, while the single nested
            // arguments further down use false.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      // append(Object) uses the Calendar's own toString and writes "null" when no time was set;
      // userName, fullFormattedMessage and changeTag likewise print "null" when absent.
      objString.append(this.getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // The explicit null check prints a bare "null". Non-null arguments are converted by string
      // concatenation and passed through StringUtil.indent before being appended.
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
      // The last field ends with a plain newline rather than ",\n". A field added after it needs
      // the comma restored here.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
