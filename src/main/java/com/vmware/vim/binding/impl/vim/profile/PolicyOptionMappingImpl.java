/*
 * Holds one policy option mapping as a plain value object: a string id, a nested mapping-data
 * record and an array of parameter mappings, each stored and returned by reference through its
 * getter and setter, with no checks. The nested PolicyOptionMappingDataImpl hands its four path,
 * condition and lookup values to MappingDataImpl and adds only its own text form. Both toString
 * methods write the inherited dynamic type and dynamic properties first and then the class's own
 * fields in a fixed order. The outer dump embeds the nested record's dump under "data = ".
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.AttributeCondition;
import com.vmware.vim.binding.vim.profile.MappingLookup;
import com.vmware.vim.binding.vim.profile.ParameterMapping;
import com.vmware.vim.binding.vim.profile.PolicyOptionMapping;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PolicyOptionMappingImpl extends DynamicDataImpl implements PolicyOptionMapping {
   /**
    * Fixed serialization version, so Java does not derive one from the class shape.
    */
   private static final long serialVersionUID = 1L;
   private String                                   id;
   /**
    * May be null, in which case toString prints "data = null" instead of a nested block.
    */
   private PolicyOptionMapping.PolicyOptionMappingData                 data;
   /**
    * Held as given: neither the constructor nor the setter copies the array, and the getter
    * returns the same reference, so a caller editing the array changes this object.
    */
   private ParameterMapping[]                       parameterMapping;

   /**
    * Leaves every field null; callers fill them afterwards through the setters.
    */
   public
      PolicyOptionMappingImpl() {
   }
   /**
    * Concrete mapping-data type for policy options; its state lives in MappingDataImpl and is read
    * here only through the inherited getters.
    */
   public static class PolicyOptionMappingDataImpl extends MappingDataImpl
                                                               implements PolicyOptionMapping.PolicyOptionMappingData{
        private static final long serialVersionUID = 1L;

        public
        PolicyOptionMappingDataImpl() {
        }
         /**
          * Forwards all four values unchanged and in the same order to the MappingDataImpl
          * constructor.
          */
         public
          PolicyOptionMappingDataImpl(String basePath,
                                      String attributePath,
                                      AttributeCondition condition,
                                      MappingLookup lookup
                                     ) {
        super(basePath,
              attributePath,
              condition,
              lookup);
        }
        /**
         * Writes dynamicType, dynamicProperty, basePath, attributePath, condition and lookup, each
         * after a three-space indent, with every field line but the last ending in a comma.
         */
        public String toString() {
           // 240 is only a starting capacity; the builder grows past it for long values.
           StringBuilder objString = new StringBuilder(240);
           objString.append("(vim.profile.PolicyOptionMappingData) {\n");
           objString
            .append("   ")
            .append("dynamicType = ")
            .append(
                getDynamicType())
            .append(",\n");
           objString
            .append("   ")
            .append("dynamicProperty = ");
            // A null property array prints as the word null rather than as an empty bracket pair.
            if ((getDynamicProperty() == null)) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                // Example: two properties give "(vmodl.DynamicProperty) [", then two lines each
                // led by six spaces with a comma after the first only, then "   ]"; an empty array
                // gives the header line followed directly by "   ]".
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Concatenating with "" converts the element through String.valueOf, so a null
                    // element prints as null instead of throwing.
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
            .append("basePath = ")
            .append(
                getBasePath())
            .append(",\n");
           objString
            .append("   ")
            .append("attributePath = ")
            .append(
                getAttributePath())
            .append(",\n");
           objString
            .append("   ")
            .append("condition = ");
            // Condition and lookup are single objects, so their text passes through
            // StringUtil.indent with the flag false, while array elements use true.
            if ((getCondition() == null)) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getCondition(),false));
    	    }
    	    objString.append(",\n");
           objString
            .append("   ")
            .append("lookup = ");
            if ((getLookup() == null)) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getLookup(),false));
    	    }
    	    // The last field gets no trailing comma before the closing brace.
    	    objString.append("\n");
           objString.append("}");
           return objString.toString();
        }

        }
   /**
    * Stores the three arguments as given, with no null checks or copies.
    */
   public
      PolicyOptionMappingImpl(
         String    id,    PolicyOptionMapping.PolicyOptionMappingData    data,    ParameterMapping[]    parameterMapping) {
      this.id    = id;
      this.data    = data;
      this.parameterMapping    = parameterMapping;
   }

   public String getId() {
      return id;
   }

   public void setId(String value) {
      this.id = value;
   }

   public PolicyOptionMapping.PolicyOptionMappingData getData() {
      return data;
   }

   public void setData(PolicyOptionMapping.PolicyOptionMappingData value) {
      this.data = value;
   }

   public ParameterMapping[] getParameterMapping() {
      return parameterMapping;
   }

   public void setParameterMapping(ParameterMapping[] value) {
      this.parameterMapping = value;
   }

   /**
    * Same layout as the nested toString, with id, data and parameterMapping after the inherited
    * fields; id is appended directly, so a null id prints as null.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.profile.PolicyOptionMapping) {\n");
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
         .append("id = ")
         .append(
             getId())
         .append(",\n");
      objString
         .append("   ")
         .append("data = ");
         if ((getData() == null)) {
             objString.append("null");
         } else {
             // The data record's own multi-line toString output is embedded here.
             objString.append(StringUtil.indent("" + getData(),false));
 	    }
 	    objString.append(",\n");
      objString
         .append("   ")
         .append("parameterMapping = ");
         if ((getParameterMapping() == null)) {
             objString.append("null");
         } else {
             objString.append("(vim.profile.ParameterMapping) [\n");
             for (int i = 0; i < getParameterMapping().length; i++) {
                 objString.append("      ").append(StringUtil.indent("" + getParameterMapping()[i],true));
                 // The comma goes after every element except the last, so a one-element array
                 // prints a single line with no comma.
                 if (i < getParameterMapping().length - 1) {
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
