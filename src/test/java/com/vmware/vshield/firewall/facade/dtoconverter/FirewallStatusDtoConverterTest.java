/*
 * Checks that a cluster status holding a host the object service no longer knows is converted
 * without an exception, giving that host an entry with a null status. The private objectService
 * field is replaced by reflection with a service that returns null for every object id. A response
 * handler reports container generation 5 and no errors for any host.
 */
package com.vmware.vshield.firewall.facade.dtoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.vmware.vshield.firewall.dto.FirewallStatusClusterRESTDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.facade.FirewallObjectService;
import com.vmware.vshield.firewall.messaging.response.service.ResponseHandler;
import com.vmware.vshield.firewall.model.FirewallStatusCluster;
import com.vmware.vshield.firewall.model.FirewallStatusHost;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;

/**
 * A host of the cluster status that is no longer in inventory is reported without a status
 * instead of failing the status request.
 */
public class FirewallStatusDtoConverterTest {

    @Test
    public void hostMissingFromInventoryDoesNotFailClusterStatus() throws Exception {
        FirewallStatusDtoConverter converter = new FirewallStatusDtoConverter();
        // objectService is private, so reflection sets the service that finds nothing.
        Field objectService = FirewallStatusDtoConverter.class.getDeclaredField("objectService");
        objectService.setAccessible(true);
        objectService.set(converter, new FirewallObjectService() {
            @Override
            public ObjectInfoDto getObjectInfo(String objectId) {
                return null;
            }
        });
        ResponseHandler responseHandler = new ResponseHandler() {
            @Override
            public Long getGenerationNumberContainer(String hostId) {
                return 5L;
            }

            @Override
            public boolean hasErrorsContainerUpdate(String hostId) {
                return false;
            }
        };

        FirewallStatusCluster cluster = new FirewallStatusCluster();
        cluster.setClusterId("domain-c7");
        cluster.setGenerationNumber(1000L);
        cluster.setHostStatusList(new ArrayList<FirewallStatusHost>());
        FirewallStatusHost host = new FirewallStatusHost();
        host.setHostId("host-9");
        // Host and cluster refer to each other: the host names its cluster and the cluster's list
        // holds the host.
        host.setClusterInfo(cluster);
        cluster.getHostStatusList().add(host);

        // A cluster with generation 1000, the handler, null and 7; only the resulting host list is
        // checked.
        FirewallStatusClusterRESTDto dto = converter.convertToRESTDto(cluster, responseHandler, null, 7L);

        assertEquals(1, dto.getHostStatusList().size());
        // The host entry is kept, but its status is left null.
        assertNull(dto.getHostStatusList().get(0).getStatus());
    }
}
