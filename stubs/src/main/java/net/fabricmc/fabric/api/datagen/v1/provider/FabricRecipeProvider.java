// Stand-in for Fabric API's FabricRecipeProvider: runs the mod's RecipeProvider and writes data/<modid>/recipe/<name>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

public abstract class FabricRecipeProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    protected FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; this.registries = registries; }
    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, BootstrapContext<Recipe<?>> recipes, BootstrapContext<Advancement> advancements);
    public abstract String getName();

    public void run() throws IOException {
        HolderLookup.Provider lookup = registries.join();
        MappedRegistry<Recipe<?>> recipes = new MappedRegistry<>(Registries.RECIPE);
        BootstrapContext<Recipe<?>> recipeOutput = new BootstrapContext<>() {
            public Holder.Reference<Recipe<?>> register(ResourceKey<Recipe<?>> key, Recipe<?> recipe) { return recipes.register(key, recipe); }
            public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> key) { return lookup.lookupOrThrow(key); }
        };
        // Advancements are passed as null, so only recipe files are written; the real provider
        // also writes each recipe's unlock advancement.
        createRecipeProvider(lookup, recipeOutput, null).buildRecipes();
        for (Holder.Reference<Recipe<?>> r : recipes.listElements().toList()) output.write("data/" + output.getModId() + "/recipe/" + r.key().location().getPath() + ".json", r.value().toJson());
    }
}
