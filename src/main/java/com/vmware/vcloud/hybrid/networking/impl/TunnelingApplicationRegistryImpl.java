/*
 * Keeps the persistent registry of tunneling applications, one per traffic type, and hands out
 * messaging clients for them. Registration, lookup and removal go through the DAO. Stored rows
 * become immutable info objects with an entity reference, and registration and removal post
 * success or failure events. findTunnelingApplication also caches one TunnelingApplicationImpl per
 * traffic type. It rebuilds an entry when the stored id, exchange or routing key no longer match
 * the cached info, and autowires each new instance from the Spring context. The application
 * context and the executor must be set before lookups run.
 */
package com.vmware.vcloud.hybrid.networking.impl;

import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.backendbase.annotation.security.Secure;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.spring.AutowiringFactoryUtil;
import com.vmware.vcloud.hybrid.networking.TunnelingApplication;
import com.vmware.vcloud.hybrid.networking.TunnelingApplicationRegistry;
import com.vmware.vcloud.hybrid.networking.dao.TunnelingApplicationDao;
import com.vmware.vcloud.hybrid.networking.dao.TunnelingApplicationData;
import com.vmware.vcloud.hybrid.networking.event.TunnelingApplicationEventBuilder;
import com.vmware.vcloud.hybrid.networking.exception.DuplicateTunnelingApplicationException;
import com.vmware.vcloud.hybrid.networking.exception.TunnelingApplicationNotFoundException;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DataRetrievalFailureException;

public class TunnelingApplicationRegistryImpl implements TunnelingApplicationRegistry, ApplicationContextAware, InitializingBean {

    /**
     * An immutable value. equals and hashCode cover all four fields, and the client cache relies
     * on them to spot a changed registration.
     */
    private static final class TunnelingApplicationInfoImpl implements TunnelingApplicationInfo {

        private final EntityRef ref;
        private final String trafficType;
        private final String routingKey;
        private final String exchange;

        public TunnelingApplicationInfoImpl(EntityRef ref, String trafficType, String routingKey, String exchange) {
            this.ref = ref;
            this.trafficType = trafficType;
            this.routingKey = routingKey;
            this.exchange = exchange;
        }

        @Override
        public EntityRef getRef() {
            return ref;
        }

        @Override
        public String getTrafficType() {
            return trafficType;
        }

        @Override
        public String getRoutingKey() {
            return routingKey;
        }

        @Override
        public String getExchange() {
            return exchange;
        }

        @Override
        public int hashCode() {
            // The usual 31-multiplier hash. A null field counts as 0, which keeps it consistent
            // with the null-tolerant equals below.
            final int prime = 31;
            int result = 1;
            result = prime * result + ((exchange == null) ? 0 : exchange.hashCode());
            result = prime * result + ((ref == null) ? 0 : ref.hashCode());
            result = prime * result + ((routingKey == null) ? 0 : routingKey.hashCode());
            result = prime * result + ((trafficType == null) ? 0 : trafficType.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            // An exact class comparison: an info from any other TunnelingApplicationInfo
            // implementation never equals this one.
            if (getClass() != obj.getClass())
                return false;
            TunnelingApplicationInfoImpl other = (TunnelingApplicationInfoImpl) obj;
            if (exchange == null) {
                if (other.exchange != null)
                    return false;
            } else if (!exchange.equals(other.exchange))
                return false;
            if (ref == null) {
                if (other.ref != null)
                    return false;
            } else if (!ref.equals(other.ref))
                return false;
            if (routingKey == null) {
                if (other.routingKey != null)
                    return false;
            } else if (!routingKey.equals(other.routingKey))
                return false;
            if (trafficType == null) {
                if (other.trafficType != null)
                    return false;
            } else if (!trafficType.equals(other.trafficType))
                return false;
            return true;
        }

        @Override
        public String toString() {
            // super.toString adds Object's class name and hash to the field values.
            return String.format("%s: ref=%s, trafficType=%s, routingKey=%s, exchange=%s",
                    super.toString(),
                    ref, trafficType, routingKey, exchange);
        }

    }

    /**
     * Builds references of the type that unregisterApplication requires, from the stored row's id
     * URI.
     */
    private static final class TunnelingApplicationRefFactory extends BasicEntityRefFactory {
        public TunnelingApplicationRefFactory(URI id) {
            super("com.vmware.vcloud.entity.tunnelingApplication", id);
        }
    }

    /**
     * Maps traffic type to its cached client. The plain HashMap is guarded by synchronizing on the
     * map itself at every access.
     */
    private final Map<String, TunnelingApplication> trafficTypeToTunnelingApplicationMap = new HashMap<String, TunnelingApplication>();
    /**
     * One executor, set through the required setter, is passed to every client this registry
     * creates.
     */
    private ExecutorService executorService;
    private ApplicationContext applicationContext;

