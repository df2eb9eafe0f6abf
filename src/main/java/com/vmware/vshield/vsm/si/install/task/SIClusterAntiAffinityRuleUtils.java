/*
 * Creates or updates a DRS anti-affinity rule on the vCenter cluster that holds a service
 * instance, listing that instance's deployed virtual machines. createClusterAntiAffinityRules
 * loads the instance and asks retrieveClusterConfig for the cluster's extended configuration,
 * stopping when no cluster is found or DRS is off. constructClusterAntiAffinityRule then searches
 * that configuration for a rule with the instance's fixed rule name and builds a rule spec. It
 * wraps the spec in a cluster config spec that edits the matching rule or adds a new one, and
 * submits it with reconfigureEx. The cluster is resolved from the deployment scope twice: once to
 * read the configuration and once to reconfigure.
 */
package com.vmware.vshield.vsm.si.install.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.ClusterComputeResourceVcOperations;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceDeploymentScope;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring-managed bean whose only instance fields are the three injected services, so calls share
 * no mutable state kept in this class.
 */
@Component
public class SIClusterAntiAffinityRuleUtils {
	private static Logger log = Logger.getLogger();

	@Autowired
	private DefaultVcConnection defaultVcConnection;
	@Autowired
	private InventoryService inventoryService;
	@Autowired
	private ServiceInstanceService sinstService;

	/**
	 * A resource pool in the scope takes precedence over the scope's cluster list. If the entity
	 * found for the pool is itself a cluster, it is used; otherwise that entity's owning cluster
	 * is used, and an unknown pool gives null. Without a pool, only the first id of the cluster
	 * collection is looked up, so that collection must hold at least one id or next() throws.
	 */
	private ClusterComputeResource getCluster(ServiceInstance sinst) {
		ServiceInstanceDeploymentScope scope = sinst.getInstanceConfig().getBaseRuntimeConfig().getDeploymentScope();
		String clusterId = null;
		ClusterComputeResource cluster = null;
		if (scope.getResourcePool() != null) {
			ManagedEntity me = inventoryService.find(scope.getResourcePool());
			if (me != null) {
				if (me instanceof ClusterComputeResource) {
					cluster = (ClusterComputeResource)me;
				} else {
					cluster = me.getCluster();
				}
			}
		} else {
			clusterId = scope.getClusters().iterator().next();
			cluster = inventoryService.find(clusterId, ClusterComputeResource.class);
		}
		return cluster;
	}

	/**
	 * Returns null, which the caller treats as "skip the rule", when no cluster resolves, vCenter
	 * returns no extended configuration, or DRS is disabled.
	 */
	private ConfigInfoEx retrieveClusterConfig(ServiceInstance sinst) {
		//Get cluster
		ClusterComputeResource cluster = null; 
		cluster = getCluster(sinst);

		if (cluster == null) {
			return null;
		}

		// Cluster operations are bound to the shared default vCenter connection.
		ClusterComputeResourceVcOperations clusterComputeResourceVcOperations = (ClusterComputeResourceVcOperations)cluster.getVcOperations(defaultVcConnection.getVcConnection());

		//Get Cluster Config EX
		ConfigInfoEx clusterConfigEx = null;
		clusterConfigEx = (ConfigInfoEx)clusterComputeResourceVcOperations.getConfigurationEx();

		//Check if DRS is enabled
		if (clusterConfigEx == null || !isDrsEnabled(clusterConfigEx, cluster.getId())) {
			return null;
		}
		return clusterConfigEx;
	}

	/**
	 * Logs the skip at error level with the cluster id and returns false when the DRS config
	 * reports DRS disabled.
	 */
	private boolean isDrsEnabled(ConfigInfoEx clusterConfigEx, String clusterId) {
		if(!clusterConfigEx.getDrsConfig().getEnabled()) {
			log.error("DRS not enabled on Cluster :{}. Skipping anti-affinity rules", clusterId);
			return false;
		}
		return true;
	}


