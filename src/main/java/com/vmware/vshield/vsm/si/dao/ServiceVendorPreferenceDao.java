package com.vmware.vshield.vsm.si.dao;

/**
 * DAO that provides data access methods used by the {@link com.vmware.vshield.vsm.si.model.ServiceVendorPreference} entity
 */
public interface ServiceVendorPreferenceDao {
    /**
     * The method will retrieve a preference value based on the provided preference name term for the given service id
     * @param serviceId the {@link com.vmware.vshield.vsm.si.model.Service} instance's id
     * @param preferenceName the {@link com.vmware.vshield.vsm.si.model.ServiceVendorPreference} instance's name
     * @return returns the preference value if found; null otherwise
     */
    String gerPreferenceValue(String serviceId, String preferenceName);
}