    private static final Logger logger = LoggerHelper.getLogger(TunnelingApplicationRegistryImpl.class.getName());

    @Autowired
    private TunnelingApplicationDao tunnelingApplicationDao;

    private static final TunnelingApplicationDataTransformer dataTransformer = new TunnelingApplicationDataTransformer();

    private static final class TunnelingApplicationDataTransformer {

        /**
         * The data must be non-null, since getId is called on it. The reference is rebuilt from
         * the id on each call.
         */
        private TunnelingApplicationInfoImpl toInfo(TunnelingApplicationData data) {
            EntityRef ref = new TunnelingApplicationRefFactory(data.getId().toURI()).createEntityRef();
            TunnelingApplicationInfoImpl info = new TunnelingApplicationInfoImpl(ref, data.getTrafficType(), data.getRoutingKey(), data.getExchange());
            return info;
        }

    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // TunnelingApplicationImpl instances are created by hand and autowired later, so register
        // their type-based dependencies with the autowiring factory up front.
        AutowiringFactoryUtil autowiringFactoryUtil = applicationContext.getBean(AutowiringFactoryUtil.class);
        autowiringFactoryUtil.simulateTypeBasedAutowiring(TunnelingApplicationImpl.class);
    }

    /**
     * Any exception, including a conflicting duplicate, posts a register-failed event and is then
     * rethrown unchanged.
     */
    @Override
    @Secure(Operation.REGISTER_TUNNELING_APPLICATION)
    public TunnelingApplicationInfo registerApplication(String trafficType, String routingKey, String exchange) {
        logger.debug("Registering tunneling application for traffic type {0}: exchange - {1}, routing key - {2}", trafficType, exchange, routingKey);
        try {
            TunnelingApplicationInfo info = registerTunnelingApplicationInt(trafficType, routingKey, exchange);
            return info;
        } catch (Exception e) {
            TunnelingApplicationEventBuilder.postRegisterFailedEvent(exchange, routingKey, trafficType);
            throw e;
        }
    }

    /**
     * Re-registering an identical application is treated as success. For example, registering
     * ("t", "rk1", "ex1") twice: the second create violates integrity, findByTrafficType returns
     * the row with ex1 and rk1, and the existing row's info is returned with no new register
     * event. Passing "rk2" instead throws DuplicateTunnelingApplicationException. If no row exists
     * for the traffic type, the violation came from elsewhere and is rethrown.
     */
    private TunnelingApplicationInfo registerTunnelingApplicationInt(String trafficType, String routingKey, String exchange) {
        TunnelingApplicationInfoImpl tunnelingApplicationInfo;
        try {
            TunnelingApplicationData data = this.tunnelingApplicationDao.create(trafficType, routingKey, exchange);
            tunnelingApplicationInfo = dataTransformer.toInfo(data);
            // The register event is posted only for a newly created row.
            TunnelingApplicationEventBuilder.postRegisterEvent(tunnelingApplicationInfo);
            logger.debug("Registered tunneling application {0}", data);
        } catch (DataIntegrityViolationException e) {
            TunnelingApplicationData duplicateData = this.tunnelingApplicationDao.findByTrafficType(trafficType);

            if (duplicateData != null) {
                if (duplicateData.getExchange().equals(exchange) && duplicateData.getRoutingKey().equals(routingKey)) {
                    logger.debug("The same tunneling application was registered earlier: {0}", duplicateData);
                } else {
                    logger.error("A different tunneling application for traffic type {0} is already registered: {1}", trafficType, duplicateData);
                    throw new DuplicateTunnelingApplicationException(trafficType);
                }
            } else {
                throw e;
            }
            // The info comes from the stored row, so its reference carries the existing id.
            tunnelingApplicationInfo = dataTransformer.toInfo(duplicateData);
        }
        return tunnelingApplicationInfo;

    }

