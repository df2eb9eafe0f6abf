/*
 * Converts a rule set and its list of rules between model and DTO, delegating each rule to
 * StatefulRuleConvertor and keeping element order. The two directions treat an empty list
 * differently.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.StatefulRuleDto;
import com.vmware.vshield.vsm.si.dto.StatefulRuleSetDto;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleSet;

import java.util.ArrayList;

public class StatefulRuleSetConvertor {

	public static StatefulRuleSetDto toDto(StatefulRuleSet ruleSet) {
		if (ruleSet == null) {
			return null;
		}
		StatefulRuleSetDto dto = new StatefulRuleSetDto();
		dto.setId(ruleSet.getId());
		dto.setRevision(ruleSet.getRevision());
		dto.setName(ruleSet.getName());
		dto.setDescription(ruleSet.getDescription());
		dto.setRuleSetOrder(ruleSet.getRuleSetOrder());
		dto.setEnabled(ruleSet.isEnabled());
		// A null rule list stays null on the DTO, while an empty one becomes an empty list. The
		// new list is presized to the source count and filled in iteration order.
		if (ruleSet.getRules() != null) {
			dto.setRules(new ArrayList<StatefulRuleDto>(ruleSet.getRules().
					size()));
			for (StatefulRule rule : ruleSet.getRules()) {
				dto.getRules().add(StatefulRuleConvertor.toDto(rule));
			}
		}
		return dto;
	}
	
	public static StatefulRuleSet toDo(StatefulRuleSetDto dto) {
		if (dto == null) {
			return null;
		}
		StatefulRuleSet ruleSet = new StatefulRuleSet();
		ruleSet.setId(dto.getId());
		ruleSet.setRevision(dto.getRevision());
		ruleSet.setName(dto.getName());
		ruleSet.setDescription(dto.getDescription());
		ruleSet.setEnabled(dto.isEnabled());
		ruleSet.setRuleSetOrder(dto.getRuleSetOrder());
		// Unlike toDto, an empty DTO list is treated like null: setRules is not called, so zero
		// rules do not round-trip to an empty list.
		if (dto.getRules() != null && dto.getRules().size() > 0) {
			ruleSet.setRules(new ArrayList<StatefulRule>(dto.getRules().
					size()));
			for (StatefulRuleDto ruleDto : dto.getRules()) {
				ruleSet.getRules().add(StatefulRuleConvertor.toDo(ruleDto));
			}
		}
		return ruleSet;
	}

}
