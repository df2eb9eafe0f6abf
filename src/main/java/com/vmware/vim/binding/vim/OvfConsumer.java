package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.OvfConsumerFault;
import com.vmware.vim.binding.vim.fault.OvfConsumerPowerOnFault;
import com.vmware.vim.binding.vim.fault.OvfConsumerValidationFault;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object for processing object state trees (OSTs), retrieving OVF
 * environment sections and notifying consumers about power on events.
 */
@fullyQualifiedVmodlName("vim.OvfConsumer")
@managed
@internal
@versionClass(version7.class)
@wsdlName("OvfConsumer")
public interface OvfConsumer extends ManagedObject {
   /**
    * Annotates the source object state tree.
    * 
    * @param context A context object.
    * @param sourceOst The source object state tree to annotate.
    * @param annotatedOst Reference to the result object state tree structure.
    * @param msgBundle message bundle.
    * @return The annotated object state tree.
    */
   @wsdlName("AnnotateOst")
   OvfConsumer.OstResult annotateOst(
      OvfConsumer.Context context,
      OvfConsumer.OstNode sourceOst,
      OvfConsumer.OstNode annotatedOst,
      KeyValue[] msgBundle);

   /**
    * Annotates the source object state tree.
    * 
    * @param context A context object.
    * @param sourceOst The source object state tree to annotate.
    * @param annotatedOst Reference to the result object state tree structure.
    * @param msgBundle message bundle.
    * @param _f Future receiving the result of this operation.
    */
   @versionClass(version7.class)
   @wsdlName("AnnotateOst")
   @privilege("System.Anonymous")
   @internal
   void annotateOst(
      @name("context") @versionClass(version7.class) OvfConsumer.Context context,
      @name("sourceOst") @versionClass(version7.class) OvfConsumer.OstNode sourceOst,
      @name("annotatedOst") @versionClass(version7.class) @optional OvfConsumer.OstNode annotatedOst,
      @name("msgBundle") @versionClass(version7.class) @optional @map KeyValue[] msgBundle,
      Future<OvfConsumer.OstResult> _f);

   /**
    * Validate an object state tree for instantiation.
    * 
    * @param context A context object.
    * @param instantiationOst An object state tree instance to validate.
    */
   @wsdlName("ValidateInstantiationOst")
   void validateInstantiationOst(
      OvfConsumer.Context context,
      OvfConsumer.OstNode instantiationOst) throws OvfConsumerValidationFault;

   /**
    * Validate an object state tree for instantiation.
    * 
    * @param context A context object.
    * @param instantiationOst An object state tree instance to validate.
    * @param _f Future receiving the result of this operation.
    */
   @versionClass(version7.class)
   @wsdlName("ValidateInstantiationOst")
   @privilege("System.Anonymous")
   @internal
   @faults("OvfConsumerValidationFault")
   void validateInstantiationOst(
      @name("context") @versionClass(version7.class) OvfConsumer.Context context,
      @name("instantiationOst") @versionClass(version7.class) OvfConsumer.OstNode instantiationOst,
      Future<Void> _f);

   /**
    * Register the entities specified in the object state tree.
    * 
    * @param context A context object.
    * @param entityOst An object state tree containing the entities being
    *           registered.
    */
   @wsdlName("RegisterEntities")
   void registerEntities(
      OvfConsumer.Context context,
      OvfConsumer.OstNode entityOst) throws OvfConsumerFault;

   /**
    * Register the entities specified in the object state tree.
    * 
    * @param context A context object.
    * @param entityOst An object state tree containing the entities being
    *           registered.
    * @param _f Future receiving the result of this operation.
    */
   @versionClass(version7.class)
   @wsdlName("RegisterEntities")
   @privilege("System.Anonymous")
   @internal
   @faults("OvfConsumerFault")
   void registerEntities(
      @name("context") @versionClass(version7.class) OvfConsumer.Context context,
      @name("entityOst") @versionClass(version7.class) OvfConsumer.OstNode entityOst,
      Future<Void> _f);

   /**
    * Unregister the specified entities.
    * 
    * @param context A context object.
    * @param entity An array of references to the entities to be unregistered.
    */
   @wsdlName("UnregisterEntities")
   void unregisterEntities(
      OvfConsumer.Context context,
      ManagedObjectReference[] entity);

   /**
    * Unregister the specified entities.
    * 
    * @param context A context object.
    * @param entity An array of references to the entities to be unregistered.
    * @param _f Future receiving the result of this operation.
    */
   @versionClass(version7.class)
   @wsdlName("UnregisterEntities")
   @privilege("System.Anonymous")
   @internal
   void unregisterEntities(
      @name("context") @versionClass(version7.class) OvfConsumer.Context context,
      @name("entity") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entity,
      Future<Void> _f);

