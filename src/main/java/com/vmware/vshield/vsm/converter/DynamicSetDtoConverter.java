/*
 * Converts between DynamicSet models and DynamicSetDto objects, and validates incoming DTOs.
 * Model-to-DTO conversion copies the set operator. It also builds criteria DTOs from the criteria
 * that DynamicSetService returns for the set's object id, stamping each with the set's criteria
 * operator. DTO-to-model conversion copies only the set operator. The two validate methods throw
 * InvalidDynamicSetException, and none of the conversion methods calls them.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicCriteriaDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicSetDto;
import com.vmware.vshield.vsm.dynamicmembership.exceptions.InvalidDynamicSetException;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicMembershipOperator;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class DynamicSetDtoConverter {

	@Autowired
	DynamicSetService dynamicSetService;

	@Autowired
	DynamicCriteriaDtoConverter dynamicCriteriaDtoConverter;
	@Transactional
	public void toDo(DynamicSet dynamicSet, DynamicSetDto dynamicSetDto) {

		// Only the set operator is copied, and criteria in the DTO are not transferred. No check
		// is made on the fromString result here; validateOperator holds the null-result check.
		dynamicSet.setOperator(DynamicMembershipOperator.fromString(dynamicSetDto.getOperator()));

	}
	@Transactional
	public void toDto(DynamicSetDto dynamicSetDto, DynamicSet dynamicSet) {

		dynamicSetDto.setOperator(dynamicSet.getOperator() == null ? null : dynamicSet.getOperator().toString());

		// The set-level criteria operator is read once and copied onto every criteria DTO below,
		// because each DTO carries its own operator field; a missing operator stays null.
		String criteriaOperator = dynamicSet.getCriteriaOperator() == null ? null : dynamicSet.getCriteriaOperator().getValue();
		// Criteria are fetched through the service by the set's object id rather than read from
		// the set itself.
		Collection<DynamicCriteria> dynamicCriteriaList = dynamicSetService.getRelatedDynamicCriteria(dynamicSet.getObjectId());
		// This is a HashSet, so criteria DTOs that are equal under DynamicCriteriaDto.equals
		// collapse into one entry.
		Set<DynamicCriteriaDto> dynamicCriteriaDtoList = new HashSet<DynamicCriteriaDto>();
		// copy criteriaOperator to dtoList
		for(DynamicCriteria dynamicCriteria : dynamicCriteriaList){
			DynamicCriteriaDto dynamicCriteriaDto = dynamicCriteriaDtoConverter.toDto(dynamicCriteria);
			dynamicCriteriaDto.setOperator(criteriaOperator);
			dynamicCriteriaDtoList.add(dynamicCriteriaDto);
		}
		dynamicSetDto.setDynamicCriteria(dynamicCriteriaDtoList);

	}
	@Transactional
	public DynamicSetDto toDto(DynamicSet dynamicSet) {

		DynamicSetDto dynamicSetDto = new DynamicSetDto();

		toDto(dynamicSetDto, dynamicSet);

		return dynamicSetDto;
	}
	@Transactional
	public DynamicSet toDo(DynamicSetDto dynamicSetDto) {

		DynamicSet dynamicSet = new DynamicSet();

		toDo(dynamicSet, dynamicSetDto);

		return dynamicSet;
	}


	public void validateOperator(DynamicSetDto dynamicSetDto) {

		// A null from fromString counts as an invalid operator. The error carries the given value
		// (or the text NULL when it is absent) and the list of all DynamicMembershipOperator
		// values.
		if (DynamicMembershipOperator.fromString(dynamicSetDto.getOperator()) == null) {

			throw new InvalidDynamicSetException(
					ErrorCode.INVALID_OPERATOR_IN_DYNAMIC_SET,
					dynamicSetDto.getOperator() == null ? "NULL" :
						dynamicSetDto.getOperator(),
					Arrays.asList(DynamicMembershipOperator.values()).toString());
		}

		return;
	}

	public void validateCriteriaList(DynamicSetDto dynamicSetDto) {
		// validate criteriaList, the criteriaList should not be empty.
		if(dynamicSetDto.getDynamicCriteria() == null || dynamicSetDto.getDynamicCriteria().size() == 0){
			throw new InvalidDynamicSetException(
					ErrorCode.CRITERIA_LIST_EMPTY_IN_DYNAMIC_SET);
		}
		return;
	}
}
