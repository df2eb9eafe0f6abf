/*
 * Mutable value holder on top of DynamicDataImpl for one Boolean and three String properties. None
 * of them is checked or defaulted, so each stays null until the four-argument constructor or a
 * setter fills it. The getters hand back exactly what was stored. toString reads every value back
 * through the getters, after the inherited dynamicType and dynamicProperty, and builds a fixed
 * indented text block.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ForkConfigInfo;

@SuppressWarnings("all")
public class ForkConfigInfoImpl extends DynamicDataImpl implements ForkConfigInfo {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-args Constructor.
    */
   public ForkConfigInfoImpl() {}

   /**
    * Main Constructor.
    */
   public ForkConfigInfoImpl(
         Boolean parentEnabled,
         String childForkGroupId,
         String parentForkGroupId,
         String childType) {
      // Assigns the fields directly with no null checks, while the no-arg constructor leaves all
      // four null.
      this.parentEnabled = parentEnabled;
      this.childForkGroupId = childForkGroupId;
      this.parentForkGroupId = parentForkGroupId;
      this.childType = childType;
   }

   private Boolean parentEnabled;
   /**
    * isParentEnabled and getParentEnabled both read this one field, so they always agree, and both
    * return null rather than false when nothing was set.
    */
   @Override
   public Boolean isParentEnabled() {
      return this.parentEnabled;
   }
   public Boolean getParentEnabled() {
      return this.parentEnabled;
   }
   public void setParentEnabled(Boolean parentEnabled) {
      this.parentEnabled = parentEnabled;
   }

   private String childForkGroupId;
   public String getChildForkGroupId() {
      return this.childForkGroupId;
   }
   public void setChildForkGroupId(String childForkGroupId) {
      this.childForkGroupId = childForkGroupId;
   }

   private String parentForkGroupId;
   public String getParentForkGroupId() {
      return this.parentForkGroupId;
   }
   public void setParentForkGroupId(String parentForkGroupId) {
      this.parentForkGroupId = parentForkGroupId;
   }

   private String childType;
   public String getChildType() {
      return this.childType;
   }
   public void setChildType(String childType) {
      this.childType = childType;
   }


   /**
    * {@inheritDoc}
    */
   public String toString() {
      // The text is built in one pass; 240 is only the starting capacity, and the builder grows
      // past it for long values.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.ForkConfigInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last, so with two dynamic properties the first
         // line ends in a comma and the second does not. An empty array prints just the header and
         // the closing bracket, while a null array prints the word null.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("parentEnabled = ");
      objString.append(this.isParentEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("childForkGroupId = ");
      objString.append(this.getChildForkGroupId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("parentForkGroupId = ");
      objString.append(this.getParentForkGroupId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("childType = ");
      objString.append(this.getChildType());
      objString.append("\n}");
      return objString.toString();
   }
}