   /**
    * Clone the entities specified in an object state tree.
    * 
    * @param context A context object.
    * @param sourceOst The object state tree used in the clone operation.
    * @param cloneOst The object state tree corresponding to the newly-created
    *           entities.
    */
   @wsdlName("CloneEntities")
   void cloneEntities(
      OvfConsumer.Context context,
      OvfConsumer.OstNode sourceOst,
      OvfConsumer.OstNode cloneOst) throws OvfConsumerFault;

   /**
    * Clone the entities specified in an object state tree.
    * 
    * @param context A context object.
    * @param sourceOst The object state tree used in the clone operation.
    * @param cloneOst The object state tree corresponding to the newly-created
    *           entities.
    * @param _f Future receiving the result of this operation.
    */
   @versionClass(version7.class)
   @wsdlName("CloneEntities")
   @privilege("System.Anonymous")
   @internal
   @faults("OvfConsumerFault")
   void cloneEntities(
      @name("context") @versionClass(version7.class) OvfConsumer.Context context,
      @name("sourceOst") @versionClass(version7.class) OvfConsumer.OstNode sourceOst,
      @name("cloneOst") @versionClass(version7.class) OvfConsumer.OstNode cloneOst,
      Future<Void> _f);

   /**
    * Populate an object state tree structure based on registered entities.
    * 
    * @param context A context object.
    * @param entityOst The object state tree to populate with entities
    *           information.
    * @return An object state tree populated with the entity information.
    */
   @wsdlName("PopulateEntityOst")
   OvfConsumer.OstResult populateEntityOst(
      OvfConsumer.Context context,
      OvfConsumer.OstNode entityOst);

   /**
    * Populate an object state tree structure based on registered entities.
    * 
    * @param context A context object.
    * @param entityOst The object state tree to populate with entities
    *           information.
    * @param _f Future receiving the result of this operation.
    */
   @versionClass(version7.class)
   @wsdlName("PopulateEntityOst")
   @privilege("System.Anonymous")
   @internal
   void populateEntityOst(
      @name("context") @versionClass(version7.class) OvfConsumer.Context context,
      @name("entityOst") @versionClass(version7.class) OvfConsumer.OstNode entityOst,
      Future<OvfConsumer.OstResult> _f);

   /**
    * Retrieve the public OVF environment sections of a virtual machine.
    * 
    * @param vm reference to the virtual machine to retrieve the
    *           OVF sections for
    * @param parent reference to the virtual app containing the virtual machine
    * @return an array of xml fragments
    */
   @wsdlName("RetrievePublicOvfEnvironmentSections")
   @optional
   String[] retrievePublicOvfEnvironmentSections(
      ManagedObjectReference vm,
      ManagedObjectReference parent) throws OvfConsumerFault;

   /**
    * Retrieve the public OVF environment sections of a virtual machine.
    * 
    * @param vm reference to the virtual machine to retrieve the
    *           OVF sections for
    * @param parent reference to the virtual app containing the virtual machine
    * @param _f Future receiving the result of this operation.
    */
   @versionClass(version7.class)
   @wsdlName("RetrievePublicOvfEnvironmentSections")
   @privilege("System.Anonymous")
   @internal
   @map
   @faults("OvfConsumerFault")
   void retrievePublicOvfEnvironmentSections(
      @name("vm") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("parent") @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualApp") ManagedObjectReference parent,
      @optional @map Future<String[]> _f);

   /**
    * Notifies the consumers that a power on has been performed on the
    * specified virtual machine.
    * 
    * @param vm reference to the virtual machine
    * @param parent reference to the virtual app containing the virtual machine
    * @return an array of strings
    */
   @wsdlName("NotifyPowerOn")
   @optional
   String[] notifyPowerOn(
      ManagedObjectReference vm,
      ManagedObjectReference parent) throws OvfConsumerPowerOnFault;

   /**
    * Notifies the consumers that a power on has been performed on the
    * specified virtual machine.
    * 
    * @param vm reference to the virtual machine
    * @param parent reference to the virtual app containing the virtual machine
    * @param _f Future receiving the result of this operation.
    */
   @versionClass(version7.class)
   @wsdlName("NotifyPowerOn")
   @privilege("System.Anonymous")
   @internal
   @map
   @faults("OvfConsumerPowerOnFault")
   void notifyPowerOn(
      @name("vm") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("parent") @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualApp") ManagedObjectReference parent,
      @optional @map Future<String[]> _f);

   /**
    * This data object represents a section contained in an object state tree
    * fragment.
    */
   @versionClass(version7.class)
   @wsdlName("OvfConsumerOvfSection")
   @data
   @propertyOrder({
      "lineNumber",
      "xml"
   })
   public interface OvfSection extends DynamicData {

      // Primitive int, so an unset line number reads as 0 rather than null. Unlike the optional
      // fields elsewhere in this file, it cannot be marked absent.
      @versionClass(version7.class)
      public int getLineNumber();

      // Keep the setter's annotations identical to the getter's, since the pair forms the single
      // lineNumber property named in the propertyOrder list above.
      @versionClass(version7.class)
      public void setLineNumber(int lineNumber);

