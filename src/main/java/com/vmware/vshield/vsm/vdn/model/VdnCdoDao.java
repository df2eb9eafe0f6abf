/*
 * Keeps the global CDO mode state and the outcome of the last CDO operation as two strings in the
 * "GlobalCdoConfiguration" group of DatabaseKeyValueStore. Setters write an enum constant's
 * toString form. Getters read the stored string back and leave its meaning to VdnCdoModeState or
 * VdnCdoModeOperationStatus. Status changes also touch the error text kept by VdnCdoUtils: success
 * clears it and failure records a non-empty message. The bean caches nothing, so every getter
 * reads the store again.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.types.VdnCdoModeOperationStatus;
import com.vmware.vshield.vsm.vdn.types.VdnCdoModeState;
import com.vmware.vshield.vsm.vdn.utils.VdnCdoUtils;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class VdnCdoDao {
    
    private static final Logger logger = com.vmware.nsx.logging.Logger.getLogger();
    
    public void setCdoStateDisabled() {
        DatabaseKeyValueStore.putProperty("GlobalCdoConfiguration",
                "VdnCdoModeState", VdnCdoModeState.DISABLED.toString());
    }
    
    public void setCdoStateEnabled() {
        DatabaseKeyValueStore.putProperty("GlobalCdoConfiguration",
                "VdnCdoModeState", VdnCdoModeState.ENABLED.toString());
    }
    
    /**
     * The answer comes from VdnCdoModeState.isEnabled applied to the raw stored string, so it
     * reflects whatever the last writer of this key left there.
     */
    public boolean isCdoStateEnabled() {
        String value = DatabaseKeyValueStore.getProperty("GlobalCdoConfiguration",
                "VdnCdoModeState");
        return VdnCdoModeState.isEnabled(value);
    }
    
    public boolean isCdoStateDisabled() {
        String value = DatabaseKeyValueStore.getProperty("GlobalCdoConfiguration",
                "VdnCdoModeState");
        return VdnCdoModeState.isDisabled(value);
    }
    
    public VdnCdoModeState getCdoFeatureState() {
        String value = DatabaseKeyValueStore.getProperty("GlobalCdoConfiguration",
                "VdnCdoModeState");
        VdnCdoModeState stateValue = VdnCdoModeState.parse(value);
        return stateValue;
    }
    
    public void setCdoStatusInProgress() {
        DatabaseKeyValueStore.putProperty("GlobalCdoConfiguration",
                "VdnCdoModeOperationStatus", VdnCdoModeOperationStatus.IN_PROGRESS.toString());
    }
    
    /**
     * The error text is cleared after SUCCESSFUL is written, so a message from an earlier FAILED
     * run does not outlive the status it explained.
     */
    public void setCdoStatusSuccessful() {
        DatabaseKeyValueStore.putProperty("GlobalCdoConfiguration",
                "VdnCdoModeOperationStatus", VdnCdoModeOperationStatus.SUCCESSFUL.toString());
        VdnCdoUtils.clearErrorMessage();
    }
    
    public void setCdoStatusFailed(String errorMessage) {
        DatabaseKeyValueStore.putProperty("GlobalCdoConfiguration",
                "VdnCdoModeOperationStatus", VdnCdoModeOperationStatus.FAILED.toString());
        
        // Spring's isEmpty treats both null and "" as empty. In that case the status still becomes
        // FAILED, but any earlier stored error message is left unchanged.
        if (!StringUtils.isEmpty(errorMessage)) {
            VdnCdoUtils.insertErrorMessage(errorMessage);
        }
    }
    
    public VdnCdoModeOperationStatus getCdoFeatureOperationStatus() {
        String value = DatabaseKeyValueStore.getProperty("GlobalCdoConfiguration",
                "VdnCdoModeOperationStatus");
        VdnCdoModeOperationStatus enumValue = VdnCdoModeOperationStatus.parse(value);
        return enumValue;
    }
    
    public void setCdoModeOperationFailed(String message) {
        setCdoStatusFailed(message);
    }
    
}
