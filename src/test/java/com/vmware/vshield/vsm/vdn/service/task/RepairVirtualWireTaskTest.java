/*
 * Runs a RepairVirtualWireTask in the calling thread. One proxy stands in for the virtual wire
 * service in both of its service fields, and two ids come in through the task data. The recorded
 * calls must show that only the wire the proxy finds is remediated and set to OK, and the task
 * must still count as successful.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * A wire id that no longer exists is skipped; the wires after it are still repaired.
 */
public class RepairVirtualWireTaskTest {

    @Test
    public void aMissingWireDoesNotStopTheRepairOfTheFollowingOnes() throws Exception {
        final VirtualWire broken = new VirtualWire();
        broken.setObjectId("virtualwire-2");
        broken.setStatus(VdnGenericStatus.WARNING);
        final List<String> calls = new ArrayList<String>();
        // getNoThrow answers with the broken wire for virtualwire-2 and null for any other id,
        // imitating a deleted wire. Every other call is logged as its name plus arguments and
        // returns null.
        Object service = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {VirtualWireService.class}, (p, m, a) -> {
                    if (m.getName().equals("getNoThrow")) {
                        return "virtualwire-2".equals(a[0]) ? broken : null;
                    }
                    calls.add(m.getName() + Arrays.asList(a));
                    return null;
                });
        RepairVirtualWireTask task = new RepairVirtualWireTask("repair", "repair");
        // The same proxy goes into both fields; getDeclaredField finds them only if
        // RepairVirtualWireTask itself declares them.
        for (String name : new String[] {"svc", "virtualWireService"}) {
            Field field = RepairVirtualWireTask.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(task, service);
        }
        TaskDataMap<String, String> data = new TaskDataMap<String, String>();
        // The missing id comes first, so the test can only pass if the task carries on to
        // virtualwire-2 after the null lookup.
        data.put(RepairVirtualWireTask.TASK_DATA_VIRTUAL_WIRE_IDS, "virtualwire-1,virtualwire-2");
        task.setData(data);
        task.run();

        // Lookups are not logged, so only these two calls count, in this order; any call made for
        // virtualwire-1 would add an entry and fail the test.
        assertEquals(Arrays.asList("remediateVirtualWireBacking[virtualwire-2]",
                "changeVirtualWireStatusByObjectId[virtualwire-2, OK]"), calls);
        assertTrue(task.isSuccessful());
    }
}