	/**
	 * The enabled flag is copied into the rule, so the same call can create or update a rule in
	 * either the enabled or the disabled state.
	 */
	public void createClusterAntiAffinityRules(String instanceId, boolean enabled) {
		log.info("Create cluster anti affinity rules for ServiceInstance {} ", instanceId);

		//Get the entity with given instance id
		ServiceInstance si = sinstService.get(instanceId);

		//Get cluster config Ex
		ConfigInfoEx clusterConfigEx = retrieveClusterConfig(si);
		if (clusterConfigEx == null) {
			return;
		}

		constructClusterAntiAffinityRule(si, clusterConfigEx, enabled);
	}
	private void constructClusterAntiAffinityRule(ServiceInstance si, ConfigInfoEx clusterConfigEx, boolean enabled) {

		//Construct the name for anti-affinity rule
		String ruleName = new StringBuilder("anti-affinity-rule-").append(si.getObjectId()).toString();

		//Check if rule already exists
		Integer ruleKey = null;
		// Matching by name lets a repeated call edit the existing rule instead of adding a
		// duplicate; the key of the first rule with that name is kept.
		if (clusterConfigEx.getRule() != null) {
			for (RuleInfo ruleInfo : clusterConfigEx.getRule()) {
				if (ruleInfo.getName().equals(ruleName)) {
					ruleKey = ruleInfo.getKey();
					break;
				}
			}
		}

		//Construct anti-affinity rule spec
		AntiAffinityRuleSpec clusterAntiAffinityRuleSpec = constructClusterAntiAffinityRuleSpec(ruleName, ruleKey, si, enabled);
		//Construct the cluster spec
		ConfigSpecEx configSpecEx = constructClusterConfigSpec(clusterAntiAffinityRuleSpec, ruleKey);

		//Perform reconfigure
		ClusterComputeResource cluster = getCluster(si);
		ClusterComputeResourceVcOperations clusterComputeResourceVcOperations = (ClusterComputeResourceVcOperations)cluster.getVcOperations(defaultVcConnection.getVcConnection());
		// Any reconfiguration failure is only logged, so createClusterAntiAffinityRules returns
		// normally even when vCenter rejected the change.
		try {
			clusterComputeResourceVcOperations.reconfigureEx(configSpecEx, true);
		} catch (Exception e) {
			log.error(e.toString());
		}
	}

	private AntiAffinityRuleSpec constructClusterAntiAffinityRuleSpec(String ruleName, Integer ruleKey, ServiceInstance si, boolean enabled) {
		AntiAffinityRuleSpec clusterAntiAffinityRuleSpec = new com.vmware.vim.binding.impl.vim.cluster.AntiAffinityRuleSpecImpl();
		clusterAntiAffinityRuleSpec.setName(ruleName);
		clusterAntiAffinityRuleSpec.setEnabled(enabled);
		// The key is set only when editing; a new rule is sent without one.
		if (ruleKey != null) {
			clusterAntiAffinityRuleSpec.setKey(ruleKey);
		}

		List <ManagedObjectReference> vmMoList = new ArrayList<ManagedObjectReference>();
		//Set all virtual machines affected by rule
		for (ServiceInstanceRuntimeInfo sir : si.getRuntimeInfos()) {
			// Runtime entries with no runtime instance id are skipped. For example, three entries
			// with one null id give a rule over two VMs, and no ids give a rule with an empty VM
			// list.
			if (sir.getRuntimeInstanceId() != null) {
				ManagedObjectReference runtimeMor = new ManagedObjectReference("VirtualMachine", sir.getRuntimeInstanceId());
				vmMoList.add(runtimeMor);
			}
		}

		clusterAntiAffinityRuleSpec.setVm(vmMoList.toArray(new ManagedObjectReference[vmMoList.size()]));
		// A non-mandatory rule is a soft DRS rule that DRS may violate when it cannot satisfy it.
		clusterAntiAffinityRuleSpec.setMandatory(false);

		return clusterAntiAffinityRuleSpec;
	}

	private ConfigSpecEx constructClusterConfigSpec(AntiAffinityRuleSpec clusterAntiAffinityRuleSpec, Integer ruleKey) {
		ConfigSpecEx clusterConfigSpec = new com.vmware.vim.binding.impl.vim.cluster.ConfigSpecExImpl();
		RuleSpec[] ruleSpecs = new RuleSpec[1];
		RuleSpec ruleSpec = new com.vmware.vim.binding.impl.vim.cluster.RuleSpecImpl();
		// One rule spec is sent: edit when an existing rule key was found, add otherwise, so the
		// key and the operation always agree.
		ruleSpec.setOperation(ruleKey != null? ArrayUpdateSpec.Operation.edit: ArrayUpdateSpec.Operation.add);
		ruleSpec.setInfo(clusterAntiAffinityRuleSpec);

		ruleSpecs[0] = ruleSpec;
		clusterConfigSpec.setRulesSpec(ruleSpecs);
		return clusterConfigSpec;
	}
}
