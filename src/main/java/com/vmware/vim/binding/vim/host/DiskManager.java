/*
 * Hands out and manages leases on disk files. An acquire call returns a LeaseInfo holding a
 * reference to a Lease managed object, option values, a DiskBlockInfo and an optional timeout.
 * Through that Lease the caller can renew it, allocate blocks, clear lazy-zero state, map a region
 * and release it. Every operation appears twice under one WSDL name: a form taking a Future that
 * delivers the result asynchronously, and a blocking form that returns the result directly or
 * throws the faults listed in @faults. Required privileges are declared on the target parameter of
 * each asynchronous form.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidDiskFormat;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LeaseFault;
import com.vmware.vim.binding.vim.fault.NoDiskSpace;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.OutOfBounds;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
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
import com.vmware.vim.binding.vmodl.sessionSpecific;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/*
 * Hands out leases on virtual disk descriptor files on the host.
 *
 *@internal
 */
@managed
@wsdlName("HostDiskManager")
@fullyQualifiedVmodlName("vim.host.DiskManager")
@versionClass(version1.class)
@internal
public interface DiskManager extends ManagedObject {

   /*
    *Retrieves a lease for a base disk descriptor file in a snapshot tree.
    */
   @versionClass(version1.class)
   @wsdlName("AcquireLease")
   @internal
   @faults("LeaseFault")
   @Deprecated
   public void acquireLease(
         @name("snapshot") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot") @privilege("VirtualMachine.Config.DiskLease") ManagedObjectReference snapshot,
         @name("diskPath") @versionClass(version1.class) String diskPath,
         Future<LeaseInfo> future);

   /**
    * Blocking counterpart of the deprecated acquireLease, likewise deprecated. It has no readOnly
    * flag and throws only LeaseFault; acquireLeaseExt adds readOnly and can also throw
    * InvalidDiskFormat.
    */
   @wsdlName("AcquireLease")
   @Deprecated
   public LeaseInfo acquireLease(
         ManagedObjectReference snapshot,
         String diskPath) throws LeaseFault;

   /*
    *Retrieves a lease for a base disk descriptor file in a snapshot tree.
    *
    */
   @versionClass(version1.class)
   @wsdlName("AcquireLeaseExt")
   @internal
   @faults({ "LeaseFault", "InvalidDiskFormat" })
   public void acquireLeaseExt(
         @name("snapshot") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot") @privilege("VirtualMachine.Config.DiskLease") ManagedObjectReference snapshot,
         @name("diskPath") @versionClass(version1.class) String diskPath,
         @name("readOnly") @versionClass(version1.class) boolean readOnly,
         Future<LeaseInfo> future);

   /**
    * Blocking form of acquireLeaseExt; faults from the call arrive as the checked LeaseFault or
    * InvalidDiskFormat.
    */
   @wsdlName("AcquireLeaseExt")
   public LeaseInfo acquireLeaseExt(
         ManagedObjectReference snapshot,
         String diskPath,
         boolean readOnly) throws LeaseFault, InvalidDiskFormat;

   /*
    *Retrieves a lease for a base disk descriptor file in a vstorage object.
    *
    */
   @versionClass(version12.class)
   @wsdlName("AcquireLeaseForVStorageObject")
   @internal
   @faults({ "LeaseFault", "InvalidDiskFormat", "NotFound", "InvalidDatastore" })
   public void acquireLeaseForVStorageObject(
         @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") @privilege("Datastore.FileManagement") ManagedObjectReference datastore,
         @name("diskPath") @versionClass(version12.class) String diskPath,
         @name("readOnly") @versionClass(version12.class) boolean readOnly,
         Future<LeaseInfo> future);

   /**
    * Picks the disk by datastore and path instead of by snapshot and is tagged version12. Besides
    * the lease faults it can throw NotFound and InvalidDatastore, and the asynchronous form
    * requires Datastore.FileManagement on the datastore.
    */
   @wsdlName("AcquireLeaseForVStorageObject")
   public LeaseInfo acquireLeaseForVStorageObject(
         ManagedObjectReference datastore,
         String diskPath,
         boolean readOnly) throws LeaseFault, InvalidDiskFormat, NotFound, InvalidDatastore;

   /*
    *Renews the leases for all the disks opened by the host.
    *
    */
   @versionClass(version1.class)
   @wsdlName("RenewAllLeases")
   @privilege("System.View")
   @internal
   @faults({ "Timedout", "InvalidState" })
   public void renewAllLeases(Future<Void> future);

   /**
    * Unlike Lease.renew, which acts on one lease, this takes no lease reference and needs only
    * System.View; failures come back as Timedout or InvalidState.
    */
   @wsdlName("RenewAllLeases")
   public void renewAllLeases() throws Timedout, InvalidState;

/*
 *
 *@internal
 */
      @data
      @internal
      @wsdlName("HostDiskManagerLeaseInfo")
      @versionClass(version1.class)
      @propertyOrder({ "lease", "ddbOption", "blockInfo", "leaseTimeout" })
   public static interface LeaseInfo extends DynamicData {