    /**
     * The database is read on every call, outside the lock. The cache only spares rebuilding a
     * client and its lazily created messaging components. For example, after "t" is unregistered
     * and registered again, the new row's id gives a different reference, so the comparison fails
     * and a fresh client replaces the old one.
     */
    @Override
    public TunnelingApplication findTunnelingApplication(String trafficType) throws TunnelingApplicationNotFoundException {
        TunnelingApplicationData data = findTunnelingApplicationData(trafficType);
        if (data == null) {
            logger.error("Tunneling application with traffic type ''{0}'' doesn''t exist", trafficType);
            // When the row is gone, any cached client for the type is dropped before NotFound is
            // thrown.
            synchronized (trafficTypeToTunnelingApplicationMap) {
                trafficTypeToTunnelingApplicationMap.remove(trafficType);
            }
            throw new TunnelingApplicationNotFoundException(trafficType);
        }
        TunnelingApplicationInfoImpl info = dataTransformer.toInfo(data);
        TunnelingApplication tunnelingApplication;
        synchronized (trafficTypeToTunnelingApplicationMap) {
            tunnelingApplication = trafficTypeToTunnelingApplicationMap.get(trafficType);
            if (tunnelingApplication == null) {
                tunnelingApplication = createAndCacheTunnelingApplication(trafficType, info);
            } else {
                if (!info.equals(tunnelingApplication.getTunnelingApplicationInfo())) {
                    trafficTypeToTunnelingApplicationMap.remove(trafficType);
                    tunnelingApplication = createAndCacheTunnelingApplication(trafficType, info);
                }
            }
        }
        return tunnelingApplication;
    }

    /**
     * Callers hold the map lock. Autowiring happens before caching, so no thread can get a cached
     * client without its AMQP and configuration services.
     */
    private TunnelingApplication createAndCacheTunnelingApplication(String trafficType, TunnelingApplicationInfoImpl info) {
        TunnelingApplication tunnelingApplication;
        tunnelingApplication = new TunnelingApplicationImpl(info, this.executorService);
        applicationContext.getAutowireCapableBeanFactory().autowireBean(tunnelingApplication);
        trafficTypeToTunnelingApplicationMap.put(trafficType, tunnelingApplication);
        return tunnelingApplication;
    }

    @Override
    @Secure(Operation.GET_TUNNELING_APPLICATION)
    public TunnelingApplicationInfo getTunnelingApplication(EntityRef entityRef) throws TunnelingApplicationNotFoundException {
        // A null reference throws NullPointerException before the DAO is asked.
        Objects.requireNonNull(entityRef);
        BaseObjectId id =BaseObjectId.from(entityRef);
        try {
            TunnelingApplicationData data = this.tunnelingApplicationDao.get(id);
            TunnelingApplicationInfoImpl info = dataTransformer.toInfo(data);
            return info;
        } catch (DataRetrievalFailureException e) {
            throw new TunnelingApplicationNotFoundException(entityRef);
        }
    }

    @Override
    @Secure(Operation.GET_TUNNELING_APPLICATIONS)
    public List<TunnelingApplicationInfo> getTunnelingApplications() {

        // Builds a new list on each call, in DAO order; it is empty when nothing is registered.
        // The client cache is not touched.
        List<TunnelingApplicationData> datas = this.tunnelingApplicationDao.getAll();

        List<TunnelingApplicationInfo> infos = new ArrayList<TunnelingApplicationInfo>();
        for (TunnelingApplicationData data : datas) {
            infos.add(this.dataTransformer.toInfo(data));
        }

        return infos;
    }

    @SuppressWarnings("boxing")
    @Override
    @Secure(Operation.UNREGISTER_TUNNELING_APPLICATION)
    public boolean unregisterApplication(EntityRef tunnelingApplicationRef) {
        // The type is checked before the try, so a wrong reference type throws without posting a
        // failure event.
        if (!"com.vmware.vcloud.entity.tunnelingApplication".equals(tunnelingApplicationRef.getType())) {
            throw new IllegalArgumentException("tunnelingApplicationRef is not a tunneling application: " + tunnelingApplicationRef);
        }
        TunnelingApplicationData removedData;
        try {
            // The id is parsed inside the try, so a bad id also posts an unregister-failed event.
            BaseObjectId id = BaseObjectId.from(tunnelingApplicationRef.getId());
            removedData = this.tunnelingApplicationDao.delete(id);
        } catch (Exception e) {
            TunnelingApplicationEventBuilder.postUnregisterFailedEvent(tunnelingApplicationRef);
            throw e;
        }
        // A null result from delete means nothing was removed. The method then returns false and
        // posts no event. Cached clients are evicted only by a later findTunnelingApplication.
        if (removedData != null) {
            TunnelingApplicationEventBuilder.postUnregisterEvent(dataTransformer.toInfo(removedData));
            logger.debug("Unregistered tunneling application {0}", removedData);

        }
        return removedData != null;
    }

    /**
     * Spring must supply the executor before any client is created.
     */
    @Required
    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }

    /**
     * Returns null when no row has this traffic type, and findTunnelingApplication relies on that.
     */
    private TunnelingApplicationData findTunnelingApplicationData(String trafficType) {
        TunnelingApplicationData data = this.tunnelingApplicationDao.findByTrafficType(trafficType);
        return data;
    }

    
}
