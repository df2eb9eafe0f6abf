/*
 * Data holder pairing a string identifier and an ExtendedElementDescription with an array of
 * parameter records. Each record carries its own description, a type string, a mapping string, an
 * untyped default value and optional Long lower and upper bounds. Values come in through the
 * all-field constructors or the setters and go out through the getters, and nothing is checked,
 * copied or validated on the way, so nulls and reversed bounds are stored as given. Both toString
 * methods render their fields as an indented multi-line text block, and the outer one embeds each
 * parameter record's own toString output.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.host.HppPathSelectionPolicyOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HppPathSelectionPolicyOptionImpl
       extends     DynamicDataImpl
       implements  HppPathSelectionPolicyOption {

   /**
    * Java checks this constant on deserialization, so serialized instances stay readable only by
    * builds that keep the same value.
    */
   private static final long serialVersionUID = 1L;
   private String policyId;
   private ExtendedElementDescription policy;
   /**
    * Held by reference: the constructor and setter store the caller's array and the getter returns
    * that same array, so changes made through either side show up in this object.
    */
   private HppPathSelectionPolicyOption.HppPspParameterInfo[] paramInfo;

   /**
    * Leaves every field null, for code that fills the object through the setters.
    */
   public HppPathSelectionPolicyOptionImpl() {
   }

   /**
    * Stores the three values exactly as passed, with no null checks.
    */
   public HppPathSelectionPolicyOptionImpl(
      String policyId,
      ExtendedElementDescription policy,
      HppPathSelectionPolicyOption.HppPspParameterInfo[] paramInfo
   ) {
      this.policyId = policyId;
      this.policy = policy;
      this.paramInfo = paramInfo;
   }

   /**
    * Static nested class, so instances are created without an outer instance; the outer class
    * refers to it only through the HppPspParameterInfo interface type.
    */
   static public class HppPspParameterInfoImpl
          extends     DynamicDataImpl
          implements  HppPathSelectionPolicyOption.HppPspParameterInfo {

      private static final long serialVersionUID = 1L;
      private ExtendedElementDescription paramDescription;
      private String paramType;
      private String paramMapping;
      /**
       * Typed as Object, so any value can be stored; toString prints it through that value's own
       * toString.
       */
      private Object defaultValue;
      /**
       * Both bounds are boxed Long, so null means unset; nothing here checks that minValue is at
       * most maxValue or that defaultValue lies between them.
       */
      private Long minValue;
      private Long maxValue;

      public HppPspParameterInfoImpl() {
      }

      public HppPspParameterInfoImpl(
         ExtendedElementDescription paramDescription,
         String paramType,
         String paramMapping,
         Object defaultValue,
         Long minValue,
         Long maxValue
      ) {
         this.paramDescription = paramDescription;
         this.paramType = paramType;
         this.paramMapping = paramMapping;
         this.defaultValue = defaultValue;
         this.minValue = minValue;
         this.maxValue = maxValue;
      }

      public ExtendedElementDescription getParamDescription() {
         return this.paramDescription;
      }

      public void setParamDescription(ExtendedElementDescription paramDescription) {
         this.paramDescription = paramDescription;
      }

      public String getParamType() {
         return this.paramType;
      }

      public void setParamType(String paramType) {
         this.paramType = paramType;
      }

      public String getParamMapping() {
         return this.paramMapping;
      }

      public void setParamMapping(String paramMapping) {
         this.paramMapping = paramMapping;
      }

      public Object getDefaultValue() {
         return this.defaultValue;
      }

      public void setDefaultValue(Object defaultValue) {
         this.defaultValue = defaultValue;
      }

      public Long getMinValue() {
         return this.minValue;
      }

      public void setMinValue(Long minValue) {
         this.minValue = minValue;
      }

      public Long getMaxValue() {
         return this.maxValue;
      }

      public void setMaxValue(Long maxValue) {
         this.maxValue = maxValue;
      }

      /**
       * Builds a header naming the type, one indented line per field ending in a comma except the
       * last, and a closing brace; 320 is only the starting capacity, and longer output grows the
       * buffer.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.host.HppPspParameterInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(","); objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            // A comma follows every element except the last, so with three elements indices 0 and
            // 1 get one and index 2 does not; an empty array prints the opening bracket line
            // followed directly by the closing bracket.
            for (int i = 0;
                 i < this.getDynamicProperty().length;
                 ++i) {
               // Concatenating with the empty string turns a null element into the text null
               // instead of throwing.
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("paramDescription = ");
         // A null nested object prints as null; otherwise its own multi-line toString is passed
         // through StringUtil.indent with false as the second argument.
         if (this.getParamDescription() == null) objString.append("null");
         else
         objString.append(StringUtil.indent("" + this.getParamDescription(), false));
         objString.append(",").append("\n");
         objString.append("   ").append("paramType = ").append(this.getParamType()).append(","); objString.append("\n");
         objString.append("   ").append("paramMapping = ").append(this.getParamMapping()).append(","); objString.append("\n");
         objString.append("   ").append("defaultValue = ");
         if (this.getDefaultValue() == null) objString.append("null");
         else
         objString.append(StringUtil.indent("" + this.getDefaultValue(), false));
         objString.append(",").append("\n");
         // StringBuilder.append writes a null Long as null, so unset bounds show as minValue =
         // null.
         objString.append("   ").append("minValue = ").append(this.getMinValue()).append(","); objString.append("\n");
         objString.append("   ").append("maxValue = ").append(this.getMaxValue()); objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   public String getPolicyId() {
      return this.policyId;
   }

   public void setPolicyId(String policyId) {
      this.policyId = policyId;
   }

   public ExtendedElementDescription getPolicy() {
      return this.policy;
   }

   public void setPolicy(ExtendedElementDescription policy) {
      this.policy = policy;
   }

   public HppPathSelectionPolicyOption.HppPspParameterInfo[] getParamInfo() {
      return this.paramInfo;
   }

   public void setParamInfo(HppPathSelectionPolicyOption.HppPspParameterInfo[] paramInfo) {
      this.paramInfo = paramInfo;
   }

   /**
    * Same layout as the nested class's toString, including the commas between dynamic properties,
    * with 200 as the starting buffer size.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.HppPathSelectionPolicyOption) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(","); objString.append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0;
              i < this.getDynamicProperty().length;
              ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("policyId = ").append(this.getPolicyId()).append(","); objString.append("\n");
      objString.append("   ").append("policy = ");
      if (this.getPolicy() == null) objString.append("null");
      else
      objString.append(StringUtil.indent("" + this.getPolicy(), false));
      objString.append(",").append("\n");
      objString.append("   ").append("paramInfo = ");
      // A null paramInfo prints as null; otherwise each element's own multi-line toString becomes
      // one entry, passed through StringUtil.indent with true.
      if (this.getParamInfo() == null) objString.append("null");
      else
      {
         objString.append("(vim.host.HppPspParameterInfo) [").append("\n");
         for (int i = 0;
              i < this.getParamInfo().length;
              ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getParamInfo()[i], true));
            if (i < this.getParamInfo().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // paramInfo is the last field, so only a newline follows it, with no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
