// Stand-in for Fabric Loader: a java agent that bootstraps the real Mixin library with the mods' configs and applies them as classes load.
package net.fabricmc.loader.standin;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MixinAgent {
    /** Classes never handed to Mixin: the JDK, Mixin and ASM themselves, this agent, and test runners. */
    private static final String[] SKIPPED = {
            "java/", "javax/", "jdk/", "sun/", "com/sun/",
            "org/spongepowered/", "org/objectweb/asm/", "net/fabricmc/loader/standin/",
            "org/junit/", "junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/",
    };

    private static final List<Throwable> ERRORS = new CopyOnWriteArrayList<>();
    private static final ThreadLocal<Boolean> TRANSFORMING = ThreadLocal.withInitial(() -> false);
    private static volatile IMixinTransformer transformer;

    private MixinAgent() {
    }

    /**
     * Everything that went wrong while bootstrapping Mixin or transforming a class. The JVM swallows what a
     * ClassFileTransformer throws and loads the class unpatched, so tests read this list (expecting it empty).
     * Each entry names the class and the root cause; its cause is what Mixin threw.
     */
    public static List<Throwable> errors() {
        return List.copyOf(ERRORS);
    }

    public static void premain(String args, Instrumentation instrumentation) {
        // A throw here would kill the JVM before any test could say why, so it is reported instead.
        try {
            System.setProperty("mixin.service", StandInMixinService.class.getName());
            MixinBootstrap.init();
            for (String config : ModJson.mixinConfigs(ClassLoader.getSystemClassLoader())) {
                Mixins.addConfiguration(config);
            }
            // Without reaching DEFAULT, Mixin selects no config and applies nothing, silently.
            StandInMixinService.phaseConsumer().accept(MixinEnvironment.Phase.DEFAULT);
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            transformer = StandInMixinService.transformerFactory().createTransformer();
            instrumentation.addTransformer(new Transformer());
        } catch (Throwable t) {
            report("Mixin bootstrap failed", t);
        }
    }

    private static void report(String what, Throwable t) {
        // Mixin's outer errors say little ("An unexpected critical error was encountered"); the root cause says what failed.
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        ERRORS.add(new IllegalStateException(what + ": " + root, t));
        synchronized (System.err) {
            System.err.println("[copi-agent] " + what + ": " + root);
            t.printStackTrace(System.err);
        }
    }

    private static boolean skipped(ClassLoader loader, String internalName) {
        if (internalName == null || loader == null || loader == ClassLoader.getPlatformClassLoader()) return true;
        for (String prefix : SKIPPED) {
            if (internalName.startsWith(prefix)) return true;
        }
        return false;
    }

    private static final class Transformer implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String internalName, Class<?> redefined,
                                ProtectionDomain domain, byte[] bytes) {
            if (redefined != null || skipped(loader, internalName) || TRANSFORMING.get()) return null;
            TRANSFORMING.set(true);
            try {
                String name = internalName.replace('/', '.');
                byte[] transformed = transformer.transformClassBytes(name, name, bytes);
                return transformed == bytes ? null : transformed;
            } catch (Throwable t) {
                report("Mixin failed to transform " + internalName, t);
                return null;
            } finally {
                TRANSFORMING.set(false);
            }
        }
    }
}
