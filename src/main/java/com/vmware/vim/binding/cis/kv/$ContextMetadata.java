/*
 * Registers the type metadata of the kv binding package by filling fields inherited from
 * VmodlContextMetadata: a version number, two version class names and four string tables.
 * wsdlNames and types are parallel 30-entry arrays matched by position, so the WSDL name at index
 * i belongs to the Java type at index i. dataObjectNames and dataObjectTypes are parallel 17-entry
 * arrays that pair each data interface with its implementation class. The constructor runs four
 * loaders, and each loader only assigns one array.
 */
package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

public class $ContextMetadata extends VmodlContextMetadata {
   public $ContextMetadata() {
      version = 1;
      // These are fully qualified version class names. The second, version1, is the class named in
      // the @versionClass annotation of every shown interface and member.
      versions = new String[] { "com.vmware.vim.binding.cis.kv.version.internal.version1",
                                   "com.vmware.vim.binding.cis.kv.version.version1" };
      // The loaders write separate fields, so their order has no effect on the result. A new type
      // must go into both arrays of its pair at the same index.
      loadWsdlNames();
      loadTypes();
      loadDataObjectNames();
      loadDataObjectTypes();
   }

   private void loadWsdlNames() {
      // A nested type gets its enclosing type's name followed by its own. For example,
      // KVChangeChangeType at index 1 stands for Change.ChangeType, and KVMultiPutSpecBatchPutSpec
      // sits at index 13.
      wsdlNames = new String[] { "KVChange",
         "KVChangeChangeType",
         "KVChangeSet",
         "KVConflict",
         "KVConflictResolution",
         "KVConflictSet",
         "KVCreateFlags",
         "KVDeleteSpec",
         "KVEntry",
         "KVManager",
         "KVMultiDeleteSpec",
         "KVMultiDeleteSpecBatchDeleteSpec",
         "KVMultiPutSpec",
         "KVMultiPutSpecBatchPutSpec",
         "KVOptionalValue",
         "KVPutSpec",
         "KVReplicationRange",
         "KVReplicationRangeScope",
         "KVSearchClause",
         "KVValue",
         "KVSessionManager",
         "KVAlreadyExistsFault",
         "KVInitialSyncIncompleteFault",
         "KVInvalidPatternFault",
         "KVNotAuthenticatedFault",
         "KVNotFoundFault",
         "KVOptimisticLockingFault",
         "KVOwnerInvalidFault",
         "KVSubscriptionClosedFault",
         "KVSystemSuspendedFault" };
   }

   private void loadTypes() {
      // Nested types are listed under their enclosing interface. Change therefore appears at
      // indexes 0 and 1, and MultiDeleteSpec, MultiPutSpec and ReplicationRange each appear twice.
      // These repeats keep the array at 30 entries, the same length as wsdlNames.
      types = new String[] { "com.vmware.vim.binding.cis.kv.Change",
         "com.vmware.vim.binding.cis.kv.Change",
         "com.vmware.vim.binding.cis.kv.ChangeSet",
         "com.vmware.vim.binding.cis.kv.Conflict",
         "com.vmware.vim.binding.cis.kv.ConflictResolution",
         "com.vmware.vim.binding.cis.kv.ConflictSet",
         "com.vmware.vim.binding.cis.kv.CreateFlags",
         "com.vmware.vim.binding.cis.kv.DeleteSpec",
         "com.vmware.vim.binding.cis.kv.Entry",
         "com.vmware.vim.binding.cis.kv.Manager",
         "com.vmware.vim.binding.cis.kv.MultiDeleteSpec",
         "com.vmware.vim.binding.cis.kv.MultiDeleteSpec",
         "com.vmware.vim.binding.cis.kv.MultiPutSpec",
         "com.vmware.vim.binding.cis.kv.MultiPutSpec",
         "com.vmware.vim.binding.cis.kv.OptionalValue",
         "com.vmware.vim.binding.cis.kv.PutSpec",
         "com.vmware.vim.binding.cis.kv.ReplicationRange",
         "com.vmware.vim.binding.cis.kv.ReplicationRange",
         "com.vmware.vim.binding.cis.kv.SearchClause",
         "com.vmware.vim.binding.cis.kv.Value",
         "com.vmware.vim.binding.cis.kv.authentication.SessionManager",
         "com.vmware.vim.binding.cis.kv.fault.AlreadyExistsFault",
         "com.vmware.vim.binding.cis.kv.fault.InitialSyncIncompleteFault",
         "com.vmware.vim.binding.cis.kv.fault.InvalidPatternFault",
         "com.vmware.vim.binding.cis.kv.fault.NotAuthenticatedFault",
         "com.vmware.vim.binding.cis.kv.fault.NotFoundFault",
         "com.vmware.vim.binding.cis.kv.fault.OptimisticLockingFault",
         "com.vmware.vim.binding.cis.kv.fault.OwnerInvalidFault",
         "com.vmware.vim.binding.cis.kv.fault.SubscriptionClosedFault",
         "com.vmware.vim.binding.cis.kv.fault.SystemSuspendedFault" };
   }

