/*
 * Holds four values reported together: name, backingObjectId and profileId as plain strings, and
 * an Exception in error. Fields are set by the four-argument constructor or by setters, and
 * neither validates anything. toString prints the inherited dynamic data, then the four fields in
 * declaration order.
 */
package com.vmware.vim.binding.impl.vim.vslm;

public class InfrastructureObjectPolicyImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vslm.InfrastructureObjectPolicy {
   private static final long serialVersionUID = 1L;
   private java.lang.String name;
   private java.lang.String backingObjectId;
   private java.lang.String profileId;
   /**
    * Kept as an ordinary value; the class never throws it, and null is allowed alongside filled-in
    * strings.
    */
   private java.lang.Exception error;

   public InfrastructureObjectPolicyImpl() {
   }

   /**
    * Assigns each argument to its field with no checks; any of the four may be null.
    */
   public InfrastructureObjectPolicyImpl(java.lang.String name,
                 java.lang.String backingObjectId,
                 java.lang.String profileId,
                 java.lang.Exception error)
   {
      this.name = name;
      this.backingObjectId = backingObjectId;
      this.profileId = profileId;
      this.error = error;
   }

   @Override
   public java.lang.String getName() {
      return this.name;
   }

   @Override
   public void setName(java.lang.String name) {
      this.name = name;
   }

   @Override
   public java.lang.String getBackingObjectId() {
      return this.backingObjectId;
   }

   @Override
   public void setBackingObjectId(java.lang.String backingObjectId) {
      this.backingObjectId = backingObjectId;
   }

   @Override
   public java.lang.String getProfileId() {
      return this.profileId;
   }

   @Override
   public void setProfileId(java.lang.String profileId) {
      this.profileId = profileId;
   }

   @Override
   public java.lang.Exception getError() {
      return this.error;
   }

   @Override
   public void setError(java.lang.Exception error) {
      this.error = error;
   }

   public String toString() {
      // 240 is only the initial buffer size, and longer text simply grows the StringBuilder.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.vslm.InfrastructureObjectPolicy) {\n");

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
        for(int i = 0; i < getDynamicProperty().length; i++ ) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      // The three string fields are appended without null checks because StringBuilder.append
      // writes the text null for a null String.
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("backingObjectId = ");
      objString.append(getBackingObjectId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("profileId = ");
      objString.append(getProfileId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("error = ");
      // Only error gets an explicit null branch, because a non-null exception is rendered through
      // its toString and StringUtil.indent with the false flag. It is the last field, so its line
      // ends without a comma.
      if (getError() == null) {
        objString.append("null");
      } else {
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getError(), false));
      }
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
