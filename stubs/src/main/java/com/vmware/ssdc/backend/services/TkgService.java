/*
 * Stands in for the Kubernetes (TKG) service of the cloud back end (outside code): the SNAT rules
 * and the firewall policy a supervisor namespace needs on a VDC's tier-1 gateways.
 */
package com.vmware.ssdc.backend.services;

import com.vmware.ssdc.val.types.ComputeResourceVALRef;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

public interface TkgService {

   Future<?> setSnatRulesOnVdcT1Gateways(URI clientUri, Set<String> gatewayOwnerIds,
         Set<ComputeResourceVALRef> clusters);

   Future<Void> deleteSnatRulesOnVdcT1Gateways(URI clientUri, Map<String, ? extends List<String>> snatRules);

   Future<Void> deleteSnatRulesOnVdc(URI clientUri, String vdcId, String vdcComputePolicyId);

   Future<Void> provisionWcpT1FwPolicy(URI clientUri, EntityRef vdcRef, EntityRef vdcComputePolicyRef);

   Future<Void> deprovisionWcpT1FwPolicy(URI clientUri, EntityRef vdcRef, EntityRef vdcComputePolicyRef);
}
