/*
 * Holds a selection that names a distributed virtual switch by UUID together with a list of
 * portgroup keys, built on the inherited selection-set base. Values are set through the
 * two-argument constructor or the setters, and the getters return them unchanged. toString prints
 * the inherited dynamic type and dynamic properties, then dvsUuid and the key list in a bracketed
 * multi-line form.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vim.SelectionSetImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupSelection;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DistributedVirtualPortgroupSelectionImpl
   extends SelectionSetImpl
   implements DistributedVirtualPortgroupSelection
{
   /**
    * Explicit serial version identifier, fixed at 1 so Java serialization does not derive one from
    * the class shape.
    */
   private static final long serialVersionUID = 1L;
   private String dvsUuid;
   /**
    * Array kept by reference: the caller and this object share the same elements after the
    * constructor or setter runs.
    */
   private String[] portgroupKey;
   
   /**
    * Both fields start null.
    */
   public
   DistributedVirtualPortgroupSelectionImpl()
   {
   }
   
   public
   DistributedVirtualPortgroupSelectionImpl(String dvsUuid, 
                        String[] portgroupKey)
   {
      this.dvsUuid = dvsUuid;
      this.portgroupKey = portgroupKey;
   }
   
   /**
    * The unique identifier for the distributed virtual switch.
    */
   @Override
   public String getDvsUuid()
   {
      return this.dvsUuid;
   }
   
   /**
    * @see #getDvsUuid
    */
   @Override
   public void setDvsUuid(String dvsUuid)
   {
      this.dvsUuid = dvsUuid;
   }
   
   /**
    * The list of portgroup identifiers.
    */
   @Override
   public String[] getPortgroupKey()
   {
      return this.portgroupKey;
   }
   
   /**
    * @see #getPortgroupKey
    */
   @Override
   public void setPortgroupKey(String[] portgroupKey)
   {
      this.portgroupKey = portgroupKey;
   }
   
   @Override
   public String toString()
   {
      // 160 is a starting capacity; longer text simply makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dvs.DistributedVirtualPortgroupSelection) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
      objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("   ");
            objString.append("   ");
                        objString.append(StringUtil.indent(
                               "" + getDynamicProperty()[i], true));
            // A comma goes after every entry but the last, so one entry produces none.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
                  }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("dvsUuid = ");
      objString.append(getDvsUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("portgroupKey = ");
      // A null array prints as null, while an empty one prints an opening bracket line directly
      // followed by the closing bracket.
      if (getPortgroupKey() == null) {
         objString.append("null");
      } else {
      objString.append("(STRING) [\n");
               for (int i = 0; i < getPortgroupKey().length; i++) {
            objString.append("   ");
            objString.append("   ");
                        // Keys are appended as they are, and a null element shows as null.
                        objString.append(getPortgroupKey()[i]);
            if (i < getPortgroupKey().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
                  }
         objString.append("   ");
         objString.append("]");
      }
      // The final field ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
