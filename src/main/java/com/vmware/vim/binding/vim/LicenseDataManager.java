package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This manager class provides an interface for managing license data and views
 * 
 */
@internal
@managed
@wsdlName("LicenseDataManager")
@fullyQualifiedVmodlName("vim.LicenseDataManager")
@versionClass(version7.class)
public interface LicenseDataManager extends
         ManagedObject
{
   /**
    * Entity license data mapping.
    * 
    */
   
   @privilege("System.View")
   @readonly
   @name("entityLicenseData")
   @versionClass(version7.class)
   @map void getEntityLicenseData(Future<EntityLicenseData[]> _returnval);

   /**
    * Entity license data mapping.
    * 
    */
   
   @name("entityLicenseData")
   EntityLicenseData[] getEntityLicenseData();
  
   /**
    * Queries the entity license mapping data.
    * 
    * @return An array of EntityLicenseData mappings. If no
    *         licenses are assigned to the entity, then the array will be
    *         empty.
    * 
    */
   @wsdlName("QueryEntityLicenseData")
   EntityLicenseData[] queryEntityLicenseData()
   
      ;

   /**
    * Queries the entity license mapping data.
    * 
    * @param _returnval Receives an array of EntityLicenseData mappings.
    * 
    */
   @privilege("System.View") 
   @versionClass(version7.class)
   @map
   @internal
   @wsdlName("QueryEntityLicenseData")
   void queryEntityLicenseData(@map Future<EntityLicenseData[]> _returnval)
   
      ;
  
      
   /**
    * Queries the license bindings to a specific entity. If the queryParents flag
    * is true, then the license data returned will be accumulated with the license
    * data of its parents.
    * 
    * @param entity
    *           The entity to query.
    * @param queryParents
    *           Flag indicating whether to accumulate license data for entity's
    *           parents.
    * @return The license data binding.
    * 
    */
   @wsdlName("QueryAssociatedLicenseData")
   LicenseData queryAssociatedLicenseData(
       ManagedObjectReference entity
       , boolean queryParents
   )
   
      ;

   /**
    * Queries the license bindings to a specific entity. If the queryParents flag
    * is true, then the license data returned will be accumulated with the license
    * data of its parents.
    * 
    * @param entity
    *           The entity to query.
    * @param queryParents
    *           Flag indicating whether to accumulate license data for entity's
    *           parents.
    * @param _returnval Receives the license data binding.
    * 
    */
   @privilege("Global.Licenses") 
   @versionClass(version7.class)
   @internal
   @wsdlName("QueryAssociatedLicenseData")
   void queryAssociatedLicenseData(
       @name("entity") @versionClass(version7.class) 
       @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
       ManagedObjectReference entity
       , @name("queryParents") @versionClass(version7.class) 
       boolean queryParents
       , Future<LicenseData> _returnval
   )
   
      ;
  

   /**
    * Sets the license binding to a specific entity.
    * 
    * @param entity Inventory object to administer.
    * @param licenseData Object encapsulating the license information for an
    *          inventory object.
    * 
    */
   @wsdlName("UpdateAssociatedLicenseData")
   void updateAssociatedLicenseData(
         ManagedObjectReference entity
         , LicenseData licenseData
   )
   
      ;

   /**
    * Sets the license binding to a specific entity.
    * 
    * @param entity Managed entity that the binding is set to.
    * @param licenseData Object encapsulating the license information for an
    *          inventory object.
    * 
    */
   @privilege("Global.Licenses") 
   @versionClass(version7.class)
   @internal
   @wsdlName("UpdateAssociatedLicenseData")
   void updateAssociatedLicenseData(
       @name("entity") @versionClass(version7.class) 
       @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
       ManagedObjectReference entity
       , @name("licenseData") @versionClass(version7.class) @optional 
       LicenseData licenseData
       , Future<Void> _returnval
   )
   
      ;
  

   /**
    * Applies the assigned license keys to a specific entity.
    * 
    * @param entity Inventory object to administer.
    * 
    */
   @wsdlName("ApplyAssociatedLicenseData")
   void applyAssociatedLicenseData(
         ManagedObjectReference entity
   )
   
      ;

   /**
    * Applies the assigned license keys to a specific entity.
    * 
    * @param entity Managed entity that the existing binding is re-applied to.
    * 
    */
   @privilege("Global.Licenses") 
   @versionClass(version7.class)
   @internal
   @wsdlName("ApplyAssociatedLicenseData")
   void applyAssociatedLicenseData(
       @name("entity") @versionClass(version7.class) 
       @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
       ManagedObjectReference entity
       , Future<Void> _returnval
   )
   
      ;
  

      
   
   /**
    * License key mapping.
    * 
    */
   @data
   @versionClass(version7.class)
   @wsdlName("LicenseDataManagerLicenseKeyEntry")
   @propertyOrder({"key","value"})
   @internal
   public interface LicenseKeyEntry
          extends DynamicData
   {
      // Key of one entry in LicenseData.licenseKeys. It is a plain string and not marked optional,
      // so every entry has a key.
      @versionClass(version7.class)
      public String getKey();
      
      // The key must be set before the entry is sent, since it is not optional, unlike the
      // licenseKeys array that holds the entry.
      @versionClass(version7.class)
      public void setKey(String key);
      

      // Value paired with the key. It is also a required string, so an entry always carries both
      // halves of its pair.
      @versionClass(version7.class)
      public String getValue();
      
      // Key and value are written in the order propertyOrder lists, key first; keep that list in
      // step with these accessors.
      @versionClass(version7.class)
      public void setValue(String value);
      
   } 

      
   
   /**
    * License binding data.
    * 
    * Some or all key-value pairs may be undefined.
    * 
    */
   @data
   @versionClass(version7.class)
   @wsdlName("LicenseDataManagerLicenseData")
   @propertyOrder("licenseKeys")
   @internal
   public interface LicenseData
          extends DynamicData
   {
      /**
       * Optional, and the class comment allows some or all pairs to be undefined, so read a
       * missing array as holding no entries.
       */
      @map
      @optional
      @versionClass(version7.class)
      public LicenseKeyEntry[] getLicenseKeys();
      
      /**
       * Leaving the keys unset is allowed. updateAssociatedLicenseData also accepts the whole
       * LicenseData as optional.
       */
      @map
      @optional
      @versionClass(version7.class)
      public void setLicenseKeys(LicenseKeyEntry[] licenseKeys);
      
   } 

      
   
   /**
    * Entity license mapping Data.
    * 
    */
   @data
   @versionClass(version7.class)
   @wsdlName("LicenseDataManagerEntityLicenseData")
   @propertyOrder({"key","licenseData"})
   @internal
   public interface EntityLicenseData
          extends DynamicData
   {
      // The entity this mapping belongs to. The reference must point to a ManagedEntity, the same
      // type the query, update and apply methods take.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version7.class)
      public ManagedObjectReference getKey();
      
      // Set only references to ManagedEntity objects here, as the managedObjectType tag on both
      // getter and setter requires.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version7.class)
      public void setKey(ManagedObjectReference key);
      

      // License binding for the entity in key. It is not optional, though its licenseKeys array
      // may itself be absent.
      @versionClass(version7.class)
      public LicenseData getLicenseData();
      
      // Each entry of entityLicenseData maps one entity to its binding, so key and licenseData are
      // set together.
      @versionClass(version7.class)
      public void setLicenseData(LicenseData licenseData);
      
   } 
}
