/*
 * Records a host event for a newly created local datastore, extending HostEventImpl with a
 * datastore argument and a datastoreUrl string. The full constructor forwards the thirteen shared
 * event values to the superclass and keeps the two new values here. The inherited ds field and the
 * new datastore field are separate: the constructor fills them from different parameters, and
 * toString prints both. Output lists the inherited fields first, then datastore and datastoreUrl,
 * each on its own indented line inside braces.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LocalDatastoreCreatedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class LocalDatastoreCreatedEventImpl
   extends HostEventImpl
   implements LocalDatastoreCreatedEvent
{

   /**
    * Serialization version identifier; changing it stops previously written instances of this
    * class from being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Separate from the inherited ds value; setting one never changes the other, so callers that
    * want both populated must supply both.
    */
   private DatastoreEventArgument datastore;
   /**
    * Plain string with no parsing or validation; null stays null.
    */
   private String datastoreUrl;

   /**
    * Creates an empty event with datastore and datastoreUrl null, to be filled through setters.
    */
   public LocalDatastoreCreatedEventImpl()
   {
      super();
   }

   public LocalDatastoreCreatedEventImpl(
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
            DatastoreEventArgument datastore,
            String datastoreUrl)
   {
      // The ds parameter goes to the superclass while datastore is stored below, so the same
      // argument may be passed twice if both should refer to one datastore.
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
      this.datastore = datastore;
      this.datastoreUrl = datastoreUrl;
   }

   public DatastoreEventArgument getDatastore()
   {
      return this.datastore;
   }

   public void setDatastore(DatastoreEventArgument datastore)
   {
      // Stores the reference as given with no null check; toString then prints null for a missing
      // argument.
      this.datastore = datastore;
   }

   public String getDatastoreUrl()
   {
      return this.datastoreUrl;
   }

   public void setDatastoreUrl(String datastoreUrl)
   {
      // Overwrites the URL with no format check.
      this.datastoreUrl = datastoreUrl;
   }

   @Override
   public String toString()
   {
      // 680 is a starting size, larger than the 640 used for the license events in this package;
      // the builder grows as needed either way.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.LocalDatastoreCreatedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null prints the word null; otherwise each property is listed under a header on its own
      // line, indented by six spaces.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma goes after every entry but the last: for two entries, index 0 gets one and
            // index 1 does not.
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");objString.append("]");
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
         objString.append(StringUtil.indent(getDatacenter() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         // Null checks come before the indent call, so a missing argument prints the word null
         // instead of passing through StringUtil.indent.
         objString.append(StringUtil.indent(getHost() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      // changeTag is not last here, so it is followed by ",\n" like the other inherited fields.
      objString.append(getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastore = ");
      // Printed with the same null check and indent call as the inherited argument fields, and
      // listed after them.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatastore() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastoreUrl = ");
      // datastoreUrl is the final field and ends with a plain newline, directly before the closing
      // brace.
      objString.append(getDatastoreUrl());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
