/*
 * Stands in for the parameters of the VDC creation task of the cloud back end (outside code): the
 * VDC, its storage classes, and the network profile, gateway and network to make with it (the
 * profile and the NSX-T gateway in their JSON form).
 */
package com.vmware.vcloud.vdc.impl;

import com.vmware.vcloud.api.presentation.entity.network.GatewaySpec;
import com.vmware.vcloud.api.presentation.entity.network.OrgVdcNetworkSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcStorageClassSpec;

import java.io.Serializable;
import java.util.Collection;

public class CreateVdcTaskParams implements Serializable {

   private static final long serialVersionUID = 1L;

   private VdcSpec vdcSpec;
   private Collection<VdcStorageClassSpec> storageClassSpecs;
   private String networkProfileSpec;
   private GatewaySpec gatewaySpec;
   private String nsxTEdgeGatewaySpec;
   private OrgVdcNetworkSpec networkSpec;
   private boolean failOnNetworkError;

   public VdcSpec getVdcSpec() {
      return vdcSpec;
   }

   public void setVdcSpec(VdcSpec vdcSpec) {
      this.vdcSpec = vdcSpec;
   }

   public Collection<VdcStorageClassSpec> getStorageClassSpecs() {
      return storageClassSpecs;
   }

   public void setStorageClassSpecs(Collection<VdcStorageClassSpec> storageClassSpecs) {
      this.storageClassSpecs = storageClassSpecs;
   }

   public String getNetworkProfileSpec() {
      return networkProfileSpec;
   }

   public void setNetworkProfileSpec(String networkProfileSpec) {
      this.networkProfileSpec = networkProfileSpec;
   }

   public GatewaySpec getGatewaySpec() {
      return gatewaySpec;
   }

   public void setGatewaySpec(GatewaySpec gatewaySpec) {
      this.gatewaySpec = gatewaySpec;
   }

   public String getNsxTEdgeGatewaySpec() {
      return nsxTEdgeGatewaySpec;
   }

   public void setNsxTEdgeGatewaySpec(String nsxTEdgeGatewaySpec) {
      this.nsxTEdgeGatewaySpec = nsxTEdgeGatewaySpec;
   }

   public OrgVdcNetworkSpec getNetworkSpec() {
      return networkSpec;
   }

   public void setNetworkSpec(OrgVdcNetworkSpec networkSpec) {
      this.networkSpec = networkSpec;
   }

   public boolean getFailOnNetworkError() {
      return failOnNetworkError;
   }

   public void setFailOnNetworkError(boolean failOnNetworkError) {
      this.failOnNetworkError = failOnNetworkError;
   }
}
