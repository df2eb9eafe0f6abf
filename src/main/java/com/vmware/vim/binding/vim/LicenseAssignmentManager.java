package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.LicenseAssignmentFailed;
import com.vmware.vim.binding.vim.fault.LicenseEntityAlreadyExists;
import com.vmware.vim.binding.vim.fault.LicenseEntityNotFound;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.NotEnoughLicenses;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * Managed object for assigning licenses to entities.
 * 
 */
@managed
@wsdlName("LicenseAssignmentManager")
@fullyQualifiedVmodlName("vim.LicenseAssignmentManager")
@versionClass(version5.class)
public interface LicenseAssignmentManager extends
         ManagedObject
{
   /**
    * Sets the license for the specified entity. Use this method to set a
    * license that contains features, assuming that the license contains those
    * features.
    * 
    * @param entity The entity ID.
    * @param licenseKey
    *           The license key to assign.
    * @param entityDisplayName The human readable name for the entity.
    * @return The assigned license.
    * 
    * @throws LicenseEntityNotFound 
    *            
    */
   @wsdlName("UpdateAssignedLicense")
   com.vmware.vim.binding.vim.LicenseManager.LicenseInfo updateAssignedLicense(
         String entity
         , String licenseKey
         , String entityDisplayName
   )
   
      throws LicenseEntityNotFound;

   /**
    * Sets the license for the specified entity. Use this method to set a
    * license that contains features, assuming that the license contains those
    * features.
    * 
    * @param entity The entity ID.
    * @param licenseKey
    *           The license key to assign.
    * @param entityDisplayName The human readable name for the entity.
    * @param _returnval Receives the assigned license.
    * 
    */
   @privilege("Global.Licenses")
   @versionClass(version5.class)
   @faults("LicenseEntityNotFound")
   @wsdlName("UpdateAssignedLicense")
   void updateAssignedLicense(
       @name("entity") @versionClass(version5.class) 
       String entity
       , @name("licenseKey") @versionClass(version5.class) 
       String licenseKey
       , @name("entityDisplayName") @versionClass(version5.class) @optional 
       String entityDisplayName
       , Future<com.vmware.vim.binding.vim.LicenseManager.LicenseInfo> _returnval
   )
   
      ;
  
   /**
    * Removes the license assigned to the specified entity. This assumes that an
    * associated license entry for the entity would have previously been
    * registered through the RegisterEntity API.
    * 
    * @param entityId The entity ID.
    * 
    * @throws LicenseEntityNotFound 
    *            
    */
   @wsdlName("RemoveAssignedLicense")
   void removeAssignedLicense(
       String entityId
   )
   
      throws LicenseEntityNotFound;

   /**
    * Removes the license assigned to the specified entity. This assumes that an
    * associated license entry for the entity would have previously been
    * registered through the RegisterEntity API.
    * 
    * @param entityId The entity ID.
    * 
    */
   @privilege("Global.Licenses")
   @versionClass(version5.class)
   @faults("LicenseEntityNotFound")
   @wsdlName("RemoveAssignedLicense")
   void removeAssignedLicense(
       @name("entityId") @versionClass(version5.class) 
       String entityId
       , Future<Void> _returnval
   )
   
      ;
  

   /**
    * Queries all currently-assigned licenses. If an optional entity ID is
    * specified, retrieves only the license currently assigned to the entity.
    * 
    * @param entityId (optional) The entity ID.
    * @return An array of licenses ordered by the date on which each was applied.
    *           If no
    *         licenses are assigned to the entity, then the array will be
    *         empty.
    * 
    */
   @wsdlName("QueryAssignedLicenses")
   @optional
   LicenseAssignment[] queryAssignedLicenses(
         String entityId
   )
   
      ;

   /**
    * Queries all currently-assigned licenses. If an optional entity ID is
    * specified, retrieves only the license currently assigned to the entity.
    * 
    * @param entityId (optional) The entity ID.
    * @param _returnval Receives an array of licenses ordered by the date on
    *         which each was applied. If no licenses are assigned to the
    *         entity, then the array will be empty.
    * 
    */
   @privilege("System.View")
   @versionClass(version5.class)
   @wsdlName("QueryAssignedLicenses")
   @list
   void queryAssignedLicenses(
       @name("entityId") @versionClass(version5.class) @optional 
       String entityId
       , @optional @list Future<LicenseAssignment[]> _returnval
   )
   
      ;
  

   /**
    * Checks the availability of features in the currently-assigned licenses.
    * 
    * @param entityFeaturePair The entity/feature pairs to check. The features are 
    *           represented as strings that identify the feature.
    * @return For each entity/feature pair passed in, the API returns whether it
    *         may be used.
    * 
    */
   @wsdlName("IsFeatureAvailable")
   FeatureLicenseAvailability[] isFeatureAvailable(
       EntityFeaturePair[] entityFeaturePair
   )
   
      ;

   /**
    * Checks the availability of features in the currently-assigned licenses.
    * 
    * @param entityFeaturePair The entity/feature pairs to check. The features are 
    *           represented as strings that identify the feature.
    * @param _returnval Receives, for each entity/feature pair passed in,
    *         whether it may be used.
    * 
    */
   @privilege("System.View")
   @internal 
   @versionClass(version5.class)
   @wsdlName("IsFeatureAvailable")
   @list
   void isFeatureAvailable(
       @name("entityFeaturePair") @versionClass(version5.class) @list 
       EntityFeaturePair[] entityFeaturePair
       , @list Future<FeatureLicenseAvailability[]> _returnval
   )
   
      ;
  

   /**
    * Allows internal clients to indicate a feature is in use for a product.
    * 
    * @param entityId The entity ID.
    * @param feature The feature.
    * @param inUse `true` indicates that the feature is in use. `false`
    *           indicates that it is not.
    * 
    * @throws LicenseEntityNotFound 
    *            
    */
   @wsdlName("UpdateFeatureInUse")
   void updateFeatureInUse(
       String entityId
       , String feature
       , boolean inUse
   )
   
      throws LicenseEntityNotFound;

   /**
    * Allows internal clients to indicate a feature is in use for a product.
    * 
    * @param entityId The entity ID.
    * @param feature The feature.
    * @param inUse `true` indicates that the feature is in use. `false`
    *           indicates that it is not.
    * 
    */
   @privilege("Global.Licenses")
   @versionClass(version5.class)
   @faults("LicenseEntityNotFound")
   @internal 
   @wsdlName("UpdateFeatureInUse")
   void updateFeatureInUse(
       @name("entityId") @versionClass(version5.class) 
       String entityId
       , @name("feature") @versionClass(version5.class) 
       String feature
       , @name("inUse") @versionClass(version5.class) 
       boolean inUse
       , Future<Void> _returnval
   )
   
      ;
  

   /**
    * Registers an entity with its current product. This ensures that a license
    * representing that product can be applied to the entity.
    * 
    * @param entityId The entity ID.
    * @param productName The product name.
    * @param productVersion The product version.
    * @param displayName The human readable name for the entity.
    * @param cost (OPTIONAL) The cost unit of the entity.
    * @param evaluationExpiry (OPTIONAL) The expiry date.
    * @param evaluationKey (OPTIONAL) The evaluation key.
    * 
    * @throws LicenseEntityAlreadyExists 
    *            
    */
   @wsdlName("RegisterEntity")
   void registerEntity(
         String entityId
         , String productName
         , String productVersion
         , String displayName
         , Integer cost
         , Calendar evaluationExpiry
         , String evaluationKey
   )
   
      throws LicenseEntityAlreadyExists;

   /**
    * Registers an entity with its current product. This ensures that a license
    * representing that product can be applied to the entity.
    * 
    * @param entityId The entity ID.
    * @param productName The product name.
    * @param productVersion The product version.
    * @param displayName The human readable name for the entity.
    * @param cost (OPTIONAL) The cost unit of the entity.
    * @param evaluationExpiry (OPTIONAL) The expiry date.
    * @param evaluationKey (OPTIONAL) The evaluation key.
    * 
    */
   @privilege("Global.Licenses")
   @versionClass(version5.class)
   @faults("LicenseEntityAlreadyExists")
   @internal 
   @wsdlName("RegisterEntity")
   void registerEntity(
       @name("entityId") @versionClass(version5.class) 
       String entityId
       , @name("productName") @versionClass(version5.class) 
       String productName
       , @name("productVersion") @versionClass(version5.class) 
       String productVersion
       , @name("displayName") @versionClass(version5.class) @optional 
       String displayName
       , @name("cost") @versionClass(version5.class) @optional 
       Integer cost
       , @name("evaluationExpiry") @versionClass(version5.class) @optional 
       Calendar evaluationExpiry
       , @name("evaluationKey") @versionClass(version5.class) @optional 
       String evaluationKey
       , Future<Void> _returnval
   )
   
      ;
  

   /**
    * Allows internal clients to remove entities registered through
    * RegisterEntity.
    * 
    * @param entityId The entity ID.
    * 
    * @throws LicenseEntityNotFound 
    *            
    */
   @wsdlName("UnregisterEntity")
   void unregisterEntity(
       String entityId
   )
   
      throws LicenseEntityNotFound;

   /**
    * Allows internal clients to remove entities registered through
    * RegisterEntity.
    * 
    * @param entityId The entity ID.
    * 
    */
   @privilege("Global.Licenses")
   @versionClass(version5.class)
   @faults("LicenseEntityNotFound")
   @internal 
   @wsdlName("UnregisterEntity")
   void unregisterEntity(
       @name("entityId") @versionClass(version5.class) 
       String entityId
       , Future<Void> _returnval
   )
   
      ;
  

   /**
    * Allows internal clients to update the usage for a registered entity.
    * 
    * @param entityId The entity ID.
    * @param value The usage unit.
    * 
    * @throws LicenseEntityNotFound 
    *            
    */
   @wsdlName("UpdateUsage")
   void updateUsage(
       String entityId
       , int value
   )
   
      throws LicenseEntityNotFound;

   /**
    * Allows internal clients to update the usage for a registered entity.
    * 
    * @param entityId The entity ID.
    * @param value The usage unit.
    * 
    */
   @privilege("Global.Licenses")
   @versionClass(version5.class)
   @faults("LicenseEntityNotFound")
   @internal 
   @wsdlName("UpdateUsage")
   void updateUsage(
       @name("entityId") @versionClass(version5.class) 
       String entityId
       , @name("value") @versionClass(version5.class) 
       int value
       , Future<Void> _returnval
   )
   
      ;
  

   /**
    * Allows internal clients to upload a license file using 
    * LicenseFileDescriptor.
    * 
    * @param licenseFile The license file descriptor.
    * 
    * @throws AlreadyExists 
    *            If the licence already exist.
    */
   @wsdlName("UploadLicenseFile")
   void uploadLicenseFile(
       LicenseFileDescriptor licenseFile
   )
   
      throws AlreadyExists;

   /**
    * Allows internal clients to upload a license file using 
    * LicenseFileDescriptor.
    * 
    * @param licenseFile The license file descriptor.
    * 
    */
   @privilege("Global.Licenses")
   @versionClass(version5.class)
   @faults("AlreadyExists")
   @internal 
   @wsdlName("UploadLicenseFile")
   void uploadLicenseFile(
       @name("licenseFile") @versionClass(version5.class) 
       LicenseFileDescriptor licenseFile
       , Future<Void> _returnval
   )
   
      ;
  

   /**
    * Queries all currently-assigned licenses, optionally restricted to the
    * given entities and scope.
    * 
    * @param entityIds An optional list of entities to query.
    * @param scope An optional scope to query.
    * @return An array of license assignments.
    * 
    */
   @wsdlName("QueryAssignedLicensesEx")
   @optional
   LicenseAssignment[] queryAssignedLicensesEx(
       String[] entityIds
       , String scope
   )
   
      ;

   /**
    * Queries all currently-assigned licenses, optionally restricted to the
    * given entities and scope.
    * 
    * @param entityIds An optional list of entities to query.
    * @param scope An optional scope to query.
    * @param _returnval Receives an array of license assignments.
    * 
    */
   @privilege("System.View")
   @versionClass(version10.class)
   @internal 
   @wsdlName("QueryAssignedLicensesEx")
   @list
   void queryAssignedLicensesEx(
       @name("entityIds") @versionClass(version10.class) @optional @map 
       String[] entityIds
       , @name("scope") @versionClass(version10.class) @optional 
       String scope
       , @optional @list Future<LicenseAssignment[]> _returnval
   )
   
      ;
  

   /**
    * Sets the license for the specified entity. Use this method to set a
    * license that contains features, assuming that the license contains those
    * features.
    * 
    * @param entityId The entity ID.
    * @param scope The scope for the entity.
    * @param args Properties. For example, `licenseKey` can be used to set a
    *           license explicitly .
    * @return The updated license assignment.
    * 
    * @throws LicenseEntityNotFound 
    *            
    * @throws NotEnoughLicenses 
    *            If no suitable licenses are available
    * @throws LicenseAssignmentFailed 
    *            When a license assignment fails for reasons other than there not
    *            being enough licenses.
    */
   @wsdlName("UpdateEntity")
   LicenseAssignment updateEntity(
       String entityId
       , String scope
       , KeyAnyValue[] args
   )
   
      throws LicenseEntityNotFound, NotEnoughLicenses, 
         LicenseAssignmentFailed;

   /**
    * Sets the license for the specified entity. Use this method to set a
    * license that contains features, assuming that the license contains those
    * features.
    * 
    * @param entityId The entity ID.
    * @param scope The scope for the entity.
    * @param args Properties. For example, `licenseKey` can be used to set a
    *           license explicitly .
    * @param _returnval Receives the updated license assignment.
    * 
    */
   @privilege("Global.Licenses")
   @versionClass(version10.class)
   @faults({"LicenseEntityNotFound", "NotEnoughLicenses", "LicenseAssignmentFailed"})
   @internal 
   @wsdlName("UpdateEntity")
   void updateEntity(
       @name("entityId") @versionClass(version10.class) 
       String entityId
       , @name("scope") @versionClass(version10.class) @optional 
       String scope
       , @name("args") @versionClass(version10.class) @map 
       KeyAnyValue[] args
       , Future<LicenseAssignment> _returnval
   )
   
      ;
  

   /**
    * Sets license properties for multiple entities.
    * 
    * @param entitiesArgs An array of entity/argument pairs. 
    * @param scope The scope for the entities.
    * @param returnResult A flag indicating if result is needed.
    *             
    * @return An array of license assignments for the specified entities.
    *            
    * 
    * @throws LicenseEntityNotFound 
    *            
    * @throws NotEnoughLicenses 
    *            
    */
   @wsdlName("UpdateEntitiesProperties")
   @optional
   LicenseAssignment[] updateEntitiesProperties(
       EntityArgs[] entitiesArgs
       , String scope
       , boolean returnResult
   )
   
      throws LicenseEntityNotFound, NotEnoughLicenses;

   /**
    * Sets license properties for multiple entities.
    * 
    * @param entitiesArgs An array of entity/argument pairs. 
    * @param scope The scope for the entities.
    * @param returnResult A flag indicating if result is needed.
    *             
    * @param _returnval Receives an array of license assignments for the
    *            specified entities.
    * 
    */
   @privilege("Global.Licenses")
   @versionClass(version10.class)
   @faults({"LicenseEntityNotFound", "NotEnoughLicenses"})
   @internal 
   @wsdlName("UpdateEntitiesProperties")
   @list
   void updateEntitiesProperties(
       @name("entitiesArgs") @versionClass(version10.class) @list 
       EntityArgs[] entitiesArgs
       , @name("scope") @versionClass(version10.class) @optional 
       String scope
       , @name("returnResult") @versionClass(version10.class) 
       boolean returnResult
       , @optional @list Future<LicenseAssignment[]> _returnval
   )
   
      ;
  
  
   /**
    * Identifies license representation in use for a product.
    * 
    */
   @data
   @versionClass(version5.class)
   @wsdlName("LicenseAssignmentManagerLicenseAssignment")
   @propertyOrder({"entityId","scope","entityDisplayName","assignedLicense","properties"})
   public interface LicenseAssignment
         extends
         DynamicData
   {
      /**
       * @return entityId The entity ID.
       */
      @versionClass(version5.class)
      public String getEntityId();

      /**
       * @param entityId The entity ID.
       */
      @versionClass(version5.class)
      public void setEntityId(String entityId);
      

      /**
       * @return scope The scope for the entity.
       */
      @versionClass(version5.class)
      public @optional String getScope();

      /**
       * @param scope The scope for the entity.
       */
      @optional
      @versionClass(version5.class)
      public void setScope(String scope);
      

      /**
       * @return entityDisplayName The human readable name for the entity.
       */
      @versionClass(version5.class)
      public @optional String getEntityDisplayName();

      /**
       * @param entityDisplayName The human readable name for the entity.
       */
      @optional
      @versionClass(version5.class)
      public void setEntityDisplayName(String entityDisplayName);
      

      /**
       * @return assignedLicense The license assigned to the entity.
       */
      @versionClass(version5.class)
      public com.vmware.vim.binding.vim.LicenseManager.LicenseInfo getAssignedLicense();

      /**
       * @param assignedLicense The license assigned to the entity.
       */
      @versionClass(version5.class)
      public void setAssignedLicense(com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense);
      
   
      /**
       * @return properties (OPTIONAL) Entity's specific properties.
       */
      @versionClass(version5.class)
      public @optional @map KeyAnyValue[] getProperties();

      /**
       * @param properties (OPTIONAL) Entity's specific properties.
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setProperties(KeyAnyValue[] properties);
      
   }

      /**
       * Names one feature of one entity for isFeatureAvailable. That method takes an array of
       * these pairs and answers with one FeatureLicenseAvailability for each pair passed in.
       * Neither entityId nor feature is marked optional, so both must be set before a pair is
       * sent. Entity IDs here are plain strings, as in the other methods of this manager, and the
       * feature is a string that identifies the feature. The same pair is embedded in every answer
       * as entityFeature, so changing this type changes both the request and the response of that
       * call. It carries the same internal flag and version5 tag as the asynchronous
       * isFeatureAvailable. On the wire its name comes from wsdlName, not from the Java name, so
       * renaming the interface leaves the wire format alone but changing wsdlName does not.
       * propertyOrder lists the bean properties below in the order they are written; keep it in
       * step with the getters and setters when a property is added or renamed.
       */
      @internal
      @data
      @versionClass(version5.class)
      @wsdlName("LicenseAssignmentManagerEntityFeaturePair")
      @propertyOrder({"entityId","feature"})
      public interface EntityFeaturePair
            extends
          DynamicData
      {
         /**
          * @return entityId The ID of an entity.
          */
         @versionClass(version5.class)
         public String getEntityId();
   
         /**
          * @param entityId The ID of an entity.
          */
         @versionClass(version5.class)
         public void setEntityId(String entityId);
         
   
         /**
          * @return feature The name of a feature.
          */
         @versionClass(version5.class)
         public String getFeature();
   
         /**
          * @param feature The name of a feature.
          */
         @versionClass(version5.class)
         public void setFeature(String feature);
         
      }

         /**
          * One answer from isFeatureAvailable, which returns one of these for each entity/feature
          * pair passed in. The pair is echoed back in entityFeature, so a caller can match each
          * answer to its question by content instead of relying on array position. entityFeature
          * is not marked optional, so an answer always names its pair. licensed is a primitive
          * boolean and is not optional either, so every answer is a plain yes or no, with no third
          * state. Nothing here says why a feature is not licensed. A caller that needs the
          * assigned license itself has to ask queryAssignedLicenses or queryAssignedLicensesEx.
          * Property order is entityFeature then licensed, matching the accessors below. Like the
          * method that returns it, this type is internal and tagged version5, and its wire name is
          * fixed by wsdlName.
          */
         @internal
         @data
         @versionClass(version5.class)
         @wsdlName("LicenseAssignmentManagerFeatureLicenseAvailability")
         @propertyOrder({"entityFeature","licensed"})
         public interface FeatureLicenseAvailability
               extends
             DynamicData
         {
            /**
             * @return entityFeature An entity feature .
             */
            @versionClass(version5.class)
            public EntityFeaturePair getEntityFeature();
      
            /**
             * @param entityFeature An entity feature .
             */
            @versionClass(version5.class)
            public void setEntityFeature(EntityFeaturePair entityFeature);
            
      
            /**
             * @return licensed Whether the feature is licensed.
             */
            @versionClass(version5.class)
            public boolean isLicensed();
      
            /**
             * @param licensed Whether the feature is licensed.
             */
            @versionClass(version5.class)
            public void setLicensed(boolean licensed);
            
         }

            /**
             * Argument to uploadLicenseFile, which fails with AlreadyExists if the license already
             * exists. content is the only required property and holds the whole file as a String,
             * so the file travels as text inside the request. Anything that is not text must be
             * turned into a string by the caller before it is set. name is optional and only names
             * the input file. properties is an optional map of KeyAnyValue entries for
             * file-specific settings; when it is absent the file is sent with no extra properties.
             * Property order is content, name, properties, and it must stay in step with the
             * accessors below when a property is added or renamed. Internal and tagged version5,
             * matching uploadLicenseFile, the only method here that takes it.
             */
            @internal
            @data
            @versionClass(version5.class)
            @wsdlName("LicenseAssignmentManagerLicenseFileDescriptor")
            @propertyOrder({"content","name","properties"})
            public interface LicenseFileDescriptor
                  extends
                DynamicData
            {
               /**
                * @return content License file content.
                */
               @versionClass(version5.class)
               public String getContent();
         
               /**
                * @param content License file content.
                */
               @versionClass(version5.class)
               public void setContent(String content);
               
         
               /**
                * @return name (OPTIONAL) Name of the input file.
                */
               @versionClass(version5.class)
               public @optional String getName();
         
               /**
                * @param name (OPTIONAL) Name of the input file.
                */
               @optional
               @versionClass(version5.class)
               public void setName(String name);
               
            
               /**
                * @return properties (OPTIONAL) File specific properties.
                */
               @versionClass(version5.class)
               public @optional @map KeyAnyValue[] getProperties();
         
               /**
                * @param properties (OPTIONAL) File specific properties.
                */
               @map
               @optional
               @versionClass(version5.class)
               public void setProperties(KeyAnyValue[] properties);
               
            }
            
            /**
             * One entity's share of an updateEntitiesProperties call: the entity ID and the
             * properties to apply to it. It plays the same role for many entities that entityId
             * and args play in a single updateEntity call. Scope is not part of it: one scope is
             * given for the whole call and applies to every entry. Both properties are required.
             * entityId is not optional, and args, a map of KeyAnyValue entries, is not marked
             * optional either, unlike the properties of LicenseAssignment and
             * LicenseFileDescriptor. As with the args of updateEntity, a key such as licenseKey
             * can be used to set a license explicitly. The type and its accessors are tagged
             * version10, matching updateEntitiesProperties, not version5 like the enclosing
             * interface and the other data types here. Keep the type on the same version as the
             * method that carries it.
             */
            @internal
            @data
            @versionClass(version10.class)
            @wsdlName("LicenseAssignmentManagerEntityArgs")
            @propertyOrder({"entityId","args"})
            public interface EntityArgs
                  extends
                DynamicData
            {
               /**
                * @return entityId The entity ID.
                */
               @versionClass(version10.class)
               public String getEntityId();
         
               /**
                * @param entityId The entity ID.
                */
               @versionClass(version10.class)
               public void setEntityId(String entityId);
               
         
               /**
                * @return args Properties to be passed to the assignment.
                */
               @versionClass(version10.class)
               public @map KeyAnyValue[] getArgs();
         
               /**
                * @param args Properties to be passed to the assignment.
                */
               @map
               @versionClass(version10.class)
               public void setArgs(KeyAnyValue[] args);
               
            }
}
