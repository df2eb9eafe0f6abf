/*
 * Fills ParamSelectorHelper's shared parameter set from IntermediateTagMetadataService's metadata
 * when the Spring context starts the bean. start builds a join point and a closure over
 * start_aroundBody0, then hands both, with start's cached SetSecurityContext annotation, to
 * SetSecurityContextAspect. It resets the aspect's context in a finally block, and
 * start_aroundBody0 does the loading itself.
 */
package com.vmware.vshield.vsm.tags.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.tags.service.IntermediateTagMetadataService;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

/**
 * Loads the vm id holder metadata from {@link IntermediateTagMetadataService} into
 * {@link ParamSelectorHelper} when the application context starts.
 */
@Component
public class InitializeVmIdHolderMetadata implements SmartLifecycle {

    private static Logger logger;

    @Autowired
    private IntermediateTagMetadataService intermediateTagMetadataService;

    /**
     * Static join point for start's execution, set by ajc$preClinit. ajc$anno$0 caches start's
     * SetSecurityContext annotation after the first lookup.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static Annotation ajc$anno$0;

    static {
        // This call comes first so that ajc$tjp_0 is set before any call to start builds a join
        // point from it.
        ajc$preClinit();
        logger = Logger.getLogger();
    }

    @Override
    @SetSecurityContext(role = "system_write")
    public void start() {
        try {
            // Runs the body through SetSecurityContextAspect and resets the context afterwards
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
                // Slot 0 holds this and slot 1 the join point, matching the state[0] and state[1]
                // reads in InitializeVmIdHolderMetadata$AjcClosure1.run.
                Object[] args = new Object[2];
                args[0] = this;
                args[1] = point;
                ProceedingJoinPoint proceedingPoint = ((AroundClosure) new InitializeVmIdHolderMetadata$AjcClosure1(args))
                        .linkClosureAndJoinPoint(69648);
                Annotation annotation = ajc$anno$0;
                if (annotation == null) {
                    annotation = InitializeVmIdHolderMetadata.class.getDeclaredMethod("start")
                            .getAnnotation(SetSecurityContext.class);
                    ajc$anno$0 = annotation;
                }
                aspect.setContextForClassAnnotation(proceedingPoint, (SetSecurityContext) annotation);
            } finally {
                SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
                Annotation annotation = ajc$anno$0;
                if (annotation == null) {
                    annotation = InitializeVmIdHolderMetadata.class.getDeclaredMethod("start")
                            .getAnnotation(SetSecurityContext.class);
                    ajc$anno$0 = annotation;
                }
                aspect.resetContextForClassAnnotation((SetSecurityContext) annotation);
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown unwrapped, although start declares
            // no checked exceptions.
            throw rethrow(throwable);
        }
    }

    @Override
    public void stop() {
        // do nothing
    }

    public boolean isRunning() {
        return false;
    }

    public int getPhase() {
        return 0;
    }

    /**
     * Because this returns true, the container calls start on context refresh without an explicit
     * start.
     */
    public boolean isAutoStartup() {
        return true;
    }

    public void stop(Runnable callback) {
    }

    /**
     * Clears the helper's set, then adds each stored vm param upper-cased and matched by name, so
     * "bios_uuid" becomes BIOS_UUID. A name that matches no constant makes valueOf throw and
     * leaves the set partly filled.
     */
    static final void start_aroundBody0(InitializeVmIdHolderMetadata ajc$this, JoinPoint point) {
        ParamSelectorHelper.updateMetadata(ajc$this.intermediateTagMetadataService.getAllMetadata());
        logger.info("Initialized vm id holder metadata to {}.", new Object[]{ParamSelectorHelper.getParamSet()});
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("InitializeVmIdHolderMetadata.java", InitializeVmIdHolderMetadata.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "start", "com.vmware.vshield.vsm.tags.utils.InitializeVmIdHolderMetadata",
                "", "", "", "void"), 32);
    }

    /**
     * Casting to the inferred type T lets this throw a checked Throwable without declaring it. The
     * method never returns; its RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
