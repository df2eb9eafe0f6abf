package com.vmware.vshield.firewall.facade.dtoconverter;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallLayer2SectionsDto;
import com.vmware.vshield.firewall.dto.FirewallLayer3SectionsDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;

import org.junit.Test;

/**
 * A draft whose configuration lacks some layer's sections still gets its present sections reset.
 */
public class FirewallConfigurationDtoConverterTest {

    @Test
    public void resetSkipsLayersWithoutSections() {
        FirewallSectionRESTDto section = new FirewallSectionRESTDto();
        FirewallLayer3SectionsDto l3 = new FirewallLayer3SectionsDto();
        l3.addLayer3Section(section);
        FirewallConfigurationRESTDto dto = new FirewallConfigurationRESTDto();
        dto.setLayer3Sections(l3);
        // An empty <layer2Sections/> element reads back as a holder without a list; no redirect sections.
        dto.setLayer2Sections(new FirewallLayer2SectionsDto());

        new FirewallConfigurationDtoConverter().resetManagedByAndSectionType(dto);

        assertEquals("LAYER3", section.getType());
    }
}
