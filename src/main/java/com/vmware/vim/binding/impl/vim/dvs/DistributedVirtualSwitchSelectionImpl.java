/*
 * Holds a selection that names a distributed virtual switch by UUID alone, on top of the inherited
 * selection-set base. The UUID is set by the constructor or the setter and is returned unchanged.
 * toString prints the inherited dynamic type and dynamic properties, then dvsUuid.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vim.SelectionSetImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchSelection;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DistributedVirtualSwitchSelectionImpl
   extends SelectionSetImpl
   implements DistributedVirtualSwitchSelection
{
   /**
    * Explicit serial version identifier, fixed at 1 so Java serialization does not derive one from
    * the class shape.
    */
   private static final long serialVersionUID = 1L;
   private String dvsUuid;
   
   /**
    * dvsUuid starts null, and toString then prints null for it.
    */
   public
   DistributedVirtualSwitchSelectionImpl()
   {
   }
   
   public
   DistributedVirtualSwitchSelectionImpl(String dvsUuid)
   {
      this.dvsUuid = dvsUuid;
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
   
   @Override
   public String toString()
   {
      // 120 is a starting capacity; the builder grows if the dynamic properties make the text
      // longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.dvs.DistributedVirtualSwitchSelection) {\n");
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
            // A comma goes after every dynamic property entry except the last one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
                  }
         objString.append("   ");
         objString.append("]");
      }
      // This comma closes the dynamic property entry whether or not the array was null, because
      // dvsUuid always follows.
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("dvsUuid = ");
      objString.append(getDvsUuid());
      // dvsUuid is the only own field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