   private void loadDataObjectNames() {
      // Only data objects appear here. Manager, SessionManager, the nine fault types and the
      // nested ChangeType and ReplicationRangeScope entries are left out, which leaves 17 names.
      // Nested classes use the Java binary form with a '$' separator.
      dataObjectNames = new String[] { "com.vmware.vim.binding.cis.kv.Value",
         "com.vmware.vim.binding.cis.kv.MultiDeleteSpec",
         "com.vmware.vim.binding.cis.kv.MultiDeleteSpec$BatchDeleteSpec",
         "com.vmware.vim.binding.cis.kv.Conflict",
         "com.vmware.vim.binding.cis.kv.MultiPutSpec$BatchPutSpec",
         "com.vmware.vim.binding.cis.kv.Entry",
         "com.vmware.vim.binding.cis.kv.CreateFlags",
         "com.vmware.vim.binding.cis.kv.ChangeSet",
         "com.vmware.vim.binding.cis.kv.Change",
         "com.vmware.vim.binding.cis.kv.ConflictSet",
         "com.vmware.vim.binding.cis.kv.ReplicationRange",
         "com.vmware.vim.binding.cis.kv.MultiPutSpec",
         "com.vmware.vim.binding.cis.kv.DeleteSpec",
         "com.vmware.vim.binding.cis.kv.ConflictResolution",
         "com.vmware.vim.binding.cis.kv.PutSpec",
         "com.vmware.vim.binding.cis.kv.OptionalValue",
         "com.vmware.vim.binding.cis.kv.SearchClause" };
   }

   private void loadDataObjectTypes() {
      // Each implementation name sits at the same index as its interface in dataObjectNames. For
      // example, index 2 pairs MultiDeleteSpec$BatchDeleteSpec with
      // MultiDeleteSpecImpl$BatchDeleteSpecImpl. This order differs from the types array, but it
      // only has to match within this pair.
      dataObjectTypes = new String[] { "com.vmware.vim.binding.impl.cis.kv.ValueImpl",
         "com.vmware.vim.binding.impl.cis.kv.MultiDeleteSpecImpl",
         "com.vmware.vim.binding.impl.cis.kv.MultiDeleteSpecImpl$BatchDeleteSpecImpl",
         "com.vmware.vim.binding.impl.cis.kv.ConflictImpl",
         "com.vmware.vim.binding.impl.cis.kv.MultiPutSpecImpl$BatchPutSpecImpl",
         "com.vmware.vim.binding.impl.cis.kv.EntryImpl",
         "com.vmware.vim.binding.impl.cis.kv.CreateFlagsImpl",
         "com.vmware.vim.binding.impl.cis.kv.ChangeSetImpl",
         "com.vmware.vim.binding.impl.cis.kv.ChangeImpl",
         "com.vmware.vim.binding.impl.cis.kv.ConflictSetImpl",
         "com.vmware.vim.binding.impl.cis.kv.ReplicationRangeImpl",
         "com.vmware.vim.binding.impl.cis.kv.MultiPutSpecImpl",
         "com.vmware.vim.binding.impl.cis.kv.DeleteSpecImpl",
         "com.vmware.vim.binding.impl.cis.kv.ConflictResolutionImpl",
         "com.vmware.vim.binding.impl.cis.kv.PutSpecImpl",
         "com.vmware.vim.binding.impl.cis.kv.OptionalValueImpl",
         "com.vmware.vim.binding.impl.cis.kv.SearchClauseImpl" };
   }
}
