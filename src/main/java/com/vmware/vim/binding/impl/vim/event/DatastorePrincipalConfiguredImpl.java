/*
 * Represents a DatastorePrincipalConfigured event and renders it as an indented text block. It
 * builds on HostEventImpl and adds one String, datastorePrincipal, which is kept in this class.
 * The full constructor forwards the first thirteen values to the superclass and stores the last
 * one here. toString walks all inherited values in constructor order, then prints
 * datastorePrincipal last as the value that closes the block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastorePrincipalConfigured;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DatastorePrincipalConfiguredImpl extends
   HostEventImpl implements
   DatastorePrincipalConfigured {
   /**
    * A fixed serial version lets Java serialization read streams written with a different field
    * layout instead of failing with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * datastorePrincipal stays null here; inherited fields take whatever HostEventImpl's
    * no-argument constructor sets.
    */
   public DatastorePrincipalConfiguredImpl() {
      super();
   }

   /**
    * The last parameter is a String like userName, fullFormattedMessage and changeTag, so
    * misplacing it still compiles but puts the text into the wrong field.
    */
   public DatastorePrincipalConfiguredImpl(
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
        String datastorePrincipal) {
      // The superclass receives exactly the thirteen shared values; datastorePrincipal is not
      // passed up and exists only in this class.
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
      // Assigned after the super call, which Java requires to come first in a constructor.
      this.datastorePrincipal = datastorePrincipal;
   }

   /**
    * May be null after the no-argument constructor or a null setter call; toString then prints
    * "null".
    */
   private String datastorePrincipal;

   public String getDatastorePrincipal() {
      return this.datastorePrincipal;
   }

   /**
    * Stores the value as given, with no check for null or empty text.
    */
   public void setDatastorePrincipal(String datastorePrincipal) {
      this.datastorePrincipal = datastorePrincipal;
   }

   public String toString() {
      // 640 is only a starting capacity; the builder grows past it when nested values produce long
      // text.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DatastorePrincipalConfigured) {\n");

      // Add dynamicType: java.lang.String
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // Add dynamicProperty: vmodl.DynamicProperty[]
      objString.append("   ").append("dynamicProperty = ");
      // A null array is printed as "null"; an empty one gives only the header and closing bracket
      // with no elements.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i],true));
            // Adds a comma after each element except the last; a one-element array gets none,
            // since index 0 equals length − 1.
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Add key: int
      objString.append("   ").append("key = ");
      objString.append(getKey());
      objString.append(",\n");

      // Add chainId: int
      objString.append("   ").append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");

      // Add createdTime: java.util.Calendar
      objString.append("   ").append("createdTime = ");
      // String.valueOf on the Calendar yields its own toString, or "null" when unset.
      objString.append(getCreatedTime());
      objString.append(",\n");

      // Add userName: java.lang.String
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      // Add datacenter: vim.event.DatacenterEventArgument
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         // Null nested arguments are written literally as "null" and skip StringUtil.indent. A
         // present one's toString is passed with flag false, while array elements above use true.
         objString.append(StringUtil.indent("" + getDatacenter(),false));
      }
      objString.append(",\n");

      // Add computeResource: vim.event.ComputeResourceEventArgument
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(),false));
      }
      objString.append(",\n");

      // Add host: vim.event.HostEventArgument
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(),false));
      }
      objString.append(",\n");

      // Add vm: vim.event.VmEventArgument
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(),false));
      }
      objString.append(",\n");

      // Add ds: vim.event.DatastoreEventArgument
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(),false));
      }
      objString.append(",\n");

      // Add net: vim.event.NetworkEventArgument
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(),false));
      }
      objString.append(",\n");

      // Add dvs: vim.event.DvsEventArgument
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(),false));
      }
      objString.append(",\n");

      // Add fullFormattedMessage: java.lang.String
      objString.append("   ").append("fullFormattedMessage = ");
      // StringBuilder prints a null String as "null", so plain String values need no null check.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      // Add changeTag: java.lang.String
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");

      // Add datastorePrincipal: java.lang.String
      objString.append("   ").append("datastorePrincipal = ");
      // Printed last because it is the only field this class adds; it follows the inherited values
      // in the same order the constructor takes them.
      objString.append(getDatastorePrincipal());
      // Ends the block with a newline and brace and no comma; a value added after
      // datastorePrincipal would need to take over this terminator.
      objString.append("\n}");
      return objString.toString();
   }
}
