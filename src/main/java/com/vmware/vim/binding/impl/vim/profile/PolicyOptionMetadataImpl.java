/*
 * Pairs an ExtendedElementDescription id with an array of ParameterMetadata entries as a plain
 * value object whose getters and setters store and return references unchanged. toString writes
 * the inherited dynamic type and properties followed by id and parameter, one field per indented
 * entry, letting each nested object render itself through its own toString.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PolicyOptionMetadataImpl extends DynamicDataImpl implements PolicyOptionMetadata {
   private static final long serialVersionUID = 1L;
   private ExtendedElementDescription                   id;
   /**
    * Not copied on set or get; null prints as the word null, while an empty array prints as a
    * header line and a closing bracket.
    */
   private ParameterMetadata[]                          parameter;

   public
      PolicyOptionMetadataImpl() {
   }

   /**
    * Takes the fields in declaration order and stores them as given.
    */
   public
      PolicyOptionMetadataImpl(
         ExtendedElementDescription    id,    ParameterMetadata[]    parameter) {
      this.id    = id;
      this.parameter    = parameter;
   }

   public ExtendedElementDescription getId() {
      return id;
   }

   public void setId(ExtendedElementDescription value) {
      this.id = value;
   }

   public ParameterMetadata[] getParameter() {
      return parameter;
   }

   public void setParameter(ParameterMetadata[] value) {
      this.parameter = value;
   }

   public String toString() {
      // 160 is a starting capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.PolicyOptionMetadata) {\n");
      objString
         .append("   ")
         .append("dynamicType = ")
         .append(
             getDynamicType())
         .append(",\n");
      objString
         .append("   ")
         .append("dynamicProperty = ");
         if ((getDynamicProperty() == null)) {
             objString.append("null");
         } else {
             objString.append("(vmodl.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
 	    }
 	    objString.append(",\n");
      objString
         .append("   ")
         .append("id = ");
         // id is an object rather than a string, so a non-null id goes through StringUtil.indent
         // with the flag false; a null one prints null.
         if ((getId() == null)) {
             objString.append("null");
         } else {
             objString.append(StringUtil.indent("" + getId(),false));
 	    }
 	    objString.append(",\n");
      objString
         .append("   ")
         .append("parameter = ");
         if ((getParameter() == null)) {
             objString.append("null");
         } else {
             objString.append("(vim.profile.ParameterMetadata) [\n");
             // Example: three parameters produce three lines, each led by six spaces, with commas
             // after the first two only.
             for (int i = 0; i < getParameter().length; i++) {
                 objString.append("      ").append(StringUtil.indent("" + getParameter()[i],true));
                 if (i < getParameter().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
 	    }
 	    objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
