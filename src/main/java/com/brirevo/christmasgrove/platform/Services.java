/*
 * Resolves each loader-specific helper through Java's ServiceLoader when the class is first
 * initialised, so common code uses Services.PLATFORM, REGISTRY or ENTITIES without knowing which
 * loader runs.
 */
package com.brirevo.christmasgrove.platform;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.platform.services.IEntityHelper;
import com.brirevo.christmasgrove.platform.services.IPlatformHelper;
import com.brirevo.christmasgrove.platform.services.IRegistryHelper;

import java.util.ServiceLoader;

/**
 * The loader's helpers, each found with ServiceLoader in META-INF/services of the loader's jar.
 */
public final class Services {
    /**
     * All three fields are filled during static initialisation, so touching any one of them loads
     * every helper.
     */
    public static final IPlatformHelper PLATFORM = load(IPlatformHelper.class);
    public static final IRegistryHelper REGISTRY = load(IRegistryHelper.class);
    public static final IEntityHelper ENTITIES = load(IEntityHelper.class);

    private Services() {}

    /**
     * Takes the first provider found; with none, the NullPointerException thrown during static
     * initialisation leaves Services itself unusable.
     */
    public static <T> T load(Class<T> type) {
        T service = ServiceLoader.load(type).findFirst()
                .orElseThrow(() -> new NullPointerException("Failed to load service for " + type.getName()));
        Constants.LOG.debug("Loaded {} for service {}", service, type);
        return service;
    }
}
