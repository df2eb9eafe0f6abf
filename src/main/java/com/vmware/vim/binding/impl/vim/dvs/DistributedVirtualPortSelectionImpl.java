/*
 * Holds a selection that names a distributed virtual switch by UUID and a list of its port keys,
 * on top of the inherited selection-set base. Both values come in either through the two-argument
 * constructor or later through the setters. The getters return exactly what was stored, with no
 * checks. toString prints the inherited dynamic type and dynamic properties first, then dvsUuid
 * and portKey, as a multi-line bracketed block.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vim.SelectionSetImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortSelection;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DistributedVirtualPortSelectionImpl
   extends SelectionSetImpl
   implements DistributedVirtualPortSelection
{
   /**
    * Explicit serial version identifier, fixed at 1 so Java serialization does not derive one from
    * the class shape.
    */
   private static final long serialVersionUID = 1L;
   private String dvsUuid;
   /**
    * Stored by reference: the constructor, setter and getter all share the caller's array, so
    * later changes to its elements show through this object.
    */
   private String[] portKey;
   
   /**
    * Leaves both fields null, and toString then prints null for each.
    */
   public
   DistributedVirtualPortSelectionImpl()
   {
   }
   
   public
   DistributedVirtualPortSelectionImpl(String dvsUuid, String[] portKey)
   {
      this.dvsUuid = dvsUuid;
      this.portKey = portKey;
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
    * The list of port identifiers.
    */
   @Override
   public String[] getPortKey()
   {
      return this.portKey;
   }
   
   /**
    * @see #getPortKey
    */
   @Override
   public void setPortKey(String[] portKey)
   {
      this.portKey = portKey;
   }
   
   @Override
   public String toString()
   {
      // 160 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dvs.DistributedVirtualPortSelection) {\n");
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
            // A comma follows every element except the last: with three properties, indices 0 and
            // 1 get one and index 2 does not.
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
      objString.append("portKey = ");
      // A null array prints as null. An empty array prints the opening bracket line followed at
      // once by the closing bracket.
      if (getPortKey() == null) {
         objString.append("null");
      } else {
      objString.append("(STRING) [\n");
               for (int i = 0; i < getPortKey().length; i++) {
            objString.append("   ");
            objString.append("   ");
                        // Keys are appended without indentation, and a null element appends the
                        // text null.
                        objString.append(getPortKey()[i]);
            if (i < getPortKey().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
                  }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
