package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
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
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The DrsStatsManager managed object provides workload and correlation data
 * for storage-aware initial placement and load balancing.
 */
@fullyQualifiedVmodlName("vim.DrsStatsManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("DrsStatsManager")
public interface DrsStatsManager extends ManagedObject {

   /**
    * Workload parameters obtained from injector.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("DrsInjectorWorkload")
   @data
   @propertyOrder({ "key","slope1","intercept1","slope2","intercept2","inflectionPoint","writeSlope","writeIntercept","correlation" })
   interface InjectorWorkload extends DynamicData {

      /**
       * The Datastore the workload data is pertaining to.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      ManagedObjectReference getKey();

      // The reference must point to a Datastore, as the annotation requires, because each workload
      // entry is matched to its datastore by this key.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      void setKey(ManagedObjectReference key);

      /**
       * Slope of first part of the piece-wise linear congestion model.
       */
      @versionClass(version7.class)
      double getSlope1();

      // The first segment of the model uses this slope, up to the inflection point.
      @versionClass(version7.class)
      void setSlope1(double slope1);

      /**
       * Intercept of first part of the piece-wise linear congestion model.
       */
      @versionClass(version7.class)
      double getIntercept1();

      @versionClass(version7.class)
      void setIntercept1(double intercept1);

      /**
       * Slope of second part of the piece-wise linear congestion model.
       */
      @versionClass(version7.class)
      double getSlope2();

      @versionClass(version7.class)
      void setSlope2(double slope2);

      /**
       * Intercept of second part of the piece-wise linear congestion model.
       */
      @versionClass(version7.class)
      double getIntercept2();

      @versionClass(version7.class)
      void setIntercept2(double intercept2);

      /**
       * The inflection point of the piece-wise linear congestion model.
       */
      @versionClass(version7.class)
      double getInflectionPoint();

      // This value splits the two linear segments, so it must be kept consistent with both slope
      // and intercept pairs.
      @versionClass(version7.class)
      void setInflectionPoint(double inflectionPoint);

      /**
       * Slope of the floor of the piece-wise linear congestion model (enforced for writes).
       */
      @versionClass(version7.class)
      double getWriteSlope();

      // The write floor is a separate line from the two segments and applies to writes only.
      @versionClass(version7.class)
      void setWriteSlope(double writeSlope);

      /**
       * Intercept of the floor of the piece-wise linear congestion model (enforced for writes).
       */
      @versionClass(version7.class)
      double getWriteIntercept();

      @versionClass(version7.class)
      void setWriteIntercept(double writeIntercept);

      /**
       * Datastores' correlation information.
       */
      @list
      @optional
      @versionClass(version8.class)
      DatastoreCorrelation[] getCorrelation();

      // This list is optional and only exists from version8 on, so it may be null, and peers at
      // version7 never send or receive it.
      @list
      @optional
      @versionClass(version8.class)
      void setCorrelation(DatastoreCorrelation[] correlation);

      // The enum appears in version8, later than the enclosing workload type, so only version8
      // peers can exchange it. On the wire its name is DrsInjectorWorkloadCorrelationState.
      @versionClass(version8.class)
      @wsdlName("DrsInjectorWorkloadCorrelationState")
      enum CorrelationState {

         /**
          * This datastore is correlated with the source datastore.
          */
         Correlated,
         /**
          * This datastore has no correlation with the source datastore.
          */
         Uncorrelated
      }


      /**
       * An entry in the correlation matrix.
       */
      @internal
      @versionClass(version8.class)
      @wsdlName("DrsDatastoreCorrelation")
      @data
      @propertyOrder({ "datastore","state" })
      interface DatastoreCorrelation extends DynamicData {

         /**
          * Reference to the target Datastore.
          */
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @versionClass(version8.class)
         ManagedObjectReference getDatastore();

         // This is the datastore that the state below is measured against. It must be a Datastore
         // reference.
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @versionClass(version8.class)
         void setDatastore(ManagedObjectReference datastore);

         /**
          * The correlation state of this datastore to the target Datastore.
          */
         @versionClass(version8.class)
         CorrelationState getState();

         // State is required in each entry and has exactly two values, Correlated and
         // Uncorrelated.
         @versionClass(version8.class)
         void setState(CorrelationState state);
      }
   }

   /**
    * Workload characterization parameters.
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("DrsWorkloadCharacterization")
   @data
   @propertyOrder({ "key","outstandingIo","ioSize","readPercent","randomPercent" })
   interface WorkloadCharacterization extends DynamicData {

      /**
       * The Datastore the workload characterization values are pertaining to.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version1.class)
      ManagedObjectReference getKey();

      // This type dates from version1, earlier than the manager itself at version7, so it is
      // serialized under its own version rules.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version1.class)
      void setKey(ManagedObjectReference key);

      /**
       * Number of outstanding I/O's.
       */
      @versionClass(version1.class)
      double getOutstandingIo();

      @versionClass(version1.class)
      void setOutstandingIo(double outstandingIo);

      /**
       * I/O size.
       */
      @versionClass(version1.class)
      double getIoSize();

      @versionClass(version1.class)
      void setIoSize(double ioSize);

      /**
       * Read percentage.
       */
      @versionClass(version1.class)
      double getReadPercent();

      @versionClass(version1.class)
      void setReadPercent(double readPercent);

      /**
       * Percentage of randomness.
       */
      @versionClass(version1.class)
      double getRandomPercent();

      @versionClass(version1.class)
      void setRandomPercent(double randomPercent);
   }


   /**
    * Get the value of the injector workload.
    */
   @readonly
   @name("injectorWorkload")
   @versionClass(version7.class)
   @map
   void getInjectorWorkload(Future<InjectorWorkload[]> result);

   /**
    * Get the value of the injector workload.
    */
   @name("injectorWorkload")
   InjectorWorkload[] getInjectorWorkload();

   /**
    * Get the IORM status stored for each host.
    */
   @readonly
   @name("hostIormStatus")
   @versionClass(version10.class)
   @optional
   @map
   void getHostIormStatus(@optional Future<HostIormStatus[]> result);

   /**
    * Get the IORM status stored for each host.
    */
   @name("hostIormStatus")
   HostIormStatus[] getHostIormStatus();

   /**
    * Sending a null array is allowed, since the parameter is optional. The caller needs the
    * Datastore.Config privilege. The future completes with no value, so success is signalled only
    * by the absence of an error.
    */
   @versionClass(version7.class)
   @wsdlName("DrsConfigureWorkloadCharacterization")
   @privilege("Datastore.Config")
   @internal
   void configureWorkloadCharacterization(@name("param") @versionClass(version7.class) @optional @map WorkloadCharacterization[] param,
                                          Future<Void> result);

   /**
    * This blocking form shares its wire name with the Future form above, so both signatures must
    * stay in step.
    */
   @wsdlName("DrsConfigureWorkloadCharacterization")
   void configureWorkloadCharacterization(WorkloadCharacterization[] param);

   /**
    * The host may be omitted. The result is optional, so the future can complete with null rather
    * than an empty array.
    */
   @versionClass(version7.class)
   @wsdlName("DrsQueryWorkloadCharacterization")
   @privilege("Datastore.Config")
   @internal
   @map
   void queryWorkloadCharacterization(@name("host") @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
                                      ManagedObjectReference host,
                                      @optional @map Future<WorkloadCharacterization[]> result);

   /**
    * A null return means there are no entries, so callers must check for null before iterating.
    */
   @wsdlName("DrsQueryWorkloadCharacterization")
   @optional
   WorkloadCharacterization[] queryWorkloadCharacterization(ManagedObjectReference host);

   /**
    * Each spec pairs an integer key with a datastore. The array may be null, and the caller needs
    * the Datastore.Config privilege.
    */
   @versionClass(version7.class)
   @wsdlName("DrsConfigureCorrelationDetector")
   @privilege("Datastore.Config")
   @internal
   void configureCorrelationDetector(@name("pair") @versionClass(version7.class) @optional @map DatastoreCorrelationSpec[] pair,
                                     Future<Void> result);

   /**
    * This blocking counterpart carries the same wire name and must accept the same spec array as
    * the form above.
    */
   @wsdlName("DrsConfigureCorrelationDetector")
   void configureCorrelationDetector(DatastoreCorrelationSpec[] pair);

   /**
    * The datastore argument is the only required one here. The result is a list of Datastore
    * references that may be null.
    */
   @versionClass(version7.class)
   @wsdlName("DrsQueryCorrelationResult")
   @privilege("Datastore.Config")
   @internal
   @map
   void queryCorrelationResult(@name("datastore") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore")
                               ManagedObjectReference datastore,
                               @optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") @map Future<ManagedObjectReference[]> result);

   /**
    * A null return means no correlated datastores are reported for the given datastore.
    */
   @wsdlName("DrsQueryCorrelationResult")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   ManagedObjectReference[] queryCorrelationResult(ManagedObjectReference datastore);

   /**
    * On the wire this type is named DrsCorrelationPair. The key is written before the datastore,
    * following the declared property order.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("DrsCorrelationPair")
   @data
   @propertyOrder({ "key","datastore" })
   interface DatastoreCorrelationSpec extends DynamicData {

      /**
       * Pair ID.
       */
      @versionClass(version7.class)
      int getKey();

      // The int key identifies the pair, so it should differ between entries sent in the same
      // call.
      @versionClass(version7.class)
      void setKey(int key);

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      ManagedObjectReference getDatastore();

      // The annotation requires this to be a Datastore reference.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      void setDatastore(ManagedObjectReference datastore);
   }


   /**
    * Host iorm status.
    */
   @internal
   @versionClass(version10.class)
   @wsdlName("DrsHostIormStatus")
   @data
   @propertyOrder({ "status","key" })
   interface HostIormStatus extends DynamicData {

      /**
       * IORM configuration status.
       */
      @versionClass(version10.class)
      long getStatus();

      // The status is a raw long, and this type defines no named values for it.
      @versionClass(version10.class)
      void setStatus(long status);

      /**
       * Datastore the IORM config status is for.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version10.class)
      ManagedObjectReference getKey();

      // Each status entry is keyed by a Datastore reference, and that reference is written after
      // the status.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version10.class)
      void setKey(ManagedObjectReference key);
   }

}
