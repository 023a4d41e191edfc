/*
 * Holds the mod id, display name and shared logger, plus id(), which builds an Identifier in the
 * mod's namespace.
 */
package com.brirevo.christmasgrove;

import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Constants {
    public static final String MOD_ID = "christmas_grove";
    public static final String MOD_NAME = "Christmas Grove";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

    private Constants() {}

    /**
     * For example, id("gift_box") gives christmas_grove:gift_box.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
