/*
 * Common base of the ESX agent manager's managed objects. RuntimeInfo holds the status, the goal
 * state, the entity and the current issues, and Agency and Agent both extend it. Issues are
 * identified by int keys, which queryIssue and resolve both take as arrays.
 */
package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface EamObject extends ManagedObject {

   @data
   public interface RuntimeInfo extends DynamicData {

      /**
       * The health of an object.
       */
      public enum Status {
         green, yellow, red
      }

      /**
       * The state the object is driven towards.
       */
      public enum GoalState {
         enabled, disabled, uninstalled
      }

      /**
       * Status and goal state are carried as strings rather than as the nested enums; the enums
       * name the values green, yellow and red, and enabled, disabled and uninstalled.
       */
      String getStatus();

      void setStatus(String status);

      String getGoalState();

      void setGoalState(String goalState);

      ManagedObjectReference getEntity();

      void setEntity(ManagedObjectReference entity);

      Issue[] getIssue();

      void setIssue(Issue[] issue);
   }

   /**
    * Both issue operations take keys as int arrays that match Issue.getKey.
    */
   @wsdlName("QueryIssue")
   void queryIssue(@name("issueKey") int[] issueKey, Future<Issue[]> result);

   @wsdlName("QueryIssue")
   Issue[] queryIssue(int[] issueKey);

   @wsdlName("Resolve")
   void resolve(@name("issueKey") int[] issueKey, Future<int[]> result);

   @wsdlName("Resolve")
   int[] resolve(int[] issueKey);
}
