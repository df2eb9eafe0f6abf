/*
 * Translates a domain object, named by its id, into a list of entities of a requested target
 * class, and looks up domain objects from a translated entity, both through providers registered
 * per domain-class and target-class pair. translate checks the translation cache first; on a miss,
 * translateNoCache runs under a retry loop and a transaction, loads the object, calls the matching
 * provider and stores the result with the cache timestamp popped from TranslationStack. Worker
 * threads started in init drain a lock-guarded request queue and call translate to fill the cache
 * ahead of use. Data-change notifications refresh cache timestamps or delete entries for every
 * registered target type.
 */
package com.vmware.vshield.vsm.translation.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.lang.annotation.Annotation;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Spring singleton; its public translate and lookup methods run their bodies inside transaction
 * aspects, passing closures that hold the arguments.
 */
@Service
public class TranslationServiceImpl implements TranslationService {
    private static Logger logger = Logger.getLogger();
    @Autowired
    private TranslationServiceDao dao;
    /**
     * Injected through setTranslationCache; null until then, so no translation or data-change
     * method may run before injection.
     */
    private TranslationCache translationCache = null;
    /**
     * Outer key is the domain class, inner key the target class; both levels are concurrent maps
     * so getProvider can read them without the lock that register and unregister take.
     */
    private final Map<Class<? extends DomainObject>, Map<Class<? extends TranslatedEntity>, TranslationProvider<? extends DomainObject, ? extends TranslatedEntity>>> providerMap = new ConcurrentHashMap();
    /**
     * Not thread-safe on its own; only touched inside the synchronized addTargetType.
     */
    private final Set<Class<? extends TranslatedEntity>> targetTypesSet = new HashSet();
    /**
     * Immutable snapshot of targetTypesSet that is replaced, never changed in place, so readers
     * can iterate it without locking.
     */
    private List<Class<? extends TranslatedEntity>> targetTypes = Collections.<Class<? extends TranslatedEntity>>emptyList();
    @Autowired
    private LifecycleManager lifecycleManager;
    @Autowired
    private SecurityGroupService securityGroupService;
    /**
     * Serves both as the pool size and as the number of long-lived tasks submitted, so each pool
     * thread runs exactly one PreCacheTask.
     */
    @Value("#{configProperties['sg.vm.translate.precache.threads']}")
    private int numberOfPreCacheThreads;
    private ExecutorService threadPool;
    /**
     * Volatile because worker threads read it outside the lock to decide when to leave their
     * loops.
     */
    private volatile boolean stopped;
    /**
     * Pending pre-cache requests; a LinkedList is not thread-safe, so every access holds lock.
     */
    private final Queue<TranslateRequest> translateRequests = new LinkedList();
    private final Lock lock = new ReentrantLock();
    /**
     * Workers wait on it while the queue is empty; preCacheTranslate signals it after enqueueing
     * and destroy signals it on shutdown.
     */
    private final Condition cond = this.lock.newCondition();
    /**
     * Static descriptors of the translate, translateNoCache and both lookup executions, built once
     * by initJoinPoints and handed to the aspects; ajc$anno$0 lazily caches translateNoCache's
     * TransactionRetry annotation.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Must run before any method passes these descriptors to an aspect, which the static
        // initializer guarantees.
        initJoinPoints();
    }

    @Autowired
    void setTranslationCache(TranslationCache translationCache) {
        this.translationCache = translationCache;
    }

    @PostConstruct
    public void init() {
        this.stopped = false;
        final AtomicInteger counter = new AtomicInteger(0);
        this.threadPool = Executors.newFixedThreadPool(this.numberOfPreCacheThreads, new ThreadFactory() {
            public Thread newThread(Runnable r) {
                final Thread thread = new Thread(r, new StringBuilder("PreCalcCache-").append(counter.incrementAndGet()).toString());
                thread.setDaemon(true);
                return thread;
            }
        });
        for (int i = 0; i < this.numberOfPreCacheThreads; i++) {
            this.threadPool.submit(new PreCacheTask());
        }
    }

    @PreDestroy
    public void destroy() {
        this.stopped = true;
        this.lock.lock();
        try {
            this.cond.signalAll();
        } finally {
            this.lock.unlock();
        }
        // shutdown does not interrupt the workers; they end by seeing stopped.
        this.threadPool.shutdown();
    }

    /**
     * Synchronized so creating a missing inner map cannot race with another registration for the
     * same domain class.
     */
    public synchronized <E extends DomainObject, F extends TranslatedEntity> void register(Class<E> cls, Class<F> translatedCls, TranslationProvider<E, F> provider) {
        Map<Class<? extends TranslatedEntity>, TranslationProvider<? extends DomainObject, ? extends TranslatedEntity>> providerRegistry = (Map) this.providerMap.get(cls);
        if (providerRegistry == null) {
            providerRegistry = new ConcurrentHashMap();
            this.providerMap.put(cls, providerRegistry);
        }
        // A second provider for the same pair is rejected with InvalidParameterException and the
        // first stays registered.
        if (providerRegistry.containsKey(translatedCls)) {
            logger.error("Multiple providers for same domain object and translated entity pair is not supported");
            throw new InvalidParameterException();
        }
        providerRegistry.put(translatedCls, provider);
        addTargetType(translatedCls);
    }

