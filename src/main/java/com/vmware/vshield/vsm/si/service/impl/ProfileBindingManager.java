/*
 * Keeps an in-memory, two-way index between service profiles and the distributed port groups and
 * virtual wires they are bound to, checks new bindings for conflicts, and pushes binding changes
 * out for applying. A change flows from onBindingChange through calculateAffectedDvPgsAndVnics,
 * which updates the index and collects the affected port groups, excluded vnics and security
 * groups. It then goes to applyProfiles and, for the implementation types accepted by
 * isVsfwService, to applyVSIPProfilesOverMsgBus, which hands each affected port group and security
 * group to ProfileApplicationManager. Writes to the index go only through the synchronized helpers
 * addPair and removePair. The maps stay empty until init fills them from every stored profile, and
 * security groups are never put in them.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.si.exception.ServiceInsertionException;
import com.vmware.vshield.vsm.si.exception.ServiceProfileBindException;
import com.vmware.vshield.vsm.si.exception.ServiceProfileConflictException;
import com.vmware.vshield.vsm.si.messaging.service.SITranslatedObjects;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring component with no scope set, so one instance and its maps are shared by every caller.
 */
@Component
public class ProfileBindingManager {
    
    @Autowired
    private InventoryService inventoryService;
    
    @Autowired
    private ProfileApplicationManager applyManager;
    
    @Autowired
    private VirtualWireService vwireService;
    
    @Autowired
    private ServiceProfileService profileService;

    @Autowired
    private SecurityGroupService sgService;


    private static Logger logger = Logger.getLogger();

    /**
     * Maps a port group id to the ids of profiles bound to it, either directly or through a
     * virtual wire backed by that port group. addPair and removePair keep it as the exact mirror
     * of profile2Dvpg.
     */
    private HashMap<String, HashSet<String>> dvpg2Profile = new HashMap<String, HashSet<String>>();

    /**
     * Reverse of dvpg2Profile, from profile id to port group ids. getSet hands out these stored
     * sets themselves, so a caller that removes pairs while walking one must copy it first.
     */
    private HashMap<String, HashSet<String>> profile2Dvpg = new HashMap<String, HashSet<String>>();
    /**
     * Maps a virtual wire id to bound profile ids, with profile2Vwire as its mirror.
     * addVwireProfile fills both maps and removeVwireProfile empties them.
     */
    private HashMap<String, HashSet<String>> vwire2Profile = new HashMap<String, HashSet<String>>();

    private HashMap<String, HashSet<String>> profile2Vwire = new HashMap<String, HashSet<String>>();

    /**
     * Checks against the bindings currently stored, because a null map makes the full overload
     * call getBindingsMap.
     */
    public void validateBinding(ServiceProfile sp, ServiceProfileBinding spb) {
        validateBinding(sp, spb, null);
    }

    /* collects the profiles already bound to each dvpg, vwire and security group of the binding */
    @Transactional(readOnly=true)
    private Map<String, Map<String, List<ServiceProfile>>> getBindingsMap(ServiceProfile sp, ServiceProfileBinding spb) {
        List<ServiceProfile> boundProfiles;

        Map<String, List<ServiceProfile>> sgToSpMap = new HashMap<String, List<ServiceProfile>>();
        Map<String, List<ServiceProfile>> dvpgToSpMap = new HashMap<String, List<ServiceProfile>>();
        Map<String, List<ServiceProfile>> vwireToSpMap = new HashMap<String, List<ServiceProfile>>();
        // The outer keys "dvpg", "vwire" and "sg" are the ones validateBinding looks up. A
        // category is put only when the binding's set for it is non-null, so an empty set still
        // gives an empty inner map.
        Map<String, Map<String, List<ServiceProfile>>> bindingsMap = new HashMap<String, Map<String, List<ServiceProfile>>>();
        
        if (spb.getDistributedVirtualPortGroups() != null) {
            for (String dvpgId : spb.getDistributedVirtualPortGroups()) {

                // getBindingsMap puts an entry for every id in the binding, so each later lookup
                // finds that target's list of already bound profiles. If sp itself is in that
                // list, the private validateBinding skips it.
                boundProfiles = profileService.getServiceProfilesForDvpg(dvpgId);
                dvpgToSpMap.put(dvpgId, boundProfiles);
            }
            bindingsMap.put("dvpg", dvpgToSpMap);
        }
        if (spb.getVirtualWires() != null) {
            for (String vwireId : spb.getVirtualWires()) {
                boundProfiles = profileService.getServiceProfilesForVwire(vwireId);
                vwireToSpMap.put(vwireId, boundProfiles);
            }
            bindingsMap.put("vwire", vwireToSpMap);
        }


        if (spb.getSecurityGroups() != null) {
            for (String sgId : spb.getSecurityGroups()) {
                boundProfiles = profileService.getServiceProfilesForSecGroup(sgId);
                sgToSpMap.put(sgId, boundProfiles);
            }
            bindingsMap.put("sg", sgToSpMap);
        }
        return bindingsMap;
    }

