/*
 * Defines three virtual machine criteria keys and publishes them to the criteria key service. Each
 * key binds a key name to a property name on VimVirtualMachine and to the comparison operators
 * allowed for it. The map is filled once after injection and read by the lookup methods, and the
 * provider is removed from the service when the bean is destroyed.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaKey;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaKeyProvider;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaKeyService;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaType;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registers Inventory specific criteria keys
 */
@Service
public class InventoryCriteriaKeyProvider implements CriteriaKeyProvider {

    @Autowired
    CriteriaKeyService criteriaKeyService;

    /**
     * Each entry is keyed by the same string its CriteriaKey carries as its name, so a lookup by a
     * key's own name always finds it.
     */
    Map<String, CriteriaKey> criteriaKeyObjectMap = new HashMap<String, CriteriaKey>();

    private final String VM_NAME_CRITERIA_KEY = "VM.NAME";

    private final String VM_GUEST_HOME_NAME_CRITERIA_KEY = "VM.GUEST_HOST_NAME";

    private final String VM_GUEST_OS_NAME_CRITERIA_KEY = "VM.GUEST_OS_FULL_NAME";

    @PostConstruct
    private void init() {
        // The map is filled before registering, so the key service can find every key as soon as
        // it learns of this provider.
        populateCriteriaKeyObjectMap();
        criteriaKeyService.register(this);
    }


    private void populateCriteriaKeyObjectMap() {
        // Only the name key accepts SIMILAR_TO; the guest host name and guest OS keys allow the
        // other five operators.
        criteriaKeyObjectMap
                .put(VM_NAME_CRITERIA_KEY, new CriteriaKey(VM_NAME_CRITERIA_KEY, "name",
                        VimVirtualMachine.class, Arrays.asList(CriteriaType.CONTAINS,
                                CriteriaType.ENDS_WITH, CriteriaType.EQUALS,
                                CriteriaType.NOT_EQUALS, CriteriaType.STARTS_WITH,
                                CriteriaType.SIMILAR_TO)));
        criteriaKeyObjectMap.put(
                VM_GUEST_HOME_NAME_CRITERIA_KEY,
                new CriteriaKey(VM_GUEST_HOME_NAME_CRITERIA_KEY, "guestHostName",
                        VimVirtualMachine.class, Arrays.asList(CriteriaType.CONTAINS,
                                CriteriaType.ENDS_WITH, CriteriaType.EQUALS,
                                CriteriaType.NOT_EQUALS, CriteriaType.STARTS_WITH)));
        criteriaKeyObjectMap.put(
                VM_GUEST_OS_NAME_CRITERIA_KEY,
                new CriteriaKey(VM_GUEST_OS_NAME_CRITERIA_KEY, "guestFullName",
                        VimVirtualMachine.class, Arrays.asList(CriteriaType.CONTAINS,
                                CriteriaType.ENDS_WITH, CriteriaType.EQUALS,
                                CriteriaType.NOT_EQUALS, CriteriaType.STARTS_WITH)));
    }

    @PreDestroy
    private void destroy() {
        criteriaKeyService.unregister(this);
    }

    @Override
    public CriteriaKey getCriteriaKeyObject(String criteriaKeyName) {
        // An unknown or null name misses the map and ends in InvalidParameterException, so callers
        // never receive null.
        CriteriaKey criteriaKeyObject = criteriaKeyObjectMap.get(criteriaKeyName);
        if (criteriaKeyObject != null) {
            return criteriaKeyObject;
        }

        throw new InvalidParameterException();
    }

    @Override
    public Collection<CriteriaKey> getAllCriteriaKeyObjects() {
        // This returns the map's live values view, not a copy.
        return criteriaKeyObjectMap.values();
    }

}
