/*
 * Holds the three string fields of a provider record as a mutable data bean, filled either by the
 * no-argument constructor followed by the setters or all at once by the three-argument
 * constructor. The setters store the given reference as is, including null, with no checks.
 * toString prints each field on its own line, then appends the text produced by the parent class.
 */
package com.vmware.vim.binding.impl.pbm.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.provider.ProviderInfo;

public class ProviderInfoImpl extends DynamicDataImpl implements ProviderInfo {

   private static final long serialVersionUID = 1L;

   private String uniqueId;
   private String location;
   private String description;

   public ProviderInfoImpl() {
   }

   public ProviderInfoImpl(String uniqueId, String location, String description) {
      this.uniqueId = uniqueId;
      this.location = location;
      this.description = description;
   }

   @Override
   public String getUniqueId() {
      return this.uniqueId;
   }

   @Override
   public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
   }

   @Override
   public String getLocation() {
      return this.location;
   }

   @Override
   public void setLocation(String location) {
      this.location = location;
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows when the text runs longer, for
      // example with a long description.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.pbm.provider.ProviderInfoImpl");
      objString.append(":\n");
      // A null field is printed as the word null, because StringBuilder.append(String) writes null
      // that way.
      objString.append("uniqueId").append(" = ").append(this.uniqueId).append(",\n");
      objString.append("location").append(" = ").append(this.location).append(",\n");
      objString.append("description").append(" = ").append(this.description);
      // The parent's text comes last, after the "inherited from" label, so it does not break up
      // this class's field lines.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