    /**
     * Throws on the first rule that is broken: no service, network and security group targets
     * mixed, a profile of the same service already on a target, or excluded vnics that are
     * misplaced or outside every bound port group. A bindingsMap passed in by the caller is used
     * as it is instead of reading stored bindings, and any category missing from it is not checked
     * for conflicts.
     */
    public void validateBinding(ServiceProfile sp, ServiceProfileBinding spb, Map<String, Map<String, List<ServiceProfile>>> bindingsMap) {

        // A null binding means nothing is bound, so there is nothing to reject.
        if (spb == null) {
            logger.debug("No binding so nothing to validate");
            return;
        }

        Service service = sp.getService();
        if (service == null) {
            throw new InvalidArgumentException("service");
        }

        // A service profile should either be bound to virtual wire/dvportgroup or securitygroup.
        // An exception should be thrown if both virtual wire/dvportgroup or security group are bound at
        // the same time.
        if (((spb.getVirtualWires() != null && (!spb.getVirtualWires().isEmpty())) || (spb
                .getDistributedVirtualPortGroups() != null && (!spb.getDistributedVirtualPortGroups()
                .isEmpty())))
                && (spb.getSecurityGroups() != null && (!spb.getSecurityGroups().isEmpty()))) {

            logger.error("Cannot bind DVPG or LogicalSwitch/VXLAN and Securty Group to the same service profile");
            throw new ServiceProfileBindException(sp.getObjectId());
        }

        /* all bindings' validation should be first checked, if not exist, ignore */
        if (bindingsMap == null) {
            bindingsMap = getBindingsMap(sp, spb);
        } else {
            logger.debug("validate policy call from Service Composer");
        }

       if (spb.getDistributedVirtualPortGroups() != null) {
            Map<String, List<ServiceProfile>> dvpgToSpMap = bindingsMap.get("dvpg");
            if (dvpgToSpMap != null) {
                for (String dvpgId : spb.getDistributedVirtualPortGroups()) {

                    List<ServiceProfile> boundProfiles = dvpgToSpMap.get(dvpgId);
                    validateBinding(dvpgId, boundProfiles, sp);
                }
            }
        }
        if (spb.getVirtualWires() != null) {
            Map<String, List<ServiceProfile>> vwireToSpMap = bindingsMap.get("vwire");
            if (vwireToSpMap != null) {
                for (String vwireId : spb.getVirtualWires()) {
                    List<ServiceProfile> boundProfiles = vwireToSpMap.get(vwireId);
                    validateBinding(vwireId, boundProfiles, sp);
                }
            }
        }

        if (spb.getSecurityGroups() != null) {
            Map<String, List<ServiceProfile>> sgToSpMap = bindingsMap.get("sg");
            if (sgToSpMap != null) {
                for (String sgId : spb.getSecurityGroups()) {
                    List<ServiceProfile> boundProfiles = sgToSpMap.get(sgId);
                    validateBinding(sgId, boundProfiles, sp);
                }
            }
        }

        // Example: a binding with virtual wire W and excluded vnic V passes only if V's port group
        // is one of W's backing port groups. With security group S instead of W, it fails at the
        // first check below.
        if (spb.getExcludedVnics() != null) {
            if (!spb.getExcludedVnics().isEmpty()) {
                // Excluded vnics cannot be specified if security groups are
                // specified
                if ((spb.getSecurityGroups() != null) && (!spb.getSecurityGroups().isEmpty())) {
                    logger.error("Cannot specify excluded vnics for security group bindings");
                    throw new ServiceInsertionException(ErrorCode.INVALID_PARAMETER,
                            "Cannot specify excluded vnics for security group bindings");
                }

                // Excluded vnics cannot be specified without either vwire or
                // dvportgroup being specified
                if ((spb.getVirtualWires() == null || spb.getVirtualWires().isEmpty())
                        && (spb.getDistributedVirtualPortGroups() == null || spb
                                .getDistributedVirtualPortGroups().isEmpty())) {

                    logger.error("Cannot specify excluded vnics without specifying DVPG/Virtual wire bindings");
                    throw new ServiceInsertionException(ErrorCode.INVALID_PARAMETER,
                            "Cannot specify excluded vnics without specifying DVPG/Virtual wire bindings");
                }

                // Find the vnics to make sure that it is valid
                Collection<Vnic> vMotionVnicSet = inventoryService.find(spb.getExcludedVnics(),
                        Vnic.class);

                // Get the devpg id of each vwire that is bound to this profile
                // and make sure that
                // the vnics are members of one of them
                Set<String> dvpgIds = new HashSet<String>();
                // Only virtual wires that still exist count here. A deleted wire adds no port
                // groups, so a vnic on it is rejected unless its port group is bound directly.
                if (spb.getVirtualWires() != null && (!spb.getVirtualWires().isEmpty())) {
                    for (String objectId : spb.getVirtualWires()) {
                        // If the vwire has been deleted, then we just ignore
                        // it
                        VirtualWire vwire = vwireService.getNoThrow(objectId);
                        if (vwire != null) {
                            Set<VirtualWireBacking> backings = vwire.getBackings();
                            for (VirtualWireBacking b : backings) {
                                dvpgIds.add(b.getMoid());
                            }
                        }
                    }
                }

                // Each vnic that was found must sit either on a backing port group of a bound wire
                // or on a directly bound port group. The first vnic that does neither aborts the
                // validation.
                for (Vnic v : vMotionVnicSet) {
                    if ((!dvpgIds.contains(v.getPortgroupId()))
                            && (spb.getDistributedVirtualPortGroups() == null
                                    || !spb.getDistributedVirtualPortGroups().contains(v.getPortgroupId()))) {
                        logger.error("Excluded vnic:" + v.getId()
                                + " is not member of profile bindings");
                        throw new InvalidArgumentException("Vnic:" + v.getId(), "excludedVnics",
                                "member of profile bindings");
                    }
                }
            }
        }
    }

