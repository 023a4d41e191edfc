/*
 * Checks what the client renderers submit for each of the mod's entity types. Every test builds a
 * fresh entity in the client level with make, draws it once through draw and inspects the ordered
 * list of submissions. Each submission carries a subject (the renderer's model, item stack or
 * block state), a render type with its texture, a pose and a render state. A submission's index in
 * that list has meaning, with the body first and layers after it, so the assertions depend on the
 * order in which renderers and their layers submit. The client is started once for the whole
 * class, for the loader named by the christmasgrove.loader property, defaulting to fabric.
 */
package com.brirevo.christmasgrove;

import static com.brirevo.christmasgrove.Constants.id;
import static com.brirevo.christmasgrove.registry.ModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import com.brirevo.christmasgrove.client.SantaHatModel;
import com.brirevo.christmasgrove.entity.*;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.*;
import net.minecraft.client.model.animal.equine.HorseModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector.Submission;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

/** Each entity type's renderer, as the launcher's client run draws it (Fabric; the worn hat on NeoForge too, see mod/pom.xml). */
class EntityRenderersTest {
    /**
     * Shared by every test; it is set once in start before any test runs.
     */
    private static Minecraft mc;

    @BeforeAll
    static void start() throws Exception {
        mc = Start.client(System.getProperty("christmasgrove.loader", "fabric"));
    }

    /**
     * Creates the entity in the client's level with the EVENT spawn reason; it is only drawn and
     * is never added to the world here.
     */
    private static <E extends Entity> E make(EntityType<E> type) { return type.create(mc.level, EntitySpawnReason.EVENT); }

    /**
     * Returns every submission that one render of the entity produced, in submission order.
     */
    private static List<Submission> draw(Entity entity) { return mc.render(entity).submissions; }

    private static Identifier texture(Submission s) { return s.renderType().texture(); }

    private static Identifier entityTexture(String name) { return id("textures/entity/" + name + ".png"); }

    @Test
    void humanoidsAreScaledWithTextureShadowAndLayers() {
        // Each row holds the entity type, its texture name and its expected model scale. The
        // shadow radius is expected to be half the scale, so the elf at 0.68 needs a radius of
        // 0.34.
        Object[][] humanoids = {{GINGERBREAD_MAN.get(), "gingerbread_man", 0.5F}, {ELF.get(), "elf", 0.68F},
                {COOKIE_SOLDIER.get(), "cookie_soldier", 1.0F}, {SANTA_CLAUS.get(), "santa_claus", 1.05F},
                {KRAMPUS.get(), "krampus", 1.35F}};
        List<List<Submission>> drawn = new ArrayList<>();
        for (Object[] humanoid : humanoids) {
            drawn.add(draw(make((EntityType<?>) humanoid[0])));
            // The body is always the first submission of the entity just drawn.
            Submission body = drawn.get(drawn.size() - 1).get(0);
            float scale = (Float) humanoid[2];
            assertEquals(entityTexture((String) humanoid[1]), texture(body));
            // The scale is read off the y axis of the pose matrix.
            assertEquals(scale, body.pose().getScale(new Vector3f()).y, 1e-5);
            assertEquals(0.5F * scale, ((EntityRenderState) body.state()).shadowRadius, 1e-6);
        }
        List<Submission> santa = drawn.get(3), krampus = drawn.get(4);
        // Only Santa and Krampus draw a second submission: Santa's hat and Krampus's eyes.
        assertEquals(List.of(1, 1, 1, 2, 2), drawn.stream().map(List::size).toList());
        assertEquals(SantaHatModel.TEXTURE, texture(santa.get(1)));
        // The hat is a humanoid model with only its head shown.
        assertHeadOnly((HumanoidModel<?>) santa.get(1).subject());
        // Krampus's eyes reuse the body's model instance, drawn a second time with the eyes render
        // type over the krampus_eyes texture.
        assertSame(krampus.get(0).subject(), krampus.get(1).subject());
        assertEquals(RenderTypes.eyes(entityTexture("krampus_eyes")), krampus.get(1).renderType());
    }

    /**
     * Every part under the head, children included, must be visible, while the body, arms and legs
     * are hidden.
     */
    private static void assertHeadOnly(HumanoidModel<?> hat) {
        for (ModelPart part : hat.head.getAllParts()) assertTrue(part.visible);
        for (ModelPart part : List.of(hat.body, hat.rightArm, hat.leftArm, hat.rightLeg, hat.leftLeg)) assertFalse(part.visible);
    }