    /**
     * Removes whatever provider is registered for the pair, whichever provider is passed in; the
     * target type stays in getTargetClasses and an emptied inner map stays in providerMap.
     */
    public synchronized <E extends DomainObject, F extends TranslatedEntity> void unregister(Class<E> cls, Class<F> translatedCls, TranslationProvider<E, F> provider) {
        Map<Class<? extends TranslatedEntity>, TranslationProvider<? extends DomainObject, ? extends TranslatedEntity>> providerRegistry = (Map) this.providerMap.get(cls);
        if (providerRegistry != null && providerRegistry.containsKey(translatedCls)) {
            providerRegistry.remove(translatedCls);
        }
    }

    /**
     * Resolves in two steps: exact domain class, else a registered supertype of it; then exact
     * target class, else a registered supertype of the target. Example: with only (DomainObject,
     * X) registered, asking for (SubObject, X) finds DomainObject's map, then X exactly. If the
     * exact domain class is registered but lacks the target, supertypes of the domain class are
     * not consulted and null is returned.
     */
    private <F extends TranslatedEntity> TranslationProvider<DomainObject, F> getProvider(Class<? extends DomainObject> cls, Class<? extends TranslatedEntity> translatedCls) {
        Map<Class<? extends TranslatedEntity>, TranslationProvider<? extends DomainObject, ? extends TranslatedEntity>> providerRegistry = (Map) this.providerMap.get(cls);
        if (providerRegistry == null) {
            // The scan does not stop at the first match, so when several registered supertypes
            // match, the last one in the concurrent map's unspecified iteration order wins.
            for (Class<?> clz : this.providerMap.keySet()) {
                if (clz.isAssignableFrom(cls)) {
                    providerRegistry = (Map) this.providerMap.get(clz);
                }
            }
            if (providerRegistry == null) {
                return null;
            }
        }
        TranslationProvider<DomainObject, F> tProvider = (TranslationProvider) providerRegistry.get(translatedCls);
        if (tProvider != null) {
            return tProvider;
        }
        // Fall back to a provider registered for a supertype of the target class.
        Iterator it = providerRegistry.keySet().iterator();
        while (it.hasNext()) {
            Class targetClz = (Class) it.next();
            if (targetClz.isAssignableFrom(translatedCls)) {
                return (TranslationProvider) providerRegistry.get(targetClz);
            }
        }
        return null;
    }

    private long getElapsed(long startTime) {
        return System.currentTimeMillis() - startTime;
    }