    /**
     * Checks that every referenced port group, virtual wire, security group and excluded vnic
     * exists, and throws ObjectNotFoundException with the id of the first one missing. A category
     * whose set is null is skipped. Unlike validateBinding, it checks only existence, not
     * conflicts.
     */
    public void verifyRestRequestBindingObjectsExist(ServiceProfileBinding spb) {
        if (spb.getDistributedVirtualPortGroups() != null) {
            for (String dvpgMoId : spb.getDistributedVirtualPortGroups()) {
                DistributedVirtualPortgroup dvpg = inventoryService.find(dvpgMoId,
                        DistributedVirtualPortgroup.class);
                if (dvpg == null) {
                    logger.error("dvportgroup [" + dvpgMoId + "] cannot be found");
                    throw new ObjectNotFoundException(dvpgMoId);
                }
            }
        }

        if (spb.getVirtualWires() != null) {
            
            for (String vwireId : spb.getVirtualWires()) {
                // getNoThrow gives null instead of throwing, so a missing wire is reported here
                // with its own id.
                VirtualWire vwire = vwireService.getNoThrow(vwireId);
                if (vwire == null) {
                    logger.error("LogicalSwitch/VXLAN [" + vwireId + "] cannot be found");
                    throw new ObjectNotFoundException(vwireId);
                }
            }
        }

        if (spb.getSecurityGroups() != null) {

            for (String sg : spb.getSecurityGroups()) {
                 if (sgService.get(sg) == null) {
                     logger.error("Security group ["+sg+"] cannot be found");
                     throw new ObjectNotFoundException(sg);
                 }
            } 
        }

        if (spb.getExcludedVnics() != null) {
            for (String vnicId : spb.getExcludedVnics()) {
                Vnic vmVnic = inventoryService.find(vnicId, Vnic.class);
                if (vmVnic == null) {
                    logger.error("Excluded vnic ["+vnicId+"] cannot be found");
                    throw new ObjectNotFoundException(vnicId);
                }
            }
        }
    }

