/*
 * Builds a licence helper whose hypervisor connection finds no registration and registers it as
 * the singleton licenseAssignmentManagerHelper in a context handed to ApplicationContextProvider.
 * The tests then check that configure throws NotLicensedException, once through a proxy made by
 * AspectJProxyFactory and once through a bean that UnwovenAspectJAutoProxyCreator proxies. The
 * second test's own context holds only the aspect, the proxy creator and the service.
 */
package com.vmware.vshield.vsm.license;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensedAspect;
import com.vmware.vshield.vsm.exceptions.NotLicensedException;
import com.vmware.vshield.vsm.spring.UnwovenAspectJAutoProxyCreator;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.vcconfig.model.VcConfig;
import com.vmware.vshield.vsm.vcconfig.service.VcConfigMgmtAPI;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnectionManager;
import com.vmware.vshield.vsm.vcns.VcnsLicenseObjectsManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.springframework.aop.aspectj.annotation.AspectJProxyFactory;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The licence check of @VsmLicensed: a licensed method runs only when the licence service says the
 * entity or feature is licensed. The licence service cannot be had here (its client refuses every
 * request and no hypervisor manager is registered), so the method is refused.
 */
public class LicenseCheckTest {

    /** A service whose method needs the entity's feature licensed. */
    public static class LicensedService {

        @VsmLicensed(entity = "#entityId", feature = "#feature")
        public String configure(String entityId, String feature) {
            // Reached only if the aspect lets the call through; each test fails if this runs.
            return "configured " + feature;
        }
    }

    /** The same method in a class that holds woven members (an ajc$ field), as the hybrid services do. */
    public static class PartlyWovenService extends LicensedService {

        static Object ajc$tjp_0;
    }

    /**
     * Built in setUp and also queried directly by the first test.
     */
    private LicenseAssignmentManagerHelper helper;

    @Before
    public void setUp() throws Exception {
        // The hypervisor manager registration: none stored.
        VcConfig noVc = (VcConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { VcConfig.class }, (proxy, method, args) -> null);
        // getVMwareVirtualCenterconfig returns a VcConfig whose methods all return null; every
        // other method of the API returns null.
        VcConfigMgmtAPI vcConfigMgmtAPI = (VcConfigMgmtAPI) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { VcConfigMgmtAPI.class },
                (proxy, method, args) -> "getVMwareVirtualCenterconfig".equals(method.getName()) ? noVc : null);

        // Wired by reflection into a chain: the helper holds defaultVcConnection, which holds this
        // manager, which holds the stubbed API.
        VcConnectionManager vcConnectionManager = new VcConnectionManager();
        set(vcConnectionManager, "vcConfigMgmtAPI", vcConfigMgmtAPI);
        // setAccessible lets the declared no-argument constructor run even if it is not public.
        Constructor<DefaultVcConnection> ctor = DefaultVcConnection.class.getDeclaredConstructor();
        ctor.setAccessible(true);
        DefaultVcConnection defaultVcConnection = ctor.newInstance();
        set(defaultVcConnection, "vcConnectionManager", vcConnectionManager);

        helper = new LicenseAssignmentManagerHelper();
        set(helper, "defaultVcConnection", defaultVcConnection);
        set(helper, "entityLicenseMapping", new EntityLicenseMapping());

        GenericApplicationContext context = new GenericApplicationContext();
        // Registered as a ready singleton before refresh, so the context hands out this very
        // helper instead of creating another.
        context.getBeanFactory().registerSingleton("licenseAssignmentManagerHelper", helper);
        context.refresh();
        // Makes this context the one that ApplicationContextProvider gives out.
        new ApplicationContextProvider().setApplicationContext(context);
    }

    @Test
    public void licensedMethodIsRefused() {
        AspectJProxyFactory factory = new AspectJProxyFactory(new LicensedService());
        // aspectOf supplies the aspect's single instance, which the factory applies to calls on
        // the target.
        factory.addAspect(VsmLicensedAspect.aspectOf());
        LicensedService service = factory.getProxy();

        // First asserts that the helper itself reports the feature unlicensed, so the refusal
        // below follows that answer.
        assertFalse(helper.isEntityLicensedForFeature(VcnsLicenseObjectsManager.NSX_ASSET_ID,
                VcnsLicenseObjectsManager.VCNS_VXLAN_FEAT));
        try {
            service.configure(VcnsLicenseObjectsManager.NSX_ASSET_ID, VcnsLicenseObjectsManager.VCNS_VXLAN_FEAT);
            fail("a method of an unlicensed feature ran");
        } catch (NotLicensedException expected) {
            // refused
        }
    }

    @Test
    public void licensedMethodOfAPartlyWovenClassIsRefusedThroughItsProxy() {
        GenericApplicationContext context = new GenericApplicationContext();
        // The bean is supplied by aspectOf, so the context uses the existing aspect instance
        // instead of constructing a new one.
        context.registerBean(VsmLicensedAspect.class, VsmLicensedAspect::aspectOf);
        // Creates the proxy around PartlyWovenService during refresh; without a proxy creator,
        // getBean would return the bare instance.
        context.registerBean(UnwovenAspectJAutoProxyCreator.class);
        context.registerBean(PartlyWovenService.class);
        context.refresh();
        try {
            context.getBean(PartlyWovenService.class).configure(VcnsLicenseObjectsManager.NSX_ASSET_ID,
                    VcnsLicenseObjectsManager.VCNS_VXLAN_FEAT);
            fail("a method of an unlicensed feature ran");
        } catch (NotLicensedException expected) {
            // refused
        } finally {
            // Closed in finally, so the context is closed whether the call throws or fail ends the
            // test.
            context.close();
        }
    }

    /**
     * Looks up the field on the target's own class only, so it cannot set a field that class
     * inherits.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
