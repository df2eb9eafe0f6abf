/*
 * Carries a feature requirement as three strings, key, featureName and value, on top of the
 * dynamic type and properties inherited from DynamicDataImpl. The fields are filled either all at
 * once through the three-argument constructor or one at a time through the setters, with no
 * validation either way. toString renders them as a labelled multi-line block.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FeatureRequirementImpl extends DynamicDataImpl implements FeatureRequirement {
   private static final long serialVersionUID = 1L;

   private String key;
   private String featureName;
   private String value;

   public FeatureRequirementImpl() {
   }

   /**
    * Stores the arguments in the order key, featureName, value. All three are String, so swapping
    * two of them at a call site still compiles.
    */
   public FeatureRequirementImpl(String key,
                                 String featureName,
                                 String value) {
      this.key = key;
      this.featureName = featureName;
      this.value = value;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getFeatureName() {
      return this.featureName;
   }

   public void setFeatureName(String featureName) {
      this.featureName = featureName;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }


   /**
    * Appends the string fields directly rather than through StringUtil.indent, because they hold
    * no nested structure. StringBuilder writes a null string as null.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.FeatureRequirement) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      // Writes one dynamic property per line inside brackets, with a comma after each one except
      // the last. A null array prints null.
      objString.append("   "); objString.append("dynamicProperty = ");  if (this.getDynamicProperty() == null) {objString.append("null"); } else {objString.append("(vmodl.DynamicProperty) [\n");  for (int i = 0; i < this.getDynamicProperty().length; i++) {objString.append("      "); objString.append(StringUtil.indent(""+ this.getDynamicProperty()[i], true)); if (i < this.getDynamicProperty().length - 1) {objString.append(",");} ; objString.append("\n");}  ; objString.append("   "); objString.append("]");} ; objString.append(",\n");
      objString.append("   "); objString.append("key = "); objString.append(this.getKey()); objString.append(",\n");
      objString.append("   "); objString.append("featureName = "); objString.append(this.getFeatureName()); objString.append(",\n");
      // Ends the last field with a bare newline instead of a comma, so the closing brace follows
      // directly.
      objString.append("   "); objString.append("value = "); objString.append(this.getValue()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
