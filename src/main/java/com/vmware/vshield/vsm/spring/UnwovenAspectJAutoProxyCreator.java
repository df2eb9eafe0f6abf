/*
 * Replaces each candidate advisor that stands for an aspect with a wrapper whose pointcut also
 * rejects methods a proxy cannot intercept and methods whose own bytecode already calls that
 * aspect's aspectOf(). findCandidateAdvisors maps each advisor once and caches the result;
 * wovenAspect names the aspect an advisor stands for; the added matcher reads the target class
 * file with ASM on first use and caches, per class, the aspectOf() owners each method calls.
 * Advisors that stand for no aspect pass through unchanged.
 */
package com.vmware.vshield.vsm.spring;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.aopalliance.aop.Advice;
import org.springframework.aop.Advisor;
import org.springframework.aop.Pointcut;
import org.springframework.aop.PointcutAdvisor;
import org.springframework.aop.aspectj.AbstractAspectJAdvice;
import org.springframework.aop.aspectj.AspectInstanceFactory;
import org.springframework.aop.aspectj.InstantiationModelAwarePointcutAdvisor;
import org.springframework.aop.aspectj.annotation.AnnotationAwareAspectJAutoProxyCreator;
import org.springframework.aop.aspectj.annotation.MetadataAwareAspectInstanceFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.aop.support.ComposablePointcut;
import org.springframework.aop.support.StaticMethodMatcher;
import org.springframework.asm.ClassReader;
import org.springframework.asm.ClassVisitor;
import org.springframework.asm.MethodVisitor;
import org.springframework.asm.Opcodes;
import org.springframework.asm.SpringAsmInfo;
import org.springframework.asm.Type;
import org.springframework.core.Ordered;
import org.springframework.transaction.interceptor.BeanFactoryTransactionAttributeSourceAdvisor;
import org.springframework.transaction.interceptor.TransactionAttributeSourceAdvisor;
import org.springframework.util.ClassUtils;

/**
 * Applies the aspects to the beans through Spring AOP proxies, for the methods that are not woven
 * with them. The body of a woven method calls X.aspectOf() of every aspect ajc wove into it; such
 * a method is left to that call, so each aspect runs once per call whether its class was compiled
 * by ajc or not. Spring's transaction advisor stands for AnnotationTransactionAspect, which woven
 * methods call for @Transactional.
 */
public class UnwovenAspectJAutoProxyCreator extends AnnotationAwareAspectJAutoProxyCreator {

    private static final long serialVersionUID = 1L;

    /**
     * Compared with aspectOf() owners in dotted form, because readAspectOfCalls turns the slashes
     * of the bytecode owner name into dots before storing it.
     */
    private static final String TRANSACTION_ASPECT = "org.springframework.transaction.aspectj.AnnotationTransactionAspect";

    /** Per class: method name and descriptor to the aspects whose aspectOf() its body calls. */
    private final Map<Class<?>, Map<String, Set<String>>> aspectOfCalls = new ConcurrentHashMap<>();

    /**
     * Wrapper built for each advisor the superclass returns, so each wrapper is made once and the
     * same instance is handed out on later calls.
     */
    private final Map<Advisor, Advisor> unwovenAdvisors = new ConcurrentHashMap<>();

    /**
     * Returns the superclass's advisors in the same order, each swapped for its cached wrapper; an
     * advisor with no woven aspect maps to itself.
     */
    @Override
    protected List<Advisor> findCandidateAdvisors() {
        List<Advisor> advisors = new ArrayList<Advisor>();
        for (Advisor advisor : super.findCandidateAdvisors()) {
            Advisor unwoven = unwovenAdvisors.get(advisor);
            // First sight of this advisor: build and remember its wrapper, or the advisor itself
            // when wovenAspect finds no aspect.
            if (unwoven == null) {
                unwoven = unwoven(advisor);
                unwovenAdvisors.put(advisor, unwoven);
            }
            advisors.add(unwoven);
        }
        return advisors;
    }

    /**
     * Intersects the advisor's own pointcut with a static matcher, so a method is advised only if
     * the original pointcut matches and the matcher accepts it; for an aspect a.B, a method whose
     * body holds INVOKESTATIC a/B.aspectOf is left out.
     */
    private Advisor unwoven(final Advisor advisor) {
        final String aspect = wovenAspect(advisor);
        if (aspect == null) {
            return advisor;
        }
        // The cast holds because wovenAspect returns a name only for
        // InstantiationModelAwarePointcutAdvisor and the two Spring transaction advisors, all of
        // which are PointcutAdvisors.
        final Pointcut pointcut = new ComposablePointcut(((PointcutAdvisor) advisor).getPointcut())
                .intersection(new StaticMethodMatcher() {
                    @Override
                    public boolean matches(Method method, Class<?> targetClass) {
                        // With no target class the declared method is checked; otherwise it is
                        // resolved to the one declared by the user class (the class behind a CGLIB
                        // subclass), so the modifiers and bytecode read are those of the
                        // implementation that runs.
                        Method specific = targetClass == null ? method
                                : AopUtils.getMostSpecificMethod(method, ClassUtils.getUserClass(targetClass));
                        // a proxy intercepts neither private, static nor final methods
                        int modifiers = specific.getModifiers();
                        if (Modifier.isPrivate(modifiers) || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                            return false;
                        }
                        // If the advisor's aspect is among the aspectOf() calls in this method's
                        // body, the woven call already runs the advice and the proxy must not run
                        // it a second time.
                        return !aspectOfCalls(specific).contains(aspect);
                    }
                });
        // The narrowed pointcut is built once here; the advice stays on the original advisor.
        return new UnwovenAdvisor(pointcut, (PointcutAdvisor) advisor);
    }

