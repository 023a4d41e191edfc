package com.brirevo.christmasgrove.showcase;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.registry.ModDimensions;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.BackupConfirmScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import org.lwjgl.glfw.GLFW;

/**
 * A scripted photo-tour of the mod.
 *
 * <p>Enabled by the {@code christmasgrove.showcase} system property. When set, once a
 * singleplayer world is joined the client plays a fixed script: it sets the time, teleports
 * the camera through the grove, summons and poses the characters and builds setpieces by
 * command, takes a screenshot per beat, and finally quits the game.
 *
 * <p>The script hides the HUD first. Screenshots are {@link Screenshot#grab taken} from the
 * main render target.
 */
public final class ShowcaseDirector {

	private static final String G = "christmas_grove";

	private final Deque<Step> steps = new ArrayDeque<>();
	private Step current;
	/**
	 * Elapsed client ticks of the current step, starting at 0.
	 */
	private int stepTicks;
	/** Client ticks since the world was joined; the script starts once settled. */
	private int joinedTicks;
	/** Sites chosen on the server thread and read by later steps, hence volatile. */
	private volatile BlockPos siteA = BlockPos.ZERO;
	private volatile BlockPos siteB = BlockPos.ZERO;

	/** Installs the director only when asked to; otherwise a no-op. */
	public static void installIfEnabled() {
		// True only when the property is set to "true", ignoring case.
		if (!Boolean.getBoolean("christmasgrove.showcase")) {
			return;
		}
		Constants.LOG.warn("Showcase director enabled: the client will take screenshots and quit");
		ShowcaseDirector director = new ShowcaseDirector();
		ClientTickEvents.END_CLIENT_TICK.register(director::tick);
	}

	private void tick(Minecraft mc) {
		// The backup prompt blocks joining the world; skip the backup for the player.
		if (mc.gui.screen() instanceof BackupConfirmScreen confirm) {
			// The skip button is found by its translated label.
			for (GuiEventListener child : confirm.children()) {
				if (child instanceof Button button
						&& button.getMessage().equals(Component.translatable("selectWorld.backupJoinSkipButton"))) {
					button.onPress(new KeyEvent(GLFW.GLFW_KEY_ENTER, 0, 0));
					return;
				}
			}
		}
		// Only start the script once the world is joined and no dialog is in the way.
		if (mc.level == null || mc.player == null || mc.getSingleplayerServer() == null
				|| (mc.gui.screen() != null && joinedTicks < 5)) {
			return;
		}
		// Post-increment: the script is built on the first tick that passes the guard, and only
		// then. After five such ticks an open screen no longer holds the script back.
		if (joinedTicks++ == 0) {
			buildScript();
		}
		// Give the singleplayer server a moment to settle.
		if (joinedTicks < 60) {
			return;
		}

		if (current == null) {
			current = steps.poll();
			stepTicks = 0;
			if (current == null) {
				return; // done; the closing beat quit the game itself
			}
		}
		// A step that returns true is dropped, and the next one starts on the following tick at
		// elapsed 0. So every step takes at least one client tick.
		if (current.tick(mc, stepTicks++)) {
			current = null;
		}
	}

	/** Queues a step to run inside the server tick thread (commands need the server thread). */
	private void server(Consumer<MinecraftServer> task) {
		steps.add((mc, t) -> {
			// The task is queued once, at t == 0. Tasks handed to the server run in the order they
			// were queued. That is why later steps can read siteA and siteB written by earlier
			// ones.
			if (t == 0) {
				mc.getSingleplayerServer().execute(() -> {
					try {
						task.accept(mc.getSingleplayerServer());
					} catch (RuntimeException e) {
						Constants.LOG.error("Showcase step failed", e);
					}
				});
			}
			// The step ends at t == 2 whether or not the task has run. A server task still running
			// then overlaps the following client steps.
			return t >= 2; // a couple of client ticks for the queued server task to run
		});
	}

	private void client(Consumer<Minecraft> task) {
		steps.add((mc, t) -> {
			task.accept(mc);
			return true;
		});
	}