    @Transactional(readOnly = true)
    public <F extends TranslatedEntity> List<F> translate(String context, Class<F> cls) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[]{this, context, cls};
        return (List) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new TranslationServiceImpl$AjcClosure1(state), ajc$tjp_0);
    }

    /**
     * A non-null result, including an empty list, is a cache hit; only null falls through to
     * translateNoCache, which is called on the service so its retry and transaction handling
     * apply.
     */
    static final List translateCached(TranslationServiceImpl self, String context, Class cls) {
        List returnList = self.translationCache.getCachedTranslation(context, cls);
        if (returnList != null) {
            logger.debug("Cache Hit: Translating object {} to type {}", context, cls.getName());
            return returnList;
        }
        return self.translateNoCache(context, cls);
    }

    @TransactionRetry
    @Transactional(readOnly = true)
    public <F extends TranslatedEntity> List<F> translateNoCache(String context, Class<F> cls) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, context, cls);
            TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = TranslationServiceImpl.class.getDeclaredMethod("translateNoCache", String.class, Class.class).getAnnotation(TransactionRetry.class);
                ajc$anno$0 = annotation;
            }
            return (List) translateNoCacheWithRetry(this, context, cls, joinPoint, retryAspect, proceedingJoinPoint, (TransactionRetry) annotation);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Callers reach this only through the transaction wrapper. Resolves the id to a class, then to
     * an object, throwing ObjectNotFoundException if either is null, runs the provider and caches
     * its result.
     */
    static final List translateUncached(TranslationServiceImpl self, String context, Class cls, JoinPoint joinPoint) {
        List returnList = null;
        logger.debug("Translating object {} to type {}", context, cls.getName());
        long start = System.currentTimeMillis();
        logger.debug("Context {}, class {}: Begin translation with current revision = {}.", context, cls.getSimpleName(), CacheTimestamp.getCurrentTimestamp());
        // Pending changes are flushed once up front and auto-flush is turned off while the
        // provider queries; it is restored in finally only if it was on at entry, so a session
        // that started with it off is left as it was.
        boolean enabled = self.dao.getAutoFlushMode();
        try {
            if (enabled) {
                self.dao.setAutoFlushMode(false);
                self.dao.flush();
            }
            Class domainObjectClz = self.lifecycleManager.findClassById(context);
            if (domainObjectClz == null) {
                throw new ObjectNotFoundException(context);
            }
            logger.debug("clazz = {} ({})", domainObjectClz, Long.valueOf(self.getElapsed(start)));
            DomainObject domainObj = self.lifecycleManager.findByIdentifier(domainObjectClz, context);
            if (domainObj == null) {
                throw new ObjectNotFoundException(context);
            }
            logger.debug("Found {} ({})", domainObj.getName(), Long.valueOf(self.getElapsed(start)));
            TranslationProvider provider = self.getProvider(domainObj.getClass(), cls);
            if (provider != null) {
                // The id is pushed on TranslationStack around the provider call and popped in
                // finally, so the stack stays balanced even when the provider throws; the popped
                // entry supplies the timestamp stored with the cache entry.
                TranslationStack.add(context);
                TranslationStack.TranslateCall translateCall;
                try {
                    returnList = provider.translate(domainObj);
                } finally {
                    translateCall = TranslationStack.pop();
                    assert translateCall.getId().equals(context);
                }
                // Wrapped unmodifiable because the same list object is cached and returned to
                // later callers.
                returnList = Collections.unmodifiableList(returnList);
                logger.debug("Cache Add: Translating object {} to type {}. Revision {} and content {}: {}", context, cls.getName(), Long.valueOf(translateCall.getCacheTimestamp()), Integer.valueOf(returnList.size()), returnList.toString());
                self.translationCache.putTranslation(context, cls, translateCall.getCacheTimestamp(), returnList);
            } else {
                logger.debug("No translation provider found for supplied object pair {} and {}", domainObj.getClass(), cls);
                // With no provider, an empty list is returned and nothing is cached, so the next
                // translate repeats the whole lookup.
                returnList = Collections.emptyList();
            }
            logger.debug("[Performance] Total time for translation for {}->{}: {} ms", context, cls.getName(), Long.valueOf(System.currentTimeMillis() - start));
            return returnList;
        } finally {
            if (enabled) {
                self.dao.setAutoFlushMode(true);
            }
        }
    }

    /**
     * Runs translateUncached inside a read-only transaction using the translateNoCache descriptor.
     */
    private static final List translateNoCacheInTransaction(TranslationServiceImpl self, String context, Class cls, JoinPoint joinPoint) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[]{self, context, cls, joinPoint};
        return (List) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(self, new TranslationServiceImpl$AjcClosure3(state), ajc$tjp_1);
    }

    // Runs the translation again after a retryable failure, unless a transaction is already active.
    private static final Object translateNoCacheWithRetry(TranslationServiceImpl self, String context, Class cls, JoinPoint joinPoint, TransactionRetryAspect retryAspect, ProceedingJoinPoint pjp, TransactionRetry transactionRetry) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger().debug("processing method {}", pjp.getSignature());
            // Inside an already active transaction the call runs once with no retries, so any
            // failure propagates directly.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger().debug("detected an active transaction, hence ignoring the aspect {}", pjp.getSignature());
                return translateNoCacheInTransaction(self, context, cls, pjp);
            }
            Exception failure = null;
            // Makes numberOfRetries plus one attempts; for example, numberOfRetries of 2 allows
            // three calls before giving up.
            for (int attempt = 0; attempt < transactionRetry.numberOfRetries() + 1; attempt++) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger().debug("calling method {} {} out of {} times", pjp.getSignature(), Integer.valueOf(attempt + 1), Integer.valueOf(transactionRetry.numberOfRetries() + 1));
                    return translateNoCacheInTransaction(self, context, cls, pjp);
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryTypes = transactionRetry.retryUponExceptions();
                    // An exception is retried only when its class is assignable to one of
                    // retryUponExceptions; any other exception is rethrown at once without further
                    // attempts.
                    for (Class retryType : retryTypes) {
                        if (!retryType.isAssignableFrom(ex.getClass())) {
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger().debug(ex, "failure in method {},method has been called {} times out of {} ", pjp.getSignature(), Integer.valueOf(attempt + 1), Integer.valueOf(transactionRetry.numberOfRetries() + 1));
                        failure = ex;
                        // Sleeps a random 0 to 999 ms before the next attempt, including after the
                        // last failed one.
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    if (!exceptionDetected) {
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger().warn("failure detected in method {} , calling the method again", pjp.getSignature());
                }
            }
            // Reached only when every attempt threw a retryable exception; the last one is logged
            // and thrown.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger().error(failure, "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ", pjp.getSignature(), Integer.valueOf(transactionRetry.numberOfRetries()));
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Transactional
    public <E extends DomainObject, F extends TranslatedEntity> Set<E> lookup(F translatedEntity, Class<E> cls) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[]{this, translatedEntity, cls};
        return (Set) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new TranslationServiceImpl$AjcClosure7(state), ajc$tjp_2);
    }

    /**
     * The provider is found with the domain class first and the entity's class second, the same
     * key order as translate; translatedEntity must not be null since getClass is called on it. No
     * provider yields an empty set.
     */
    static final Set lookupByEntity(TranslationServiceImpl self, TranslatedEntity translatedEntity, Class cls) {
        Set returnSet;
        long begin = System.currentTimeMillis();
        TranslationProvider provider = self.getProvider(cls, translatedEntity.getClass());
        if (provider != null) {
            logger.debug("Translation provider found for supplied object pair {} and {}", cls, translatedEntity.getClass());
            returnSet = provider.lookup(translatedEntity, cls);
        } else {
            logger.debug("No translation provider found for supplied object pair {} and {}", cls, translatedEntity.getClass());
            returnSet = Collections.emptySet();
        }
        logger.debug("[Performance] Total time for lookup for {},{}: {} ms", translatedEntity, cls, Long.valueOf(System.currentTimeMillis() - begin));
        return returnSet;
    }

    @Transactional
    public <E extends DomainObject, F extends TranslatedEntity> Set<E> lookup(F translatedEntity, DomainObjectFilter<E> filter) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[]{this, translatedEntity, filter};
        return (Set) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new TranslationServiceImpl$AjcClosure9(state), ajc$tjp_3);
    }

    /**
     * Both arguments and the filter's class must be non-null, else InvalidParameterException; the
     * domain class used to find the provider comes from the filter, and the whole filter is passed
     * to the provider.
     */
    static final Set lookupByFilter(TranslationServiceImpl self, TranslatedEntity translatedEntity, DomainObjectFilter filter) {
        Set returnSet;
        if (filter == null || translatedEntity == null) {
            throw new InvalidParameterException();
        }
        Class cls = filter.getClassFilter();
        if (cls == null) {
            throw new InvalidParameterException();
        }
        long begin = System.currentTimeMillis();
        TranslationProvider provider = self.getProvider(cls, translatedEntity.getClass());
        if (provider != null) {
            logger.debug("Translation provider found for supplied object pair {} and {}", cls, translatedEntity.getClass());
            returnSet = provider.lookup(translatedEntity, filter);
        } else {
            logger.debug("No translation provider found for supplied object pair {} and {}", cls, translatedEntity.getClass());
            returnSet = Collections.emptySet();
        }
        logger.debug("[Performance] Total time for lookup for {},{}: {} ms", translatedEntity, cls, Long.valueOf(System.currentTimeMillis() - begin));
        return returnSet;
    }

    /**
     * Uses the same supertype fallbacks as translate, so true here means translate would reach a
     * provider for this pair.
     */
    public boolean isTranslationSupported(Class<? extends DomainObject> sourceClass, Class<? extends TranslatedEntity> targettedClass) {
        if (getProvider(sourceClass, targettedClass) != null) {
            return true;
        }
        return false;
    }

    /**
     * Queues a background translation unless an equal request (same id and target class) is
     * already waiting; for example, two calls for the same id and class before any worker polls
     * leave one request. The VM cache is marked stale only when a request is actually enqueued.
     */
    public <F extends TranslatedEntity> void preCacheTranslate(String objectId, Class<F> cls) {
        logger.debug("Add new translation request: {} --> {}", objectId, cls.getName());
        TranslateRequest request = new TranslateRequest(objectId, cls);
        this.lock.lock();
        try {
            // contains scans the list with TranslateRequest.equals, a linear cost in the queue
            // length.
            if (!this.translateRequests.contains(request)) {
                logger.debug("Add translation request (no existing in queue) to queue: {}", request);
                this.securityGroupService.markVMCacheStale(objectId);
                this.translateRequests.offer(request);
                // Wakes all waiting workers; only one will poll this request, the rest find the
                // queue empty and wait again.
                this.cond.signalAll();
            } else {
                logger.debug("Translation request already exists in queue, drop it: {}", request);
            }
        } finally {
            this.lock.unlock();
        }
    }

    public Long getNewCacheRevision() {
        return CacheTimestamp.getNewTimestamp();
    }

    public void setMinCacheRevision(Long minRevision) {
        CacheTimestamp.setMinCacheTimestamp(minRevision);
    }

    public void clearMinCacheRevision() {
        CacheTimestamp.clearMinCacheTimestamp();
    }

    /**
     * Copy-on-write: a new unmodifiable list is published only when the set grows, so readers
     * holding the old list are unaffected; its order follows the HashSet's iteration order, not
     * registration order.
     */
    private synchronized void addTargetType(Class<? extends TranslatedEntity> targetType) {
        if (this.targetTypesSet.add(targetType)) {
            logger.info("Adding translation target type {}", targetType.getSimpleName());
            this.targetTypes = Collections.unmodifiableList(new ArrayList(this.targetTypesSet));
        }
    }

    public List<Class<? extends TranslatedEntity>> getTargetClasses() {
        return this.targetTypes;
    }

    /**
     * Posts the notification's timestamp for the object under every target type; a failure for one
     * type is logged and the remaining types are still updated.
     */
    public void preprocessDataChange(DataChangeNotification dcn) {
        logger.debug("Preprocessing DCN: {}", dcn);
        String objectId = dcn.getIdentifier().getId();
        for (Class<? extends TranslatedEntity> cls : this.targetTypes) {
            try {
                this.translationCache.postChangeTimestamp(objectId, cls, dcn.getCacheTimestamp());
            } catch (Exception e) {
                logger.error(e, "Error updating cache entries for {}::{}.", objectId, cls.getSimpleName());
            }
        }
    }

    /**
     * Only DELETE notifications do anything: the object's cached translation is removed for every
     * known target type; other types are ignored.
     */
    void processDataChange(DataChangeNotification dcn) {
        if (dcn.getType() == DataChangeNotificationType.DELETE) {
            logger.debug("Processing DCN: {}", dcn);
            String objectId = dcn.getIdentifier().getId();
            for (Class<? extends TranslatedEntity> cls : getTargetClasses()) {
                this.translationCache.deleteCachedTranslation(objectId, cls);
            }
        }
    }

    /**
     * Builds the static descriptors that the transaction and retry aspects receive as the
     * executing method's signature.
     */
    private static final void initJoinPoints() {
        Factory ajc$factory = new Factory("TranslationServiceImpl.java", TranslationServiceImpl.class);
        ajc$tjp_0 = ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("1", "translate", "com.vmware.vshield.vsm.translation.service.TranslationServiceImpl", "java.lang.String:java.lang.Class", "context:cls", "", "java.util.List"), 224);
        ajc$tjp_1 = ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("1", "translateNoCache", "com.vmware.vshield.vsm.translation.service.TranslationServiceImpl", "java.lang.String:java.lang.Class", "context:cls", "", "java.util.List"), 241);
        ajc$tjp_2 = ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("1", "lookup", "com.vmware.vshield.vsm.translation.service.TranslationServiceImpl", "com.vmware.vshield.vsm.translation.model.TranslatedEntity:java.lang.Class", "translatedEntity:cls", "", "java.util.Set"), 309);
        ajc$tjp_3 = ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("1", "lookup", "com.vmware.vshield.vsm.translation.service.TranslationServiceImpl", "com.vmware.vshield.vsm.translation.model.TranslatedEntity:com.vmware.vshield.vsm.filter.DomainObjectFilter", "translatedEntity:filter", "", "java.util.Set"), 333);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(e) to end their code path.
        throw (T) thrown;
    }

    /**
     * Inner class so each task reaches the service's queue, lock and flag; one instance runs per
     * pool thread until stopped is set.
     */
    class PreCacheTask implements Runnable {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static Annotation ajc$anno$0;

        static {
            initJoinPoints();
        }

        private PreCacheTask() {
        }

        @Override
        @SetSecurityContext(role = "system_write")
        public void run() {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                try {
                    SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
                    Object[] state = new Object[]{this, joinPoint};
                    ProceedingJoinPoint proceedingJoinPoint = new TranslationServiceImpl$PreCacheTask$AjcClosure1(state).linkClosureAndJoinPoint(69648);
                    Annotation annotation = ajc$anno$0;
                    if (annotation == null) {
                        annotation = PreCacheTask.class.getDeclaredMethod("run").getAnnotation(SetSecurityContext.class);
                        ajc$anno$0 = annotation;
                    }
                    aspect.setContextForClassAnnotation(proceedingJoinPoint, (SetSecurityContext) annotation);
                } finally {
                    SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
                    Annotation annotation = ajc$anno$0;
                    if (annotation == null) {
                        annotation = PreCacheTask.class.getDeclaredMethod("run").getAnnotation(SetSecurityContext.class);
                        ajc$anno$0 = annotation;
                    }
                    aspect.resetContextForClassAnnotation((SetSecurityContext) annotation);
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * The lock is held only around poll and await, so translations run outside it and other
         * workers and producers are not blocked. The inner loop rechecks after every wake-up,
         * covering both spurious wake-ups and losing a request to another worker.
         */
        static final void runBody(PreCacheTask task, JoinPoint joinPoint) {
            logger.info("Start precache translate task.");
            TranslationServiceImpl service = task.outer();
            while (!service.stopped) {
                TranslateRequest request = null;
                try {
                    while (!service.stopped && request == null) {
                        service.lock.lock();
                        try {
                            request = service.translateRequests.poll();
                            if (request == null) {
                                service.cond.await();
                            }
                        } finally {
                            service.lock.unlock();
                        }
                    }
                    // stopped is checked again because destroy may have woken this worker with no
                    // request.
                    if (!service.stopped && request != null) {
                        // Skips ids whose object no longer exists; continue returns to the outer
                        // loop's stopped check.
                        if (service.lifecycleManager.findByIdentifier(request.context) == null) {
                            logger.info("Translation is not invoked since '{}' is deleted", request.context);
                            continue;
                        }
                        logger.debug("Invoking actual translation for request: {}", request);
                        // Goes through the public translate, so the cache is checked and the
                        // transaction applied; the returned list is discarded, since the point is
                        // to fill the cache.
                        service.translate(request.context, request.cls);
                    }
                } catch (Throwable e) {
                    logger.warn(e, "Error happened when process translate request: {}", request);
                }
            }
            logger.info("Precache translate task end.");
        }

        private static void initJoinPoints() {
            Factory ajc$factory = new Factory("TranslationServiceImpl.java", PreCacheTask.class);
            ajc$tjp_0 = ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("1", "run", "com.vmware.vshield.vsm.translation.service.TranslationServiceImpl$PreCacheTask", "", "", "", "void"), 423);
        }

        private TranslationServiceImpl outer() {
            return TranslationServiceImpl.this;
        }
    }

    /**
     * Value object for queued requests; equals and hashCode cover both id and class, which is what
     * lets preCacheTranslate drop duplicates.
     */
    private static class TranslateRequest {
        private final String context;
        private final Class<? extends TranslatedEntity> cls;

        private TranslateRequest(String context, Class<? extends TranslatedEntity> cls) {
            // Checked only when assertions are enabled; otherwise a null id or class is accepted
            // here and fails later in hashCode or equals.
            assert context != null;
            assert cls != null;
            this.context = context;
            this.cls = cls;
        }

        @Override
        public int hashCode() {
            // Computes 13 + 7 * context hash + 7 * class hash with int overflow wrapping; for
            // example, hashes 1 and 2 give 13 + 7 + 14 = 34.
            int hc = 13;
            hc += context.hashCode() * 7;
            hc += cls.hashCode() * 7;
            return hc;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other != null && other instanceof TranslateRequest) {
                TranslateRequest obj = (TranslateRequest) other;
                if (context.equals(obj.context) && cls.equals(obj.cls)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public String toString() {
            return String.format("{ context = %s, cls = %s }", context, cls.getSimpleName());
        }
    }
}
