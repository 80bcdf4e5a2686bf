// Stand-in for Fabric Loader's Mixin global properties: a map of named values.
package net.fabricmc.loader.impl.launch;

import java.util.HashMap;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class GlobalPropertiesStandIn extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {

	private record Key(String name) implements IPropertyKey {
	}

	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) {
		return (T) get(key);
	}

	public void setProperty(IPropertyKey key, Object value) {
		put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) getOrDefault(key, defaultValue);
	}

	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return String.valueOf(getOrDefault(key, defaultValue));
	}
}
