// Stand-in for Fabric Loader's mixin set-up: a -javaagent that applies the mixin configs that the mods name, with the real Mixin.
package net.fabricmc.loader.impl.launch;

import net.fabricmc.loader.api.FabricLoader;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {

	public static void premain(String arguments, Instrumentation instrumentation) {
		MixinBootstrap.init();
		FabricLoader.getInstance().getAllMods().stream().filter(mod -> mod.has("mixins"))
				.forEach(mod -> mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString())));
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
		IMixinTransformer transformer = ((MixinServiceStandIn) MixinService.getService()).startDefaultPhase();
		ThreadLocal<Boolean> transforming = ThreadLocal.withInitial(() -> false);
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Boot classes and the classes that Mixin loads while it transforms stay as they are
				if (loader == null || name == null || transforming.get()) {
					return null;
				}
				transforming.set(true);
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable e) {
					// The JVM swallows what a transformer throws and loads the class unmixed, so stop here
					System.err.println("Mixin failed on " + name);
					e.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				} finally {
					transforming.set(false);
				}
			}
		});
	}
}
