/*
 * Checks a configuration batch and returns its errors, empty when valid.
 */
package com.vmware.vshield.vsm.configuration.service;

import com.vmware.vshield.vsm.configuration.dto.ConfigurationCollectionDto;

import java.util.List;

public interface ConfigParamValidation {
    List<String> isValid(ConfigurationCollectionDto configDto);
}
