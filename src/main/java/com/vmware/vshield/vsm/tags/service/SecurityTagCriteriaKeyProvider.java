/*
 * Publishes one CriteriaKey describing security tags to the criteria-key registry. The bean
 * registers itself with CriteriaKeyService after injection and unregisters before destruction, and
 * in between it answers lookups for its single key string.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaKey;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaKeyProvider;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaKeyService;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaType;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.tags.model.SecurityTag;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SecurityTagCriteriaKeyProvider implements CriteriaKeyProvider {
    @Autowired
    CriteriaKeyService criteriaKeyService;
    private final String TAG_CRITERIA_KEY = "VM.SECURITY_TAG";

    /**
     * Built once per bean, and both lookup methods hand out this same instance, which pairs the
     * key with the name property of SecurityTag and the five match types it accepts.
     */
    final CriteriaKey criteriaKeyObject = new CriteriaKey(TAG_CRITERIA_KEY, "name", SecurityTag.class, Arrays.asList(CriteriaType.CONTAINS, CriteriaType.ENDS_WITH, CriteriaType.EQUALS, CriteriaType.STARTS_WITH, CriteriaType.SIMILAR_TO));

    @PostConstruct
    private void init() {
        criteriaKeyService.register(this);
    }

    @PreDestroy
    private void destroy() {
        criteriaKeyService.unregister(this);
    }

    @Override
    public CriteriaKey getCriteriaKeyObject(String criteriaKey) {
        // The match is exact and case-sensitive. Any other key throws InvalidParameterException,
        // and a null key throws NullPointerException from this call.
        if (criteriaKey.equals(TAG_CRITERIA_KEY)) {
            return criteriaKeyObject;
        }
        throw new InvalidParameterException();
    }

    @Override
    public Collection<CriteriaKey> getAllCriteriaKeyObjects() {
        return Collections.singleton(criteriaKeyObject);
    }
}
