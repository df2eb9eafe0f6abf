/*
 * Holds four strings as a mutable data object: a profile path, a policy id, a parameter id and a
 * policy option id. Values come from the all-arguments constructor or the setters, are stored
 * without checks, and each getter returns its field unchanged. toString prints the inherited
 * dynamicType and dynamicProperty first, then the four strings one per line in declaration order.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfilePropertyPathImpl extends DynamicDataImpl
                                     implements ProfilePropertyPath {

   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;

   private String profilePath;
   private String policyId;
   private String parameterId;
   private String policyOptionId;

   /**
    * Leaves all four strings null, and toString prints each as "null".
    */
   public ProfilePropertyPathImpl() {
   }

   /**
    * The arguments are stored in declaration order with no null or format checks, so any string,
    * including an empty one, is accepted.
    */
   public ProfilePropertyPathImpl(String profilePath,
                                  String policyId,
                                  String parameterId,
                                  String policyOptionId) {
      this.profilePath = profilePath;
      this.policyId = policyId;
      this.parameterId = parameterId;
      this.policyOptionId = policyOptionId;
   }

   @Override
   public String getProfilePath() {
      return this.profilePath;
   }

   @Override
   public void setProfilePath(String profilePath) {
      this.profilePath = profilePath;
   }

   @Override
   public String getPolicyId() {
      return this.policyId;
   }

   @Override
   public void setPolicyId(String policyId) {
      this.policyId = policyId;
   }

   @Override
   public String getParameterId() {
      return this.parameterId;
   }

   @Override
   public void setParameterId(String parameterId) {
      this.parameterId = parameterId;
   }

   @Override
   public String getPolicyOptionId() {
      return this.policyOptionId;
   }

   @Override
   public void setPolicyOptionId(String policyOptionId) {
      this.policyOptionId = policyOptionId;
   }

   @Override
   public String toString() {
      // 240 is the builder's initial capacity, and it grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.profile.ProfilePropertyPath) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Dynamic properties print one per line after six spaces, with a comma after each element
         // but the last; an empty array leaves just the header and "   ]".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profilePath = ").append(getProfilePath()).append(",\n");
      objString.append("   ").append("policyId = ").append(getPolicyId()).append(",\n");
      objString.append("   ").append("parameterId = ").append(getParameterId()).append(",\n");
      // policyOptionId is the final field, so it ends with "\n" instead of ",\n" and no comma
      // comes before the brace.
      objString.append("   ").append("policyOptionId = ").append(getPolicyOptionId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
