/*
 * Data shapes for a cluster upgrade workflow, all nested in a managed interface that has no
 * operations of its own. A preflight check yields a PreflightCheckResult holding
 * PreflightCheckIssue subtypes, and each subtype adds the hosts, UUIDs, partitions or capacity
 * flag it reports beside the shared msg. Progress is reported as an UpgradeStatus whose history is
 * an array of UpgradeHistoryItem subtypes. A failed preflight is recorded by embedding a whole
 * PreflightCheckResult in an UpgradeHistoryPreflightFail entry.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.propertyOrder;

import java.util.Calendar;

@managed
public interface VsanUpgradeSystem extends ManagedObject {

   @data
   @propertyOrder({"hosts"})
   public interface APIBrokenIssue extends PreflightCheckIssue {

      ManagedObjectReference[] getHosts();

      void setHosts(ManagedObjectReference[] hosts);
   }

   @data
   @propertyOrder({"hosts"})
   public interface AutoClaimEnabledOnHostsIssue extends PreflightCheckIssue {

      ManagedObjectReference[] getHosts();

      void setHosts(ManagedObjectReference[] hosts);
   }

   @data
   @propertyOrder({"hosts"})
   public interface HostsDisconnectedIssue extends PreflightCheckIssue {

      ManagedObjectReference[] getHosts();

      void setHosts(ManagedObjectReference[] hosts);
   }

   @data
   @propertyOrder({"hosts"})
   public interface MissingHostsInClusterIssue extends PreflightCheckIssue {

      ManagedObjectReference[] getHosts();

      void setHosts(ManagedObjectReference[] hosts);
   }

   @data
   @propertyOrder({"hosts"})
   public interface NetworkPartitionInfo extends DynamicData {

      ManagedObjectReference[] getHosts();

      void setHosts(ManagedObjectReference[] hosts);
   }

   /**
    * Each partition element is itself a list of hosts, so the issue reports hosts grouped one
    * array per partition rather than one flat list.
    */
   @data
   @propertyOrder({"partitions"})
   public interface NetworkPartitionIssue extends PreflightCheckIssue {

      NetworkPartitionInfo[] getPartitions();

      void setPartitions(NetworkPartitionInfo[] partitions);
   }

   @data
   @propertyOrder({"reducedRedundancyUpgradePossible"})
   public interface NotEnoughFreeCapacityIssue extends PreflightCheckIssue {

      // This is a primitive boolean, unlike the Boolean fields of UpgradeStatus, so it cannot be
      // null and an unset value reads as false.
      boolean isReducedRedundancyUpgradePossible();

      void setReducedRedundancyUpgradePossible(boolean reducedRedundancyUpgradePossible);
   }

   /**
    * Base of every issue subtype declared in this interface; each subtype keeps msg and adds
    * exactly one field of its own.
    */
   @data
   @propertyOrder({"msg"})
   public interface PreflightCheckIssue extends DynamicData {

      String getMsg();

      void setMsg(String msg);
   }

   /**
    * issues is an array that can be null or empty in Java terms; diskMappingToRestore is a single
    * DiskMapping carried alongside it.
    */
   @data
   @propertyOrder({"issues", "diskMappingToRestore"})
   public interface PreflightCheckResult extends DynamicData {

      PreflightCheckIssue[] getIssues();

      void setIssues(PreflightCheckIssue[] issues);

      DiskMapping getDiskMappingToRestore();

      void setDiskMappingToRestore(DiskMapping diskMappingToRestore);
   }

   /**
    * Identifies hosts by UUID strings rather than by managed object references, unlike the
    * host-list issues in this interface.
    */
   @data
   @propertyOrder({"uuids"})
   public interface RogueHostsInClusterIssue extends PreflightCheckIssue {

      String[] getUuids();

      void setUuids(String[] uuids);
   }

   @data
   @propertyOrder({"operation", "diskMapping"})
   public interface UpgradeHistoryDiskGroupOp extends UpgradeHistoryItem {

      String getOperation();

      void setOperation(String operation);

      DiskMapping getDiskMapping();

      void setDiskMapping(DiskMapping diskMapping);
   }

   /**
    * Base of both history entry types declared here; timestamp, host, message and task are shared
    * by them, with host and task given as managed object references.
    */
   @data
   @propertyOrder({"timestamp", "host", "message", "task"})
   public interface UpgradeHistoryItem extends DynamicData {

      Calendar getTimestamp();

      void setTimestamp(Calendar timestamp);

      ManagedObjectReference getHost();

      void setHost(ManagedObjectReference host);

      String getMessage();

      void setMessage(String message);

      ManagedObjectReference getTask();

      void setTask(ManagedObjectReference task);
   }

   @data
   @propertyOrder({"preflightResult"})
   public interface UpgradeHistoryPreflightFail extends UpgradeHistoryItem {

      PreflightCheckResult getPreflightResult();

      void setPreflightResult(PreflightCheckResult preflightResult);
   }

   @data
   @propertyOrder({"inProgress", "history", "aborted", "completed", "progress"})
   public interface UpgradeStatus extends DynamicData {

      // inProgress is a primitive and always has a value, while aborted, completed and progress
      // use wrapper types and can be null.
      boolean isInProgress();

      void setInProgress(boolean inProgress);

      UpgradeHistoryItem[] getHistory();

      void setHistory(UpgradeHistoryItem[] history);

      // Two accessors, isAborted and getAborted, are declared for the one aborted property, and
      // the same holds for completed; code that unboxes either result must handle null.
      Boolean isAborted();

      Boolean getAborted();

      void setAborted(Boolean aborted);

      Boolean isCompleted();

      Boolean getCompleted();

      void setCompleted(Boolean completed);

      // No range is enforced on progress in this interface, and unboxing a null value throws
      // NullPointerException.
      Integer getProgress();

      void setProgress(Integer progress);
   }

   @data
   @propertyOrder({"uuids"})
   public interface V2ObjectsPresentDuringDowngradeIssue extends PreflightCheckIssue {

      String[] getUuids();

      void setUuids(String[] uuids);
   }

   @data
   @propertyOrder({"hosts"})
   public interface WrongEsxVersionIssue extends PreflightCheckIssue {

      ManagedObjectReference[] getHosts();

      void setHosts(ManagedObjectReference[] hosts);
   }
}
