/*
 * Answers CPU usage queries from the injected CPUUsagesMonitor. Each public method wraps its plain
 * body in a closure and passes it to VsmSecuredAspect.secure together with the method's
 * VsmFeatureSecured annotation. The static block builds the join-point static parts before any
 * call, and annotations are looked up by reflection on first use and cached. The _aroundBody
 * methods do the real work through the closures' run.
 */
package com.vmware.vshield.vsm.cpuusage.facade;

import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageDetailsDto;
import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageIndicator;
import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageSummaryDto;
import com.vmware.vshield.vsm.cpuusage.observer.CPUUsagesMonitor;
import com.vmware.vshield.vsm.security.model.Permission;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Secured facade; each call is routed through VsmSecuredAspect before the monitor is queried.
 */
@Component
public class ManagerCPUReportingFacadeImpl implements ManagerCPUReportingFacade {
    
    /**
     * Injected by Spring; the body methods read it through the facade passed in, so it must be set
     * before any query.
     */
    @Autowired
    private CPUUsagesMonitor cpuUsagesMonitor;
    private static JoinPoint.StaticPart staticPart0;
    /**
     * Filled lazily on first call without locking; concurrent first calls may each do the
     * reflective lookup, and they store the same annotation.
     */
    private static Annotation annotation0;
    private static JoinPoint.StaticPart staticPart1;
    private static Annotation annotation1;

    static {
        initStaticParts();
    }

    @VsmFeatureSecured(featurename = "dashboard.systemconfiguration", permission = Permission.READ)
    @Override
    public CPUUsageSummaryDto getCurrentSystemCPUUsage(){
        try {
            // A fresh join point per call, binding this as both this and target; the method takes
            // no arguments to record.
            JoinPoint point = Factory.makeJP(staticPart0, this, this);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] os = new Object[2];
            os[0] = this;
            os[1] = point;
            // The state array lets the body run later inside the aspect, with the facade and join
            // point it needs.
            ProceedingJoinPoint proceedingPoint = new ManagerCPUReportingFacadeImpl$AjcClosure1(os)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = annotation0;
            if (annotation == null) {
                annotation = ManagerCPUReportingFacadeImpl.class.getDeclaredMethod("getCurrentSystemCPUUsage")
                        .getAnnotation(VsmFeatureSecured.class);
                annotation0 = annotation;
            }
            // Whatever secure returns is cast to the summary type, so it must be that type or a
            // ClassCastException follows.
            return (CPUUsageSummaryDto) aspect.secure(proceedingPoint, (VsmFeatureSecured) annotation);
        } catch (Throwable thrown) {
            // rethrow itself throws, so this throw is never reached; it only gives the block a
            // terminating statement.
            throw rethrow(thrown);
        }
    }
    
    @VsmFeatureSecured(featurename = "dashboard.systemconfiguration", permission = Permission.READ)
    @Override
    public CPUUsageDetailsDto getCPUUsageDetails(){
        try {
            JoinPoint point = Factory.makeJP(staticPart1, this, this);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] os = new Object[2];
            os[0] = this;
            os[1] = point;
            ProceedingJoinPoint proceedingPoint = new ManagerCPUReportingFacadeImpl$AjcClosure3(os)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = annotation1;
            if (annotation == null) {
                annotation = ManagerCPUReportingFacadeImpl.class.getDeclaredMethod("getCPUUsageDetails")
                        .getAnnotation(VsmFeatureSecured.class);
                annotation1 = annotation;
            }
            return (CPUUsageDetailsDto) aspect.secure(proceedingPoint, (VsmFeatureSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Plain body. A null indicator from the monitor would throw NullPointerException at
     * getCpuUsageIndicatorValue, while a null percent is stored as is.
     */
    static final CPUUsageSummaryDto getCurrentSystemCPUUsage_aroundBody0(ManagerCPUReportingFacadeImpl facade,
            JoinPoint point) {
        
        CPUUsageSummaryDto cpuUsageSummaryDto = new CPUUsageSummaryDto();
        CPUUsageIndicator cpuUsageIndicator = facade.cpuUsagesMonitor.getCpuUsageIndicator();
        Integer currentCPUUsagePercentage = facade.cpuUsagesMonitor.getCurrentCPUPercent();
        
        cpuUsageSummaryDto.setCpuUsageIndicator(cpuUsageIndicator.getCpuUsageIndicatorValue());
        cpuUsageSummaryDto.setCpuUsagePercent(currentCPUUsagePercentage);
        
        return cpuUsageSummaryDto;
    }

    static final CPUUsageDetailsDto getCPUUsageDetails_aroundBody2(ManagerCPUReportingFacadeImpl facade,
            JoinPoint point) {
       
        // Hands back the monitor's object as it is; no copy is made here.
        return facade.cpuUsagesMonitor.getCpuUsageDetailsDto();
    }

    private static void initStaticParts() {
        // Each static part names its method, declaring class and return type for the join point,
        // and method-execution marks it as an execution join point.
        Factory factory = new Factory("ManagerCPUReportingFacadeImpl.java", ManagerCPUReportingFacadeImpl.class);
        staticPart0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentSystemCPUUsage",
                "com.vmware.vshield.vsm.cpuusage.facade.ManagerCPUReportingFacadeImpl", "", "", "",
                "com.vmware.vshield.vsm.cpuusage.dto.CPUUsageSummaryDto"), 26);
        staticPart1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCPUUsageDetails",
                "com.vmware.vshield.vsm.cpuusage.facade.ManagerCPUReportingFacadeImpl", "", "", "",
                "com.vmware.vshield.vsm.cpuusage.dto.CPUUsageDetailsDto"), 37);
    }

    // Rethrows any throwable unchecked, so checked exceptions from the aspect pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check; the RuntimeException return type exists
        // only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
