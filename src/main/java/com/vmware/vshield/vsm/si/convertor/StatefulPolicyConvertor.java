/*
 * Converts a stateful policy's id, revision, name and description between model and DTO. On the
 * way to the DTO, it also converts each rule set through StatefulRuleSetConvertor into a presized
 * list, keeping the source's iteration order.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.StatefulPolicyDto;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulPolicy;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleSet;

import java.util.ArrayList;

public class StatefulPolicyConvertor {
    public static StatefulPolicyDto toDto(StatefulPolicy policy) {
        if (policy == null) {
            return null;
        }
        StatefulPolicyDto dto = new StatefulPolicyDto();
        dto.setId(policy.getId());
        dto.setRevision(policy.getRevision());
        dto.setName(policy.getName());
        dto.setDescription(policy.getDescription());
        // Complex fields
        if (policy.getRuleSets() != null) {
            // This is reached only for a non-null collection, so a null collection leaves the
            // DTO's list unset rather than empty.
            dto.setRuleSets(new ArrayList<>(policy.getRuleSets().size()));
            for (StatefulRuleSet ruleSet : policy.getRuleSets()) {
                dto.getRuleSets().add(StatefulRuleSetConvertor.toDto(ruleSet));
            }
        }
        return dto;
    }

    public static StatefulPolicy toDo(StatefulPolicyDto dao) {
        if (dao == null) {
            return null;
        }
        // A null DTO gives null. Otherwise, a new policy receives the same id, revision, name and
        // description.
        StatefulPolicy policy = new StatefulPolicy();
        policy.setId(dao.getId());
        policy.setRevision(dao.getRevision());
        policy.setName(dao.getName());
        policy.setDescription(dao.getDescription());
        // Rule sets are not converted
        return policy;
    }
}
