/*
 * Declares the remote property-collector API. Clients describe what to read with FilterSpec trees:
 * ObjectSpec starting points, SelectionSpec and TraversalSpec hops between objects, and
 * PropertySpec property choices per type. They then either fetch a snapshot with
 * retrievePropertiesEx or register a Filter with createFilter and call waitForUpdates or
 * waitForUpdatesEx with a version string. Each remote operation is declared twice under one wsdl
 * name: a blocking form that returns or throws, and a void form that hands its result to a Future.
 * Snapshots come back as ObjectContent lists, and updates as UpdateSet trees of FilterUpdate,
 * ObjectUpdate and Change records.
 */
package com.vmware.vim.binding.vmodl.query;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface PropertyCollector extends ManagedObject {

   /**
    * One reported property change: name gives the changed property, op tells how it changed, and
    * val is typed Object so a property of any type can be carried.
    */
   @data
   public interface Change extends DynamicData {

      /**
       * How a property changed.
       */
      public enum Op {
         add, remove, assign, indirectRemove
      }

      String getName();

      void setName(String name);

      Op getOp();

      void setOp(Op op);

      Object getVal();

      void setVal(Object val);
   }

   /**
    * One object's snapshot in a RetrieveResult: the object reference plus its retrieved properties
    * as DynamicProperty entries.
    */
   @data
   @wsdlName("ObjectContent")
   @propertyOrder({"obj", "propSet"})
   public interface ObjectContent extends DynamicData {

      ManagedObjectReference getObj();

      void setObj(ManagedObjectReference obj);

      DynamicProperty[] getPropSet();

      void setPropSet(DynamicProperty[] propSet);
   }

   /**
    * Serialized under the name PropertyFilterSpec; propSet chooses properties per type and
    * objectSet chooses the objects to start from.
    */
   @data
   @wsdlName("PropertyFilterSpec")
   @propertyOrder({"propSet", "objectSet"})
   public interface FilterSpec extends DynamicData {

      PropertySpec[] getPropSet();

      void setPropSet(PropertySpec[] propSet);

      ObjectSpec[] getObjectSet();

      void setObjectSet(ObjectSpec[] objectSet);
   }

   /**
    * Changes grouped under one filter; the managedObjectType annotation types the filter reference
    * as the nested Filter. missingSet pairs each object that could not be reported with a
    * MethodFault.
    */
   @data
   public interface FilterUpdate extends DynamicData {

      @managedObjectType("com.vmware.vim.binding.vmodl.query.PropertyCollector.Filter")
      ManagedObjectReference getFilter();

      void setFilter(@managedObjectType("com.vmware.vim.binding.vmodl.query.PropertyCollector.Filter") ManagedObjectReference filter);

      ObjectUpdate[] getObjectSet();

      void setObjectSet(ObjectUpdate[] objectSet);

      MissingObject[] getMissingSet();

      void setMissingSet(MissingObject[] missingSet);
   }

   @data
   public interface MissingObject extends DynamicData {

      ManagedObjectReference getObj();

      void setObj(ManagedObjectReference obj);

      MethodFault getFault();

      void setFault(MethodFault fault);
   }

   /**
    * skip is a Boolean wrapper, so it can be left null. selectSet is declared as SelectionSpec[],
    * so it can also hold TraversalSpec instances.
    */
   @data
   @wsdlName("ObjectSpec")
   @propertyOrder({"obj", "skip", "selectSet"})
   public interface ObjectSpec extends DynamicData {

      ManagedObjectReference getObj();

      void setObj(ManagedObjectReference obj);

      Boolean getSkip();

      void setSkip(Boolean skip);

      SelectionSpec[] getSelectSet();

      void setSelectSet(SelectionSpec[] selectSet);
   }

   @data
   public interface ObjectUpdate extends DynamicData {

      /**
       * How an object changed with respect to the filter.
       */
      public enum Kind {
         modify, enter, leave
      }

      Kind getKind();

      void setKind(Kind kind);

      ManagedObjectReference getObj();

      void setObj(ManagedObjectReference obj);

      Change[] getChangeSet();

      void setChangeSet(Change[] changeSet);
   }

   /**
    * all is a Boolean wrapper and can stay unset; pathSet lists property paths as plain strings
    * for the given type.
    */
   @data
   @wsdlName("PropertySpec")
   @propertyOrder({"type", "all", "pathSet"})
   public interface PropertySpec extends DynamicData {

      TypeName getType();

      void setType(TypeName type);

      Boolean getAll();

      void setAll(Boolean all);

      String[] getPathSet();

      void setPathSet(String[] pathSet);
   }

   /**
    * maxObjects is an Integer, so null means no value was given.
    */
   @data
   @wsdlName("RetrieveOptions")
   @propertyOrder({"maxObjects"})
   public interface RetrieveOptions extends DynamicData {

      Integer getMaxObjects();

      void setMaxObjects(Integer maxObjects);
   }

   /**
    * Carries only a name; because TraversalSpec extends it, any SelectionSpec[] can mix plain
    * named entries with full traversal steps.
    */
   @data
   @wsdlName("SelectionSpec")
   @propertyOrder({"name"})
   public interface SelectionSpec extends DynamicData {

      String getName();

      void setName(String name);
   }

   /**
    * propertyOrder lists only the four properties declared here, since name is inherited from
    * SelectionSpec; selectSet makes traversals nest to any depth.
    */
   @data
   @wsdlName("TraversalSpec")
   @propertyOrder({"type", "path", "skip", "selectSet"})
   public interface TraversalSpec extends SelectionSpec {

      TypeName getType();

      void setType(TypeName type);

      String getPath();

      void setPath(String path);

      Boolean getSkip();

      void setSkip(Boolean skip);

      SelectionSpec[] getSelectSet();

      void setSelectSet(SelectionSpec[] selectSet);
   }

   /**
    * Result of a wait: version is the string handed back for the next wait call, and
    * InvalidCollectorVersion covers a version the collector never handed out.
    */
   @data
   public interface UpdateSet extends DynamicData {

      String getVersion();

      void setVersion(String version);

      FilterUpdate[] getFilterSet();

      void setFilterSet(FilterUpdate[] filterSet);

      Boolean getTruncated();

      void setTruncated(Boolean truncated);
   }

   /**
    * Both limits are Integer wrappers, so either one can be left null.
    */
   @data
   public interface WaitOptions extends DynamicData {

      Integer getMaxWaitSeconds();

      void setMaxWaitSeconds(Integer maxWaitSeconds);

      Integer getMaxObjectUpdates();

      void setMaxObjectUpdates(Integer maxObjectUpdates);
   }

   /**
    * Server-side filter returned by createFilter; its destroy maps to DestroyPropertyFilter, in
    * Future and blocking forms.
    */
   @managed
   public interface Filter extends ManagedObject {

      @wsdlName("DestroyPropertyFilter")
      void destroy(Future<Void> result);

      @wsdlName("DestroyPropertyFilter")
      void destroy();
   }

   /**
    * The Future form cannot declare a checked InvalidProperty, so the faults annotation lists it
    * instead; managedObjectType types the delivered reference as a Filter.
    */
   @wsdlName("CreateFilter")
   @faults({"InvalidProperty"})
   void createFilter(@name("spec") FilterSpec spec, @name("partialUpdates") boolean partialUpdates, @managedObjectType("com.vmware.vim.binding.vmodl.query.PropertyCollector.Filter") Future<ManagedObjectReference> result);

   @wsdlName("CreateFilter")
   @managedObjectType("com.vmware.vim.binding.vmodl.query.PropertyCollector.Filter")
   ManagedObjectReference createFilter(FilterSpec spec, boolean partialUpdates) throws InvalidProperty;

   @wsdlName("RetrievePropertiesEx")
   @faults({"InvalidProperty"})
   void retrievePropertiesEx(@name("specSet") FilterSpec[] specSet, @name("options") RetrieveOptions options, Future<RetrieveResult> result);

   @wsdlName("RetrievePropertiesEx")
   RetrieveResult retrievePropertiesEx(FilterSpec[] specSet, RetrieveOptions options) throws InvalidProperty;

   /**
    * Future forms list InvalidCollectorVersion in faults, while the blocking forms declare it with
    * throws.
    */
   @wsdlName("WaitForUpdates")
   @faults({"InvalidCollectorVersion"})
   void waitForUpdates(@name("version") String version, Future<UpdateSet> result);

   @wsdlName("WaitForUpdates")
   UpdateSet waitForUpdates(String version) throws InvalidCollectorVersion;

   @wsdlName("WaitForUpdatesEx")
   @faults({"InvalidCollectorVersion"})
   void waitForUpdatesEx(@name("version") String version, @name("options") WaitOptions options, Future<UpdateSet> result);

   @wsdlName("WaitForUpdatesEx")
   UpdateSet waitForUpdatesEx(String version, WaitOptions options) throws InvalidCollectorVersion;

   /**
    * Takes no arguments; the Future form delivers only completion.
    */
   @wsdlName("CancelWaitForUpdates")
   void cancelWaitForUpdates(Future<Void> result);

   @wsdlName("CancelWaitForUpdates")
   void cancelWaitForUpdates();

   /**
    * Returns a reference typed by managedObjectType as another PropertyCollector, not a local
    * object.
    */
   @wsdlName("CreatePropertyCollector")
   void createPropertyCollector(@managedObjectType("com.vmware.vim.binding.vmodl.query.PropertyCollector") Future<ManagedObjectReference> result);

   @wsdlName("CreatePropertyCollector")
   @managedObjectType("com.vmware.vim.binding.vmodl.query.PropertyCollector")
   ManagedObjectReference createPropertyCollector();

   /**
    * Same Java name as Filter.destroy but a different wsdl name, DestroyPropertyCollector, so the
    * two remove different server objects.
    */
   @wsdlName("DestroyPropertyCollector")
   void destroy(Future<Void> result);

   @wsdlName("DestroyPropertyCollector")
   void destroy();

   /**
    * Wraps the ObjectContent array that retrievePropertiesEx returns; its place after the methods
    * does not affect the nested type.
    */
   @data
   @wsdlName("RetrieveResult")
   @propertyOrder({"objects"})
   public interface RetrieveResult extends DynamicData {

      ObjectContent[] getObjects();

      void setObjects(ObjectContent[] objects);
   }
}
