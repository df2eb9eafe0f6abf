/*
 * Manages message broker accounts (read, list, update, delete, change password) through a
 * ManagementAPI client that start() builds from the configured account name and a password from
 * RabbitPasswordUtils. Each public method packs its arguments into an AspectJ join point and
 * closure. It then passes them, with the method's VsmFeatureSecured annotation, to
 * VsmSecuredAspect.secure, and the closure calls the matching static *Impl method, which does the
 * work. Join point static parts are built once when the class initializes; annotations are looked
 * up by reflection on first use and cached in static fields. Updates merge the request with the
 * stored account in setRabbitAccount, then record a password timestamp through MessagingDaoUtils.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.messaging.rabbitmq.Account;
import com.vmware.vshield.vsm.messaging.rabbitmq.ManagementAPI;
import com.vmware.vshield.vsm.messaging.service.MessageBrokerService;
import com.vmware.vshield.vsm.messaging.utils.RabbitPasswordUtils;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.Utils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;

@Service
public class MessageBrokerServiceImpl implements MessageBrokerService, SmartLifecycle {

    @Autowired
    private MessagingDaoUtils messagingDaoUtils;
    @Autowired
    private RabbitPasswordUtils rabbitPasswordUtils;

    /**
     * Broker user name from configProperties; start() pairs it with the password from
     * rabbitPasswordUtils to build managementApi.
     */
    @Value("#{configProperties['rabbitmq.server.username']}")
    private String vsmRabbitAccount;

    /**
     * One static part and one cached annotation per secured method; initJoinPoints fills the
     * static parts, and each annotation is filled on the first call to its method.
     */
    private static JoinPoint.StaticPart getAccountJoinPoint;
    private static Annotation getAccountAnnotation;
    private static JoinPoint.StaticPart setAccountJoinPoint;
    private static Annotation setAccountAnnotation;
    private static JoinPoint.StaticPart getAccountsJoinPoint;
    private static Annotation getAccountsAnnotation;
    private static JoinPoint.StaticPart deleteAccountJoinPoint;
    private static Annotation deleteAccountAnnotation;
    private static JoinPoint.StaticPart changePasswordJoinPoint;
    private static Annotation changePasswordAnnotation;

    static {
        // Runs at class initialization, so every static part exists before any secured method
        // passes one to Factory.makeJP.
        initJoinPoints();
    }

    private static final Logger logger = Logger.getLogger();
    /**
     * Null until start() runs; each *Impl method uses it, directly or through setRabbitAccount.
     */
    private ManagementAPI managementApi;

    MessageBrokerServiceImpl() {
    }

    @Override
    public boolean isAutoStartup() {
        // Returning true makes Spring call start() when the context refreshes, which creates
        // managementApi.
        return true;
    }

    @Override
    public void stop(Runnable runnable) {

    }

    @Override
    public void start() {
        // Built once, so the credentials read here are kept for the bean's lifetime.
        managementApi = new ManagementAPI(vsmRabbitAccount, rabbitPasswordUtils.getPassword());
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public int getPhase() {
        return 0;
    }

    /**
     * Loads the current account through the public getAccount, which itself goes through the
     * security aspect, and throws ObjectNotFoundException when the result is null.
     */
    private void setRabbitAccount(Account account) {
        Account existingAccount = getAccount(account.getName());
        if (existingAccount == null) {
            throw new ObjectNotFoundException(account.getName());
        }

        final Account accountLocal = new Account();
        accountLocal.setName(account.getName());
        // Null tags in the request keep the stored tags; any non-null value, empty included,
        // replaces them.
        if (account.getTags() == null) {
            accountLocal.setTags(existingAccount.getTags());
        } else {
            accountLocal.setTags(account.getTags());
        }

        // Credentials are chosen in order: plain password, then the request's hash, then the
        // stored hash, so a request carrying neither keeps the old password. Example: {name "svc",
        // password null, hash null, tags null} resends the stored hash and tags unchanged.
        if (account.getPassword() != null) {
            accountLocal.setPassword(account.getPassword());
        } else if (account.getPasswordHash() != null) {
            accountLocal.setPasswordHash(account.getPasswordHash());
        } else {
            accountLocal.setPasswordHash(existingAccount.getPasswordHash());
        }

        // Only the name, tags and one credential are set on the Account that is sent.
        managementApi.setAccount(accountLocal);
    }

    /*
     * Each secured method wraps its body in an AspectJ closure and passes it to
     * VsmSecuredAspect, which runs the body only if the feature permission is granted.
     * 69648 is the flag value the AspectJ runtime expects when linking the closure.
     */
    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ)
    public Account getAccount(String accountName) {
        try {
            // The join point records this as both caller and target, plus the call's argument.
            JoinPoint joinPoint = Factory.makeJP(getAccountJoinPoint, this, this, accountName);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            // The order here must match the casts in AjcClosure1.run: service, argument, join
            // point.
            Object[] closureState = new Object[]{this, accountName, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MessageBrokerServiceImpl$AjcClosure1(closureState)
                    .linkClosureAndJoinPoint(69648);
            // Threads that miss the cache at once each repeat the reflective lookup and store an
            // equal annotation.
            Annotation annotation = getAccountAnnotation;
            if (annotation == null) {
                annotation = MessageBrokerServiceImpl.class.getDeclaredMethod("getAccount", String.class)
                        .getAnnotation(VsmFeatureSecured.class);
                getAccountAnnotation = annotation;
            }
            return (Account) aspect.secure(proceedingJoinPoint, (VsmFeatureSecured) annotation);
        } catch (Throwable thrown) {
            // rethrow itself throws the original throwable; the throw keyword only marks that the
            // method ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public void setAccount(Account account) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setAccountJoinPoint, this, this, account);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureState = new Object[]{this, account, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MessageBrokerServiceImpl$AjcClosure3(closureState)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = setAccountAnnotation;
            if (annotation == null) {
                annotation = MessageBrokerServiceImpl.class.getDeclaredMethod("setAccount", Account.class)
                        .getAnnotation(VsmFeatureSecured.class);
                setAccountAnnotation = annotation;
            }
            // The aspect's return value is dropped because setAccount is void.
            aspect.secure(proceedingJoinPoint, (VsmFeatureSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ)
    public Account[] getAccounts() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getAccountsJoinPoint, this, this);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            // There is no argument slot, so AjcClosure5 reads the join point at index 1.
            Object[] closureState = new Object[]{this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MessageBrokerServiceImpl$AjcClosure5(closureState)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = getAccountsAnnotation;
            if (annotation == null) {
                annotation = MessageBrokerServiceImpl.class.getDeclaredMethod("getAccounts")
                        .getAnnotation(VsmFeatureSecured.class);
                getAccountsAnnotation = annotation;
            }
            return (Account[]) aspect.secure(proceedingJoinPoint, (VsmFeatureSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public void deleteAccount(String accountName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteAccountJoinPoint, this, this, accountName);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureState = new Object[]{this, accountName, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MessageBrokerServiceImpl$AjcClosure7(closureState)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = deleteAccountAnnotation;
            if (annotation == null) {
                annotation = MessageBrokerServiceImpl.class.getDeclaredMethod("deleteAccount", String.class)
                        .getAnnotation(VsmFeatureSecured.class);
                deleteAccountAnnotation = annotation;
            }
            aspect.secure(proceedingJoinPoint, (VsmFeatureSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public void changePassword(String accountName, String newPassword) {
        try {
            JoinPoint joinPoint = Factory.makeJP(changePasswordJoinPoint, this, this, accountName, newPassword);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            // Both arguments precede the join point, which AjcClosure9 reads at index 3.
            Object[] closureState = new Object[]{this, accountName, newPassword, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MessageBrokerServiceImpl$AjcClosure9(closureState)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = changePasswordAnnotation;
            if (annotation == null) {
                annotation = MessageBrokerServiceImpl.class
                        .getDeclaredMethod("changePassword", String.class, String.class)
                        .getAnnotation(VsmFeatureSecured.class);
                changePasswordAnnotation = annotation;
            }
            aspect.secure(proceedingJoinPoint, (VsmFeatureSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The join point parameter is unused; the result is whatever the client returns, and
     * setRabbitAccount treats null as not found.
     */
    static final Account getAccountImpl(MessageBrokerServiceImpl self, String accountName, JoinPoint joinPoint) {
        return self.managementApi.getAccount(accountName);
    }

    /**
     * Checks run before any broker call, so a null account or empty name fails with an
     * InvalidArgumentException naming the field and changes nothing.
     */
    static final void setAccountImpl(MessageBrokerServiceImpl self, Account account, JoinPoint joinPoint) {
        if (account == null) {
            throw new InvalidArgumentException("account");
        }

        if (Utils.isNullOrEmpty(account.getName())) {
            throw new InvalidArgumentException("account.name");
        }

        self.setRabbitAccount(account);

        // Only a plain password records a reset timestamp; updates that carry only a hash or only
        // tags skip it.
        if (account.getPassword() != null) {
            try {
                self.messagingDaoUtils.updatePasswordResetTimestamp
                        (account.getName(), account.getPassword());
            } catch (ObjectNotFoundException e) {
                logger.warn("Failed to update password reset timestamp as account " +
                                "'{}' is not in VSM.", new Object[]{account.getName()});
            }
        }
    }

    static final Account[] getAccountsImpl(MessageBrokerServiceImpl self, JoinPoint joinPoint) {
        return self.managementApi.getAccounts();
    }

    static final void deleteAccountImpl(MessageBrokerServiceImpl self, String accountName, JoinPoint joinPoint) {
        self.managementApi.deleteAccount(accountName);
    }

    /**
     * Builds an Account with only name and password, so setRabbitAccount keeps the stored tags.
     * Unlike setAccountImpl, this requires a non-empty password and records a change timestamp
     * rather than a reset timestamp.
     */
    static final void changePasswordImpl(MessageBrokerServiceImpl self, String accountName,
            String newPassword, JoinPoint joinPoint) {

        if (Utils.isNullOrEmpty(accountName)) {
            throw new InvalidArgumentException("accountName");
        }

        if (Utils.isNullOrEmpty(newPassword)) {
            throw new InvalidArgumentException("newPassword");
        }

        final Account account = new Account();
        account.setName(accountName);
        account.setPassword(newPassword);

        self.setRabbitAccount(account);

        try {
            self.messagingDaoUtils.updatePasswordChangeTimestamp
                    (account.getName(), newPassword);
        } catch (ObjectNotFoundException e) {
            // As in setAccountImpl, the broker change stands and a missing local record is only
            // logged.
            logger.warn("Failed to update password change timestamp as account " +
                            "'{}' is not in VSM.", new Object[]{account.getName()});
        }
    }

    /**
     * Each static part describes a method execution by name, declaring class, colon-separated
     * parameter types and names, and return type; the array return of getAccounts uses the JVM
     * descriptor form "[L...;". These strings must be kept in step with the real signatures when a
     * method is renamed or its parameters change.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MessageBrokerServiceImpl.java", MessageBrokerServiceImpl.class);
        getAccountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccount",
                "com.vmware.vshield.vsm.messaging.service.impl.MessageBrokerServiceImpl", "java.lang.String",
                "accountName", "", "com.vmware.vshield.vsm.messaging.rabbitmq.Account"), 93);
        setAccountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccount",
                "com.vmware.vshield.vsm.messaging.service.impl.MessageBrokerServiceImpl",
                "com.vmware.vshield.vsm.messaging.rabbitmq.Account", "account", "", "void"), 99);
        getAccountsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccounts",
                "com.vmware.vshield.vsm.messaging.service.impl.MessageBrokerServiceImpl", "", "", "",
                "[Lcom.vmware.vshield.vsm.messaging.rabbitmq.Account;"), 119);
        deleteAccountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteAccount",
                "com.vmware.vshield.vsm.messaging.service.impl.MessageBrokerServiceImpl", "java.lang.String",
                "accountName", "", "void"), 125);
        changePasswordJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changePassword",
                "com.vmware.vshield.vsm.messaging.service.impl.MessageBrokerServiceImpl",
                "java.lang.String:java.lang.String", "accountName:newPassword", "", "void"), 131);
    }

    // Rethrows any throwable unchanged without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable, checked or
        // not, propagates as is; the RuntimeException return type lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }
}
