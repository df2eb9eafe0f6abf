/*
 * Stands in for the data types of the supervisor namespace service of the hypervisor manager's
 * vAPI bindings (outside code).
 */
package com.vmware.vcenter.namespaces;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public interface InstancesTypes {

   class StorageSpec implements Serializable {

      private static final long serialVersionUID = 1L;

      private String policy;
      private Long limit;

      public String getPolicy() {
         return policy;
      }

      public void setPolicy(String policy) {
         this.policy = policy;
      }

      public Long getLimit() {
         return limit;
      }

      public void setLimit(Long limit) {
         this.limit = limit;
      }
   }

   class VMServiceSpec implements Serializable {

      private static final long serialVersionUID = 1L;

      private Set<String> vmClasses;

      public Set<String> getVmClasses() {
         return vmClasses;
      }

      public void setVmClasses(Set<String> vmClasses) {
         this.vmClasses = vmClasses;
      }
   }

   /**
    * Holds only the cluster, namespace, storage, resource and VM service settings; the vAPI
    * bindings' create spec carries further optional fields, such as a description, that this stub
    * lacks.
    */
   class CreateSpec implements Serializable {

      private static final long serialVersionUID = 1L;

      private String cluster;
      private String namespace;
      private List<StorageSpec> storageSpecs;
      private ResourceQuotaOptionsV1 resourceSpec;
      private VMServiceSpec vmServiceSpec;

      public String getCluster() {
         return cluster;
      }

      public void setCluster(String cluster) {
         this.cluster = cluster;
      }

      public String getNamespace() {
         return namespace;
      }

      public void setNamespace(String namespace) {
         this.namespace = namespace;
      }

      public List<StorageSpec> getStorageSpecs() {
         return storageSpecs;
      }

      public void setStorageSpecs(List<StorageSpec> storageSpecs) {
         this.storageSpecs = storageSpecs;
      }

      public ResourceQuotaOptionsV1 getResourceSpec() {
         return resourceSpec;
      }

      public void setResourceSpec(ResourceQuotaOptionsV1 resourceSpec) {
         this.resourceSpec = resourceSpec;
      }

      public VMServiceSpec getVmServiceSpec() {
         return vmServiceSpec;
      }

      public void setVmServiceSpec(VMServiceSpec vmServiceSpec) {
         this.vmServiceSpec = vmServiceSpec;
      }
   }

   class UpdateSpec implements Serializable {

      private static final long serialVersionUID = 1L;

      private List<StorageSpec> storageSpecs;
      private ResourceQuotaOptionsV1Update resourceSpec;
      private VMServiceSpec vmServiceSpec;

      public List<StorageSpec> getStorageSpecs() {
         return storageSpecs;
      }

      public void setStorageSpecs(List<StorageSpec> storageSpecs) {
         this.storageSpecs = storageSpecs;
      }

      public ResourceQuotaOptionsV1Update getResourceSpec() {
         return resourceSpec;
      }

      public void setResourceSpec(ResourceQuotaOptionsV1Update resourceSpec) {
         this.resourceSpec = resourceSpec;
      }

      public VMServiceSpec getVmServiceSpec() {
         return vmServiceSpec;
      }

      public void setVmServiceSpec(VMServiceSpec vmServiceSpec) {
         this.vmServiceSpec = vmServiceSpec;
      }
   }
}
