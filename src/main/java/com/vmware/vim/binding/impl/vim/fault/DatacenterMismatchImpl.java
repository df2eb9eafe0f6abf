/*
 * Carries, in the nested ArgumentImpl, two managed object references, an entity and an input
 * datacenter, as a mutable bean on top of DynamicDataImpl. Both are set through the two-argument
 * constructor or the setters. Its toString lays out the inherited dynamic data followed by the two
 * references as indented text.
 */
package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.DatacenterMismatch;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DatacenterMismatchImpl
{

   public static class ArgumentImpl extends DynamicDataImpl
      implements DatacenterMismatch.Argument {

      /**
       * This is a fixed serialization ID that stays the same when the fields change.
       */
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference entity;
      private ManagedObjectReference inputDatacenter;

      /**
       * Both references start null; toString then shows them as "null".
       */
      public ArgumentImpl() {
      }

      public ArgumentImpl(ManagedObjectReference entity, ManagedObjectReference inputDatacenter)
      {
         this.entity = entity;
         this.inputDatacenter = inputDatacenter;
      }

      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      public ManagedObjectReference getInputDatacenter() {
         return this.inputDatacenter;
      }

      public void setInputDatacenter(ManagedObjectReference inputDatacenter) {
         this.inputDatacenter = inputDatacenter;
      }

      /**
       * Each field is printed on its own line prefixed by three spaces. Every line except the last
       * field's ends in a comma before the newline, and the block closes with "}".
       */
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.fault.Argument) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) 
         {
            objString.append("null");
         } 
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The loop rereads getDynamicProperty() on every test and access, so it relies on the
            // array staying the same while the text is built.
            for (int i = 0; i < getDynamicProperty().length; ++i) 
            {
               objString.append("      ");   
               objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) 
               {
                  objString.append(",");
               }
               objString.append("\n");
            } 
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("entity = ");
         if (getEntity() == null) 
         {
            objString.append("null");
         } 
         else 
         {
            objString.append(
               StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("inputDatacenter = ");
         // inputDatacenter is the last field, so its line ends with a bare newline instead of
         // ",\n".
         if (getInputDatacenter() == null) 
         {
            objString.append("null");
         } 
         else 
         {
            objString.append(
               StringUtil.indent("" + getInputDatacenter(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