    /** The armour layer reaches the loader's hook: Fabric's ArmorRenderer, NeoForge's IClientItemExtensions model. */
    @Test
    void wornSantaHatIsDrawnWithTheHatModel() {
        // The elf is drawn once bare and once wearing the hat, so the extra submission can only
        // come from the head slot.
        LivingEntity elf = make(ELF.get());
        List<Submission> bare = draw(elf);
        elf.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.SANTA_HAT.get()));
        List<Submission> worn = draw(elf);
        assertEquals(List.of(1, 2), List.of(bare.size(), worn.size()));
        // The hat's submission must use the shared armour model instance, not a model built for
        // this draw.
        assertSame(SantaHatModel.armorModel(), worn.get(1).subject());
    }

    @Test
    void mobsUseTheirModelsAndTextures() {
        Submission reindeer = draw(make(REINDEER.get())).get(0);
        // The reindeer reuses the horse model, and this chain of lookups must reach a left_antler
        // part under head_parts and head.
        assertNotNull(((HorseModel) reindeer.subject()).root().getChild("head_parts").getChild("head").getChild("left_antler"));
        assertEquals(entityTexture("reindeer"), texture(reindeer));
        // The shadow radius is compared exactly, without a tolerance.
        assertEquals(0.95F, ((EntityRenderState) reindeer.state()).shadowRadius);

        PeppermintPup pup = make(PEPPERMINT_PUP.get());
        assertEquals(entityTexture("peppermint_pup"), texture(draw(pup).get(0)));
        // Setting the anger time alone switches the pup to the angry texture on the next draw.
        pup.setRemainingPersistentAngerTime(100);
        assertEquals(entityTexture("peppermint_pup_angry"), texture(draw(pup).get(0)));

        String[] flavours = {"cherry", "lime", "lemon", "grape"};
        for (int i = 0; i < 4; i++) {
            GumdropBlob blob = make(GUMDROP_BLOB.get());
            // UUIDs 0 to 3 feed flavour(), and the texture is checked against whatever flavour()
            // returns. The test therefore proves that texture and flavour agree, not which UUID
            // gives which flavour.
            blob.setUUID(new UUID(0, i));
            assertEquals(entityTexture("gumdrop_blob/" + flavours[blob.flavour()]), texture(draw(blob).get(0)));
        }

        Submission snowman = draw(make(EVIL_SNOWMAN.get())).get(0);
        assertInstanceOf(SnowGolemModel.class, snowman.subject());
        assertEquals(entityTexture("evil_snowman"), texture(snowman));
        // The frost snowball is drawn as an item stack of the vanilla snowball.
        assertSame(Items.SNOWBALL, ((ItemStack) draw(make(FROST_SNOWBALL.get())).get(0).subject()).getItem());
    }

    @Test
    void sleighDrawsTeamAndWavingSantaAndPresentHangsUnderItsParachute() {
        Entity sleigh = make(SANTA_SLEIGH.get());
        // A tickCount of 9 fixes Santa's wave, so the right arm's expected angle is -2.6 +
        // sin(3.0) * 0.25, about -2.565 radians.
        sleigh.tickCount = 9;
        List<Submission> drawn = draw(sleigh);
        // The seven submissions come in order: the sleigh at 0, the four reindeer at 1 to 4, Santa
        // at 5 and his hat at 6.
        assertEquals(7, drawn.size());
        assertEquals(RenderTypes.entityCutout(entityTexture("santa_sleigh")), drawn.get(0).renderType());
        for (Submission reindeer : drawn.subList(1, 5)) {
            assertInstanceOf(HorseModel.class, reindeer.subject());
            assertEquals(entityTexture("reindeer"), texture(reindeer));
        }
        assertEquals(entityTexture("santa_claus"), texture(drawn.get(5)));
        assertEquals(-2.6F + (float) Math.sin(3.0) * 0.25F, ((HumanoidModel<?>) drawn.get(5).subject()).rightArm.xRot, 1e-5);
        assertEquals(SantaHatModel.TEXTURE, texture(drawn.get(6)));
        assertHeadOnly((HumanoidModel<?>) drawn.get(6).subject());

        PresentDrop drop = make(PRESENT_DROP.get());
        // Colour 2 is expected to be drawn as the blue gift box block.
        drop.setColour(2);
        List<Submission> present = draw(drop);
        assertEquals(ModBlocks.BLUE_GIFT_BOX.get().defaultBlockState(), present.get(0).subject());
        // The box is drawn at 0.75 scale, read from the x axis of its pose, and the parachute
        // follows as the second submission.
        assertEquals(0.75F, present.get(0).pose().getScale(new Vector3f()).x, 1e-5);
        assertEquals(id("textures/entity/present_parachute.png"), texture(present.get(1)));
    }
}
