/*
 * Groups the EAM agencies found in conflict during a fabric sync, each as an id and name, with the
 * resolver operations allowed for them. XStream names it agenciesConflictInfo. Both lists are kept
 * by reference and stay null until they are set.
 */
package com.vmware.vshield.vsm.fabric.sync.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias(value="agenciesConflictInfo")
public class EamAgenciesConflictInfoDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private List<EamAgencyConflictInfoDto> agenciesInfo;
    /**
     * The converter fills this with DELETE, then adds RESTORE when the agencies are restorable. It
     * appends through getAllowedOperations, which relies on the getter returning this same list.
     */
    private List<SyncConflictResolverOperations> allowedOperations;
    
    public List<SyncConflictResolverOperations> getAllowedOperations() {
        return allowedOperations;
    }

    public void setAllowedOperations(
            List<SyncConflictResolverOperations> allowedOperations) {
        this.allowedOperations = allowedOperations;
    }
    
	public List<EamAgencyConflictInfoDto> getAgenciesInfo() {
		return agenciesInfo;
	}
	
	public void
			setAgenciesInfo(List<EamAgencyConflictInfoDto> agenciesInfo) {
		this.agenciesInfo = agenciesInfo;
	}

	
	@Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EamAgenciesConflictInfoDto [agenciesInfo=");
        builder.append(agenciesInfo);
        builder.append(", allowedOperations=");
        builder.append(allowedOperations);
        builder.append("]");
        return builder.toString();
    }

}
