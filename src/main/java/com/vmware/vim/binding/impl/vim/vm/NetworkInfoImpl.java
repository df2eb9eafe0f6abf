/*
 * Adds a network summary and a switch name to the name and configuration tags kept by
 * TargetInfoImpl, and renders all of them, with the dynamic type and properties, as an indented
 * multi-line text block. The setters store references as passed and do no checks, so any field may
 * be null.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.vm.NetworkInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Subclass of TargetInfo that specifies information about a network.
 */
/** @exclude */
public class NetworkInfoImpl extends TargetInfoImpl implements NetworkInfo {
   private static final long serialVersionUID = 1L;

   /**
    * May be null; toString then prints "null" in place of a nested summary.
    */
   private Network.Summary network;
   private String vswitch;

   public NetworkInfoImpl() {
   }

   public NetworkInfoImpl(
      String name,
      String[] configurationTag,
      Network.Summary network,
      String vswitch
   ) {
      // The parent class keeps the name and configuration tags, and toString reads them back
      // through getName and getConfigurationTag.
      super(name,
            configurationTag);
      this.network = network;
      this.vswitch = vswitch;
   }

   /**
    * Get the network property.
    * 
    * <p>Summary of the network.</p>
    */
   public Network.Summary getNetwork() {
      return this.network;
   }

   /**
    * Set the network property.
    * 
    * <p>Summary of the network.</p>
    * @param network Value to set
    */
   public void setNetwork(Network.Summary network) {
      this.network = network;
   }

   /**
    * Get the vswitch property.
    * 
    * <p>Name of the switch.</p>
    */
   public String getVswitch() {
      return this.vswitch;
   }

   /**
    * Set the vswitch property.
    * 
    * <p>Name of the switch.</p>
    * @param vswitch Value to set
    */
   public void setVswitch(String vswitch) {
      this.vswitch = vswitch;
   }

   @Override
   public String toString() {
      // The starting capacity only sizes the buffer, and longer output simply grows it.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.NetworkInfo) {\n");
      objString.append("   ");objString.append("dynamicType = ");objString.append(this.getDynamicType());objString.append(",\n");
      // Each dynamic property is indented through StringUtil.indent and followed by a comma except
      // the last, so two properties give "a," then "b".
      objString.append("   ");objString.append("dynamicProperty = ");if (this.getDynamicProperty() == null) {objString.append("null");}else {objString.append("(vmodl.DynamicProperty) [\n");for (int i = 0; i < this.getDynamicProperty().length; ++i) {objString.append("      ");objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));if ((i < this.getDynamicProperty().length - 1)) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      objString.append("   ");objString.append("name = ");objString.append(this.getName());objString.append(",\n");
      // Tags are plain strings and are appended without indentation; a null array prints "null",
      // while an empty one prints an empty bracket pair.
      objString.append("   ");objString.append("configurationTag = ");if (this.getConfigurationTag() == null) {objString.append("null");}else {objString.append("(STRING) [\n");for (int i = 0; i < this.getConfigurationTag().length; ++i) {objString.append("      ");objString.append(this.getConfigurationTag()[i]);if ((i < this.getConfigurationTag().length - 1)) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      objString.append("   ");objString.append("network = ");if (this.getNetwork() == null) {objString.append("null");}else {objString.append(StringUtil.indent("" + this.getNetwork(), false));}objString.append(",\n");
      // The last field ends with a newline and no comma, which closes the block.
      objString.append("   ");objString.append("vswitch = ");objString.append(this.getVswitch());objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
