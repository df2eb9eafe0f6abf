/*
 * Carries a user login string and a group string on top of the thirteen event values that the full
 * constructor passes up to HostEventImpl. That constructor hands the thirteen to the superclass in
 * order and then stores its own two. The no-argument constructor leaves every value to be filled
 * by setters afterwards. The accessors read and write the two fields directly with no checks, so a
 * null is kept as given. toString reads every value back through its getter, inherited ones
 * included, and lays them out as one brace-wrapped block with a field per line.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UserAssignedToGroup;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class UserAssignedToGroupImpl extends HostEventImpl implements UserAssignedToGroup {

   /**
    * Fixes the serialization version at 1. Java serialization compares this value when reading a
    * stream back, so changing it makes data written under the old value fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stays null after the no-argument constructor until setUserLogin runs; toString then prints it
    * as the text null, and group follows the same rule.
    */
   private String userLogin;

   private String group;

   /**
    * Leaves both own fields null, and Java's implicit super() runs the superclass no-argument
    * constructor for the inherited ones, so the object holds nothing until setters fill it.
    */
   public UserAssignedToGroupImpl() {
   }

   /**
    * Arguments are positional: the first thirteen go to the superclass and the last two fill this
    * class. userLogin and group are both String, so swapping them at a call site still compiles
    * and silently stores each in the other field.
    */
   public UserAssignedToGroupImpl(final int key,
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
                                  final String userLogin,
                                  final String group) {
      // Java requires this call first. Its argument order must match the superclass parameters
      // exactly, because neighbours such as userName, fullFormattedMessage and changeTag share the
      // String type and a mix-up would not be caught.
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
      this.userLogin = userLogin;
      this.group = group;
   }

   @Override
   public String getUserLogin() {
      return this.userLogin;
   }

   @Override
   public void setUserLogin(final String userLogin) {
      this.userLogin = userLogin;
   }

   @Override
   public String getGroup() {
      return this.group;
   }

   @Override
   public void setGroup(final String group) {
      this.group = group;
   }

   /**
    * Builds a text dump made of a header line naming the type, then each value written as three
    * spaces, the name, " = " and the value. The values are joined by a comma and a line break, and
    * a closing brace ends the block.
    */
   @Override
   public String toString() {
      // 680 is only a starting capacity; StringBuilder grows by itself when long messages or
      // nested dumps run past it.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.UserAssignedToGroup) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array still prints the opening line and
      // then a bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                               true));
            // Puts a comma after every element but the last: with three properties, indexes 0 and
            // 1 get one and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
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
      // Each nested argument is checked for null first. Otherwise it is turned into text by
      // concatenating it with an empty string and passed to StringUtil.indent with false, unlike
      // the true used for dynamic property elements.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(),
                                            false));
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
      objString.append("userLogin = ");
      objString.append(getUserLogin());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      objString.append(getGroup());
      // The last field ends with a bare line break, so the block has no trailing comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
