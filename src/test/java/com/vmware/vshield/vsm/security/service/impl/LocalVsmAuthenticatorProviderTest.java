/*
 * Authenticates a local user by name and password through the local provider. setUp writes user
 * management, the security utilities and a user cache into the provider's fields by reflection.
 * User management is a proxy that resolves the login name to an identifier, then the identifier to
 * a user with a password hash and one role. A wrong password must raise BadCredentialsException,
 * and the right one must give an authenticated result carrying that role.
 */
package com.vmware.vshield.vsm.security.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.security.service.UserCacheManager;
import com.vmware.vshield.vsm.security.utils.SecurityUtils;
import com.vmware.vshield.vsm.security.utils.VsmShaPasswordEncoder;
import com.vmware.vshield.vsm.security.utils.VsmShaPasswordEncoderVersion;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;

/**
 * The local authentication provider checks a Basic login against the password hash of a local
 * user of user management: a wrong password is refused, the right one gives the user's role. User
 * management is an in-memory stand-in holding one local super user.
 */
public class LocalVsmAuthenticatorProviderTest {

    /**
     * setUp rebuilds this before each test.
     */
    private LocalVsmAuthenticatorProvider provider;

    @Before
    public void setUp() throws Exception {
        final UserInfo user = new UserInfo();
        user.setUserId("netadmin");
        user.setLocal(true);
        // The stored hash comes from the VERSION1 encoder, while the SecurityUtils built below
        // gets a default-constructed encoder. The right-password assertion depends on that pairing
        // verifying.
        user.setEnabled(true);
        // a hash as user management stores it (unsalted, unversioned form)
        user.setPasswordHash(new VsmShaPasswordEncoder(VsmShaPasswordEncoderVersion.VERSION1).encodePassword("Secret-Pass1"));
        AccessControlEntry ace = new AccessControlEntry();
        ace.setRole("super_user");
        user.setAccessControlEntry(ace);

        // Lookup takes two steps: getIdentifier maps netadmin to userinfo-1, then getUserInfo maps
        // that id to the user. Any other name or id gives null.
        UserMgmtService userMgmtService = (UserMgmtService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {UserMgmtService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getIdentifier":
                        return "netadmin".equals(args[0]) ? "userinfo-1" : null;
                    case "getUserInfo":
                        return "userinfo-1".equals(args[0]) ? user : null;
                    // Any other method throws, so a call from the provider beyond these two fails
                    // the test.
                    default:
                        throw new UnsupportedOperationException(method.getName());
                    }
                });
        SecurityUtils securityUtils = new SecurityUtils();
        set(securityUtils, "passwordEncoder", new VsmShaPasswordEncoder());
        // The no-argument constructor is opened with setAccessible so that it can be called even
        // when it is not public. Each setUp creates a new cache instance.
        Constructor<UserCacheManager> cacheConstructor = UserCacheManager.class.getDeclaredConstructor();
        cacheConstructor.setAccessible(true);

        provider = new LocalVsmAuthenticatorProvider();
        set(provider, "userMgmtService", userMgmtService);
        set(provider, "securityUtils", securityUtils);
        set(provider, "userCacheManager", cacheConstructor.newInstance());

        ReloadableResourceBundleMessageSource messages = new ReloadableResourceBundleMessageSource();
        messages.setBasename("classpath:vsm/messages");
        new LocaleUtils().setMessageSource(messages);
    }

    @Test
    public void refusesAWrongPasswordAndAcceptsTheRightOneWithTheUsersRole() {
        // The wrong password is tried first. Only BadCredentialsException counts as a refusal; any
        // other exception escapes and fails the test.
        try {
            provider.authenticate(new UsernamePasswordAuthenticationToken("netadmin", "Secret-Pass2"));
            fail("a wrong password was accepted");
        } catch (BadCredentialsException expected) {
            // refused
        }

        Authentication result = provider.authenticate(new UsernamePasswordAuthenticationToken("netadmin", "Secret-Pass1"));
        assertTrue(result.isAuthenticated());
        assertEquals("netadmin", result.getName());
        // The first authority must be the role taken from the user's access control entry.
        assertEquals("super_user", result.getAuthorities().iterator().next().getAuthority());
    }

    /**
     * getDeclaredField sees only fields declared in the target's own class, not inherited ones.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
