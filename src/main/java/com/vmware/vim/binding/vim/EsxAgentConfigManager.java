/*
 * Declares the remote interface of an internal managed object that updates and queries two kinds
 * of agent records: the state of each agent virtual machine, and how many agents each compute
 * resource requires. The two nested data types carry these records. Update operations take arrays
 * of them, and query operations take arrays of references and return the matching records. Each
 * operation has two overloads sharing one WSDL name: an asynchronous one that reports through a
 * Future, and a blocking one that returns directly.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version7;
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
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName(value = "vim.EsxAgentConfigManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName(value = "EsxAgentConfigManager")
public interface EsxAgentConfigManager extends ManagedObject {

   /**
    * Four state names. No method in this interface takes or returns the enum; AgentVmInfo carries
    * its state as a plain String.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName(value = "EsxAgentConfigManagerAgentVmState")
   enum AgentVmState {
      enabled,
      disabled,
      unavailable,
      manuallyEnabled,
   }

   /**
    * One record per agent VM. The propertyOrder fixes agentVm before state, matching the order of
    * the accessor pairs below.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName(value = "EsxAgentConfigManagerAgentVmInfo")
   @data
   @propertyOrder(value = {"agentVm", "state"})
   public interface AgentVmInfo extends DynamicData {

      // The Java type is the generic ManagedObjectReference, and only the annotation names
      // VirtualMachine, so the compiler accepts a reference to any managed object here.
      @versionClass(version7.class)
      @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
      public ManagedObjectReference getAgentVm();
      @versionClass(version7.class)
      @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
      public void setAgentVm(ManagedObjectReference agentVm);

      // Because state is a String, the compiler does not limit it to the AgentVmState names; any
      // text compiles.
      @versionClass(version7.class)
      public String getState();
      @versionClass(version7.class)
      public void setState(String state);
   }

   @internal
   @versionClass(version7.class)
   @wsdlName(value = "EsxAgentConfigManagerComputeResourceAgentInfo")
   @data
   @propertyOrder(value = {"computeResource", "numRequiredAgents"})
   public interface ComputeResourceAgentInfo extends DynamicData {

      @versionClass(version7.class)
      @managedObjectType(value = "com.vmware.vim.binding.vim.ComputeResource")
      public ManagedObjectReference getComputeResource();
      @versionClass(version7.class)
      @managedObjectType(value = "com.vmware.vim.binding.vim.ComputeResource")
      public void setComputeResource(ManagedObjectReference computeResource);

      // A primitive int, so it can never be null, and an unset count cannot be told apart from
      // zero.
      @versionClass(version7.class)
      public int getNumRequiredAgents();
      @versionClass(version7.class)
      public void setNumRequiredAgents(int numRequiredAgents);
   }

   /**
    * Asynchronous form: it returns void and signals completion through done. It is guarded by
    * EAM.Config, a different privilege from the queries, which declare System.View.
    */
   @versionClass(version7.class)
   @wsdlName(value = "UpdateAgentVmInfo")
   @privilege(value = "EAM.Config")
   @internal
   public void updateAgentVmInfo(
         @name(value = "agentVmInfo") @list @versionClass(version7.class) AgentVmInfo[] infos,
         Future<Void> done);
   @wsdlName(value = "UpdateAgentVmInfo")
   public void updateAgentVmInfo(AgentVmInfo[] infos);

   /**
    * The result array is not returned here; it is delivered through done, typed as Future of
    * AgentVmInfo[].
    */
   @versionClass(version7.class)
   @wsdlName(value = "QueryAgentVmInfo")
   @privilege(value = "System.View")
   @internal
   @list
   public void queryAgentVmInfo(
         @name(value = "agentVm") @map @versionClass(version7.class) @managedObjectType(value =  "com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference[] agentVm,
         @optional @list Future<AgentVmInfo[]> done);
   @wsdlName(value = "QueryAgentVmInfo")
   @optional
   public AgentVmInfo[] queryAgentVmInfo(
         ManagedObjectReference[] agentVm);

   /**
    * Same pattern as updateAgentVmInfo: one overload reports through a Future, the other blocks.
    * It sends ComputeResourceAgentInfo records instead.
    */
   @versionClass(version7.class)
   @wsdlName(value = "UpdateComputeResourceAgentInfo")
   @privilege(value = "EAM.Config")
   @internal
   public void updateComputeResourceAgentInfo(
         @name(value = "computeResourceAgentInfo") @list @versionClass(version7.class) ComputeResourceAgentInfo[] infos,
         Future<Void> done);
   @wsdlName(value = "UpdateComputeResourceAgentInfo")
   public void updateComputeResourceAgentInfo(ComputeResourceAgentInfo[] infos);

   @versionClass(version7.class)
   @wsdlName(value = "QueryComputeResourceAgentInfo")
   @privilege(value = "System.View")
   @internal
   @list
   public void queryComputeResourceAgentInfo(
         @name(value = "computeResource") @map @versionClass(version7.class) @managedObjectType(value =  "com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference[] computeResource,
         @optional @list Future<ComputeResourceAgentInfo[]> done);
   @wsdlName(value = "QueryComputeResourceAgentInfo")
   @optional
   public ComputeResourceAgentInfo[] queryComputeResourceAgentInfo(
         ManagedObjectReference[] computeResource);

}