	private void waitTicks(int ticks) {
		// Elapsed starts at 0, so waitTicks(n) lasts n + 1 client ticks. For example, waitTicks(8)
		// finishes on its ninth tick.
		steps.add((mc, t) -> t >= ticks);
	}

	/** Waits until all sections have rendered, or at most {@code maxTicks}. */
	private void waitForChunks(int minTicks, int maxTicks) {
		// && binds tighter than ||, so this reads maxTicks OR (minTicks AND all sections
		// rendered).
		steps.add((mc, t) -> t >= maxTicks
				|| t >= minTicks && mc.levelRenderer.hasRenderedAllSections());
	}

	private void shot(String name) {
		steps.add((mc, t) -> {
			Screenshot.grab(mc.gameDirectory, name + ".png", mc.gameRenderer.mainRenderTarget(), 1,
					message -> Constants.LOG.info("Showcase: {}", message.getString()));
			return true;
		});
	}

	// --- In-world setup (all run on the server thread via server(...)) ----------------

	private static ServerLevel grove(MinecraftServer server) {
		return server.getLevel(ModDimensions.GROVE);
	}

	private static ServerPlayer player(MinecraftServer server) {
		// The first listed player is the camera. An empty list throws, and server() logs it.
		return server.getPlayerList().getPlayers().get(0);
	}

	private static void cmd(MinecraftServer server, String command) {
		server.getCommands().performPrefixedCommand(
				server.createCommandSourceStack().withLevel(grove(server))
						.withPosition(Vec3.ZERO).withSuppressedOutput(), command);
	}

	/** Nearest position of the given biome, or {@code from} if none is found. */
	private static BlockPos find(ServerLevel level, ResourceKey<Biome> biome, BlockPos from) {
		Pair<BlockPos, Holder<Biome>> found =
				level.findClosestBiome3d(h -> h.is(biome), from.atY(64), 6400, 32, 64);
		// A null result means no matching biome was found, so from is used instead.
		if (found == null) {
			Constants.LOG.warn("Showcase: no {} found near {}", biome.identifier(), from);
		}
		BlockPos pos = found == null ? from : found.getFirst();
		Constants.LOG.info("Showcase: {} at {}", biome.identifier(), pos);
		// A little in from the found position.
		return new BlockPos(pos.getX() + 24, 0, pos.getZ() + 24);
	}

	/**
	 * A showcase viewpoint: a high spot near {@code biome} from which at least two of three
	 * surface samples ahead along {@code yaw} are high enough and still the right biome.
	 * Returns the surface position.
	 */
	private static BlockPos viewpoint(ServerLevel level, ResourceKey<Biome> biome, float yaw) {
		BlockPos start = find(level, biome, BlockPos.ZERO);
		// Yaw 0 faces +Z and yaw 90 faces -X. For example, yaw 90 gives dx = -1 and dz = 0.
		double dx = -Math.sin(Math.toRadians(yaw));
		double dz = Math.cos(Math.toRadians(yaw));
		for (int ring = 0; ring < 40; ring++) {
			// Columns go -3..3 and rows -3..2 (ring / 7 reaches 5), spaced 40 blocks. Ring 0 is
			// (-120, -120) from start, and ring 24 is start itself.
			int x = start.getX() + (ring % 7 - 3) * 40;
			int z = start.getZ() + (ring / 7 - 3) * 40;
			int y = surface(level, x, z);
			if (y < 66) {
				continue; // too low
			}
			int good = 0;
			// Samples lie 20, 40 and 60 blocks along the view direction. They need a surface at 65
			// or higher, one lower than the spot itself.
			for (int d = 20; d <= 60; d += 20) {
				int ax = (int) (x + dx * d);
				int az = (int) (z + dz * d);
				int ay = surface(level, ax, az);
				if (ay >= 65 && level.getBiome(new BlockPos(ax, ay, az)).is(biome)) {
					good++;
				}
			}
			if (good >= 2) {
				Constants.LOG.info("Showcase: viewpoint for {} at {} {} {}", biome.identifier(), x, y, z);
				return new BlockPos(x, y, z);
			}
		}
		Constants.LOG.warn("Showcase: no good viewpoint for {}", biome.identifier());
		return new BlockPos(start.getX(), surface(level, start.getX(), start.getZ()), start.getZ());
	}

