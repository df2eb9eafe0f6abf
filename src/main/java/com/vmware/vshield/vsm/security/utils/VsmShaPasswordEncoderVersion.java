/*
 * Lists the encoder versions, each holding its own config. Version 1 turns salt and versioning
 * off, while version 2 keeps the defaults. getPasswordVersion maps a stored version number back to
 * its constant.
 */
package com.vmware.vshield.vsm.security.utils;

import com.vmware.nsx.logging.Logger;

public enum VsmShaPasswordEncoderVersion {

    VERSION1(1),
    VERSION2(2);

    private final int version;
    private final VsmShaPasswordEncoderConfig configData;
    private final Logger logger = Logger.getLogger();

    private VsmShaPasswordEncoderVersion(int version) {
        this.version = version;
        configData = new VsmShaPasswordEncoderConfig();
        switch (version) {
            case 1:
                configData.setUseSalt(false);
                configData.setUseVersioning(false);
                break;
            case 2:
                break;
            default:
                logger.warn("Invalid version.");
                // Reached only for a number without a case above, and fails only when assertions
                // are enabled.
                assert false;
        }
    }

    public int getVersion() {
        return version;
    }

    /**
     * Returns the constant's own config object, so a setter called on it changes that version for
     * every caller.
     */
    public VsmShaPasswordEncoderConfig getVersionConfigData() {
        return configData;
    }

    static VsmShaPasswordEncoderVersion getPasswordVersion(int version) {
        for (VsmShaPasswordEncoderVersion pv : VsmShaPasswordEncoderVersion.values()) {
            if (pv.version == version) {
                return pv;
            }
        }
        // An unknown number such as 3 gives null, so callers must check.
        return null;
    }
}
