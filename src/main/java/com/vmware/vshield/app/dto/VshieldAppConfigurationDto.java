/*
 * Wraps the exclude list configuration as a serializable bean. XStream writes it under the element
 * name VshieldConfiguration, and the exclude list is read and replaced whole through its getter
 * and setter.
 */
package com.vmware.vshield.app.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.app.global.dto.ExcludeListConfigurationDto;
import java.io.Serializable;

/**
 * The global firewall configuration: the exclude list.
 */
@XStreamAlias("VshieldConfiguration")
public class VshieldAppConfigurationDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set, because nothing here creates a default exclude list.
     */
    private ExcludeListConfigurationDto excludeListConfigurationDto;

    public ExcludeListConfigurationDto getExcludeListConfigurationDto() {
        return excludeListConfigurationDto;
    }

    public void setExcludeListConfigurationDto(ExcludeListConfigurationDto excludeListConfigurationDto) {
        this.excludeListConfigurationDto = excludeListConfigurationDto;
    }
}
