/*
 * Holds one OVF section record as five nullable fields, on top of the dynamic type and dynamic
 * property data inherited from DynamicDataImpl. Values come in through the all-argument
 * constructor or the setters and are handed back unchanged by the getters. toString reads
 * everything through those getters and the inherited accessors to build a multi-line text dump.
 */
package com.vmware.vim.binding.impl.vim.vApp;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class OvfSectionInfoImpl
    extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
    implements com.vmware.vim.binding.vim.vApp.OvfSectionInfo
{

   private static final long serialVersionUID = 1L;
   /**
    * Wrapper types keep an unset value as null rather than 0 or false, so a caller that unboxes
    * key or atEnvelopeLevel into a primitive gets a NullPointerException when it was never set.
    */
   private java.lang.Integer key = null;
   private java.lang.String namespace = null;
   private java.lang.String type = null;
   private java.lang.Boolean atEnvelopeLevel = null;
   private java.lang.String contents = null;

   public OvfSectionInfoImpl()
   {
   }

   public OvfSectionInfoImpl(
      java.lang.Integer key,
      java.lang.String namespace,
      java.lang.String type,
      java.lang.Boolean atEnvelopeLevel,
      java.lang.String contents)
   {
      super();
      this.key = key;
      this.namespace = namespace;
      this.type = type;
      this.atEnvelopeLevel = atEnvelopeLevel;
      this.contents = contents;
   }

   public java.lang.Integer getKey()
   {
      return this.key;
   }

   public void setKey(java.lang.Integer key)
   {
      this.key = key;
   }

   public java.lang.String getNamespace()
   {
      return this.namespace;
   }

   public void setNamespace(java.lang.String namespace)
   {
      this.namespace = namespace;
   }

   public java.lang.String getType()
   {
      return this.type;
   }

   public void setType(java.lang.String type)
   {
      this.type = type;
   }

   /**
    * Reads the same field as getAtEnvelopeLevel, so a value stored through setAtEnvelopeLevel is
    * reported by both names.
    */
   public java.lang.Boolean isAtEnvelopeLevel()
   {
      return this.atEnvelopeLevel;
   }

   public java.lang.Boolean getAtEnvelopeLevel()
   {
      return this.atEnvelopeLevel;
   }

   public void setAtEnvelopeLevel(java.lang.Boolean atEnvelopeLevel)
   {
      this.atEnvelopeLevel = atEnvelopeLevel;
   }

   public java.lang.String getContents()
   {
      return this.contents;
   }

   public void setContents(java.lang.String contents)
   {
      this.contents = contents;
   }

   @Override
   public java.lang.String toString()
   {
      // This is only an initial capacity: seven printed field lines at about 40 characters each
      // gives 280, and the builder grows past that when contents or dynamic properties are longer.
      final int bufferSize = 40 * 7;
      StringBuilder objString = new StringBuilder(bufferSize);
      objString.append("(vim.vApp.OvfSectionInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // String concatenation turns a null element into the text null instead of throwing,
            // before it goes through StringUtil.indent and gets six leading spaces.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last, so with three entries only indexes 0 and
            // 1 get one, and an empty array prints just the bracket pair.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("namespace = ").append(getNamespace()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("atEnvelopeLevel = ").append(isAtEnvelopeLevel()).append(",\n");
      objString.append("   ").append("contents = ").append(getContents()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
