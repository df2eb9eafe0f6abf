package com.vmware.vcloud.api.framework.utils;

import com.vmware.vcloud.api.framework.annotations.IdempotentCreate;
import com.vmware.vcloud.api.framework.annotations.IdempotentDelete;
import com.vmware.vcloud.api.framework.annotations.ThrowsConstraintViolation;
import com.vmware.vcloud.api.framework.aspect.ConstraintViolationExceptionAspect;
import com.vmware.vcloud.api.framework.aspect.ConstraintViolationRetryAspect;
import com.vmware.vcloud.api.framework.aspect.IdempotentDeleteExceptionsAspect;
import com.vmware.vcloud.api.framework.aspect.IdempotentRetryAspect;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.common.persist.ConversationTransactionManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.aop.framework.autoproxy.DefaultAdvisorAutoProxyCreator;
import org.springframework.aop.support.DefaultPointcutAdvisor;
import org.springframework.aop.support.annotation.AnnotationMatchingPointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.AnnotationTransactionAttributeSource;
import org.springframework.transaction.interceptor.TransactionAttributeSourceAdvisor;
import org.springframework.transaction.interceptor.TransactionInterceptor;

/**
 * Spring configuration for the API framework: an id generator, annotation-driven advisors placed
 * around the conversation transaction manager, and tables of database constraint names.
 */
@Configuration
public class ApiFrameworkBeans {

    /**
     * Used only to build the transaction manager.
     */
    @Autowired
    private ConversationFactoryInterface conversationFactory;

    @Bean
    public BaseObjectIdGenerator generator() {
        return new BaseObjectIdGenerator();
    }
    /** AOP Advice and Pointcut Handling */

    @Bean
    public DefaultAdvisorAutoProxyCreator defaultAdvisorAutoProxyCreator() {
        // Proxies every bean matched by an Advisor bean in this context. Without it, none of the
        // advisors below are applied.
        return new DefaultAdvisorAutoProxyCreator();
    }

    /**
     * Applies the given advice to methods annotated with {@link IdempotentDelete}.
     */
    @Bean
    public DefaultPointcutAdvisor idempotentDeletePointcutAdvisor(
        final IdempotentDeleteExceptionsAspect advice) {
        DefaultPointcutAdvisor dpa =
            new DefaultPointcutAdvisor(AnnotationMatchingPointcut.forMethodAnnotation(
                IdempotentDelete.class), advice);
        // Order -1 ranks ahead of the transaction advisor's 0, so this advice wraps the
        // transaction. It sees an exception only after the transaction has completed, not while it
        // is still open.
        dpa.setOrder(-1);
        return dpa;
    }

    /**
     * Applies the given advice to methods annotated with {@link IdempotentCreate}.
     */
    @Bean
    public DefaultPointcutAdvisor idempotentCreatePointcutAdvisor(
        final IdempotentRetryAspect advice) {
        DefaultPointcutAdvisor dpa =
            new DefaultPointcutAdvisor(AnnotationMatchingPointcut.forMethodAnnotation(
                IdempotentCreate.class), advice);
        // Also at -1. Each call to proceed from this advice passes through the transaction advisor
        // again, so each attempt starts a fresh transaction unless one is already open.
        dpa.setOrder(-1);
        return dpa;
    }

    @Bean
    public DefaultPointcutAdvisor constrationViolationExceptionPointcutAdvisor(
        final ConstraintViolationExceptionAspect advice) {
        DefaultPointcutAdvisor dpa =
            new DefaultPointcutAdvisor(AnnotationMatchingPointcut.forMethodAnnotation(
                ThrowsConstraintViolation.class), advice);
        // ThrowsConstraintViolation is matched by this advisor and the next one. Both use -1, so
        // the order value does not decide which of the two wraps the other.
        dpa.setOrder(-1);
        return dpa;
    }

    @Bean
    public DefaultPointcutAdvisor constrationViolationRetryPointcutAdvisor(
        final ConstraintViolationRetryAspect advice) {
        DefaultPointcutAdvisor dpa =
            new DefaultPointcutAdvisor(AnnotationMatchingPointcut.forMethodAnnotation(
                ThrowsConstraintViolation.class), advice);
        // Shares the pointcut and order of the advisor above. Both must stay below 0 to remain
        // outside the transaction.
        dpa.setOrder(-1);
        return dpa;
    }

    @Bean
    public TransactionAttributeSourceAdvisor transactionAttributeSourceAdvisor(
        final TransactionInterceptor transactionInterceptor) {
        TransactionAttributeSourceAdvisor attributeSourceAdvisor =
            new TransactionAttributeSourceAdvisor(transactionInterceptor);
        // Order 0 puts transactions inside every -1 advisor above. Setting this to -1 or lower
        // would change that nesting.
        attributeSourceAdvisor.setOrder(0);
        return attributeSourceAdvisor;
    }

    @Bean
    public TransactionInterceptor transactionInterceptor(
        final PlatformTransactionManager platformTransactionManager) {

        // Transaction attributes are read from @Transactional on classes and methods.
        return new TransactionInterceptor(platformTransactionManager,
            new AnnotationTransactionAttributeSource());
    }

    /**
     * VMware custom Transaction Manager
     */
    @Bean(name = "transactionManager")
    public PlatformTransactionManager transactionManager() {
        // Built on the injected conversation factory. The bean name "transactionManager" is the
        // default that @Transactional resolves when no qualifier is given.
        ConversationTransactionManager txMan = new ConversationTransactionManager(conversationFactory);
        return txMan;
    }

    /**
     * Reverse-map DB unique constraint violations to appropriate messages.
     * 
     * @return Map from violated database constraint names to services runtime error message IDs.
     */
    @Bean(name = "constraintToMessageMap")
    public Map<String, MessageId> getConstraintToMessageIdMap() {

        // Keys are matched as exact, case-sensitive strings. A constraint name missing from this
        // map has no message.
        Map<String, MessageId> result = new HashMap<>();

        // external services
        result.put("uq_externalservice_namespace", MessageId.DUPLICATE_NAMESPACE_ERROR);

        // api filter
        result.put("uq_api_res_rtypeid_extid", MessageId.DUPLICATE_EXTERNAL_OBJECT_ID);

        // Resource type name must be unique
        result.put("uq_api_rtype_svcid_name", MessageId.DUPLICATE_EXTERNAL_RESOURCE_TYPE_NAME);

        return result;
    }

    /**
     * List foreign key constraints used to enforce consistency across api tables.
     * 
     * @return List of constraint names
     */
    @Bean(name = "foreignKeyConstraints")
    public Collection<String> getForeignKeys() {
        // LinkedList keeps insertion order. The list is mutable and shared as a singleton bean.
        List<String> result = new LinkedList<>();
        // Link - Ext. Service referential integrity
        result.add("fk_link_externalservice");
        // Ext. Service configuration - id referential integrity
        result.add("fk_config_to_service");
        // Ext. Service api definitions - id referential integrity
        result.add("fk_api_def_externalservice");
        // Api File Descriptors - Api Definition id referential integrity
        result.add("fk_api_filedescr_definition");
        // Resource Type - Ext. Service id referential integrity
        result.add("fk_api_rtype_externalservice");
        // Actions - Resource Type id referential integrity
        result.add("fk_api_act_resourcetype");
        // Api Filter - Resource Type id referential integrity
        result.add("fk_api_resource_rtype");
        // ACL Rule - Action id referential integrity
        result.add("fk_api_aclrule_action");
        return result;
    }

}
