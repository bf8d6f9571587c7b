// Stand-in for Fabric Loader's Mixin setup: Java agent plus a minimal Mixin service (side CLIENT).
package net.fabricmc.loader.launch;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class MixinAgent extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, IClassTracker, IGlobalPropertyService {
    private final Map<IPropertyKey, Object> props = new HashMap<>();

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (String c : Launcher.read("mixins")) Mixins.addConfiguration(c);
        for (Phase p : List.of(Phase.PREINIT, Phase.INIT, Phase.DEFAULT))
            MixinEnvironment.getEnvironment(p).setSide(MixinEnvironment.Side.CLIENT);
        Method go = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        go.setAccessible(true);
        go.invoke(null, Phase.INIT);
        go.invoke(null, Phase.DEFAULT);
        IMixinTransformer t = ((MixinAgent) MixinService.getService())
                .getInternal(IMixinTransformerFactory.class).createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader l, String n, Class<?> c, ProtectionDomain d, byte[] b) {
                // Only classes under net/minecraft/ go through Mixin here, while Fabric's Knot
                // loader applies mixins to any class it loads, mod classes included.
                if (n == null || !n.startsWith("net/minecraft/")) return null;
                try {
                    return t.transformClassBytes(n.replace('/', '.'), n.replace('/', '.'), b);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }

    public String getName() { return "sf_scp"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return this; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String n) { return ClassLoader.getSystemResourceAsStream(n); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
    public Class<?> findClass(String n, boolean i) throws ClassNotFoundException {
        return Class.forName(n, i, ClassLoader.getSystemClassLoader());
    }
    public Class<?> findAgentClass(String n, boolean i) throws ClassNotFoundException { return findClass(n, i); }

    public ClassNode getClassNode(String n) throws java.io.IOException { return getClassNode(n, true, 0); }
    public ClassNode getClassNode(String n, boolean t) throws java.io.IOException { return getClassNode(n, t, 0); }
    public ClassNode getClassNode(String n, boolean t, int f) throws java.io.IOException {
        ClassNode node = new ClassNode();
        try (InputStream in = getResourceAsStream(n.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, f);
        }
        return node;
    }

    public void registerInvalidClass(String n) {}
    /**
     * Always false here, since no loaded classes are tracked, while Fabric's Mixin service reports
     * the classes it has loaded.
     */
    public boolean isClassLoaded(String n) { return false; }
    public String getClassRestrictions(String n) { return ""; }

    public IPropertyKey resolveKey(String n) { return new Key(n); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey k) { return (T) props.get(k); }
    public void setProperty(IPropertyKey k, Object v) { props.put(k, v); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey k, T d) { return (T) props.getOrDefault(k, d); }
    public String getPropertyString(IPropertyKey k, String d) { Object v = props.get(k); return v == null ? d : v.toString(); }

    private record Key(String n) implements IPropertyKey {}
}
