package com.vmware.cell.runtime;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleReference;
import org.springframework.asm.ClassWriter;
import org.springframework.asm.MethodVisitor;
import org.springframework.asm.Opcodes;
import org.springframework.asm.Type;

/**
 * The bundle in which the cell hosts an application written for the OSGi framework, which looks
 * its bundle up from its class ({@code FrameworkUtil.getBundle(getClass())}). The cell runs no
 * framework: the application is made as a subclass of its class, defined by this class loader,
 * which names the bundle. The bundle answers its symbolic name, its context and the context's
 * bundle; other calls are not supported.
 */
public final class CellBundle extends ClassLoader implements BundleReference {

    private final Bundle bundle;

    private CellBundle(final Class<?> applicationClass, final String symbolicName) {
        super(applicationClass.getClassLoader());
        final Object[] self = new Object[2];
        final InvocationHandler handler = (proxy, method, args) -> {
            switch (method.getName()) {
            case "getSymbolicName":
                return symbolicName;
            case "getBundleContext":
                return self[1];
            case "getBundle":
                return self[0];
            case "toString":
                return symbolicName;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            default:
                throw new UnsupportedOperationException(method.getName() + " of bundle " + symbolicName);
            }
        };
        bundle = (Bundle) Proxy.newProxyInstance(Bundle.class.getClassLoader(), new Class<?>[] {Bundle.class}, handler);
        self[0] = bundle;
        self[1] = Proxy.newProxyInstance(BundleContext.class.getClassLoader(), new Class<?>[] {BundleContext.class}, handler);
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * @return a subclass of the application class, with its public no-argument constructor, whose
     *         bundle is the bundle of the given symbolic name
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> host(final Class<T> applicationClass, final String symbolicName) {
        final String name = applicationClass.getName() + "$$CellBundle";
        final String internalName = name.replace('.', '/');
        final String superName = Type.getInternalName(applicationClass);
        final ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        writer.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, internalName, null, superName, null);
        final MethodVisitor constructor = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
        constructor.visitCode();
        constructor.visitVarInsn(Opcodes.ALOAD, 0);
        constructor.visitMethodInsn(Opcodes.INVOKESPECIAL, superName, "<init>", "()V", false);
        constructor.visitInsn(Opcodes.RETURN);
        constructor.visitMaxs(0, 0);
        constructor.visitEnd();
        writer.visitEnd();
        final byte[] bytes = writer.toByteArray();
        return (Class<T>) new CellBundle(applicationClass, symbolicName).defineClass(name, bytes, 0, bytes.length);
    }
}