    /**
     * The aspect whose aspectOf() a method woven with this advisor's advice calls.
     */
    private static String wovenAspect(Advisor advisor) {
        // For an advisor built from an @Aspect class, the aspect class name comes from the
        // metadata of the aspect instance factory held by its advice.
        if (advisor instanceof InstantiationModelAwarePointcutAdvisor) {
            // the advice of a singleton aspect is made with its advisor
            AspectInstanceFactory factory = ((AbstractAspectJAdvice) advisor.getAdvice()).getAspectInstanceFactory();
            return ((MetadataAwareAspectInstanceFactory) factory).getAspectMetadata().getAspectClass().getName();
        }
        // Both Spring transaction advisor types map to one aspect name, so a method woven for
        // @Transactional is left out by whichever of them is configured.
        if (advisor instanceof TransactionAttributeSourceAdvisor
                || advisor instanceof BeanFactoryTransactionAttributeSourceAdvisor) {
            return TRANSACTION_ASPECT;
        }
        // Any other advisor is returned unwrapped by unwoven.
        return null;
    }

    /**
     * The advisor with the pointcut that leaves out the woven methods. Its advice is the
     * original's, taken when first asked for.
     */
    private static class UnwovenAdvisor implements PointcutAdvisor, Ordered {

        private final Pointcut pointcut;

        private final PointcutAdvisor advisor;

        UnwovenAdvisor(Pointcut pointcut, PointcutAdvisor advisor) {
            this.pointcut = pointcut;
            this.advisor = advisor;
        }

        @Override
        public Pointcut getPointcut() {
            return pointcut;
        }

        /**
         * Delegating means building wrappers in findCandidateAdvisors never calls getAdvice() on
         * the original.
         */
        @Override
        public Advice getAdvice() {
            return advisor.getAdvice();
        }

        @Override
        public boolean isPerInstance() {
            return advisor.isPerInstance();
        }

        @Override
        public int getOrder() {
            // Keeps the original's order, so wrapping does not change how advisors sort; an
            // unordered advisor gets the lowest precedence, as Spring gives unordered advisors.
            return advisor instanceof Ordered ? ((Ordered) advisor).getOrder() : Ordered.LOWEST_PRECEDENCE;
        }
    }

    /**
     * The key is method name plus JVM descriptor, e.g. save(Ljava/lang/String;)V for void
     * save(String), the same form ASM passes to visitMethod; each declaring class is read once and
     * cached.
     */
    private Set<String> aspectOfCalls(Method method) {
        Map<String, Set<String>> calls = aspectOfCalls.computeIfAbsent(method.getDeclaringClass(),
                UnwovenAspectJAutoProxyCreator::readAspectOfCalls);
        Set<String> aspects = calls.get(method.getName() + Type.getMethodDescriptor(method));
        // A method missing from the class file, or a class whose file was not found, yields no
        // aspects, so it stays advised.
        return aspects != null ? aspects : Collections.<String>emptySet();
    }

    /**
     * Visits every method in the class file and records the owner of each static aspectOf() call;
     * a method with no such call still gets an empty set.
     */
    private static Map<String, Set<String>> readAspectOfCalls(Class<?> clazz) {
        final Map<String, Set<String>> calls = new HashMap<String, Set<String>>();
        // A class loaded by the bootstrap loader reports a null loader, so the default loader is
        // used instead.
        ClassLoader loader = clazz.getClassLoader() != null ? clazz.getClassLoader() : ClassUtils.getDefaultClassLoader();
        try (InputStream in = loader.getResourceAsStream(ClassUtils.convertClassNameToResourcePath(clazz.getName())
                + ClassUtils.CLASS_FILE_SUFFIX)) {
            // No class file resource, e.g. for a class generated at run time, gives an empty map,
            // so every method of that class stays advised.
            if (in == null) {
                return calls;
            }
            // Debug info and stack frames are skipped, as only call instructions are read.
            new ClassReader(in).accept(new ClassVisitor(SpringAsmInfo.ASM_VERSION) {
                @Override
                public MethodVisitor visitMethod(int access, String name, String descriptor, String signature,
                        String[] exceptions) {
                    final Set<String> aspects = new HashSet<String>();
                    calls.put(name + descriptor, aspects);
                    return new MethodVisitor(SpringAsmInfo.ASM_VERSION) {
                        @Override
                        public void visitMethodInsn(int opcode, String owner, String method, String desc,
                                boolean isInterface) {
                            // Only the opcode and name are checked, not the descriptor, so any
                            // static method named aspectOf counts.
                            if (opcode == Opcodes.INVOKESTATIC && "aspectOf".equals(method)) {
                                aspects.add(owner.replace('/', '.'));
                            }
                        }
                    };
                }
            }, ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        } catch (IOException e) {
            // An unreadable class file makes the pointcut match fail instead of treating the class
            // as unwoven.
            throw new UncheckedIOException(e);
        }
        return calls;
    }
}
