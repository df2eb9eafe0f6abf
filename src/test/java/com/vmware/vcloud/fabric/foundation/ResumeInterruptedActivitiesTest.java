/*
 * Starts the cell's Spring contexts twice in a row, schedules a repeating activity in the first
 * run and checks that the second run picks it up. start builds a root context from the cell
 * runtime configuration and a child module context from two module context lists. stop closes the
 * child and then its parent. recorded polls the activity store for an entry with the schedule's
 * handle under the running context's framework token.
 */
package com.vmware.vcloud.fabric.foundation;

import static org.junit.Assert.assertTrue;

import com.vmware.vcloud.activity.ActivityDao;
import com.vmware.vcloud.common.activity.scheduled.ActivitySchedulingTemplate;
import com.vmware.vcloud.common.cell.recovery.CellRecoveryModuleLifecycle;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.valc.activities.StorageProfileValidationActivity;

import java.net.URI;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * An activity left unfinished by one run of the cell (a schedule waiting for its next run) is
 * resumed by the next run when its modules start, under that run's framework token.
 */
public class ResumeInterruptedActivitiesTest {

    @Test
    public void resumesTheActivitiesThePreviousRunLeft() throws Exception {
        URI schedule = CloudURI.from(UUID.randomUUID());
        // Index 1 is the module context and index 0 is its parent.
        GenericXmlApplicationContext[] run = start();
        try {
            // With a ten-minute delay the activity is still waiting for its next run when the
            // first run stops.
            run[1].getBean(ActivitySchedulingTemplate.class).scheduleWithFixedDelay(StorageProfileValidationActivity.class,
                    schedule, new StorageProfileValidationActivity.State(), 10, TimeUnit.MINUTES);
            // In the first run the scheduled activity must be stored under that run's token.
            assertTrue(recorded(run[1], schedule));
        } finally {
            stop(run);
        }

        run = start();
        try {
            // Starting the recovery lifecycle is what resumes the activities the previous run
            // left; the check below then looks under this run's token.
            run[1].getBean(CellRecoveryModuleLifecycle.class).start();
            assertTrue(recorded(run[1], schedule));
        } finally {
            stop(run);
        }
    }

    /** Whether the activity is recorded under the framework token of the context's run, within 10 s. */
    private static boolean recorded(GenericXmlApplicationContext module, URI clientUri) throws InterruptedException {
        // The framework token bean of the run this context belongs to.
        String token = module.getBean("fabricFoundationFrameworkToken", String.class);
        // Entries are compared by the BaseObjectId form of the client URI, so the schedule URI is
        // converted first.
        URI handle = BaseObjectId.from(clientUri).toURI();
        // Up to 100 tries, 100 ms apart, give the 10 s bound and allow for an entry that is
        // written after start returns.
        for (int i = 0; i < 100; i++) {
            for (ActivityDao.Entry entry : module.getBean(ActivityDao.class).findByFrameworkToken(token)) {
                if (entry.getHandle().equals(handle)) {
                    return true;
                }
            }
            Thread.sleep(100);
        }
        return false;
    }

    private static GenericXmlApplicationContext[] start() {
        GenericXmlApplicationContext root = new GenericXmlApplicationContext();
        AnnotationConfigUtils.registerAnnotationConfigProcessors(root);
        root.load("classpath:/META-INF/spring/cell-runtime-context.xml");
        root.refresh();
        GenericXmlApplicationContext module = new GenericXmlApplicationContext();
        // With the root as parent, the module context's beans can refer to the root's beans.
        module.setParent(root);
        AnnotationConfigUtils.registerAnnotationConfigProcessors(module);
        // Both modules' context lists are loaded into the same child context before one refresh.
        module.load(new ModuleContext().contexts());
        module.load(new com.vmware.vcloud.valc.ModuleContext().contexts());
        module.refresh();
        return new GenericXmlApplicationContext[] {root, module};
    }

    private static void stop(GenericXmlApplicationContext[] run) {
        // The child is closed before its parent, the reverse of the order they were created in.
        run[1].close();
        run[0].close();
    }
}
