/*
 * Carries a reference to a profile and its name as an event argument. Both constructors and the
 * setters store values as given, and the getters return them. toString prints these two values
 * after the inherited dynamic fields, in the same labelled layout the profile event classes use.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event argument represents a profile
 */
public
class     ProfileEventArgumentImpl
extends   EventArgumentImpl
implements ProfileEventArgument {
   /**
    * Unique ID for binary compatibility
    */
    private static final long serialVersionUID = 1L;

   /**
    * Reference to this profile.
    */
   private ManagedObjectReference profile;

   /**
    * Name of this profile.
    */
   private String name;

   /**
    * Default Constructor
    */
   public ProfileEventArgumentImpl() {
   }

   /**
    * Constructor with all required parameters
    */
   public ProfileEventArgumentImpl(ManagedObjectReference profile, String name) {
      // Runs the no-argument superclass constructor first, then keeps both values without a null
      // check, so either may stay null.
      super();
      this.profile = profile;
      this.name = name;
   }

   public ManagedObjectReference getProfile() {
      return this.profile;
   }

   public void setProfile(ManagedObjectReference profile) {
      this.profile = profile;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // 160 is just the starting capacity, smaller than the events' 640 because only two fields
      // follow the inherited ones; the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.ProfileEventArgument) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Writes each dynamic property on its own line, with a comma after all but the last; an
         // empty array yields just the header and the closing bracket.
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
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // name is the last field, so a newline instead of a comma comes before the closing brace; a
      // null name prints as null.
      objString.append(getName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
