/*
 * Holds the fields for joining a workgroup or a domain: a workgroup name, a domain name, a domain
 * admin name and that admin's Password object. Values come from the four-argument constructor or
 * the setters. The code sets no rule between the workgroup and domain fields, so both, either or
 * neither may be set. toString prints the inherited dynamic fields, then the three strings in a
 * row, then the password last as nested text.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.Identification;
import com.vmware.vim.binding.vim.vm.customization.Password;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IdentificationImpl extends DynamicDataImpl implements Identification {

   private static final long serialVersionUID = 1L;

   private String joinWorkgroup;

   private String joinDomain;

   private String domainAdmin;

   /**
    * An object rather than a string, so toString nests the object's own rendering instead of
    * printing a single value.
    */
   private Password domainAdminPassword;

   public IdentificationImpl() { }

   /**
    * All four values are assigned as given; null leaves a field unset, and it then prints as null.
    */
   public IdentificationImpl(String joinWorkgroup, String joinDomain, String domainAdmin, Password domainAdminPassword) {
      this.joinWorkgroup = joinWorkgroup;
      this.joinDomain = joinDomain;
      this.domainAdmin = domainAdmin;
      this.domainAdminPassword = domainAdminPassword;
   }

   public String getJoinWorkgroup() {
      return this.joinWorkgroup;
   }

   public void setJoinWorkgroup(String joinWorkgroup) {
      this.joinWorkgroup = joinWorkgroup;
   }

   public String getJoinDomain() {
      return this.joinDomain;
   }

   public void setJoinDomain(String joinDomain) {
      this.joinDomain = joinDomain;
   }

   public String getDomainAdmin() {
      return this.domainAdmin;
   }

   public void setDomainAdmin(String domainAdmin) {
      this.domainAdmin = domainAdmin;
   }

   public Password getDomainAdminPassword() {
      return this.domainAdminPassword;
   }

   public void setDomainAdminPassword(Password domainAdminPassword) {
      this.domainAdminPassword = domainAdminPassword;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.customization.Identification) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The three strings print directly; with only joinWorkgroup set, joinDomain and domainAdmin
      // show as null.
      objString.append("   ").append("joinWorkgroup = ").append(this.getJoinWorkgroup()).append(",\n");
      objString.append("   ").append("joinDomain = ").append(this.getJoinDomain()).append(",\n");
      objString.append("   ").append("domainAdmin = ").append(this.getDomainAdmin()).append(",\n");
      objString.append("   ").append("domainAdminPassword = ");
      // The null check is needed because the other branch concatenates and indents the object's
      // text; for null, plain null is printed with no nesting.
      if (this.getDomainAdminPassword() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDomainAdminPassword(), false));
      }
      // The password is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
