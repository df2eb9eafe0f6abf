/*
 * Holds the event data for a user being taken out of a group on a host: two strings, the user
 * login and the group name, added on top of the host event fields stored by HostEventImpl.
 * Instances are built either empty, then filled through the setters, or all at once through the
 * full constructor, which hands the inherited fields to the superclass. toString reads every value
 * back through its getter and prints the whole object as an indented, brace-delimited block. It
 * does this by appending to one StringBuilder.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

public
class UserUnassignedFromGroupImpl extends HostEventImpl
                               implements com.vmware.vim.binding.vim.event.UserUnassignedFromGroup {
   /**
    * Fixed serialization version: changing it makes bytes written under the old value fail to
    * deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Login of the user removed from the group; null until set by the full constructor or
    * setUserLogin.
    */
   private String userLogin;

   /**
    * Name of the group the user was removed from; null until set, and printed as "null" by
    * toString in that case.
    */
   private String group;

   /**
    * Leaves every field at its Java default (null for references, 0 for the int key and chainId),
    * so callers fill values through the setters.
    */
   public UserUnassignedFromGroupImpl() {
   }

   /**
    * The first thirteen parameters belong to the inherited host event and go to the superclass;
    * only the last two are kept here.
    */
   public UserUnassignedFromGroupImpl(final int key,
                                   final int chainId,
                                   final java.util.Calendar createdTime,
                                   final String userName,
                                   final com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
                                   final com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
                                   final com.vmware.vim.binding.vim.event.HostEventArgument host,
                                   final com.vmware.vim.binding.vim.event.VmEventArgument vm,
                                   final com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
                                   final com.vmware.vim.binding.vim.event.NetworkEventArgument net,
                                   final com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
                                   final String fullFormattedMessage,
                                   final String changeTag,
                                   final String userLogin,
                                   final String group) {
      // Arguments are passed by position, so their order must match the superclass constructor
      // exactly; swapping two of the same type, such as userName and fullFormattedMessage, would
      // compile but store values in the wrong fields.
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

   /**
    * User login name
    *
    * @return userLogin
    */
   @Override
   public java.lang.String getUserLogin() {
      return this.userLogin;
   }

   /**
    * User login name
    *
    * @param userLogin
    */
   @Override
   public void setUserLogin(final java.lang.String userLogin) {
      this.userLogin = userLogin;
   }

   /**
    * Group name
    *
    * @return group
    */
   @Override
   public java.lang.String getGroup() {
      return this.group;
   }

   /**
    * Group name
    *
    * @param group
    */
   @Override
   public void setGroup(final java.lang.String group) {
      this.group = group;
   }

   @Override
   public String toString() {
      // 680 is only the starting capacity; the builder grows on its own if the text is longer.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.UserUnassignedFromGroup) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints an opening and closing
      // bracket with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line behind six spaces, and a comma follows every element
         // except the last: with two elements, index 0 gets a comma and index 1, which equals
         // length - 1, does not.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of failing,
            // before the text is indented.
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
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested argument objects are printed through StringUtil.indent, and a null argument prints
      // as the word null. The same pattern repeats for each argument field below.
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
      objString.append("userLogin = ");
      objString.append(this.getUserLogin());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      objString.append(this.getGroup());
      // The last field gets no trailing comma, and the closing brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