    /**
     * Rejects sp when another profile of the same service is already bound to bindKey. The scan
     * stops at the first entry that is sp itself, so entries after it go unchecked. With the list
     * [A, sp] and A from sp's service it throws; with [sp, A] it returns.
     */
    private void validateBinding(String bindKey, List<ServiceProfile> boundProfiles, ServiceProfile sp) {
        for (ServiceProfile bp: boundProfiles) { 
            //if there is a profile bound exactly the same, don't care about the rest
            if (bp.getObjectId().equals(sp.getObjectId())) {
                break;
            }

            //if there exists another profile of the same service bound to this node
            if (sp.getService().getObjectId().equals(bp.getService().getObjectId())) {
                String conflictProfile = bp.getObjectId();
                String conflictService = sp.getService().getObjectId();
                logger.error("Another profile {} from the same Service {} is already bound to the same entitity {}."
                        + "Cannot bind the same entity to multiple profiles from the same Service", conflictProfile, conflictService, bindKey);
                throw new ServiceProfileConflictException(conflictProfile, "service", conflictService, bindKey);
            }
        }
    }

    /**
     * A null newSpb means the profile is being unbound, and a null oldSpb means it had no binding
     * before. The index is updated before the profile is loaded, so when the profile is missing
     * the maps have already changed by the time it throws.
     */
    public void onBindingChange(String serviceProfileId,
                                ServiceProfileBinding oldSpb,
                                ServiceProfileBinding newSpb) {

        Set<String> dvpgAffected = new HashSet<String>();
        Set<String> excludedVnicsAffected = new HashSet<String>();
        Set<String> secGroupsAffected = new HashSet<String>();

        calculateAffectedDvPgsAndVnics(serviceProfileId, oldSpb, newSpb, dvpgAffected, excludedVnicsAffected, secGroupsAffected);

        /* apply changes */
        ServiceProfile sp = profileService.get(serviceProfileId);
        if (sp == null) {
            throw new ObjectNotFoundException(serviceProfileId);
        }

        String agentName = sp.getService().getServiceAttributes().toMap().get("agentName");
        // impl stays null when the profile has no service instance, and then applyProfiles sends
        // nothing.
        Implementation impl = null;
        if (sp.getServiceInstance() != null) {
            impl = sp.getServiceInstance().getInstanceConfig().getImplementation();
        }

        applyProfiles(serviceProfileId, agentName, impl, dvpgAffected, excludedVnicsAffected, secGroupsAffected);

    }

    /**
     * Sends only for implementations that isVsfwService accepts. For any other type, or a null
     * implementation, the affected sets are worked out but nothing is sent.
     */
    void applyProfiles(
            String serviceProfileId,
            String agentName,
            Implementation implementation,
            Set<String> dvpgAffected,
            Set<String> excludedVnicsAffected,
            Set<String> secGroupsAffected) {
        if (implementation != null) {
            if (isVsfwService(implementation)) {

                logger.info("Applying profile: {} for {} DVPGs, {} SGs",
                        serviceProfileId, dvpgAffected.size(), secGroupsAffected.size());
                applyVSIPProfilesOverMsgBus(serviceProfileId, dvpgAffected, excludedVnicsAffected, secGroupsAffected);
            }
        }
    }

    /**
     * Fills the three sets owned by the caller with everything the change touches, and updates the
     * in-memory index to match the new binding.
     */
    void calculateAffectedDvPgsAndVnics(
            String serviceProfileId,
            ServiceProfileBinding oldSpb,
            ServiceProfileBinding newSpb,
            Set<String> dvpgAffected,
            Set<String> excludedVnicsAffected,
            Set<String> secGroupsAffected) {
        // All old elements leave the index before the new ones are added. As a result, a pair
        // found in both the old and the new binding stays in the index only if addedBinding still
        // holds it after removeDup.
        ServiceProfileBinding addedBinding = null;
        // A null oldSpb (a profile never bound) gives an empty removed binding.
        ServiceProfileBinding removedBinding = new ServiceProfileBinding(
                oldSpb == null ? null : oldSpb.loadAllBindingElements());

        // addedBinding stays null when the profile is being unbound, and addBinding treats that as
        // nothing to add.
        if (newSpb != null) {

            addedBinding = new ServiceProfileBinding(
                newSpb.loadAllBindingElements());
            // removeDup runs against the old binding's elements before the new binding is applied.
            addedBinding.removeDup(removedBinding);
        }
        /* remove the old profile */
        removeBinding(serviceProfileId, removedBinding, dvpgAffected, secGroupsAffected);
        /* add back the new binding if there is one */
        addBinding(serviceProfileId, addedBinding, dvpgAffected, secGroupsAffected);

        // Old and new excluded vnics are both collected, because a vnic that stops being excluded
        // needs its port group reapplied just as much as a newly excluded one.
        if (oldSpb != null && oldSpb.getExcludedVnics() != null) {
            excludedVnicsAffected.addAll(oldSpb.getExcludedVnics());
        }
        if (newSpb != null && newSpb.getExcludedVnics() != null) {
            excludedVnicsAffected.addAll(newSpb.getExcludedVnics());
        }

    }

