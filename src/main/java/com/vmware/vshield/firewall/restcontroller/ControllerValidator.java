package com.vmware.vshield.firewall.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;

/**
 * Both helpers change the DTO in place or throw. They must run before the body is used, so the URL
 * id wins.
 */
public class ControllerValidator {
    
    private static Logger log = Logger.getLogger();
    
    /**
     * Make sure that 'id' in the dto matches the value in the URL.
     * 
     * @param sectionId ID contained in the URL of the request
     * @param dto DTO from the request body, its id may match or be null
     */
    public static void validateSectionIdURLvsBody(String sectionId, FirewallSectionRESTDto dto) {
        String dtoSectionId = dto.getId(); 
        
        // A missing body id is taken from the URL, so afterwards the caller's DTO holds the URL
        // id.
        if (dtoSectionId == null) {
            log.info("Null ID in the request body, replacing with the URL one {}",
                    sectionId);            
            dto.setId(sectionId);            
        } else if (!dtoSectionId.equals(sectionId)) {
            // The match is case-sensitive. A null URL id with a non-null body id also throws.
            throw new InvalidValueException(
                    ErrorCode.APP_MISMATCHED_ID, 
                    sectionId, dtoSectionId);
        }
    }

    /**
     * Make sure that 'id' in the dto matches the value in the URL.
     * 
     * @param ruleId ID contained in the URL of the request
     * @param dto DTO from the request body, its id may match or be null
     */
    public static void validateRuleIdURLvsBody(Long ruleId, FirewallRuleDto dto) {
        Long dtoRuleId = dto.getId(); 
        
        // equals compares Long values. With ==, two equal ids such as 1000 could be different
        // objects and be treated as a mismatch.
        if (dtoRuleId == null) {
            log.info("Null ID in the request body, replacing with the URL one {}",
                    ruleId);
            dto.setId(ruleId);
        } else if (!dtoRuleId.equals(ruleId)) {
            throw new InvalidValueException(
                    ErrorCode.APP_MISMATCHED_ID, 
                    ruleId, dtoRuleId);
        }
    }
   
}
