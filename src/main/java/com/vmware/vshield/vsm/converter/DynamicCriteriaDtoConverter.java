package com.vmware.vshield.vsm.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicCriteriaDto;
import com.vmware.vshield.vsm.dynamicmembership.exceptions.InvalidCriteriaException;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicMembershipOperator;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaType;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.utils.Validators;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component
public class DynamicCriteriaDtoConverter {

    private static final int DYNAMIC_CRITERIA_VALUE_MAX_LENGTH = 255;
    
    @Autowired
    private DomainObjectConverter domainObjectConverter;

    @Autowired
    private LifecycleManager lifecycleManager;
    
    private static final Logger logger = Logger.getLogger();

    @Transactional
    public void toDo(DynamicCriteria dynamicCriteria, DynamicCriteriaDto dynamicCriteriaDto) {
    	if(dynamicCriteriaDto.getValue() != null && dynamicCriteriaDto.getValue().length() > DYNAMIC_CRITERIA_VALUE_MAX_LENGTH){
    		throw new InvalidParameterException(ErrorCode.INVALID_NAME_DYNAMIC_CRITERIA_VALUE, Integer.valueOf(DYNAMIC_CRITERIA_VALUE_MAX_LENGTH));
    	}
        // Keys are stored upper-cased, so "abc" and "ABC" give the same stored key; a null key
        // throws NullPointerException here.
        dynamicCriteria.setKey(dynamicCriteriaDto.getKey().toUpperCase());
        // An unrecognised criteria string maps to null, which validateKeyCriteriaValue treats as
        // invalid, but here that null is stored unless the set-level path rejected it first.
        dynamicCriteria.setCriteria(CriteriaType.fromString(dynamicCriteriaDto.getCriteria()));
        // The value is stored as returned by Validators.validateXML10String, not taken straight
        // from the DTO.
        dynamicCriteria.setValue(Validators.validateXML10String(dynamicCriteriaDto.getValue()));
    }

    /**
     * Throws when fromString returns null for the operator; the error carries the operator, or
     * "NULL" when absent, plus the list of allowed operators.
     */
    private void validateOperator(DynamicCriteriaDto dynamicCriteriaDto) {
        if(DynamicMembershipOperator.fromString(dynamicCriteriaDto.getOperator()) == null) {
            logger.error("Invalid operator {} in DynamicCriteria", (dynamicCriteriaDto.getOperator() == null ? "NULL" : dynamicCriteriaDto.getOperator()));
            throw new InvalidCriteriaException(ErrorCode.INVALID_OPERATOR_IN_DYNAMIC_CRITERIA, (dynamicCriteriaDto.getOperator() == null ? "NULL" :dynamicCriteriaDto.getOperator()), Arrays.asList(DynamicMembershipOperator.values()).toString());
        }
        
    }

    /**
     * Checks key, then criteria, then value, and throws on the first failure, so a DTO with both a
     * blank key and a blank value reports only the key. StringUtils.hasText treats null, empty and
     * whitespace-only strings as missing.
     */
    private void validateKeyCriteriaValue(DynamicCriteriaDto dynamicCriteriaDto) {
        logger.debug("Validating key-value pair for: {}", dynamicCriteriaDto);

        if (!StringUtils.hasText(dynamicCriteriaDto.getKey())) {
            logger.error("Key of DynamicCriteria cannot be null or empty.");
            throw new InvalidCriteriaException(ErrorCode.INVALID_KEY_IN_DYNAMIC_CRITERIA, dynamicCriteriaDto.getKey() == null ? "NULL" : dynamicCriteriaDto.getKey());
        }

        if (CriteriaType.fromString(dynamicCriteriaDto.getCriteria()) == null) {
            logger.error("Invalid criteria {} provided in DynamicCriteria",
                    (dynamicCriteriaDto.getCriteria() == null ? "NULL" : dynamicCriteriaDto.getCriteria()));
            throw new InvalidCriteriaException(ErrorCode.INVALID_CRITERIA_TYPE_IN_DYNAMIC_CRITERIA,
                    (dynamicCriteriaDto.getCriteria() == null ? "NULL" : dynamicCriteriaDto.getCriteria()));
        }

        if (!StringUtils.hasText(dynamicCriteriaDto.getValue())) {
            logger.error("Value in DynamicCriteria cannot be null or empty.");
            throw new InvalidCriteriaException(ErrorCode.INVALID_VALUE_IN_DYNAMIC_CRITERIA);
        }
    }

