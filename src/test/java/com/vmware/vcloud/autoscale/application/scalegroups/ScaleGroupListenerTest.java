/*
 * Injects stub services into a scale group listener's private fields, sends it a change from
 * disabled to enabled, and records the VM counts passed to grow.
 */
package com.vmware.vcloud.autoscale.application.scalegroups;

import static org.junit.Assert.assertEquals;

import com.vmware.vcloud.autoscale.application.ScaleGroupSubscriptions;
import com.vmware.vcloud.autoscale.application.metrics.MetricsListener;
import com.vmware.vcloud.autoscale.model.ScaleGroup;
import com.vmware.vcloud.autoscale.models.LifecycleEvent;
import com.vmware.vcloud.autoscale.models.LifecycleEventType;
import com.vmware.vcloud.rest.openapi.model.DefinedEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * A scale group that becomes enabled with fewer VMs than its minimum grows by the missing count.
 */
public class ScaleGroupListenerTest {

    /**
     * Builds a group with minVms 3 and maxVms 5 whose children are the given VM ids, all under one
     * fixed entity id.
     */
    private static ScaleGroup group(String status, String... children) {
        Map<String, Object> entity = new HashMap<>();
        entity.put("name", "web");
        entity.put("status", status);
        entity.put("minVms", 3);
        entity.put("maxVms", 5);
        entity.put("children", List.of(children));
        return ScaleGroup.fromEntityMap(entity, "urn:vcloud:entity:vmware:scalegroup:5d1c7a4e-1111", DefinedEntity.StateEnum.RESOLVED, null, null);
    }

    private static void inject(Object target, String name, Object value) throws Exception {
        // getDeclaredField searches only the target's own class, so the name must be a field
        // declared there, not one in a superclass.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Test
    public void enablingGrowsByTheDeficit() throws Exception {
        final List<Integer> grown = new ArrayList<>();
        ScaleGroupListener listener = new ScaleGroupListener();
        inject(listener, "scaleGroupService", new ScaleGroupService() {
            @Override
            public void grow(ScaleGroup group, String invocationId, int vmCount) {
                grown.add(vmCount);
            }
        });
        // The subscription stub does nothing and returns no metrics listener, so grow is the only
        // effect the test observes.
        inject(listener, "scaleGroupSubscriptions", new ScaleGroupSubscriptions() {
            @Override
            public void updateScaleGroupSubscriptions(ScaleGroup before, ScaleGroup after) {
            }

            @Override
            protected MetricsListener getMetricListener(String scaleGroupId) {
                return null;
            }
        });

        // Before and after both have one child. With minVms 3 the deficit is 3 - 1 = 2, the single
        // count expected below.
        listener.onMessage(new LifecycleEvent<>(LifecycleEventType.MODIFY, group("disabled", "vm-1"),
                group("enabled", "vm-1"), "event-1"));

        assertEquals(List.of(2), grown);
    }
}
