/*
 * Holds the event recorded when a custom field definition is given a new name, adding newName to
 * the values kept by CustomFieldDefEventImpl. The parameterized constructor hands every inherited
 * value, including fieldKey and the old name, to the superclass in one call and keeps only newName
 * itself. toString reads each value back through its getter and writes them as an indented block
 * in a fixed order, with the inherited entries first and newName last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldDefRenamedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class CustomFieldDefRenamedEventImpl
   extends CustomFieldDefEventImpl
   implements CustomFieldDefRenamedEvent
{
   /**
    * The explicit value replaces the id Java would otherwise compute from the class structure, so
    * serialized objects stay readable as long as this number is left unchanged.
    */
   private final static long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public
   CustomFieldDefRenamedEventImpl()
   {
   }

   /**
    * Parameterized constructor
    */
   public
   CustomFieldDefRenamedEventImpl(final int key, final int chainId,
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
                                  final int fieldKey,
                                  final String name,
                                  final String newName)
   {
      // Java requires the super call before this constructor's own assignment. The argument order
      // must match the superclass parameters exactly: several neighbours share the String type
      // (userName, fullFormattedMessage, changeTag, name), so a swap would still compile.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, fieldKey,
            name);
      // Stored as given; a null is accepted and later prints as null in toString.
      this.newName = newName;
   }

   /**
    * The latest name.
    */
   private String newName;

   @Override
   public String getNewName()
   {
      // Returns the stored reference, which stays null if neither the parameterized constructor
      // nor setNewName supplied a value.
      return newName;
   }

   @Override
   public void setNewName(String newName)
   {
      // No check is made, so any string, including null or an empty one, replaces the previous
      // value.
      this.newName = newName;
   }

   /**
    * Returns a string representing the vim.event.CustomFieldDefRenamedEvent.
    * object in human readable format.
    *
    * @return Object's string representation
    */
   @Override
   public String toString()
   {
      // 720 is only the starting capacity. The builder grows if the text is longer, so the number
      // affects speed but not the output.
      final StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.CustomFieldDefRenamedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. An empty array prints the header line followed directly by
      // the closing bracket, because the loop body never runs.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Array elements are passed to StringUtil.indent with true, unlike the single nested
            // values below, which pass false. A null element still prints as null, because string
            // concatenation turns it into that text.
            objString.append("      ").append(
            StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go only between elements: with three elements, indices 0 and 1 get a comma
            // and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ");
      // createdTime is appended as an object, so the Calendar's own toString text appears, or
      // null.
      objString.append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is checked for null first, so only a present value goes through
      // StringUtil.indent. The same pattern repeats for computeResource through dvs.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag()).append(",\n");
      objString.append("   ").append("fieldKey = ");
      objString.append(getFieldKey()).append(",\n");
      objString.append("   ").append("name = ");
      objString.append(getName()).append(",\n");
      objString.append("   ").append("newName = ");
      // The last entry closes the block with a newline and brace instead of a comma. Adding a
      // field after newName therefore means changing this line to end with a comma.
      objString.append(getNewName()).append("\n}");
      return objString.toString();
   }
}
