/*
 * Base datastore event that adds a datastore argument to the fields EventImpl keeps. The full
 * constructor sends thirteen values to EventImpl and stores datastore itself;
 * DatastoreDestroyedEventImpl and DatastoreDuplicatedEventImpl build on it and reach datastore
 * through the getter defined here. toString renders every field through its getter as an indented,
 * brace-enclosed block headed by the DatastoreEvent type name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class DatastoreEventImpl
   extends EventImpl
   implements DatastoreEvent {
   /**
    * Id that Java serialization compares when deserializing; a mismatch causes the read to fail.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Shared by the subclasses, which add no field of their own and read it only through
    * getDatastore.
    */
   private DatastoreEventArgument datastore;

   /**
    * Constructor
    *
    */
   public DatastoreEventImpl() {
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
   public DatastoreEventImpl(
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
      // ds is forwarded to EventImpl while datastore is kept here. Both have the type
      // DatastoreEventArgument, so passing them in the wrong order compiles and silently swaps
      // them.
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
      // The no-argument constructor skips this assignment, so datastore starts out null.
      this.datastore = datastore;
   }

   @Override
   public DatastoreEventArgument getDatastore() {
      return this.datastore;
   }

   /**
    * Plain replacement with no null check; subclasses inherit this setter unchanged.
    */
   @Override
   public void setDatastore(DatastoreEventArgument datastore) {
      this.datastore = datastore;
   }

   /**
    * Subclasses override this method without calling it, so a change here affects only the
    * DatastoreEvent output.
    */
   @Override
   public String toString() {
      // 640 sets the initial buffer size, not a limit; longer output is still produced in full.
      final StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.event.DatastoreEvent) ");
      objString.append("{\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null". A zero-length array produces the header followed directly by
      // the closing bracket line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is placed on its own line, prefixed with six spaces and passed through
         // StringUtil.indent with true.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // This comparison stops a trailing comma: with length 2, only index 0 satisfies 0 < 1.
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
      // Calendar and String values are appended without a null check; StringBuilder writes "null"
      // for an absent value.
      objString.append(this.getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // A null check is needed here because the code indents the concatenated text of each
      // non-null argument.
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
      // Reads through the getter rather than the field, so it shows whatever getDatastore returns.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatastore(), false));
      }
      // The last entry ends with a newline only. Any field appended after it must bring back the
      // comma separator.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
