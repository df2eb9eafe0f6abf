package com.vmware.vcloud.valc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.valc.activities.EnableVdcActivity;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * Enables and disables a VDC through the vApp lifecycle's activity, as its module context makes it,
 * on the tests' PostgreSQL database.
 */
public class EnableVdcActivityTest {

    private static GenericXmlApplicationContext root;
    private static GenericXmlApplicationContext module;

    @BeforeClass
    public static void startModules() {
        root = new GenericXmlApplicationContext();
        AnnotationConfigUtils.registerAnnotationConfigProcessors(root);
        root.load("classpath:/META-INF/spring/cell-runtime-context.xml");
        root.refresh();
        module = new GenericXmlApplicationContext();
        module.setParent(root);
        AnnotationConfigUtils.registerAnnotationConfigProcessors(module);
        module.load(new com.vmware.vcloud.fabric.foundation.ModuleContext().contexts());
        module.load(new ModuleContext().contexts());
        module.refresh();
    }

    @AfterClass
    public static void stopModules() {
        if (module != null) {
            module.close();
        }
        if (root != null) {
            root.close();
        }
    }

    private static <T> T inTransaction(RunnableContext<T> work) {
        ConversationFactoryInterface conversations = root.getBean(ConversationFactoryInterface.class);
        return conversations.executeIsolated(() -> {
            Conversation conversation = conversations.getConversation();
            conversation.beginTransaction();
            T result = work.run();
            conversation.commitTransaction();
            return result;
        });
    }

    private static boolean enable(BaseObjectId vdcId, boolean enabled) throws Exception {
        module.getBean("valcActivityTemplate", ActivityTemplate.class).run(EnableVdcActivity.class,
                new EnableVdcActivity.State(CloudURI.from(UUID.randomUUID()), vdcId.toURI(), enabled))
                .get(30, TimeUnit.SECONDS);
        return inTransaction(() -> root.getBean(ConversationFactoryInterface.class).getConversation()
                .get(OrgProviderVdcModel.class, vdcId).isEnabled());
    }

    @Test
    public void enablesAndDisablesTheStoredVdc() throws Exception {
        BaseObjectId vdcId = inTransaction(() -> {
            Conversation conversation = root.getBean(ConversationFactoryInterface.class).getConversation();
            ProviderVdcModel providerVdc = new ProviderVdcModel();
            providerVdc.setName("pvdc-" + UUID.randomUUID());
            providerVdc.setEnabled(true);
            conversation.save(providerVdc);
            OrgProviderVdcModel vdc = new OrgProviderVdcModel();
            vdc.setName("vdc-" + UUID.randomUUID());
            vdc.setProviderVdc(providerVdc);
            vdc.setCreationStatus(ResourceCreationStatus.READY);
            conversation.save(vdc);
            return vdc.getId();
        });

        assertTrue(enable(vdcId, true));
        assertFalse(enable(vdcId, false));
    }
}
