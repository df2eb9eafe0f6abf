/*
 * Holds a list of attribute overrides as plain mutable data and renders it as nested, indented
 * text. Each override carries an instance id, a name and a value of any type. The outer toString
 * walks the override array and builds each element's text through string concatenation, so the
 * nested AttributeOverrideImpl.toString output appears inside the outer block. Constructors and
 * setters store whatever references they receive, with no validation and no copying.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.AssignableHardwareConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("unused")
public
class AssignableHardwareConfigImpl
   extends
      DynamicDataImpl
   implements
      AssignableHardwareConfig
{
   private static final long serialVersionUID = 1L;

   /**
    * Holds the caller's array reference, not a copy, so later writes into that array show up here
    * and in toString. Null is allowed and prints as null.
    */
   private com.vmware.vim.binding.vim.host.AssignableHardwareConfig.AttributeOverride[] attributeOverride;

   /** Default Constructor */
   public AssignableHardwareConfigImpl()
   {
      super();
   }

   /** Full Constructor */
   public AssignableHardwareConfigImpl(
      final  com.vmware.vim.binding.vim.host.AssignableHardwareConfig.AttributeOverride[] attributeOverride
   )
   {
      super();
      this.attributeOverride = attributeOverride;
   }


   /**
    * Static nested, so it can be built without an outer instance. The outer toString embeds its
    * output once per array element.
    */
   public static
   class AttributeOverrideImpl
      extends
         DynamicDataImpl
      implements
         AttributeOverride
   {
      private static final long serialVersionUID = 1L;

      private String instanceId;

      private String name;

      /**
       * Typed as Object, so any value fits; toString prints it through its own toString or prints
       * null.
       */
      private java.lang.Object value;

      /** Default Constructor */
      public AttributeOverrideImpl()
      {
         super();
      }

      /** Full Constructor */
      public AttributeOverrideImpl(
         final  String instanceId,
         final  String name,
         final  java.lang.Object value
      )
      {
         super();
         this.instanceId = instanceId;
         this.name = name;
         this.value = value;
      }

      /** Method for instanceId property */
      @Override
      public String getInstanceId()
      {
         return this.instanceId;
      }
      /** Method for instanceId property */
      @Override
      public void setInstanceId(final String instanceId)
      {
         this.instanceId = instanceId;
      }


      /** Method for name property */
      @Override
      public String getName()
      {
         return this.name;
      }
      /** Method for name property */
      @Override
      public void setName(final String name)
      {
         this.name = name;
      }


      /** Method for value property */
      @Override
      public java.lang.Object getValue()
      {
         return this.value;
      }
      /** Method for value property */
      @Override
      public void setValue(final java.lang.Object value)
      {
         this.value = value;
      }


      @Override
      public String toString()
      {
         // 200 is only the starting capacity; the builder grows if the text runs longer.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.AttributeOverride) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
            // A null array prints the word null. An empty array prints the opening bracket line
            // and then the closing bracket with nothing between them.
            if ( this.getDynamicProperty() == null ) {
               objString.append("null");
            }
            else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  // String concatenation turns a null element into "null" rather than throwing,
                  // and the result is passed to StringUtil.indent with flag true.
                  objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  // A comma follows every element but the last: for length 3, indices 0 and 1 get
                  // one and index 2 does not.
                  if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
         objString.append("   ").append("instanceId = ").append(this.getInstanceId()).append(",\n");
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("value = ");
            // The null check keeps null out of StringUtil.indent. Other values are concatenated to
            // text and passed with flag false, unlike list elements, which use true.
            if ( this.getValue() == null ) {
               objString.append("null");
            }
            else {
               objString.append(StringUtil.indent("" + this.getValue(), false));
            }
            // The last field ends with a bare newline instead of ",\n", so no comma comes before
            // the closing brace.
            objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }


   /** Method for attributeOverride property */
   @Override
   public com.vmware.vim.binding.vim.host.AssignableHardwareConfig.AttributeOverride[] getAttributeOverride()
   {
      return this.attributeOverride;
   }
   /** Method for attributeOverride property */
   @Override
   public void setAttributeOverride(final com.vmware.vim.binding.vim.host.AssignableHardwareConfig.AttributeOverride[] attributeOverride)
   {
      this.attributeOverride = attributeOverride;
   }


   @Override
   public String toString()
   {
      // Builds the same layout as the nested toString, but the final field is the override array,
      // which is listed entry by entry.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.AssignableHardwareConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if ( this.getDynamicProperty() == null ) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("attributeOverride = ");
         if ( this.getAttributeOverride() == null ) {
            objString.append("null");
         }
         else {
            objString.append("(vim.host.AttributeOverride) [\n");
            for (int i = 0; i < this.getAttributeOverride().length; i++) {
               // Each entry's text comes from that element's own toString, so a nested block is
               // placed, indented, inside the outer one.
               objString.append("      ").append(StringUtil.indent("" + this.getAttributeOverride()[i], true));
               if (i < this.getAttributeOverride().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