      // The reference is typed to the nested Lease managed object, so it is the target for renew,
      // release and the block operations.
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.host.DiskManager$Lease")
      public ManagedObjectReference getLease();

      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.host.DiskManager$Lease")
      public void setLease(ManagedObjectReference leaseVal);

      // ddbOption is an optional @map of OptionValue entries, so the array may be null; check it
      // before iterating.
      @versionClass(version1.class)
      public @map @optional OptionValue []getDdbOption();

      @versionClass(version1.class)
      public @map @optional void setDdbOption(OptionValue []ddbOptionVal);

      // Like lease, blockInfo is not optional, unlike ddbOption and leaseTimeout.
      @versionClass(version1.class)
      public DiskBlockInfo getBlockInfo();

      @versionClass(version1.class)
      public void setBlockInfo(DiskBlockInfo blockInfoVal);

      // leaseTimeout is an optional Integer with no unit given here; unboxing it when it is null
      // throws a NullPointerException.
      @versionClass(version1.class)
      public @optional Integer getLeaseTimeout();
      @versionClass(version1.class)
      public @optional void setLeaseTimeout(Integer leaseTimeoutVal);
   }

   /*
    *
    *@internal
    */
    @sessionSpecific
    @managed
    @wsdlName("HostDiskManagerLease")
    @fullyQualifiedVmodlName("vim.host.DiskManager.Lease")
    @versionClass(version1.class)
    @internal
   public static interface Lease extends ManagedObject {

      /*
       *Renews this lease.
       */
      @versionClass(version1.class)
      @wsdlName("RenewLease")
      @internal
      public void renew(Future<Void> future);

      @wsdlName("RenewLease")
      public void renew();

      /*
       *Releases this lease.
       */
      @versionClass(version1.class)
      @wsdlName("ReleaseLease")
      @internal
      public void release(Future<Void> future);

      /**
       * Blocking release; like renew, it takes no arguments.
       */
      @wsdlName("ReleaseLease")
      public void release();

      /*
       *Allocates the disk blocks in the given range.
       */
      @versionClass(version1.class)
      @wsdlName("LeaseAllocateBlocks")
      @internal
      @faults({ "ConcurrentAccess", "NoDiskSpace" })
      public void allocateBlocks(
            @name("startBlock") @versionClass(version1.class) long startBlock,
            @name("numBlocks") @versionClass(version1.class) long numBlocks,
            @name("assureValid") @versionClass(version1.class) boolean assureValid,
            Future<DiskBlockInfo> future);

      /**
       * The range is given as startBlock and numBlocks, so a call with 100 and 8 names the eight
       * blocks 100 to 107. The result is a DiskBlockInfo, and ConcurrentAccess or NoDiskSpace may
       * be thrown.
       */
      @wsdlName("LeaseAllocateBlocks")
      public DiskBlockInfo allocateBlocks(
            long startBlock,
            long numBlocks,
            boolean assureValid)
            throws ConcurrentAccess, NoDiskSpace;

      /*
       *Clears the lazy-zero state of a range of disk blocks, optionally
       *filling them with zeros.
       */
      @versionClass(version1.class)
      @wsdlName("LeaseClearLazyZero")
      @internal
      @faults("NoPermission")
      public void clearLazyZero(
            @name("startBlock") @versionClass(version1.class) long startBlock,
            @name("numBlocks") @versionClass(version1.class) long numBlocks,
            @name("fillZero") @versionClass(version1.class) boolean fillZero,
            Future<Void> future);

      /**
       * Takes the same startBlock and numBlocks pair as allocateBlocks but returns nothing, and
       * its only declared fault is NoPermission.
       */
      @wsdlName("LeaseClearLazyZero")
      public void clearLazyZero(
            long startBlock,
            long numBlocks,
            boolean fillZero) throws NoPermission;

      /*
       *Retrieves the disk block mapping for the disk blocks in the mapping
       *range.
       */
      @versionClass(version1.class)
      @wsdlName("LeaseMapDiskRegion")
      @internal
      @faults("OutOfBounds")
      public void MapDiskRegion(
            @name("mapStart") @versionClass(version1.class) long mapStart,
            @name("mapLength") @versionClass(version1.class) long mapLength,
            Future<DiskBlockInfo> future);

      /**
       * mapStart and mapLength share their names with optional properties of the returned
       * DiskBlockInfo; a range that the service rejects comes back as OutOfBounds.
       */
      @wsdlName("LeaseMapDiskRegion")
      public DiskBlockInfo MapDiskRegion(
            long mapStart,
            long mapLength) throws OutOfBounds;
   }
}
