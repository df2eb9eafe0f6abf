/*
 * Holds a file system volume's type, name and capacity, with no logic beyond storing and returning
 * them. The three-argument constructor or the setters fill the fields, and toString prints them
 * after dynamicType and the dynamicProperty array.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class FileSystemVolumeImpl
   extends DynamicDataImpl
   implements com.vmware.vim.binding.vim.host.FileSystemVolume
{
   private static final long serialVersionUID = 1L;

   private String type;
   private String name;
   /**
    * A primitive long: the no-argument constructor leaves it 0, and no sign or range check is
    * made, so negative values are kept as given.
    */
   private long capacity;

   public FileSystemVolumeImpl() {
   }

  public FileSystemVolumeImpl(
      String type,
      String name,
      long capacity
   ) {
      // type and name are both strings, so swapping them compiles and exchanges the two
      // properties.
      this.type = type;
      this.name = name;
      this.capacity = capacity;
   }

   /*
    * vim.host.FileSystemVolume.type property definitions
    */

   @Override
   public String getType() {
      return this.type;
   }

   @Override
   public void setType(String type) {
      this.type = type;
   }

   /*
    * vim.host.FileSystemVolume.name property definitions
    */

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   /*
    * vim.host.FileSystemVolume.capacity property definitions
    */

   @Override
   public long getCapacity() {
      return this.capacity;
   }

   @Override
   public void setCapacity(long capacity) {
      this.capacity = capacity;
   }

   /**
    * Returns a string representation of Object.
    */
   @Override
   public String toString() {
      // 200 is only the builder's initial size; the output does not depend on it.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.host.FileSystemVolume) {\n");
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
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // Prints a comma after every dynamic property but the last, so two entries give one
            // comma.
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      objString.append(this.getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacity = ");
      // Capacity prints as a signed decimal long; for example, 1073741824 stays as that digit
      // string, with no unit or grouping.
      objString.append(this.getCapacity());
      objString.append("\n}");
      return objString.toString();
   }
}