      // Not marked @optional, so every section is expected to carry its XML text. Compare OstNode,
      // where the section and child lists are optional.
      @versionClass(version7.class)
      public java.lang.String getXml();

      // A new accessor added to this type needs the same @versionClass(version7.class) mark as its
      // neighbours.
      @versionClass(version7.class)
      public void setXml(java.lang.String xml);
   };

   /**
    * The supported object state tree (ost) node types.
    */
   @versionClass(version7.class)
   @wsdlName("OvfConsumerOstNodeType")
   public enum OstNodeType {
      /**
       * Constant names stand as lowercase camel case. OstNode does not use this enum; its type
       * field is a plain string.
       */
      envelope,
      virtualSystem,
      virtualSystemCollection
   };

   /**
    * This data object represents an object state tree node.
    */
   @versionClass(version7.class)
   @wsdlName("OvfConsumerOstNode")
   @data
   @propertyOrder({
      "id",
      "type",
      "section",
      "child",
      "entity"
   })
   public interface OstNode extends DynamicData {

      // The id has no @optional mark, so every node is expected to carry one, including nodes
      // nested under child.
      @versionClass(version7.class)
      public java.lang.String getId();

      @versionClass(version7.class)
      public void setId(java.lang.String id);

      // Typed as String rather than OstNodeType, so the setter accepts any text. Nothing in this
      // interface ties the value to the three enum constants.
      @versionClass(version7.class)
      public java.lang.String getType();

      @versionClass(version7.class)
      public void setType(java.lang.String type);

      // Marked @list and @optional, so a node without sections may return null instead of an empty
      // array. Check for null before iterating.
      @list
      @optional
      @versionClass(version7.class)
      public OvfConsumer.OvfSection[] getSection();

      // Getter and setter must keep the same @list and @optional marks so both sides describe one
      // property.
      @list
      @optional
      @versionClass(version7.class)
      public void setSection(OvfConsumer.OvfSection[] section);

      // Each child is itself an OstNode, so the tree nests to any depth. Null or an empty array
      // means the node has no children, and a recursive walk stops there.
      @list
      @optional
      @versionClass(version7.class)
      public OvfConsumer.OstNode[] getChild();

      @list
      @optional
      @versionClass(version7.class)
      public void setChild(OvfConsumer.OstNode[] child);

      // Optional reference, limited to ManagedEntity objects by @managedObjectType. It may be
      // null, so code that reads it must handle a node with no entity.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @optional
      @versionClass(version7.class)
      public ManagedObjectReference getEntity();

      // Keep the same @managedObjectType as the getter so both sides agree on the referenced type.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @optional
      @versionClass(version7.class)
      public void setEntity(ManagedObjectReference entity);
   };

   /**
    * This data object represents a result structure.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("OvfConsumerResult")
   @data
   @propertyOrder({
      "error",
      "warning"
   })
   public interface Result extends DynamicData {

      // Errors are carried as Exception instances inside the result rather than thrown. One call
      // can therefore report several problems and still return a tree. Null means none were
      // listed.
      @list
      @optional
      @versionClass(version7.class)
      public java.lang.Exception[] getError();

      @list
      @optional
      @versionClass(version7.class)
      public void setError(java.lang.Exception[] error);

      // Warnings have the same shape as errors. Both lists are optional, and either may be null
      // independently of the other.
      @list
      @optional
      @versionClass(version7.class)
      public java.lang.Exception[] getWarning();

      @list
      @optional
      @versionClass(version7.class)
      public void setWarning(java.lang.Exception[] warning);
   };

   /**
    * This data object represents an object state tree operation result
    * structure.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("OvfConsumerOstResult")
   @data
   @propertyOrder("tree")
   public interface OstResult extends OvfConsumer.Result {

      @versionClass(version7.class)
      public OvfConsumer.OstNode getTree();

      @versionClass(version7.class)
      public void setTree(OvfConsumer.OstNode tree);
   };

   /**
    * This data object represents a context structure.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("OvfConsumerContext")
   @data
   @propertyOrder({
      "sessionId",
      "userName",
      "locale"
   })
   public interface Context extends DynamicData {

      // None of the three context fields is @optional. The same Context is the first argument of
      // every tree operation on OvfConsumer, though not of the two calls that take a virtual
      // machine reference.
      @versionClass(version7.class)
      public java.lang.String getSessionId();

      @versionClass(version7.class)
      public void setSessionId(java.lang.String sessionId);

      // A plain string carried alongside the session id; this interface does not relate the two.
      @versionClass(version7.class)
      public java.lang.String getUserName();

      @versionClass(version7.class)
      public void setUserName(java.lang.String userName);

      // Free-form string; no format is enforced here.
      @versionClass(version7.class)
      public java.lang.String getLocale();

      @versionClass(version7.class)
      public void setLocale(java.lang.String locale);
   };
}
