/*
 * Combines a relocation spec, a persistence flag and an array of option values into one object,
 * which can be built through the full constructor or through the no-argument constructor plus
 * setters. The references are stored exactly as given and returned unchanged by the getters.
 * toString writes the superclass dynamic values, then location as a nested indented object,
 * persistent as true or false, and configParams as a bracketed list.
 */
package com.vmware.vim.binding.impl.vim.vm;

/**
 * Parameter to create a child VM.
 */
@SuppressWarnings("all")
public
class CreateChildSpecImpl
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements com.vmware.vim.binding.vim.vm.CreateChildSpec
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.vm.RelocateSpec location;
   /**
    * A primitive boolean, so it defaults to false and has no unset state, unlike a Boolean
    * wrapper.
    */
   private boolean persistent;
   /**
    * The array reference is kept as passed in, so changes the caller later makes to its elements
    * show up here.
    */
   private com.vmware.vim.binding.vim.option.OptionValue[] configParams;

   public
   CreateChildSpecImpl() {
   }

   public
   CreateChildSpecImpl(
      com.vmware.vim.binding.vim.vm.RelocateSpec location,
      boolean persistent,
      com.vmware.vim.binding.vim.option.OptionValue[] configParams)
   {
      // No validation is done: location and configParams may be null, and persistent is copied as
      // given.
      this.location = location;
      this.persistent = persistent;
      this.configParams = configParams;
   }

   public
   com.vmware.vim.binding.vim.vm.RelocateSpec
   getLocation()
   {
      return this.location;
   }

   public
   void
   setLocation(com.vmware.vim.binding.vim.vm.RelocateSpec location)
   {
      this.location = location;
   }

   public
   boolean
   isPersistent()
   {
      return this.persistent;
   }

   public
   void
   setPersistent(boolean persistent)
   {
      this.persistent = persistent;
   }

   public
   com.vmware.vim.binding.vim.option.OptionValue[]
   getConfigParams()
   {
      return this.configParams;
   }

   public
   void
   setConfigParams(com.vmware.vim.binding.vim.option.OptionValue[] configParams)
   {
      this.configParams = configParams;
   }

   public
   String
   toString()
   {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.CreateChildSpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < this.getDynamicProperty().length; ++i0) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i0], true));
            if (i0 < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("location = ");
      // A null location prints "null"; otherwise its own toString output is passed through
      // StringUtil.indent with false, the form this code uses for single nested objects.
      if (this.getLocation() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getLocation(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("persistent = ");
      // The primitive value prints as the literal true or false, never as null.
      objString.append(this.isPersistent());
      objString.append(",\n");

      objString.append("   ");
      objString.append("configParams = ");
      if (this.getConfigParams() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.option.OptionValue) [\n");
         // With three option values, elements 0 and 1 are followed by a comma and element 2 is
         // not, because the check is i0 < length - 1.
         for (int i0 = 0; i0 < this.getConfigParams().length; ++i0) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getConfigParams()[i0], true));
            if (i0 < this.getConfigParams().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // configParams is the last field, so the block closes with "\n}" and no trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