    /**
     * Security groups only go into secGroupsAffected and are not kept in the index. Port groups
     * and virtual wires are both indexed and marked affected; wires count through their backing
     * port groups.
     */
    private void addBinding(String serviceProfileId, ServiceProfileBinding spb, Set<String> dvpgAffected, Set<String> secGroupsAffected) {
        if (spb == null) {
            return;
        }
        if (spb.getDistributedVirtualPortGroups() != null) {
            for (String dvpgKey : spb.getDistributedVirtualPortGroups()) {
                dvpgAffected.add(dvpgKey);
                addDvpgProfile(dvpgKey, serviceProfileId);
            }
        }
        if (spb.getVirtualWires() != null) {
            for (String vwireId : spb.getVirtualWires()) {
                addVwireProfile(vwireId, serviceProfileId, dvpgAffected);
            }
        }

        if (spb.getSecurityGroups() != null) {
            secGroupsAffected.addAll(spb.getSecurityGroups());
        }
    }

    /**
     * Mirror of addBinding. Every target of the old binding is marked affected, so its rules are
     * reapplied without this profile.
     */
    private void removeBinding(String serviceProfileId, ServiceProfileBinding spb, Set<String> dvpgAffected, Set<String> secGroupsAffected) {
        if (spb == null) {
            return;
        }
        if (spb.getDistributedVirtualPortGroups() != null) {
            for (String dvpgKey : spb.getDistributedVirtualPortGroups()) {
                dvpgAffected.add(dvpgKey);
                removeDvpgProfile(dvpgKey, serviceProfileId);
            }
        }
        if (spb.getVirtualWires() != null) {
            for (String vwireId : spb.getVirtualWires()) {
                removeVwireProfile(vwireId, serviceProfileId, dvpgAffected);
            }
        }

        if (spb.getSecurityGroups() != null) {
            secGroupsAffected.addAll(spb.getSecurityGroups());
        }
    }

    /**
     * Records the wire pair, then maps the profile to each backing port group of the wire, because
     * profiles are applied per port group. A deleted wire updates only the wire maps. dvpgAffected
     * is null when init calls this, where the pairs are recorded but nothing is to be applied.
     */
    private void addVwireProfile(String vwireId, String profileId, Set<String> dvpgAffected) {
        addPair(vwireId, profileId, vwire2Profile, profile2Vwire);
        VirtualWire vwire = vwireService.getNoThrow(vwireId);
        if (vwire != null) {
            Set<VirtualWireBacking> backings = vwire.getBackings();
            /* we must add those dvpg moIds so that they will later get applied */

            for (VirtualWireBacking b : backings) {
                if (dvpgAffected != null) {
                    dvpgAffected.add(b.getMoid());
                }
                addDvpgProfile(b.getMoid(), profileId);
            }
        }
    }

    /**
     * Does the steps of addVwireProfile in reverse. A wire that is already deleted leaves its
     * backing port groups mapped, because its backings can no longer be looked up.
     */
    private void removeVwireProfile(String vwireId, String profileId, Set<String> dvpgAffected) {
        removePair(vwireId, profileId, vwire2Profile, profile2Vwire);
        VirtualWire vwire = vwireService.getNoThrow(vwireId);
        if (vwire != null) {
            Set<VirtualWireBacking> backings = vwire.getBackings();
            /* we must add those dvpg moIds so that they will later get applied */
            for (VirtualWireBacking b : backings) {
                if (dvpgAffected != null) {
                    dvpgAffected.add(b.getMoid());
                }
                removeDvpgProfile(b.getMoid(), profileId);
            }
        }
    }

