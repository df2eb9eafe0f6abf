/*
 * Keeps an event record that adds one datastore reference to the values held by HostEventImpl, and
 * renders the whole record as indented text. The long constructor hands its first thirteen
 * arguments to the superclass and keeps the last one. The default constructor leaves every value
 * for setters to fill. toString reads each value back through getters at call time, so it shows
 * later changes and prints absent references as null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VMFSDatastoreExtendedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 public class vim.event.VMFSDatastoreExtendedEvent.

 * The VMFS datastore has been extended using all of the available space.
 
 Managed Object Type: vim.event.VMFSDatastoreExtendedEvent
 Namespace: vim.event
 Extends: vim.event.HostEvent

 */
public class VMFSDatastoreExtendedEventImpl extends HostEventImpl implements VMFSDatastoreExtendedEvent {
   /**
    * Fixed serialization version; changing it stops earlier serialized instances from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Null after the default constructor until setDatastore runs, and toString handles that case.
    */
   private DatastoreEventArgument datastore;

   /** Default constructor */
   public VMFSDatastoreExtendedEventImpl() {
   }

   /**
    * Two DatastoreEventArgument parameters arrive here: ds goes to the superclass with the other
    * shared values, while the last one, datastore, is the value this class keeps, so the compiler
    * cannot catch the two being swapped.
    */
   public VMFSDatastoreExtendedEventImpl (int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, DatastoreEventArgument datastore) {
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
      this.datastore = datastore;
   }

   /** Datastore affected by the event. */
   @Override
   public DatastoreEventArgument getDatastore() {
      return datastore;
   }

   /** Datastore affected by the event. */
   @Override
   public void setDatastore(DatastoreEventArgument datastore) {
      // Stores the reference as given, with no copy or null check.
      this.datastore = datastore;
   }

   @Override
   public String toString() {
      // 640 is only an initial capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VMFSDatastoreExtendedEvent) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null array prints as null, while an empty one prints the header and the closing bracket
      // with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With two elements the lines are "      <first>," then "      <second>" then "   ]",
         // since only the last element lacks a comma.
         for(int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenation with "" turns a null element into the text null; array elements pass
            // true to indent, while single fields below pass false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");

      objString.append("   ").append("chainId").append(" = ").append(getChainId()).append(",\n");

      // A Calendar or String is appended through StringBuilder.append, which writes null for an
      // absent value, so these fields need no null branch.
      objString.append("   ").append("createdTime").append(" = ").append(getCreatedTime()).append(",\n");

      objString.append("   ").append("userName").append(" = ").append(getUserName()).append(",\n");

      objString.append("   ").append("datacenter").append(" = ");

         // Object fields take an explicit null branch, so StringUtil.indent only receives the text
         // of a present object.
         if (getDatacenter() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getDatacenter(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("computeResource").append(" = ");

         if (getComputeResource() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getComputeResource(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("host").append(" = ");

         if (getHost() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getHost(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("vm").append(" = ");

         if (getVm() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getVm(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("ds").append(" = ");

         if (getDs() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getDs(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("net").append(" = ");

         if (getNet() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getNet(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("dvs").append(" = ");

         if (getDvs() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getDvs(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("fullFormattedMessage").append(" = ").append(getFullFormattedMessage()).append(",\n");

      objString.append("   ").append("changeTag").append(" = ").append(getChangeTag()).append(",\n");

      // datastore is the last field, so it alone has no trailing comma; a field added after it
      // must give this one ",\n".
      objString.append("   ").append("datastore").append(" = ");

         if (getDatastore() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getDatastore(),false));
         }
      objString.append("\n}");
      return objString.toString();
   }
}
