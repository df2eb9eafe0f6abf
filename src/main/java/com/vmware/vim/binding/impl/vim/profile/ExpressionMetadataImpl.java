/*
 * Describes an expression by an ExtendedElementDescription id plus an array of ParameterMetadata,
 * as a mutable data object on DynamicDataImpl. The object is filled through the constructor or the
 * setters in any order. toString nests each value's own toString output below the inherited
 * dynamic type and properties, so changes to the format of those types show up inside this text.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ExpressionMetadata;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class ExpressionMetadataImpl
   extends  DynamicDataImpl
   implements  ExpressionMetadata
{
   private static final long serialVersionUID = 1L;
   private ExtendedElementDescription expressionId;
   /**
    * Stored and returned by reference, never copied, so the caller and this object share one
    * array.
    */
   private ParameterMetadata[] parameter;

   public
   ExpressionMetadataImpl()
   {
   }

   /**
    * Either argument may be null, and toString then prints null for that field instead of a nested
    * block.
    */
   public
   ExpressionMetadataImpl(ExtendedElementDescription expressionId,
                          ParameterMetadata[] parameter)
   {
      this.expressionId = expressionId;
      this.parameter = parameter;
   }

   public ExtendedElementDescription
   getExpressionId()
   {
      return this.expressionId;
   }

   public void
   setExpressionId(ExtendedElementDescription expressionId)
   {
      this.expressionId = expressionId;
   }

   public ParameterMetadata[]
   getParameter()
   {
      return this.parameter;
   }

   public void
   setParameter(ParameterMetadata[] parameter)
   {
      this.parameter = parameter;
   }

   @Override
   public String
   toString()
   {
      // Starting capacity only; nested ParameterMetadata text can run well past it.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.ExpressionMetadata) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("expressionId = ");
      if(getExpressionId() == null) {
         objString.append("null");
      } else {
         // The description object is printed as one nested block through StringUtil.indent with
         // false, unlike array elements, which use true.
         objString.append(StringUtil.indent("" + getExpressionId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("parameter = ");
      if(getParameter() == null) {
         objString.append("null");
      } else {
         // The label names this array's own element type, vim.profile.ParameterMetadata, rather
         // than the vmodl types used by the dynamic property list above.
         objString.append("(vim.profile.ParameterMetadata) [\n");
         for(int i = 0; i < getParameter().length; ++i) {
            objString.append("      ");
            // Concatenating with an empty string calls each element's toString, or yields null for
            // a null slot, before the text is indented.
            objString.append(StringUtil.indent("" + getParameter()[i], true));
            if(i < getParameter().length - 1) {
               // With two parameters, only the first gets a trailing comma.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
