/*
 * Holds one string identifier for a profile type as a serializable data object, with a getter, a
 * setter and a toString that adds the inherited representation.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileType;

/**
 * Profile type
 *
 */
public class ProfileTypeImpl extends DynamicDataImpl implements ProfileType {

   private static final long serialVersionUID = 1L;

   private String uniqueId;

   public ProfileTypeImpl() {
      super();
   }

   /**
    * Sets only the identifier; inherited state stays as the no-argument superclass constructor
    * leaves it.
    */
   public ProfileTypeImpl(String uniqueId) {
      super();
      this.uniqueId = uniqueId;
   }

   /**
    * profile unique type identifier
    */
   public String getUniqueId() {
      return uniqueId;
   }

   /**
    * @see #getUniqueId
    */
   public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
   }

   /**
    * A null uniqueId prints as "null", because StringBuilder.append turns a null String into that
    * text. The superclass text follows "inherited from", so the output nests the parent's
    * representation.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append( "com.vmware.vim.binding.impl.pbm.profile.ProfileTypeImpl");
      objString.append( ":\n");
      objString.append( "uniqueId = ");
      objString.append( this.uniqueId);
      objString.append( "\ninherited from ");
      objString.append( super.toString());
      return objString.toString();
   }
}