    /**
     * Adds the port groups of the affected excluded vnics to the affected ones, then sends every
     * port group and security group through ProfileApplicationManager with one shared translation
     * cache. The profile's saved bindings are cleared only if every security group push succeeds.
     * dvpgEffected is changed in place, so the caller's set grows.
     */
    void applyVSIPProfilesOverMsgBus(
            final String serviceProfileId,
            final Set<String> dvpgEffected,
            final Set<String> excludedVnicsEffected,
            final Set<String> secGroupsEffected) {

        /* Handle the vmotion vnics, they may have dvportgroup moIds, add them to apply list */
        boolean publishStatus = true;
        // A vnic or port group that no longer exists is logged and skipped instead of failing the
        // whole push.
        for (String vnicId: excludedVnicsEffected) {
            Vnic vnic = inventoryService.find(vnicId, Vnic.class);
            if (vnic == null) {
                logger.error("Object not found:{}", vnicId);
                continue;
            }
            String dvpgMoId = vnic.getPortgroupId();
            DistributedVirtualPortgroup dvpg = inventoryService.find(dvpgMoId, DistributedVirtualPortgroup.class);
            if (dvpg == null) {
                logger.error("Object not found:{}", dvpgMoId);
                continue;
            }

            dvpgEffected.add(dvpg.getId());

        }

        /* Apply all profiles, send via message bus */
        SITranslatedObjects siCache = new SITranslatedObjects();

        // One siCache serves every port group and security group call in this push. A new cache is
        // made on each call, so translations are not carried from one push to the next.
        for (String dvPgMoId : dvpgEffected) {
            applyManager.applyVSIPProfilesOnDvpg(dvPgMoId, siCache);
        }

        // getSavedBinding receives the same set that the security group loop below walks, and it
        // runs before that loop.
        profileService.getSavedBinding(serviceProfileId, secGroupsEffected);

        // Every security group is tried even after a failure, and a single false result is enough
        // to keep the saved bindings. With no security groups, publishStatus stays true and the
        // saved bindings are cleared.
        for (String secGrpId: secGroupsEffected) {
            boolean temp;
            temp = applyManager.applyVSIPProfilesOnSecGroup(secGrpId, siCache);
            if (temp == false) {
                publishStatus = false;
            }
        }

        /* if all the sg rules are sent out, then we can wipe out the
         * security group that is not needed anymore */
        if (publishStatus) {
            profileService.clearSavedBindings(serviceProfileId);
        }
        siCache = null;
    }

    /* we act on msg bus only for these impl types */
    private boolean isVsfwService(Implementation impl) {
        // Exactly six implementation types qualify. Any other type leaves the binding change
        // unsent.
        ImplementationType implType = impl.getType();
        if ((implType == ImplementationType.HOST_BASED_VNIC) ||
                (implType == ImplementationType.HOST_BASED_VNIC_ENDPOINT) ||
                (implType == ImplementationType.L2_BOUNDARY) ||
                (implType == ImplementationType.L3_BOUNDARY) ||
                (implType == ImplementationType.SAAS_CLOUD) ||
                (implType == ImplementationType.LOGICAL_TO_PHYSICAL_BOUNDARY)) {

            return true;
        }

        return false;
    }

    /**
     * Rebuilds the index from every stored profile. Profiles without a binding are skipped and
     * security groups are not indexed. Passing null as dvpgAffected records the pairs without
     * collecting anything to apply.
     */
    @Transactional(readOnly=true)
    public void init() {
        Collection<ServiceProfile> profiles = profileService.getAll();

        for (ServiceProfile p: profiles) {
            String profileId = p.getObjectId();
            ServiceProfileBinding bindings = p.getBinding();
            if (bindings == null) {
                continue;
            }
            if (bindings.getDistributedVirtualPortGroups() != null) {
                Set<String> dvpgBindings = bindings.getDistributedVirtualPortGroups();
                for (String dvpgMoId: dvpgBindings) {
                    addDvpgProfile(dvpgMoId, profileId);
                }
            }
            if (bindings.getVirtualWires() != null) {
                Set<String> vwireBindings = bindings.getVirtualWires();
                for (String vwireMoId: vwireBindings) {
                    addVwireProfile(vwireMoId, profileId, null);
                }
            }
        }
    }

