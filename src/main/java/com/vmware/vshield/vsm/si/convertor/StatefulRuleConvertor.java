/*
 * Copies a stateful rule field by field between the model object and its DTO in both directions,
 * and null in gives null out. Direction and action travel as enum constant names in the DTO and
 * are parsed back with valueOf. The nested qualifier is handed to StatefulQualifierConvertor in
 * the matching direction.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.StatefulRuleDto;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulActionType;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulDirectionType;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;

public class StatefulRuleConvertor {

	public static StatefulRuleDto toDto(StatefulRule rule) {
		if (rule == null) {
			return null;
		}
		StatefulRuleDto dto = new StatefulRuleDto();
		dto.setId(rule.getId());
		dto.setRevision(rule.getRevision());
		dto.setDirection(rule.getDirection().name());
		dto.setAction(rule.getAction().name());
		dto.setCopy(rule.isCopy());
		dto.setName(rule.getName());
		dto.setDescription(rule.getDescription());
		dto.setEnabled(rule.isEnabled());
		dto.setKeepStateEnabled(rule.isKeepStateEnabled());
		dto.setLog(rule.isLog());
		dto.setRuleOrder(rule.getRuleOrder());
		dto.setProtocolName(rule.getProtocolName());
		dto.setAlgFlags(rule.getAlgFlags());
		dto.setTag(rule.getTag());
		dto.setPacketType(rule.getPacketType());
		dto.setQualifier(StatefulQualifierConvertor.toDto(rule.getQualifier()));
		return dto;
	}
	
	public static StatefulRule toDo(StatefulRuleDto dto) {
		if (dto == null) {
			return null;
		}
		StatefulRule rule = new StatefulRule();
		rule.setId(dto.getId());
		rule.setRevision(dto.getRevision());
		// valueOf needs the exact constant name, case included, so a null or unknown direction or
		// action string throws instead of mapping to a default.
		rule.setDirection(StatefulDirectionType.valueOf(dto.getDirection()));
		rule.setAction(StatefulActionType.valueOf(dto.getAction()));
		rule.setCopy(dto.isCopy());
		rule.setName(dto.getName());
		rule.setDescription(dto.getDescription());
		rule.setEnabled(dto.isEnabled());
		rule.setKeepStateEnabled(dto.isKeepStateEnabled());
		rule.setLog(dto.isLog());
		rule.setRuleOrder(dto.getRuleOrder());
		rule.setProtocolName(dto.getProtocolName());
		rule.setAlgFlags(dto.getAlgFlags());
		rule.setTag(dto.getTag());
		rule.setPacketType(dto.getPacketType());
		rule.setQualifier(StatefulQualifierConvertor.toDo(dto.getQualifier()));
		return rule;
	}

}
