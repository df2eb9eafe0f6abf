/*
 * Holds a user upgrade event, which adds no fields of its own: every value, including the message,
 * is stored by UpgradeEventImpl and its superclasses. The class supplies a full constructor that
 * forwards all fourteen values up the chain. Its toString prints those inherited values, read
 * through their getters, as an indented block headed by the type name vim.event.UserUpgradeEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

public
class UserUpgradeEventImpl extends UpgradeEventImpl
                        implements com.vmware.vim.binding.vim.event.UserUpgradeEvent {
   /**
    * Fixed serialization version; a different value would make earlier serialized instances
    * unreadable by this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All inherited fields stay at their defaults until set through the inherited setters, so
    * references print as null and key and chainId as 0.
    */
   public UserUpgradeEventImpl() {
   }

   /**
    * The last parameter, message, is handed to UpgradeEventImpl together with the thirteen common
    * event values; nothing is stored in this class itself.
    */
   public UserUpgradeEventImpl(final int key,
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
                               final String message) {
      // Positional forwarding: the argument order must follow the superclass signature, since
      // several parameters share the type String and a swap would not be caught by the compiler.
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
            changeTag,
            message);
   }

   @Override
   public String toString() {
      // Initial capacity only; longer output just makes the builder grow.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.UserUpgradeEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null; otherwise each entry sits on its own line
      // inside brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // "" + element yields "null" for a null entry, so the indent call receives a string
            // even in that case.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // No comma after the last entry: for an array of length 3, indices 0 and 1 get commas
            // and index 2 does not.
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
      // Each nested event argument is printed through StringUtil.indent, with null shown as the
      // word null; vm, ds, net and dvs follow the same pattern.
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
      objString.append("message = ");
      // message comes from the superclass getter, and as the last field it ends without a comma
      // before the closing brace.
      objString.append(this.getMessage());
      objString.append("\n}");
      return objString.toString();
   }
}