	private static int surface(ServerLevel level, int x, int z) {
		level.getChunk(x >> 4, z >> 4); // force chunk so the heightmap reflects generation
		return level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
	}

	/**
	 * Picks a building site: searches near {@code biome} for a spot whose surface varies by at
	 * most three blocks across the footprint and which is not in the Cocoa Sea.
	 */
	private static BlockPos flatSite(ServerLevel level, ResourceKey<Biome> biome, BlockPos from) {
		BlockPos start = find(level, biome, from);
		for (int attempt = 0; attempt < 24; attempt++) {
			// Offsets are only non-negative: x 0..240 and z 0..144 in steps of 48.
			int x = start.getX() + (attempt % 6) * 48;
			int z = start.getZ() + (attempt / 6) * 48;
			int centre = surface(level, x, z);
			int worst = 0;
			// Samples a 5 by 5 grid: x -30..30 and z -20..40 in steps of 15. This covers the
			// footprints that flatten() clears.
			for (int dx = -30; dx <= 30; dx += 15) {
				for (int dz = -20; dz <= 40; dz += 15) {
					worst = Math.max(worst, Math.abs(surface(level, x + dx, z + dz) - centre));
				}
			}
			if (worst <= 3 && !level.getBiome(new BlockPos(x, centre, z)).is(ModDimensions.COCOA_SEA)) {
				Constants.LOG.info("Showcase: flat site at {} {} {} (attempt {})", x, centre, z, attempt);
				return new BlockPos(x, centre, z);
			}
		}
		Constants.LOG.warn("Showcase: no flat site found, using {}", start);
		return new BlockPos(start.getX(), surface(level, start.getX(), start.getZ()), start.getZ());
	}

	/** Teleports the player, who serves as the camera, within the grove. */
	private static void camera(MinecraftServer server, double x, double y, double z,
			float yaw, float pitch) {
		// The +0.5 centres the camera in the block. The empty set makes all coordinates absolute.
		player(server).teleportTo(grove(server), x + 0.5, y, z + 0.5, Set.of(), yaw, pitch, true);
	}

	/**
	 * Levels a site: clears the air above it and lays a gingerbread floor topped with frosted
	 * gingerbread, in strips six blocks deep.
	 */
	private static void flatten(MinecraftServer server, BlockPos centre, int halfX, int zFrom, int zTo) {
		int x1 = centre.getX() - halfX;
		int x2 = centre.getX() + halfX;
		int y = centre.getY();
		// Strips of six rows each cover 69 × 25 × 6 = 10350 blocks when halfX is 34. This is below
		// the fill command's default 32768-block limit, which one full-depth fill would exceed.
		for (int z = centre.getZ() + zFrom; z <= centre.getZ() + zTo; z += 6) {
			// The last strip is clipped to zTo. For zFrom -18 and zTo 40, strips start at -18,
			// -12, …, 36, and the last covers 36..40.
			int z2 = Math.min(z + 5, centre.getZ() + zTo);
			// The site's y is the first air layer, and the frosted top sits at y - 1. Templates
			// and features use offset -1 or 0 accordingly.
			cmd(server, String.format("fill %d %d %d %d %d %d minecraft:air", x1, y, z, x2, y + 24, z2));
			cmd(server, String.format("fill %d %d %d %d %d %d %s:gingerbread", x1, y - 4, z, x2, y - 2, z2, G));
			cmd(server, String.format("fill %d %d %d %d %d %d %s:frosted_gingerbread", x1, y - 1, z, x2, y - 1, z2, G));
		}
	}

	/** Command coordinates at an offset from a site's anchor. */
	private static String at(BlockPos p, int dx, int dy, int dz) {
		// Evaluated left to right, p.getX() + dx is int addition before any string joins. The Y
		// and Z sums need their parentheses to avoid string concatenation.
		return p.getX() + dx + " " + (p.getY() + dy) + " " + (p.getZ() + dz);
	}

