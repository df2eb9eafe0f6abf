/*
 * Carries a VFlash module configuration option on top of the name and configuration tags held by
 * TargetInfoImpl, with a toString that prints all of them as indented text. The constructor hands
 * name and tags to the superclass first and then keeps the module reference. The getter and setter
 * read and replace that reference without copying it.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.host.VFlashManager;
import com.vmware.vim.binding.vim.vm.VFlashModuleInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VFlashModuleInfoImpl extends TargetInfoImpl implements VFlashModuleInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Null after the default constructor; toString then prints vFlashModule = null.
    */
   private VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption vFlashModule;
   /**
    * Default constructor
    */
   public VFlashModuleInfoImpl() { 
   }
   /**
    * @param name value for name
    * @param configurationTag value for configurationTag
    * @param vFlashModule value for vFlashModule
    */
   public VFlashModuleInfoImpl(String name,String[] configurationTag,VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption vFlashModule) {
      // The superclass stores name and configurationTag, which toString later reads back through
      // getName and getConfigurationTag.
      super(name, configurationTag);
      this.vFlashModule = vFlashModule;
   }

   public VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption getVFlashModule() {
      return vFlashModule;
   }
   public void setVFlashModule(VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption vFlashModule) {
      this.vFlashModule = vFlashModule;
   }

   public String toString()  {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.VFlashModuleInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)  {
         objString.append("null");
      } 
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null)  {
         objString.append("null");
      } 
      else {
         // Tags are appended as raw strings, one per line, and are not passed through
         // StringUtil.indent the way nested objects are. A comma follows every tag but the last,
         // so tags a and b print as a, then b.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; i++) {
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vFlashModule = ");
      // A null module prints null. Otherwise its toString text is passed through StringUtil.indent
      // before it is appended.
      if (getVFlashModule() == null)  {
         objString.append("null");
      } 
      else {
         objString.append(StringUtil.indent("" + getVFlashModule(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
