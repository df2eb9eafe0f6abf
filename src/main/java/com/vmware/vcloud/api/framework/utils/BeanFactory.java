/*
 * Registers Spring beans: an object id generator, a transaction manager built on the injected
 * conversation factory, a map from unique constraint names to message ids, and a list of foreign
 * key constraint names. The beans are declared on a plain component, so Spring runs these methods
 * in lite mode and does not proxy them. A direct Java call to one of them therefore builds a new
 * object rather than returning the registered bean.
 */
package com.vmware.vcloud.api.framework.utils;

import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.common.persist.ConversationTransactionManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;

@Component
public class BeanFactory {
    /**
     * Spring sets this field before it calls transactionManager(), which wraps it.
     */
    @Autowired
    private ConversationFactoryInterface conversationFactory;

    @Bean
    public BaseObjectIdGenerator generator() {
        return new BaseObjectIdGenerator();
    }

    @Bean(name = "transactionManager")
    public PlatformTransactionManager transactionManager(){
        return new ConversationTransactionManager(conversationFactory);
    }

    /**
     * Maps database unique constraint names to the message reported when they are violated.
     */
    @Bean(name = "constraintToMessageMap")
    public Map<String, MessageId> getConstraintToMessageIdMap() {
        // Keys must match the constraint names exactly, because HashMap lookups are case
        // sensitive.
        Map<String, MessageId> result = new HashMap<>();
        result.put("uq_externalservice_namespace", MessageId.DUPLICATE_NAMESPACE_ERROR);
        result.put("uq_api_res_rtypeid_extid", MessageId.DUPLICATE_EXTERNAL_OBJECT_ID);
        result.put("uq_api_rtype_svcid_name", MessageId.DUPLICATE_EXTERNAL_RESOURCE_TYPE_NAME);
        return result;
    }

    /**
     * Names of the database foreign key constraints.
     */
    @Bean(name = "foreignKeyConstraints")
    public Collection<String> getForeignKeys() {
        // The list keeps the order of the adds below.
        List<String> result = new LinkedList<>();
        result.add("fk_link_externalservice");
        result.add("fk_config_to_service");
        result.add("fk_api_def_externalservice");
        result.add("fk_api_filedescr_definition");
        result.add("fk_api_rtype_externalservice");
        result.add("fk_api_act_resourcetype");
        result.add("fk_api_resource_rtype");
        result.add("fk_api_aclrule_action");
        return result;
    }
}
