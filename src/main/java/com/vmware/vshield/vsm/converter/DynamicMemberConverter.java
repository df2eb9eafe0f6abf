package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicCriteriaDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicSetDto;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicMembershipOperator;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DynamicMemberConverter {

    @Autowired
    private DynamicCriteriaDtoConverter dynamicCriteriaDtoConverter;
    
    @Autowired
    private DynamicSetDtoConverter dynamicSetDtoConverter;
    
    /**
     * A null DTO gives null, while a null set list gives an empty map. The LinkedHashMap keeps the
     * sets in input-list order.
     */
    public LinkedHashMap<DynamicSet, Set<DynamicCriteria>> toSetCriteriaMap(DynamicMemberDto dynamicMemberDto) {
        if(dynamicMemberDto == null) {
            return null;
        }
        
        validateDynamicMember(dynamicMemberDto);
        
        List<DynamicSetDto> dynamicSetDtoSet = dynamicMemberDto.getDynamicSetDtoList();
        
        LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap = new LinkedHashMap<DynamicSet, Set<DynamicCriteria>>();
        
        if(dynamicSetDtoSet != null) {
            for(DynamicSetDto dynamicSetDto : dynamicSetDtoSet) {            
                DynamicSet dynamicSet = dynamicSetDtoConverter.toDo(dynamicSetDto);
                Set<DynamicCriteriaDto> dynamicCriteriaDtoSet = dynamicSetDto.getDynamicCriteria();
                Set<DynamicCriteria> dynamicCriteriaSet = dynamicCriteriaDtoConverter.toDo(dynamicCriteriaDtoSet);
                DynamicMembershipOperator operator = DynamicMembershipOperator.fromString(dynamicCriteriaDtoSet.iterator().next().getOperator());
                dynamicSet.setCriteriaOperator(operator);                
                dynamicMemberMap.put(dynamicSet, dynamicCriteriaSet);  
            }
            return dynamicMemberMap;
        }
        return dynamicMemberMap;
    }
    
    private void validateDynamicMember(DynamicMemberDto dynamicMemberDto) {
        List<DynamicSetDto> dynamicSetDtoList = dynamicMemberDto.getDynamicSetDtoList();
        if(dynamicSetDtoList == null) return;
        // One set with no set-level operator only has its criteria list checked. Otherwise every
        // set's criteria list is validated; the first set's operator is checked only when present,
        // and every later set's operator always. For sets A (no operator) and B ("X"), A's
        // operator is skipped and B's is checked.
        if(dynamicSetDtoList != null && dynamicSetDtoList.size() == 1 && dynamicSetDtoList.iterator().next().getOperator() == null) {
            dynamicSetDtoConverter.validateCriteriaList(dynamicSetDtoList.iterator().next());
            
            return;
        }

        ListIterator<DynamicSetDto> i = dynamicSetDtoList.listIterator();
        while(i.hasNext()) {
            DynamicSetDto dynamicSetDto = i.next();
            dynamicSetDtoConverter.validateCriteriaList(dynamicSetDto);
            // After next(), previousIndex() is the index of the set just read, so 0 marks the
            // first set; an empty list never enters the loop.
            if(i.previousIndex() == 0) {
                if(dynamicSetDto.getOperator() != null){
                    dynamicSetDtoConverter.validateOperator(dynamicSetDto);
                }
            }

            else {
                dynamicSetDtoConverter.validateOperator(dynamicSetDto);
            }
        }
    }
}
