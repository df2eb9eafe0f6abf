/*
 * Holds one DasAdmissionResult as a mutable data object and turns it, along with the inherited
 * dynamic type and dynamic properties, into an indented multi-line text block. The value goes in
 * through the convenience constructor or the setter and comes back unchanged from the getter and
 * from toString.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdmissionResult;
import com.vmware.vim.binding.vim.cluster.DasPrecheckResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base implementation of DasPrecheckResult.
 * See {@link com.vmware.vim.binding.vim.cluster.DasPrecheckResult}.
 */
@SuppressWarnings("all")
public class DasPrecheckResultImpl extends DynamicDataImpl implements DasPrecheckResult {
   /**
    * The identifier is fixed, so Java serialization does not derive one from the class shape.
    * Changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * See {@link #getAdmission()}.
    */
   private DasAdmissionResult admission;

   /**
    * Default constructor.
    */
   public DasPrecheckResultImpl() {
   }

   /**
    * Convenience constructor.
    */
   public DasPrecheckResultImpl(DasAdmissionResult admission) {
      // The reference is stored as given, with no null check, so passing null leaves the same
      // state as the default constructor.
      this.admission = admission;
   }

   public DasAdmissionResult getAdmission() {
      return this.admission;
   }

   public void setAdmission(DasAdmissionResult admission) {
      this.admission = admission;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.DasPrecheckResult) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line, with a comma after every element but the last. With
         // three properties, indices 0 and 1 get a comma and index 2 does not. An empty array
         // yields only the opening line followed by the closing bracket.
         for (int idx_dynamicProperty = 0; idx_dynamicProperty < this.getDynamicProperty().length; idx_dynamicProperty++)
          {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[idx_dynamicProperty], true));
            if (idx_dynamicProperty < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("admission");
      objString.append(" = ");
      // A null admission prints as a bare null. Otherwise its own toString output is passed
      // through StringUtil.indent with false, so it sits under this entry.
      if (this.getAdmission() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getAdmission(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
