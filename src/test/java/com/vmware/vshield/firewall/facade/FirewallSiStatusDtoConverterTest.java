/*
 * Checks how FirewallSiStatusDtoConverter turns service insertion publish records into the
 * firewall status DTO. The first test gives a record with only a container status. By reflection
 * it gives the converter an inventory proxy that answers every call with a host in cluster
 * domain-c7, and a facade proxy whose every call returns null. The second test gives a record with
 * only a failed profile set, and no services are set on that converter.
 */
package com.vmware.vshield.firewall.facade;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.model.Status;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionStatusFacade;
import com.vmware.vshield.vsm.si.model.ServiceInsertionStatus;
import com.vmware.vshield.vsm.si.model.SiHostPublishStatus;
import com.vmware.vshield.vsm.si.model.SiStatusContainer;
import com.vmware.vshield.vsm.si.model.SiStatusProfileSet;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.Test;

/**
 * Collaborators are java.lang.reflect.Proxy instances that answer only the methods named in their
 * handlers; every other call returns null.
 */
public class FirewallSiStatusDtoConverterTest {

    @Test
    public void statusOfAHostWithContainerStatusOnlyIsConverted() throws Exception {
        // The cluster proxy answers getId with domain-c7.
        final ClusterComputeResource cluster = proxy(ClusterComputeResource.class, "domain-c7");
        final HostSystem host = (HostSystem) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HostSystem.class},
                (p, method, args) -> "getCluster".equals(method.getName()) ? cluster : null);
        // Every inventory call returns the host, whatever id is asked for.
        InventoryService inventory = (InventoryService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {InventoryService.class}, (p, method, args) -> host);
        ServiceInsertionStatusFacade siFacade = (ServiceInsertionStatusFacade) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ServiceInsertionStatusFacade.class},
                (p, method, args) -> null);

        // Its private service fields are set through the set helper below.
        FirewallSiStatusDtoConverter converter = new FirewallSiStatusDtoConverter();
        set(converter, "inventoryService", inventory);
        set(converter, "siStatusFacade", siFacade);

        SiStatusContainer container = new SiStatusContainer();
        // Desired and realized generations are both 5, so the container is in sync; 5 is the
        // objects' generation the DTO must report.
        container.setDesiredStateGenerationNumber(5L);
        container.setRealizedStateGenerationNumber(5L);
        SiHostPublishStatus record = new SiHostPublishStatus("securitygroup-1", "host-9");
        record.setContainerStatus(container);
        ServiceInsertionStatus siStatus = new ServiceInsertionStatus();
        siStatus.setSiStatusList(new ArrayList<SiHostPublishStatus>());
        siStatus.getSiStatusList().add(record);

        // With no profile set status in the record, the DTO's generation number stays "0" while
        // the objects' generation is "5".
        FirewallStatusRESTDto status = converter.convertToRESTDto(siStatus);

        assertEquals(1, status.getClusterList().size());
        assertEquals("domain-c7", status.getClusterList().get(0).getClusterId());
        assertEquals("0", status.getGenerationNumber());
        assertEquals("5", status.getGenerationNumberObjects());
    }

    @Test
    public void aHostReportedOnceWithAnErrorFailsItsCluster() {
        SiStatusProfileSet profileSet = new SiStatusProfileSet();
        profileSet.setClusterId("domain-c7");
        profileSet.setDesiredStateGenerationNumber(3L);
        // Realized generation 2 is behind desired 3, and error code 1 marks the record as failed.
        profileSet.setRealizedStateGenerationNumber(2L);
        profileSet.setErrorCode(1);
        SiHostPublishStatus record = new SiHostPublishStatus("securitygroup-1", "host-9");
        record.setProfileSetStatus(profileSet);
        ServiceInsertionStatus siStatus = new ServiceInsertionStatus();
        siStatus.setSiStatusList(new ArrayList<SiHostPublishStatus>());
        siStatus.getSiStatusList().add(record);

        // A single failed record must mark both its cluster and the overall status PUBLISH_FAILED.
        FirewallStatusRESTDto status = new FirewallSiStatusDtoConverter().convertToRESTDto(siStatus);

        assertEquals(Status.PUBLISH_FAILED.toString(), status.getClusterList().get(0).getStatus());
        assertEquals(Status.PUBLISH_FAILED.toString(), status.getStatus());
    }

    /**
     * A proxy of the given interface whose getId returns id; every other method returns null.
     */
    private static ClusterComputeResource proxy(Class<ClusterComputeResource> type, final String id) {
        return type.cast(Proxy.newProxyInstance(FirewallSiStatusDtoConverterTest.class.getClassLoader(),
                new Class<?>[] {type}, (p, method, args) -> "getId".equals(method.getName()) ? id : null));
    }

    /**
     * getDeclaredField searches only target's own class, so a private field is found but an
     * inherited one is not.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
