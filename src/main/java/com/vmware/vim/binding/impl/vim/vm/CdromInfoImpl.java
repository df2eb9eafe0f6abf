package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.CdromInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An instance of vim.vm.CdromInfo contains the name of a CD-ROM device, in addition to a description.
 */
public class CdromInfoImpl extends TargetInfoImpl implements CdromInfo {

   /**
    * Serial Version UID
    */
   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public CdromInfoImpl() {}

   /**
    * All arguments constructor
    *
    * @param nameIn The value for property {@link name} 
    * @param configurationTagIn The value for property {@link configurationTag} 
    * @param descriptionIn The value for property {@link description} 
    */
   public CdromInfoImpl(
         final String nameIn,
         final String[] configurationTagIn,
         final String descriptionIn
         ) {

       // name and configurationTag are handed to TargetInfoImpl's constructor; only description is
       // stored in this class.
       super(nameIn, configurationTagIn);

       this.description = descriptionIn;

   }

   /**
    * The description property of this class.
    */
   private String description = null;

   /**
    * Description of the CD-ROM.
    */
   public String getDescription() {
      return this.description;
   }

   public void setDescription(final String descriptionIn) {
      this.description = descriptionIn;
   }

   /**
    * Returns the string representation of this object
    */
   public String toString() {

      // The capacity of 200 is only a starting size for the builder.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.CdromInfo) {\n");

      objString.append("   ").append("dynamicType = ")
      .append(this.getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("name = ");
      // name and configurationTag are read through the accessors inherited from TargetInfoImpl.
      objString.append(this.getName());
      objString.append(",\n");

      objString.append("   ").append("configurationTag = ");
      // A null tag array prints as null, and an empty one prints as an empty bracket pair.
      if (this.getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getConfigurationTag().length; i++) {
            // Tags are appended as plain text, one per line, without StringUtil.indent, and a null
            // tag prints as "null".
            objString.append("      ").append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("description = ");
      objString.append(this.getDescription());
      // description is the last field and closes the object with "\n}".
      objString.append("\n}");

      return objString.toString();
   }


}