    /**
     * Returns the map's live key view, not a copy, so it reflects later additions and removals. A
     * key drops out when its last profile is removed, because removePair deletes empty sets.
     */
    public synchronized Set<String> getBoundDvpgs() {
        return dvpg2Profile.keySet();
    }

    /**
     * Returns the stored set itself when the profile is indexed, and a new empty set otherwise.
     */
    public Collection<String> getDvpgBoundToProfile(String profileId) {
        return getSet(profileId, profile2Dvpg);
    }

    public Collection<String> getProfileBoundToDvpg(String dvpgKey) {
        return getSet(dvpgKey, dvpg2Profile);
    }

    /**
     * Drops the profile from every port group it was mapped to, while the virtual wire maps are
     * left as they are. The set is copied first because removeDvpgProfile removes from that same
     * stored set, and iterating it directly would throw ConcurrentModificationException.
     */
    public void onProfileRemove(String profileId) {
        Collection<String> dvpgKeys = getSet(profileId, profile2Dvpg);
        for (String dvpgKey: new HashSet<String>(dvpgKeys)) {
            removeDvpgProfile(dvpgKey, profileId);
        }
    }

    /**
     * Drops every profile from this port group, copying the stored set first for the same reason
     * as onProfileRemove.
     */
    public void onDvpgRemove(String dvpgKey) {
        Collection<String> profileIds = getSet(dvpgKey, dvpg2Profile);
        for (String profileId: new HashSet<String>(profileIds)) {
            removeDvpgProfile(dvpgKey, profileId);
        }
    }

    /**
     * Returns true when the pair was new in at least one direction.
     */
    public boolean addDvpgProfile(String dvpgKey, String profileId) {
        return addPair(dvpgKey, profileId, dvpg2Profile, profile2Dvpg);
    }

    private void removeDvpgProfile(String dvpgKey, String profileId) {
        removePair(dvpgKey, profileId, dvpg2Profile, profile2Dvpg);
    }

    /**
     * Adds second under first and first under second, creating either set the first time it is
     * needed. Example: the first call with d1 and p1 gives {d1:[p1]} and {p1:[d1]} and returns
     * true; repeating the call changes nothing and returns false.
     */
    private synchronized boolean addPair(String first, String second,
            HashMap<String, HashSet<String>> mapFirst,
            HashMap<String, HashSet<String>> mapSecond) {
        boolean added1 = false, added2 = false;
        if (!mapFirst.containsKey(first)) {
            mapFirst.put(first, new HashSet<String>());
        }
        HashSet<String> set = mapFirst.get(first);
        assert(set != null);
        added1 = set.add(second);

        if (!mapSecond.containsKey(second)) {
            mapSecond.put(second, new HashSet<String>());
        }
        set = mapSecond.get(second);
        assert(set != null);
        added2 = set.add(first);

        if (added1 == true || added2 == true) {
            return true;
        }
        return false;
    }

    /**
     * Removes the pair from both maps and deletes a key once its set is empty, so keySet lists
     * only keys that are still bound. Removing a pair that was never added does nothing.
     */
    private synchronized void removePair(String first, String second,
                            HashMap<String, HashSet<String>> mapFirst,
                            HashMap<String, HashSet<String>> mapSecond) {
        HashSet<String> set;
        if (mapFirst.containsKey(first)) {
            set = mapFirst.get(first);
            assert(set !=null);
            set.remove(second);
            if (set.isEmpty()) {
                mapFirst.remove(first);
            }
        }

        if (mapSecond.containsKey(second)) {
            set = mapSecond.get(second);
            assert(set !=null);
            set.remove(first);
            if (set.isEmpty()) {
                mapSecond.remove(second);
            }
        }
    }

    /**
     * Returns the stored set itself, so a caller's changes to it change the index. For an unknown
     * key a new empty set is returned, and changes to it are not kept.
     */
    private synchronized Collection<String> getSet(String key, HashMap<String, HashSet<String>> keymap) {
        if (!keymap.containsKey(key)) {
            /* empty set */
            return new HashSet<String>();
        }
        return keymap.get(key);
    }

}
