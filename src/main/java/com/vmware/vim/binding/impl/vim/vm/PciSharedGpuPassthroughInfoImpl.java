/*
 * Describes a target by the inherited name and configuration tags plus one vgpu string. toString
 * renders these, along with the inherited dynamic type and dynamic properties, as an indented text
 * block. The constructor passes name and tags to TargetInfoImpl and keeps only vgpu here. The
 * setter replaces vgpu without any check, so null is accepted and later printed as null.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.PciSharedGpuPassthroughInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PciSharedGpuPassthroughInfo</code> data object type provides
 * information about a shared GPU PCI passthrough target.
 */
public class PciSharedGpuPassthroughInfoImpl extends TargetInfoImpl
   implements PciSharedGpuPassthroughInfo {
   private static final long serialVersionUID = 1L;

   /**
    * This is the only state the class adds, and it stays null until the three-argument constructor
    * or setVgpu assigns it.
    */
   private String vgpu;

   /**
    * Default constructor.
    */
   public PciSharedGpuPassthroughInfoImpl() {}

   /**
    * Compact constructor which initializes all fields.
    */
   public PciSharedGpuPassthroughInfoImpl(
         String name,
         String[] configurationTag,
         String vgpu) {
      super(name, configurationTag);
      this.vgpu = vgpu;
   }

   /**
    * Returns the vGPU.
    * @return the vgpu value of the PciSharedGpuPassthrough
    */
   @Override
   public String getVgpu() {
      return this.vgpu;
   }

   /**
    * Sets the vGPU.
    * @param vgpu the vgpu value of the PciSharedGpuPassthrough
    */
   @Override
   public void setVgpu(String vgpu) {
      this.vgpu = vgpu;
   }

   /**
    * Returns a string representation.
    *
    * @return the string form of this object
    */
   @Override
   public String toString() {
      // 200 is only the starting capacity, and the builder grows if the rendered fields need more
      // room.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.PciSharedGpuPassthroughInfo) {\n");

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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each property is first turned into text by concatenation with an empty string, so a
            // null element becomes the text null. It is then passed to StringUtil.indent with
            // true.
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
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("configurationTag = ");
      // This is checked before indexing so that a null tag array prints null instead of throwing
      // NullPointerException.
      if (this.getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getConfigurationTag().length; i++) {
            objString.append("      ");
            // Tags are appended as they are, with no indent call: tags {x, y} give the lines "
            // x," and "      y".
            objString.append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vgpu = ");
      // A null vgpu is appended as the text null, matching how null arrays are shown.
      objString.append(this.getVgpu());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
