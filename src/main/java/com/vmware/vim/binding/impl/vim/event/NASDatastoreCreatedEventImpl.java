/*
 * Represents an event for a created NAS datastore. It adds two values of its own, a datastore
 * argument and a datastore URL, on top of the host event state kept by HostEventImpl and its
 * ancestors. The full constructor hands the first thirteen values to the superclass and then
 * stores the two extra ones. Plain getters and setters expose the extra values. toString renders
 * the inherited values first and these two last as an indented, multi-line block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NASDatastoreCreatedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class NASDatastoreCreatedEventImpl extends HostEventImpl implements NASDatastoreCreatedEvent {

   /**
    * Stable serialization id; changing it invalidates previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Kept separately from the inherited ds argument. The constructor receives both ds and
    * datastore and stores them independently, so they can differ or either can be null.
    */
   private DatastoreEventArgument datastore;
   private String datastoreUrl;

   /**
    * With this constructor datastore and datastoreUrl stay null until their setters are called.
    */
   public NASDatastoreCreatedEventImpl() {
      super();
   }

   public NASDatastoreCreatedEventImpl(int key,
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
      DatastoreEventArgument datastore,
      String datastoreUrl) {
      // The super call must come first in Java, so the two extra fields are assigned only after
      // the inherited state is initialised. The order of the thirteen forwarded arguments must
      // match HostEventImpl.
      super(key,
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
      this.datastore = datastore;
      this.datastoreUrl = datastoreUrl;

   }

   /**
    * Returns the stored reference as is; any change made to it through the caller shows up in this
    * event.
    */
   @Override
   public DatastoreEventArgument getDatastore() {
      return this.datastore;
   }

   @Override
   public void setDatastore(DatastoreEventArgument datastore) {
      this.datastore = datastore;
   }

   @Override
   public String getDatastoreUrl() {
      return this.datastoreUrl;
   }

   @Override
   public void setDatastoreUrl(String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   @Override
   public String toString() {
      // 680 is an initial capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.NASDatastoreCreatedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty one prints just the header and the closing
      // bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma is appended only when i < length - 1, so the last entry is left without one.
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i0] + "", true));
            if (i0 < getDynamicProperty().length - 1) {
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
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      // ds is the inherited event argument, printed here among the general values; the separate
      // datastore field follows later.
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      // datastore is null-checked and indented like the other nested arguments.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatastore() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreUrl = ");
      // datastoreUrl is the last field: a null value prints as null, and no comma follows before
      // the closing brace.
      objString.append(getDatastoreUrl());
      objString.append("\n}");
      return objString.toString();
   }

}
