package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This is a base class for import specs.
 */
@wsdlName("ImportSpec")
@versionClass(version5.class)
@data
@propertyOrder({
   "entityConfig",
   "instantiationOst",
})
public interface ImportSpec extends DynamicData {

   /**
    * Specify the specific configuration for importing. Corresponds to the
    * entities of the vApp.
    *
    * @return the value of the property
    */
   @optional
   @versionClass(version5.class)
   public EntityConfigInfo getEntityConfig();

   /**
    * Specify the specific configuration for importing. Corresponds to the
    * entities of the vApp.
    * 
    * This is an optional parameter.
    *
    * @param entityConfig new value of the property
    */
   @optional
   @versionClass(version5.class)
   public void setEntityConfig(EntityConfigInfo entityConfig);

   /**
    * Specify the instantiation OST of the import entity. The instantiation OST
    * is specified by an OVF.
    *
    * @return the value of the property
    */
   @optional
   @versionClass(version7.class)
   public OvfConsumer.OstNode getInstantiationOst();

   /**
    * Specify the instantiation OST of the import entity. The instantiation OST
    * is specified by an OVF.
    * 
    * This is an optional parameter.
    *
    * @param instantiationOst new value of the property
    */
   @optional
   @versionClass(version7.class)
   public void setInstantiationOst(OvfConsumer.OstNode instantiationOst);
}