    @Transactional
    public void toDto(DynamicCriteriaDto dynamicCriteriaDto, DynamicCriteria dynamicCriteria) {
        dynamicCriteriaDto.setKey(dynamicCriteria.getKey());
        dynamicCriteriaDto.setCriteria(dynamicCriteria.getCriteria().getCriteria());
        dynamicCriteriaDto.setValue(dynamicCriteria.getValue());
        dynamicCriteriaDto.setIsValid(dynamicCriteria.getIsValid());

        // Only a valid BELONGS_TO criterion has its value looked up as an object identifier; every
        // other case gets a null object, so a reused DTO does not keep an old one.
        if ((dynamicCriteria.getCriteria() == CriteriaType.BELONGS_TO) && dynamicCriteria.getIsValid()) {
            BasicDomainObjectInfo bdoi = getObject(dynamicCriteria.getValue());
            dynamicCriteriaDto.setObject(bdoi);
            // When no object matches the identifier, the DTO is marked invalid and its value is
            // cleared, while the model itself is left unchanged.
            if (bdoi == null) {
                dynamicCriteriaDto.setIsValid(false);
                dynamicCriteriaDto.setValue(null);
            }
        } else {
            dynamicCriteriaDto.setObject(null);
        }
    }

    @Transactional
    private BasicDomainObjectInfo getObject(String objectId) {
        BasicDomainObjectInfo dto = null;
        DomainObject o = lifecycleManager.findByIdentifier(objectId);
        if (o != null) {
            dto = domainObjectConverter.toDto(o);
        }
        return dto;
    }

    @Transactional
    public DynamicCriteriaDto toDto(DynamicCriteria dynamicCriteria) {
        DynamicCriteriaDto dynamicCriteriaDto = new DynamicCriteriaDto();
        this.toDto(dynamicCriteriaDto, dynamicCriteria);
        return dynamicCriteriaDto;
    }
    
    /**
     * This method validates a list of criteria based on the following logic - if exactly one entry is specified, its operator may be null or one defined in the DynamicMembershipOperator enum. If more than one entries are specified, it ensures that all of them have same operator specified and it belongs to DynamicMembershipOperator enum.
     * @throws InvalidCriteriaException
     */
    private void validateDynamicCriteriaList(Set<DynamicCriteriaDto> dynamicCriteriaDtoSet) {
        logger.debug("Validating criteria: {}", dynamicCriteriaDtoSet);
        
        // A lone entry with no operator is the only case in which a null operator is allowed, and
        // then only key, criteria and value are checked.
        if(dynamicCriteriaDtoSet.size() == 1 && dynamicCriteriaDtoSet.iterator().next().getOperator() == null) {                
            validateKeyCriteriaValue(dynamicCriteriaDtoSet.iterator().next());
            return;
        }
        
        // The first entry the set's iterator yields supplies the reference operator; if it is
        // null, the first loop pass throws. An empty set makes this next() call throw
        // NoSuchElementException.
        String previousOperator = dynamicCriteriaDtoSet.iterator().next().getOperator();
        for(DynamicCriteriaDto dynamicCriteriaDto : dynamicCriteriaDtoSet) {
            if(previousOperator == null) {
                logger.error("Invalid operator {} specified in dynamic criteria. Allowed operators are {}.", "NULL", Arrays.toString(DynamicMembershipOperator.values()));
                throw new InvalidCriteriaException(ErrorCode.INVALID_OPERATOR_IN_DYNAMIC_CRITERIA, "NULL", Arrays.toString(DynamicMembershipOperator.values()));
            }
            
            // Comparison is exact String.equals, so "X" against "x" counts as different operators;
            // the first entry is compared with itself and passes.
            if(!previousOperator.equals(dynamicCriteriaDto.getOperator())){
                logger.error("Criteria with different operators are not permitted under a single dynamic set.");
                throw new InvalidCriteriaException(ErrorCode.DIFFERENT_OPERATORS_UNDER_SAME_SET_NOT_PERMITTED);
            }
            
            // Matching operators must also be recognised by DynamicMembershipOperator, so entries
            // that all share an unknown operator fail here.
            validateOperator(dynamicCriteriaDto);
            validateKeyCriteriaValue(dynamicCriteriaDto);
        }                
    }

    @Transactional
    public Set<DynamicCriteria> toDo(Set<DynamicCriteriaDto> dynamicCriteriaDtoSet) {
        //validation for criteria
        this.validateDynamicCriteriaList(dynamicCriteriaDtoSet);
        // Because validation has already run over the whole input, no partial result is returned
        // for a set with a bad entry. Entries equal under DynamicCriteria's equals collapse into
        // one in this HashSet.
        Set<DynamicCriteria> dynamicCriteriaSet = new HashSet<DynamicCriteria>();
        for (DynamicCriteriaDto dynamicCriteriaDto : dynamicCriteriaDtoSet) {
            dynamicCriteriaSet.add(this.toDo(dynamicCriteriaDto));
        }
        return dynamicCriteriaSet;
    }
    
    @Transactional
    public DynamicCriteria toDo(DynamicCriteriaDto dynamicCriteriaDto) {
        DynamicCriteria dynamicCriteria = new DynamicCriteria();
        this.toDo(dynamicCriteria, dynamicCriteriaDto);
        return dynamicCriteria;
    }

}
