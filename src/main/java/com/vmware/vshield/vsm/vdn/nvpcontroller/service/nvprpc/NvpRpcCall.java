/*
 * Runs one REST request against a single controller on a pooled thread and holds its outcome.
 * startCall submits the call to the injected executor. run then sends the request through the
 * injected client, stores either the response body or the thrown error, notifies the optional
 * callback, and marks the call done. Checkers read isDone, getResponse and getException across a
 * list of calls, and tryCancel stops one still in flight. Both injected fields are filled by the
 * Spring configurer aspect when an instance is created with new, so startCall depends on that
 * injection.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpRestClientManager;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.springframework.beans.factory.aspectj.ConfigurableObject;
import org.springframework.http.HttpMethod;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@Configurable
public class NvpRpcCall<T> implements Runnable, NvpRpcResult<T>, ConfigurableObject {
    /**
     * Join point descriptions, built once in the static initializer and passed to the configurer
     * aspect's checks in each constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        ajc$preClinit();
    }

    private static final Logger log = Logger.getLogger();
    private final NvpRpcCallback<T> callback;
    private final String controllerIp;
    /**
     * run writes these on a pool thread while checkers read them from other threads, so they are
     * volatile. run sets at most one of response and exception.
     */
    private volatile Throwable exception;
    /**
     * Set by startCall and null until then, which tryCancel checks.
     */
    private volatile Future<?> future;
    private final HttpMethod httpMethod;
    /**
     * Becomes true only in run's finally block, after the callback has returned.
     */
    private AtomicBoolean done;
    private String opName;
    /**
     * Filled by the configurer aspect, not by the constructors, and null if that injection did not
     * run.
     */
    @Autowired
    private NvpRestClientManager nvpRestClient;
    private final Object request;
    private final Class<T> responseClass;
    private volatile T response;
    @Resource(name = "nvpRpcExecutor")
    private ThreadPoolTaskExecutor taskExecutor;
    private final String url;

    private static void ajc$preClinit() {
        Factory factory = new Factory("NvpRpcCall.java", NvpRpcCall.class);
        // Signatures for the ConfigurableObject initialization and for both constructors, used to
        // build the join points each constructor tests.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("1", "org.springframework.beans.factory.aspectj.ConfigurableObject", "", "", ""), 45);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("1", "com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc.NvpRpcCall", "java.lang.String:org.springframework.http.HttpMethod:java.lang.String:java.lang.Object:java.lang.Class:com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc.NvpRpcCallback:java.lang.String", "controllerIp:httpMethod:url:request:responseClass:callback:opName", ""), 45);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("1", "com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc.NvpRpcCall", "java.lang.String:org.springframework.http.HttpMethod:java.lang.String:java.lang.Object:java.lang.Class:com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc.NvpRpcCallback", "controllerIp:httpMethod:url:request:responseClass:callback", ""), 56);
    }

    public NvpRpcCall(String controllerIp, HttpMethod httpMethod, String url, Object request, Class<T> responseClass, NvpRpcCallback<T> callback, String opName) {
        // Injection runs through AnnotationBeanConfigurerAspect. It happens before the fields
        // below are assigned when ajc$if$bb0 holds for the annotation. Otherwise it happens
        // afterwards, subject to ajc$if$6f1 on the ConfigurableObject join point or on this
        // constructor's join point.
        JoinPoint constructorJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{controllerIp, httpMethod, url, request, responseClass, callback, opName});
        JoinPoint configurableJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        if (this != null && getClass().isAnnotationPresent(Configurable.class) && AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf()).ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
        if ((this == null || !getClass().isAnnotationPresent(Configurable.class) || !AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))) && this != null && getClass().isAnnotationPresent(Configurable.class) && AbstractDependencyInjectionAspect.ajc$if$6f1(configurableJoinPoint)) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf()).ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
        }
        this.controllerIp = controllerIp;
        this.httpMethod = httpMethod;
        this.url = url;
        this.request = request;
        this.responseClass = responseClass;
        this.callback = callback;
        this.opName = opName;
        // Starts false. run sets it, and tryCancel and the checkers read it.
        this.done = new AtomicBoolean(false);
        if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class)) && AbstractDependencyInjectionAspect.ajc$if$6f1(constructorJoinPoint)) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf()).ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
        }
    }

    /** Uses the HTTP method and URL as the operation name. */
    public NvpRpcCall(String controllerIp, HttpMethod httpMethod, String url, Object request, Class<T> responseClass, NvpRpcCallback<T> callback) {
        // Same injection steps as the other constructor, but using this constructor's own join
        // point.
        JoinPoint constructorJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{controllerIp, httpMethod, url, request, responseClass, callback});
        JoinPoint configurableJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        if (this != null && getClass().isAnnotationPresent(Configurable.class) && AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf()).ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
        if ((this == null || !getClass().isAnnotationPresent(Configurable.class) || !AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))) && this != null && getClass().isAnnotationPresent(Configurable.class) && AbstractDependencyInjectionAspect.ajc$if$6f1(configurableJoinPoint)) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf()).ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
        }
        this.controllerIp = controllerIp;
        this.httpMethod = httpMethod;
        this.url = url;
        this.request = request;
        this.responseClass = responseClass;
        this.callback = callback;
        // For example, GET with url /a gives the name "GET /a".
        this.opName = httpMethod + " " + url;
        this.done = new AtomicBoolean(false);
        if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class)) && AbstractDependencyInjectionAspect.ajc$if$6f1(constructorJoinPoint)) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf()).ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
        }
    }

    public void startCall() {
        // run executes later on a pool thread, so the outcome must be polled through isDone or
        // received by the callback. The Future is kept for tryCancel.
        this.future = this.taskExecutor.submit(this);
    }

    /**
     * Only a started call whose future is not yet done is cancelled. A finished call, or one never
     * started, just logs that it cannot be cancelled.
     */
    public void tryCancel() {
        if (!this.done.get()) {
            try {
                if (this.future != null) {
                    if (!this.future.isDone()) {
                        // true lets the pool thread running run be interrupted. If run had begun,
                        // its finally block still marks the call done.
                        this.future.cancel(true);
                        return;
                    }
                }
                log.info("NvpRpcCall to controller {} has finished, cannot cancel.", new Object[]{this.controllerIp});
            } catch (Throwable e) {
                // Any failure while cancelling is logged rather than thrown to the caller.
                log.warn(e, "Failed to cancel NvpRpcCall", new Object[0]);
            }
        } else {
            log.info("NvpRpcCall to controller {} has finished, cannot cancel.", new Object[]{this.controllerIp});
        }
    }

    public void setOpName(String aInOpName) {
        this.opName = aInOpName;
    }

    public String getOpName() {
        return this.opName;
    }

    public String getControllerIp() {
        return this.controllerIp;
    }

    public T getResponse() {
        return this.response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public Throwable getException() {
        return this.exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public String getExceptionMsg() {
        // Null when no exception was recorded.
        return this.exception == null ? null : this.exception.getMessage();
    }

    public boolean isDone() {
        return this.done.get();
    }

    /**
     * Order matters here. The outcome is stored first, then the callback runs, then done is set. A
     * checker that sees isDone as true can therefore already read the response or exception, while
     * a callback that asks its own call isDone still gets false.
     */
    public void run() {
        try {
            try {
                // Any Throwable from sending the request or reading the body becomes the call's
                // exception instead of escaping the pool thread. If the body is null, neither
                // field is set, and MultiCallChecker.canStop then counts the call as unfinished.
                setResponse(this.nvpRestClient.sendRequestExToNode(this.controllerIp, null, this.httpMethod, this.url, this.request, this.responseClass).getBody());
            } catch (Throwable e) {
                setException(e);
            }
            if (this.callback != null) {
                try {
                    // Only Exception is caught here. A failing callback is logged and leaves the
                    // stored outcome unchanged.
                    this.callback.onComplete(this);
                } catch (Exception ex) {
                    log.error(ex, "Exception caught during NvpRpc callback", new Object[0]);
                }
            }
        } finally {
            // Runs even if the callback throws an Error, so checkers polling isDone still see this
            // call finish.
            this.done.set(true);
        }
    }
}