	// --- The script -------------------------------------------------------------------

	private void buildScript() {
		client(mc -> {
			// Toggling only when visible keeps the HUD hidden if it already was.
			if (!mc.gui.hud.isHidden()) {
				mc.gui.hud.toggle();
			}
			mc.options.fov().set(70);
			mc.options.renderDistance().set(16);
			mc.options.setCameraType(CameraType.FIRST_PERSON);
		});
		server(server -> {
			server.setDifficulty(Difficulty.EASY, true);
			server.overworld().getGameRules().set(GameRules.ADVANCE_TIME, false, server);
			server.overworld().getGameRules().set(GameRules.ADVANCE_WEATHER, false, server);
			server.overworld().getGameRules().set(GameRules.SPAWN_MOBS, false, server);
			server.overworld().getGameRules().set(GameRules.MOB_DROPS, false, server);
			// Spectator mode lets the camera be placed anywhere without colliding with terrain or
			// mobs.
			player(server).setGameMode(GameType.SPECTATOR);
			camera(server, 0, 120, 0, 0, 0);
		});

		// --- 1. The grove's landscapes ------------------------------------------------
		waitForChunks(80, 400);
		scenery("01_grove_dusk", ModDimensions.GROVE_BIOME, 12800, 16, 35, 18);

		scenery("02_fir_forest_evening", ModDimensions.FESTIVE_FIR_FOREST, 12700, 4, 20, 4);

		scenery("03_peppermint_peaks", ModDimensions.PEPPERMINT_PEAKS, 5000, 12, 140, 8);

		// The Cocoa Sea with marshmallow islands, sunset.
		server(server -> {
			ServerLevel g = grove(server);
			BlockPos p = find(g, ModDimensions.COCOA_SEA, BlockPos.ZERO);
			for (int i = 0; i < 5; i++) {
				int x = p.getX() - 10 + i * 9;
				int z = p.getZ() + 14 + (i % 2) * 8;
				g.getChunk(x >> 4, z >> 4); // force chunk so the heightmap reflects generation
				int y = g.getHeight(Heightmap.Types.WORLD_SURFACE, x, z);
				cmd(server, String.format("place feature %s:marshmallow_island %d %d %d", G, x, y, z));
			}
			cmd(server, "time set 12300");
			camera(server, p.getX(), 66, p.getZ(), 0, 6);
		});
		waitForChunks(80, 500);
		waitTicks(140);
		shot("04_cocoa_sea_sunset");

		// --- 2. The village at dusk ---------------------------------------------------
		server(server -> {
			ServerLevel g = grove(server);
			// A flat patch of frosted flats clear of the Cocoa Sea.
			siteA = flatSite(g, ModDimensions.FROSTED_FLATS, new BlockPos(400, 0, 400));
			flatten(server, siteA, 34, -18, 40);
			cmd(server, "place template " + G + ":gingerbread_house " + at(siteA, 3, -1, 8));
			cmd(server, "place template " + G + ":santas_workshop " + at(siteA, -19, -1, 8));
			// Freeze the nearest Santa and move him to a fixed pose by the workshop.
			final String near = "execute positioned " + at(siteA, -11, 0, 14) + " run ";
			cmd(server, near + "data merge entity @e[type=" + G + ":santa_claus,sort=nearest,limit=1,distance=..20] {NoAI:1b}");
			cmd(server, near + "tp @e[type=" + G + ":santa_claus,sort=nearest,limit=1,distance=..20]"
					+ String.format(Locale.ROOT, " %.1f %d %.1f 180 0", siteA.getX() - 11.5, siteA.getY(), siteA.getZ() + 14.5));
			// Freeze up to three nearby elves one at a time, tagging each so it is moved only once.
			int[][] elfSpots = {{-8, 15, 150}, {-14, 16, 210}, {-7, 12, 120}};
			// Each pass freezes and tags one untagged elf, teleports the tagged-but-unplaced one,
			// then marks it placed. With fewer than three elves, the later passes match nothing.
			for (int[] spot : elfSpots) {
				cmd(server, near + "data merge entity @e[type=" + G + ":elf,sort=nearest,limit=1,distance=..20,tag=!posed]"
						+ " {NoAI:1b,Tags:[\"posed\"]}");
				cmd(server, near + "tp @e[type=" + G + ":elf,sort=nearest,limit=1,distance=..20,tag=posed,tag=!placed]"
						+ String.format(Locale.ROOT, " %.1f %d %.1f %d 0",
								siteA.getX() + spot[0] + 0.5, siteA.getY(), siteA.getZ() + spot[1] + 0.5, spot[2]));
				cmd(server, near + "tag @e[type=" + G + ":elf,tag=posed,tag=!placed,sort=nearest,limit=1] add placed");
			}
			// Festive firs, a giant candy cane, gifts and flowers.
			cmd(server, "place feature " + G + ":festive_fir_tree " + at(siteA, 18, 0, 14));
			cmd(server, "place feature " + G + ":festive_fir_tree " + at(siteA, 24, 0, 22));
			cmd(server, "place feature " + G + ":festive_fir_tree " + at(siteA, -26, 0, 26));
			cmd(server, "place feature " + G + ":giant_candy_cane " + at(siteA, 20, 0, 4));
			cmd(server, "place feature " + G + ":gift_boxes " + at(siteA, 17, 0, 13));
			cmd(server, "place feature " + G + ":sweet_flowers " + at(siteA, 0, 0, 2));
			cmd(server, "time set 12300");
			camera(server, siteA.getX(), siteA.getY() + 9, siteA.getZ() - 16, 0, 20);
		});
		waitForChunks(100, 600);
		waitTicks(300);
		shot("05_village_dusk");

		// --- 3. The houses: exterior close-up, then the Workshop interior ------------
		server(server -> camera(server, siteA.getX() + 8, siteA.getY() + 2, siteA.getZ() + 1, 10, 6));
		waitTicks(120);
		shot("06_gingerbread_house");

		// Inside Santa's workshop.
		server(server -> camera(server, siteA.getX() - 11, siteA.getY() + 0.1, siteA.getZ() + 10, 0, 6));
		waitTicks(120);
		shot("07_santas_workshop_inside");

		// --- 4. The tree at night ----------------------------------------------------
		server(server -> {
			cmd(server, "time set 15500");
			camera(server, siteA.getX() + 14, siteA.getY() + 1, siteA.getZ() + 8, -25, -4);
		});
		waitTicks(100);
		shot("08_christmas_tree_night");

		// --- 5. Meet the cast ---------------------------------------------------------
		server(server -> {
			// A second flat site, east of the village.
			ServerLevel g = grove(server);
			// Reads siteA, which an earlier server task set. The search starts 200 blocks east of
			// it.
			siteB = flatSite(g, ModDimensions.FROSTED_FLATS, new BlockPos(siteA.getX() + 200, 0, siteA.getZ()));
			flatten(server, siteB, 26, -20, 30);
			String[] mobs = {"gingerbread_man", "peppermint_pup", "elf", "santa_claus", "reindeer",
					"cookie_soldier", "gumdrop_blob", "evil_snowman", "krampus"};
			// A frozen lineup across the deck, all facing the camera.
			for (int i = 0; i < mobs.length; i++) {
				String extra = mobs[i].equals("reindeer") ? ",Tame:1b,SaddleItem:{id:\"minecraft:saddle\",count:1}"
						: mobs[i].equals("gumdrop_blob") ? ",Size:1" : "";
				// Offsets (i - 4) × 2.3 centre the nine mobs on the site. They range from -9.2 to
				// +9.2.
				cmd(server, "summon " + G + ":" + mobs[i] + " " + String.format(Locale.ROOT, "%.1f %d %d", siteB.getX() + 0.5 + (i - 4) * 2.3, siteB.getY(), siteB.getZ() + 6)
						+ " {NoAI:1b,Rotation:[180f,0f],Tags:[\"cg\"],PersistenceRequired:1b" + extra + "}");
			}
			// A row of gingerbread bricks and festive firs behind the cast.
			cmd(server, "fill " + at(siteB, -16, 0, 14) + " " + at(siteB, 16, 0, 14) + " " + G + ":gingerbread_bricks");
			for (int x = -14; x <= 14; x += 4) {
				cmd(server, "place feature " + G + ":festive_fir_tree " + at(siteB, x, 0, 17));
			}
			cmd(server, "time set 6000");
			camera(server, siteB.getX(), siteB.getY() + 0.6, siteB.getZ() - 2, 0, 4);
		});
		waitForChunks(80, 400);
		waitTicks(300);
		shot("09_meet_the_cast");

		// --- 6. The sleigh: a sequence of five frames ---------------------------------
		// The sleigh is summoned off to the side and flies across the view of the still camera.
		server(server -> {
			// Clears the tagged lineup and any dropped items before the sleigh beat.
			cmd(server, "kill @e[tag=cg]");
			cmd(server, "kill @e[type=item]");
			cmd(server, "time set 12900");
			camera(server, siteB.getX(), siteB.getY() + 1, siteB.getZ() - 2, 0, -26);
			// Yaw -90 faces +X, so the sleigh starts 46 blocks west and heads across the camera's
			// view.
			cmd(server, "summon " + G + ":santa_sleigh " + at(siteB, -46, 7, 7) + " {Rotation:[-90f,0f]}");
		});
		client(mc -> mc.options.fov().set(45));
		waitTicks(82);
		shot("10_sleigh_a");
		// Each shot takes one tick and each waitTicks(8) takes nine. Consecutive sleigh frames are
		// therefore ten client ticks apart.
		waitTicks(8);
		shot("10_sleigh_b");
		waitTicks(8);
		shot("10_sleigh_c");
		waitTicks(8);
		shot("10_sleigh_d");
		waitTicks(8);
		shot("10_sleigh_e");
		client(mc -> mc.options.fov().set(70));

		// --- 7. Present rain -----------------------------------------------------------
		server(server -> {
			cmd(server, "kill @e[type=christmas_grove:santa_sleigh]");
			cmd(server, "time set 12600");
			// A spread of presents above the deck.
			int[][] spots = {{-3, 8, 5}, {0, 10, 7}, {3, 7, 5}, {-5, 12, 8}, {5, 11, 8},
					{-1, 13, 9}, {2, 6, 4}};
			for (int i = 0; i < spots.length; i++) {
				cmd(server, "summon " + G + ":present_drop " + at(siteB, spots[i][0], spots[i][1], spots[i][2])
						+ " {Colour:" + (i % 3) + "}");
			}
			camera(server, siteB.getX(), siteB.getY() + 1, siteB.getZ() - 2, 0, -22);
		});
		waitTicks(25);
		shot("11_present_rain");

		// --- 8. Krampus flanked by evil snowmen ---------------------------------------
		server(server -> {
			cmd(server, "kill @e[type=christmas_grove:present_drop]");
			cmd(server, "time set 12950");
			cmd(server, "summon " + G + ":krampus " + at(siteB, 0, 0, 5) + " {NoAI:1b,Rotation:[180f,0f],Tags:[\"cg\"]}");
			cmd(server, "summon " + G + ":evil_snowman " + at(siteB, -3, 0, 9) + " {NoAI:1b,Rotation:[165f,0f],Tags:[\"cg\"]}");
			cmd(server, "summon " + G + ":evil_snowman " + at(siteB, 3, 0, 9) + " {NoAI:1b,Rotation:[195f,0f],Tags:[\"cg\"]}");
			camera(server, siteB.getX(), siteB.getY() - 0.4, siteB.getZ() + 1, 0, -16);
		});
		waitTicks(40);
		shot("12_krampus");

		// --- 9. Wear it: the full set in third person ---------------------------------
		server(server -> {
			cmd(server, "kill @e[tag=cg]");
			cmd(server, "kill @e[type=item]");
			cmd(server, "time set 6000");
			player(server).setGameMode(GameType.CREATIVE);
			camera(server, siteB.getX(), siteB.getY(), siteB.getZ() + 8, 180, 8);
			for (String[] piece : new String[][]{{"head", "santa_hat"}, {"chest", "santa_coat"},
					{"legs", "santa_trousers"}, {"feet", "santa_boots"}}) {
				server.getCommands().performPrefixedCommand(
						server.createCommandSourceStack().withSuppressedOutput(),
						"item replace entity @p armor." + piece[0] + " with " + G + ":" + piece[1]);
			}
			server.getCommands().performPrefixedCommand(
					server.createCommandSourceStack().withSuppressedOutput(),
					"item replace entity @p weapon.mainhand with " + G + ":candy_cane_sword");
		});
		client(mc -> {
			mc.options.setCameraType(CameraType.THIRD_PERSON_FRONT);
			mc.options.fov().set(38); // tight, so the player fills the frame
		});
		waitTicks(40);
		shot("13_santa_suit");
		client(mc -> {
			mc.options.setCameraType(CameraType.FIRST_PERSON);
			mc.options.fov().set(70);
		});
		server(server -> player(server).setGameMode(GameType.SPECTATOR));

		// --- 10. The mod's blocks, in rows ---------------------------------------------
		server(server -> {
			List<String> blocks = new ArrayList<>();
			for (Identifier key : BuiltInRegistries.BLOCK.keySet()) {
				String path = key.getPath();
				if (!key.getNamespace().equals(G)
						|| path.endsWith("_door") || path.endsWith("_button")
						|| path.endsWith("_pressure_plate") || path.endsWith("_sapling")
						|| path.equals("gumdrop_bush") || path.equals("festive_lights")
						|| path.equals("wreath") || path.equals("christmas_star")
						|| path.equals("sugar_grass") || path.equals("lollipop_flower")
						|| path.equals("poinsettia") || path.equals("holly")) {
					continue; // left out of the wall; some are planted in front instead
				}
				blocks.add(path);
			}
			// Registry iteration order is not relied on; sorting fixes the wall's layout.
			blocks.sort(String::compareTo);
			int perRow = 16;
			for (int i = 0; i < blocks.size(); i++) {
				// Sixteen per row with x from -8 to 7, and each row one block lower from y + 4.
				// For example, i = 17 gives x = -7 and y = 3.
				int x = (i % perRow) - perRow / 2;
				int y = 4 - (i / perRow);
				cmd(server, "setblock " + at(siteB, x, y, 12) + " " + G + ":" + blocks.get(i));
			}
			// Plants go in the ground in front of the wall.
			String[] plants = {"lollipop_flower", "poinsettia", "holly", "sugar_grass",
					"candy_cane_sapling", "festive_fir_sapling", "gumdrop_bush[age=3]", "christmas_star"};
			for (int i = 0; i < plants.length; i++) {
				cmd(server, "setblock " + at(siteB, -7 + i * 2, 0, 10) + " " + G + ":" + plants[i]);
			}
			cmd(server, "time set 6000");
			cmd(server, "kill @e[type=item]");
			camera(server, siteB.getX(), siteB.getY() + 2.4, siteB.getZ() + 2, 0, -2);
		});
		client(mc -> mc.options.fov().set(55));
		waitTicks(80);
		shot("14_block_gallery");

		client(mc -> {
			Constants.LOG.info("Showcase finished; closing the game");
			// After stop(), the queue is empty and tick() returns early.
			mc.stop();
		});
	}

	/** Teleports to a biome viewpoint, lets the ground render, then shoots. */
	private void scenery(String name, ResourceKey<Biome> biome, int time, int height, int yaw, int pitch) {
		server(server -> {
			BlockPos p = viewpoint(grove(server), biome, yaw);
			cmd(server, "time set " + time);
			camera(server, p.getX(), p.getY() + height, p.getZ(), yaw, pitch);
		});
		waitForChunks(100, 600);
		waitTicks(140);
		shot(name);
	}

	/**
	 * One unit of the script, polled once per client tick.
	 */
	private interface Step {
		/** Runs one tick of the step; returns true when it has finished. */
		boolean tick(Minecraft mc, int elapsed);
	}
}
