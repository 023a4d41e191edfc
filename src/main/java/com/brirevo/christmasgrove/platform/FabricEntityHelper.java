package com.brirevo.christmasgrove.platform;

import com.brirevo.christmasgrove.platform.services.IEntityHelper;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1317;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2902;
import net.minecraft.class_5132;
import net.minecraft.class_9168;

/**
 * This is the Fabric implementation of the entity helper. Each supplier is resolved at call time,
 * so the entity type must already exist when these methods run.
 */
public class FabricEntityHelper implements IEntityHelper {

    @Override
    public <T extends class_1309> void registerAttributes(Supplier<class_1299<T>> type, Supplier<class_5132.class_5133> attributes) {
        // Both suppliers are called immediately, so the attributes are built at registration.
        FabricDefaultAttributeRegistry.register(type.get(), attributes.get());
    }

    @Override
    public <T extends class_1308> void registerSpawnPlacement(Supplier<class_1299<T>> type, class_9168 placement, class_2902.class_2903 heightmap, class_1317.class_4306<T> predicate) {
        class_1317.method_20637(type.get(), placement, heightmap, predicate);
    }

    @Override
    public class_1792 createSpawnEgg(Supplier<? extends class_1299<? extends class_1308>> type, class_1792.class_1793 properties) {
        // The entity type is resolved now and fixed into the new spawn egg.
        return new class_1826(type.get(), properties);
    }
}
