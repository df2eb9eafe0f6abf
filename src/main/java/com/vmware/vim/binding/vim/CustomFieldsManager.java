package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidPrivilege;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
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
 * The <code>CustomFieldsManager</code> provides access to custom field
 * definitions and values.
 * 
 * <P>
 * You use the <code>CustomFieldsManager</code> operations to define or remove
 * custom fields, set values for custom fields, and rename fields.
 * <P>
 * For example, you can define a custom field for all virtual machines to hold
 * contact information. In this example, a persistent point-of-contact value is
 * defined for the administrator managing the virtual machine.
 * </P>
 * <P>
 * You can set or change field values for specific instances.
 * </P>
 */
@fullyQualifiedVmodlName("vim.CustomFieldsManager")
@managed
@versionClass(version1.class)
@wsdlName("CustomFieldsManager")
public interface CustomFieldsManager 
         extends ManagedObject {

   /**
    * A custom field definition,
    */
   @versionClass(version1.class)
   @wsdlName("CustomFieldDef")
   @data
   @propertyOrder({"key", "name", "type", "managedObjectType", "fieldDefPrivileges", "fieldInstancePrivileges"})
   public interface FieldDef 
            extends DynamicData {

      /**
       * The unique key.
       */
      @versionClass(version1.class)
      int getKey();

      /**
       * The unique key.
       */
      @versionClass(version1.class)
      void setKey(int key);

      /**
       * The name of the custom field definition. This identifier must be unique.
       */
      @versionClass(version1.class)
      String getName();

      /**
       * The name of the custom field definition. This identifier must be unique.
       */
      @versionClass(version1.class)
      void setName(String name);

      /**
       * The managed object type that the custom field applies to.
       */
      @optional
      @versionClass(version2.class)
      com.vmware.vim.binding.vmodl.TypeName getManagedObjectType();

      /**
       * The managed object type that the custom field applies to.
       */
      @optional
      @versionClass(version2.class)
      void setManagedObjectType(com.vmware.vim.binding.vmodl.TypeName managedObjectType);

      /**
       * The type of the custom field definition. <CODE>vim.VirtualMachine</CODE>, for
       * example, defines a custom virtual machine field.
       * 
       */
      @versionClass(version1.class)
      com.vmware.vim.binding.vmodl.TypeName getType();

      /**
       * The type of the custom field definition. <CODE>vim.VirtualMachine</CODE>, for
       * example, defines a custom virtual machine field.
       * 
       */
      @versionClass(version1.class)
      void setType(com.vmware.vim.binding.vmodl.TypeName type);

      /**
       * Access rights for the custom field definition.
       */
      @optional
      @versionClass(version2.class)
      PrivilegePolicyDef getFieldDefPrivileges();

      /**
       * Access rights for the custom field definition.
       */
      @optional
      @versionClass(version2.class)
      void setFieldDefPrivileges(PrivilegePolicyDef fieldDefPrivileges);

      /**
       * Access rights for the custom field instance.
       */
      @optional
      @versionClass(version2.class)
      PrivilegePolicyDef getFieldInstancePrivileges();

      /**
       * Access rights for the custom field instance.
       */
      @optional
      @versionClass(version2.class)
      void setFieldInstancePrivileges(PrivilegePolicyDef fieldInstancePrivileges);

   }
   @versionClass(version1.class)
   @wsdlName("CustomFieldValue")
   @data
   @propertyOrder("key")
   public interface Value 
            extends DynamicData {

      /**
       * The corresponding custom field definition key.
       */
      @versionClass(version1.class)
      int getKey();

      /**
       * The corresponding custom field definition key.
       */
      @versionClass(version1.class)
      void setKey(int key);

   }
   @versionClass(version1.class)
   @wsdlName("CustomFieldStringValue")
   @data
   @propertyOrder("value")
   public interface StringValue 
            extends Value {

      /**
       * The custom field value.
       */
      @versionClass(version1.class)
      String getValue();

      /**
       * The custom field value.
       */
      @versionClass(version1.class)
      void setValue(String value);

   }
   /**
    * The custom fields referred to by the manager.
    */
   @readonly
   @name("field")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @map
   public void getField(@optional Future<FieldDef[]> result);
   @name("field")
   public FieldDef[] getField();

   /**
    * Add a custom field.
    * 
    * @param name The custom field name.
    * @param moType The managed object type that the custom field applies to.
    *    <p>
    *      If <code>moType</code> is not specified, the new custom field applies to all 
    *      types of managed object.
    * @param fieldDefPolicy An access policy for the custom field definition.
    * @param fieldPolicy An access policy for the custom field instance.
    * @return   A <code>CustomFieldDef</code>
    * @throws DuplicateName 
    * @throws InvalidPrivilege
    */
   @versionClass(version1.class)
   @wsdlName("AddCustomFieldDef")
   @privilege("Global.ManageCustomFields")
   @faults({"DuplicateName", "InvalidPrivilege"})
   public void addFieldDefinition(@name("name") @versionClass(version1.class) 
                            String name, @name("moType") @versionClass(version2.class) 
                          @optional TypeName moType, 
                            @name("fieldDefPolicy") @versionClass(version2.class) 
                          @optional PrivilegePolicyDef fieldDefPolicy, 
                            @name("fieldPolicy") @versionClass(version2.class) 
                          @optional PrivilegePolicyDef fieldPolicy, Future<FieldDef> _this);
   /**
    * Blocking form of AddCustomFieldDef, with the same wsdlName as the Future variant above.
    * moType and both policies are optional and may be null. With a null moType the definition
    * applies to every managed object type. A name that is already in use raises DuplicateName.
    */
   @wsdlName("AddCustomFieldDef")
   public FieldDef addFieldDefinition(String   name, TypeName   moType, PrivilegePolicyDef   fieldDefPolicy, PrivilegePolicyDef   fieldPolicy)
                            throws  DuplicateName, InvalidPrivilege;

   /**
    * Remove a custom field definition.
    * 
    * @param key The <CODE>key</CODE> for the <CODE>CustomFieldDef</CODE> to remove.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveCustomFieldDef")
   @privilege("Global.ManageCustomFields")
   public void removeFieldDefinition(@name("key") @versionClass(version1.class) 
                              int key, Future<Void> _this);
   /**
    * Blocking form of RemoveCustomFieldDef. key is the FieldDef key, not its name.
    */
   @wsdlName("RemoveCustomFieldDef")
   public void removeFieldDefinition(int   key);

   /**
    * Renames a custom field definition.
    * 
    * @param key The <CODE>key</CODE> for the <CODE>CustomFieldDef</CODE> to rename.
    * @param name The new name to assign.
    * @throws DuplicateName
    */
   @versionClass(version1.class)
   @wsdlName("RenameCustomFieldDef")
   @privilege("Global.ManageCustomFields")
   @faults("DuplicateName")
   public void renameFieldDefinition(@name("key") @versionClass(version1.class) 
                              int key, @name("name") @versionClass(version1.class) 
                          String name, Future<Void> _this);
   /**
    * Blocking form of RenameCustomFieldDef. key picks the definition, and a new name that is
    * already taken raises DuplicateName. Names must stay unique across all definitions.
    */
   @wsdlName("RenameCustomFieldDef")
   public void renameFieldDefinition(int   key, String   name)
                            throws  DuplicateName;

   /**
    * Sets the value associated with a custom field for a specific data instance.
    * 
    * @param entity If you specify a valid ManagedObject.
    * @param key The key for the <CODE>CustomFieldDef</CODE> to apply.
    * @param value The value to assign to the field.
    */
   @versionClass(version1.class)
   @wsdlName("SetField")
   public void setField(@name("entity") @versionClass(version1.class) 
                      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("Global.SetCustomField") ManagedObjectReference entity, 
                        @name("key") @versionClass(version1.class) 
                      int key, @name("value") @versionClass(version1.class) 
                  String value, Future<Void> _this);
   @wsdlName("SetField")
   public void setField(ManagedObjectReference   entity, int   key, String   value);

   /**
    * Get the list of entities with a certain custom field value.
    * 
    * <P>
    * The list returned is limited to the entities that the user has permissions
    * to view.
    * </P>
    * 
    * @param name The custom field name.
    * @param value Optional custom field value.
    * @param exactMatch If <CODE>true</CODE>, the results are limited to entities with the value that
    *    you specify
    *    <p>
    *      \note The <CODE>exactMatch</CODE> property is undefined when the value
    *                property is undefined.
    * @return If list is <CODE>null</CODE> or empty, no objects have been defined
    *    with this field yet.
    */
   @versionClass(version11.class)
   @wsdlName("GetEntitiesWithCustomFieldAndValue")
   @privilege("System.Read")
   @internal
   @map
   public void getEntitiesWithCustomFieldAndValue(@name("name") @versionClass(version11.class) 
                                            String name, @name("value") @versionClass(version11.class) 
                                          @optional String value, 
                                            @name("exactMatch") @versionClass(version11.class) 
                                          @optional Boolean exactMatch, @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map Future<ManagedObjectReference[]> _this);
   @wsdlName("GetEntitiesWithCustomFieldAndValue")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public ManagedObjectReference[] getEntitiesWithCustomFieldAndValue(String   name, String   value, Boolean   exactMatch);

   /**
    * Retrieves a list of custom fields. If no keys are specified, all custom
    * fields are retrieved.
    * 
    * @param names Keys for custom fields to get.
    */
   @versionClass(version11.class)
   @wsdlName("RetrieveCustomFields")
   @privilege("System.Read")
   @internal
   @map
   public void retrieveCustomFields(@name("names") @versionClass(version11.class) 
                              @optional @map String[] names, @optional @map Future<FieldDef[]> _this);
   @wsdlName("RetrieveCustomFields")
   @optional
   public FieldDef[] retrieveCustomFields(String[]   names);

}
