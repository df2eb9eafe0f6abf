/*
 * Moves the older per-vnic and per-context spoof guard data into a policy-based model, inside a
 * transaction the caller must already hold. migrate runs its steps in a fixed order. It creates
 * the default policy, then rewrites each non-system vnic's SpoofGuardInfo row with detected IPs,
 * published IPs, port group, the default policy and disabled mode. It then turns each spoof guard
 * setting into a policy: network and virtual wire policies are saved at once, while datacenter
 * policies are held back and saved last. The two instance collections carry state between those
 * steps and are emptied when migrate finishes.
 */
package com.vmware.vshield.spoofguard.service.migration;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.impl.VimDistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.service.impl.VimNetwork;
import com.vmware.vshield.vsm.inventory.service.impl.VimVnic;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredIpAddressMeta;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;
import com.vmware.vshield.vsm.iprepository.service.IPRepositoryService;
import com.vmware.vshield.vsm.iprepository.service.IpDetectionType;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.namespace.model.Namespace;
import com.vmware.vshield.vsm.namespace.service.NamespaceService;
import com.vmware.vshield.vsm.spoofguard.dao.SpoofGuardDao;
import com.vmware.vshield.vsm.spoofguard.model.OperationMode;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardInfo;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardSetting;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardPolicyService;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SpoofGuardMigrationServiceImpl<V, K> implements SpoofGuardMigrationService {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    IPRepositoryService ipRepositoryService;

    @Autowired
    private SpoofGuardDao spoofGuardDao;

    @Autowired
    private SpoofGuardPolicyService spoofGuardPolicyService;

    @Autowired
    private NamespaceService namespaceService;
    
    @Autowired
    private RelationshipManager relationshipManager;
    
    /**
     * Ids of contexts that already have a policy: networks, virtual wires, the port groups backing
     * those wires, and port groups taken into a datacenter policy. It is used to skip duplicate
     * settings and to keep those port groups out of later datacenter policies.
     */
    private Set<String> processedContext = new HashSet<String>();
    /**
     * Maps a datacenter id to the unsaved policy built from its setting. createPolicyForPgs fills
     * it and createPolicyForDCs consumes it.
     */
    private Map<String, SpoofGuardPolicy> spEnabledDcs = new HashMap<String, SpoofGuardPolicy>();



    /**
     * With MANDATORY propagation, Spring throws if no transaction is active. The order matters:
     * the default policy must exist before its id is read for the vnic rows, and
     * createPolicyForPgs must fill spEnabledDcs and processedContext before createPolicyForDCs
     * reads them.
     */
    @Override
    @Transactional(propagation = Propagation.MANDATORY)
    public void migrate() {

        // create the default policy
        spoofGuardPolicyService.createDefaultPolicy();

        // fill the values for spoofguard object from vnics
        migrateVnicDataToSpoofGuard();

        // create the policy
        // 1st create policy for port groups (both DVS and standard)
        createPolicyForPgs();

        // 2nd create policy for DCs
        createPolicyForDCs();

        // cleanup intermediate residue
        processedContext.clear();
	// Both collections are emptied so that a later migrate call on this same bean instance starts
	// with no leftover contexts or datacenters.
	spEnabledDcs.clear();

    }

    /**
     * Set from the default policy at the start of migrateVnicDataToSpoofGuard and assigned to
     * every vnic row migrated there.
     */
    private Long defaultPolicyId;


    /**
     * Fills the SpoofGuardInfo entries from the vnics and assigns the default operation mode and policy id.
     */
    private void migrateVnicDataToSpoofGuard() {

        List<VimVnic> vnics = lifecycleManager.findAll(VimVnic.class);

        // Read the table data and store the data in memory
        List<SpoofGuardInfo> sgList = spoofGuardDao.findAllSpoofGuardInfos();
        // Existing rows are indexed by vnic uuid so each vnic below needs no separate query; if
        // two rows share a uuid, the later one wins.
        Map<String, SpoofGuardInfo> sgs = new HashMap<String, SpoofGuardInfo>();
        for (SpoofGuardInfo sg : sgList) {
            sgs.put(sg.getVnicUuid(), sg);
        }
        // The list is cleared and dropped once indexed, because only the map is used from here on.
        sgList.clear();
        sgList = null;

        SpoofGuardPolicy defaultPolicy = spoofGuardPolicyService.getDefaultPolicy();
        defaultPolicyId = defaultPolicy.getPolicyId();
        for (VimVnic vnic : vnics) {
            // System vnics are skipped here, so their rows are never updated by this loop.
            if (vnic.isSystemResource()) {
                continue;
            }
            Map<String, IpDetectionType> ipDetectionTypeMap = new HashMap<String, IpDetectionType>();

            Set<String> detectedIpAddresses = populateDetectedIPAndIPDetectionType(vnic, ipDetectionTypeMap);

            // The row is looked up using the vnic's object id, matched against the vnic uuid keys
            // built above.
            SpoofGuardInfo sg = sgs.get(vnic.getObjectId());
            sg.setDetectedIpAddress(detectedIpAddresses, ipDetectionTypeMap);
            sg.setPublishedIpAddress(vnic.getPublishedIpAddress());
            sg.setPortgroupId(vnic.getPortgroupId());
            sg.setPolicyId(defaultPolicyId);
            // Every migrated row starts out under the default policy in DISABLE mode.
            sg.setOperationMode(OperationMode.DISABLE);

            if (!sg.getApprovedIpAddress().isEmpty()) {
                String approveIp = sg.getApprovedIpAddress().iterator().next();
                if (approveIp.contains(",")) {
                    sg.setApprovedIpAddress(new HashSet<String>(Arrays.asList(approveIp.split(","))));
                }
            }

            // system resources get no operation mode and no policy
            if (vnic.isSystemResource()) {
                sg.setOperationMode(OperationMode.NONE);
                sg.setPolicyId(null);
            }
            spoofGuardDao.update(sg);

        }
    }

    /**
     * Returns the union of the VM tools addresses and the IP repository addresses, and fills
     * ipDetectionTypeMap as a side effect. When the repository has no entry for the vnic, only the
     * VM tools addresses are returned, each tagged VMTOOLS.
     */
    @Transactional
    private Set<String> populateDetectedIPAndIPDetectionType(Vnic vnic, Map<String, IpDetectionType> ipDetectionTypeMap) {
        Set<String> vimVnicIpAddresses = vnic.getIpAddress();
        for (String ip : vimVnicIpAddresses) {
            // VM tools addresses are tagged first, so the repository loop below can tell which
            // addresses both sources reported.
            ipDetectionTypeMap.put(ip, IpDetectionType.VMTOOLS);
        }
        Set<String> detectedIpAddress = new HashSet<String>();
        detectedIpAddress.addAll(vimVnicIpAddresses);

        DiscoveredVnicIPInfo discoveredVnicIPInfo = ipRepositoryService.getByVnicIdNoThrow(vnic.getVnicUuid());
        if (discoveredVnicIPInfo == null) {
            return detectedIpAddress;
        }
        Set<DiscoveredIpAddressMeta> discoveredVnicIPAddresses = discoveredVnicIPInfo.getIpAddresses();
        // Add the addresses found by the ip repository with their detection types
        for (DiscoveredIpAddressMeta ipMeta : discoveredVnicIPAddresses) {
            String ip = ipMeta.getIpAddress();
            if (ipDetectionTypeMap.containsKey(ip)) {
                // The address was also reported by vm tools: add the vm tools bit to the discovered detection type
                int newDetectionType = (1 | (ipMeta.getDetectionType().getIpDetectionType()));
                // The combined int is turned back into an enum value. For example, a discovered
                // type of 2 becomes 1 | 2 = 3, while a discovered type of 1 stays 1.
                IpDetectionType updatedIpDetectionType = IpDetectionType.intToEnumIpDetectionConversion(newDetectionType);
                ipDetectionTypeMap.put(ip, updatedIpDetectionType);
            } else {
                ipDetectionTypeMap.put(ip, ipMeta.getDetectionType());
            }
        }
        // The info's own address set is added to the result; the metas above only supply detection
        // types.
        detectedIpAddress.addAll(discoveredVnicIPInfo.getIpAddress());

        return detectedIpAddress;

    }

    /**
     * For each held-back datacenter, collects its descendant standard and distributed port groups
     * that no earlier policy covers. These become the datacenter policy's context ids, and the
     * policy is then saved. For example, with port groups pg-1 and pg-2 under dc-1, where pg-1
     * already belongs to a network policy, the policy for dc-1 covers only pg-2.
     */
    private void createPolicyForDCs() {
        // for the spoofguard setting enabled at the DC level, we can specify list of pgIds in the policy

        for(String dcId : spEnabledDcs.keySet()) {
            List<VimNetwork> pgs = relationshipManager.getDescendentsByClass(dcId, VimNetwork.class);
            List<VimDistributedVirtualPortgroup> dvpgs = relationshipManager.getDescendentsByClass(dcId, VimDistributedVirtualPortgroup.class);

            Set<String> pgIds = new HashSet<String>();
            for(VimNetwork pg : pgs) {
                if (!processedContext.contains(pg.getObjectId())) {
                    pgIds.add(pg.getObjectId());
                }
            }
            for(VimDistributedVirtualPortgroup pg : dvpgs) {
                if (!processedContext.contains(pg.getObjectId())) {
                    pgIds.add(pg.getObjectId());
                }
            }

            SpoofGuardPolicy sgsPolicy = spEnabledDcs.get(dcId);
            sgsPolicy.setContextIds(pgIds);
            spoofGuardPolicyService.migrateNamespaceToSpoofGuardPolicy(sgsPolicy);
            // Marking these port groups as processed keeps a later datacenter in the loop from
            // claiming them again.
            for(String pg : pgIds) {
            	processedContext.add(pg);
            }
        }
    }

    private void createPolicyForPgs() {
        // Settings are handled in the order the DAO returns them. That order decides which setting
        // wins when two settings share a context.
        Collection<SpoofGuardSetting> spoofGuardSettings = spoofGuardDao.findAllSpoofGuardSettings();
        for (SpoofGuardSetting spoofGuardSetting : spoofGuardSettings) {
            SpoofGuardPolicy policy;
            String contextId = spoofGuardSetting.getContextId();

            // skip settings without a context
            if (contextId == null) {
                continue;
            }

            // skip duplicate entries
            if (processedContext.contains(contextId)) {
                // Only the first setting for a context produces a policy; any later ones are
                // logged and ignored.
                logger.info("Skiping duplicate contextId {}", contextId);
                continue;
            }

            // check if context exist.
            DomainObject contextObj = lifecycleManager.findByIdentifier(contextId);

            // A setting only becomes a policy when its context still exists in the inventory and
            // has a namespace.
            if (contextObj == null) {
                logger.info("context {} not found", contextId);
                continue;
            }

            Namespace namespace = namespaceService.getNamespaceForContext(contextId);
            if (namespace == null) {
                logger.info("No namespace found for context {}", contextId);
                continue;
            }

            if ((contextObj instanceof Network) || (contextObj instanceof VirtualWire)) {
                // Networks and virtual wires get a policy right away, with the context itself as
                // its only enforcement point.
                policy = createPolicy(spoofGuardSetting, contextObj.getName());
                policy.setContextIds(createEnforcementPointsList(contextId));
                spoofGuardPolicyService.migrateNamespaceToSpoofGuardPolicy(policy);

                processedContext.add(contextId);

                // the port groups backing a virtual wire are covered by its policy as well
                if(contextObj instanceof VirtualWire) {
                    // Adding the backing port group ids here keeps them out of any datacenter
                    // policy built later.
                    VirtualWire virtualWire = (VirtualWire) contextObj;
                    for(VirtualWireBacking backing:virtualWire.getBackings()) {
                        processedContext.add(backing.getMoid());
                    }
                }
            } else if (contextObj instanceof Datacenter) {
                //create policy only after we have port group inventory created
                policy = createPolicy(spoofGuardSetting, contextObj.getName());
                // Nothing is saved yet for a datacenter, because createPolicyForDCs adds its port
                // groups later. Context types other than these three produce no policy at all.
                spEnabledDcs.put(contextId, policy);
            }
        }
    }

    /**
     * Builds an unsaved policy named from the setting's context id and the context's name. For
     * example, context "dc-1" named "DC" gives "policyFor(dc-1)_DC". The operation mode is copied
     * from the setting, and the old context id is kept for backward compatibility.
     */
    private SpoofGuardPolicy createPolicy(SpoofGuardSetting spoofGuardSetting, String name) {
        SpoofGuardPolicy policy = new SpoofGuardPolicy();
        String policyName = "policyFor(" + spoofGuardSetting.getContextId() + ")_" + name;
        // using old namespace name to create new policy name
        // limit string to 255 length

        if (policyName.length() > 255) {
            // Names longer than 255 characters keep only their first 255. The description is built
            // from the name after this cut.
            policyName = policyName.substring(0, 255);
        }
        policy.setName(policyName);
        policy.setDescription("Spoof guard policy created for context " + policyName);
        policy.setOperationMode(spoofGuardSetting.getOperationMode());
        //used while migrating old system config to policy based system
        policy.setBackwardCompatibilityContextId(spoofGuardSetting.getContextId());
        return policy;
    }

    private Set<String> createEnforcementPointsList(String ctx) {
        // Returns a new mutable set that holds only the given context id, used as a policy's
        // single enforcement point.
        Set<String> contextIds = new HashSet<String>(1);
        contextIds.add(ctx);
        return contextIds;
    }

}
