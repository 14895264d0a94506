/*
 * Drives the mod the way players would. Each test joins one player with a random eight-character
 * name to a server in a temporary folder, then acts through helpers that place, use, break,
 * collide and reload. It then checks PocketState, realm blocks and where entities stand. The first
 * group runs each feature once; the second pins the rules they rest on, such as config fallbacks,
 * codec defaults and the message cooldown. Many assertions pack several values into one List so a
 * failure shows them together.
 */
package org.belvinix.pocketdimension;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.belvinix.pocketdimension.block.PocketBlockEntity;
import org.belvinix.pocketdimension.config.PocketConfig;
import org.belvinix.pocketdimension.registry.*;
import org.belvinix.pocketdimension.world.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Each test starts the mod through the stand-in loader on a fresh server and plays as a new player.
class PocketDimensionTest {
    @TempDir Path dir;
    MinecraftServer server;
    class_3218 world;
    class_3222 player;
    class_2338 pos = new class_2338(5, 64, 5), other = new class_2338(7, 64, 7);
    /**
     * room matches the relative spawn (32, 2, 32) shifted 1000 in x for pocket 1 and centred in x
     * and z.
     */
    List<Object> home, room = List.of(1032.5, 2.0, 32.5);

    @BeforeEach void start() throws Exception {
        server = MinecraftServer.start(dir);
        world = server.method_30002();
        player = server.join(UUID.randomUUID().toString().substring(0, 8));
        // home is where a freshly joined player stands in the method_30002 world; tests compare
        // against it to show the player was sent back.
        home = List.of(world, 0.5, 64.0, 0.5);
    }

    @AfterEach void defaults() throws Exception {
        // PocketConfig's fields are static and outlive a test, so reloading an empty JSON object
        // puts every one back to its default.
        reload("{}", 2);
    }

    PocketState state() { return PocketState.getServerState(server); }
    class_3218 realm() { return server.method_3847(ModDimensions.REALM); }
    UUID me() { return player.method_5667(); }
    /**
     * Reads the realm at z = 32, the middle plane of a room, which crosses the portal patch (z 31
     * to 33) and the glowstone.
     */
    class_2248 block(int x, int y) { return realm().method_8320(new class_2338(x, y, 32)).method_26204(); }
    List<Object> where(class_1297 e) { return List.of(e.method_37908(), e.method_23317(), e.method_23318(), e.method_23321()); }
    List<String> told() { return player.messages.stream().map(m -> m.text().getString()).toList(); }
    void hurt() { player.method_6033(10); }
    void place(class_2338 at, class_1799 stack) { world.place(player, at, stack); }
    /**
     * Places a fresh, id-less pocket block at pos and uses it, returning the id the block got; the
     * first one gets 1.
     */
    int enter() {
        place(pos, new class_1799(ModItems.POCKET_BLOCK));
        world.use(player, pos);
        return ((PocketBlockEntity) world.method_8321(pos)).getPocketId();
    }

    /**
     * Overwrites the config file with json, then runs reload from a source built with the given
     * level. A source that fails the requirement makes this throw CommandSyntaxException.
     */
    int reload(String json, int level) throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("pocket_dimension.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
        return server.runCommand(new class_2168(null, level), "pocket_dimension reload");
    }

    class_1799 drop(class_1937 in, class_1792 item) {
        // Keeps the last matching stack. get() throws when nothing matches, so each call also
        // checks that such a drop exists.
        return in.entities.stream().map(e -> e instanceof class_1542 i ? i.method_6983() : null).filter(s -> s != null && s.method_7909() == item).reduce((a, b) -> b).get();
    }

    // One test a job

    @Test void serverLoad() throws Exception {
        class_2960 exit = class_2960.method_60654(PocketConfig.fallbackPortalBlock), unstable = class_2960.method_60654("pocket_dimension:unstable_pocket");
        // Both exit ids come from the default portal block string, so the block and its block
        // entity share the name exit_block; reload at level 2 must return 1.
        assertEquals(List.of(ModBlocks.EXIT_BLOCK, ModBlockEntities.EXIT_BLOCK_ENTITY, ModItems.UNSTABLE_POCKET, ModDimensions.REALM, 1), List.of(class_7923.field_41175.method_63535(exit),
                class_7923.field_41181.method_63535(exit), class_7923.field_41178.method_63535(unstable), realm().method_27983(), reload("{}", 2)));
    }

    @Test void clientLoad() throws Exception {
        FabricLoader.getInstance().launch("client");
        assertEquals(class_11515.field_60925, BlockRenderLayerMap.LAYERS.get(ModBlocks.POCKET_BLOCK));
        // Launching as client must give the pocket block a render layer and the exit block entity
        // a renderer factory.
        assertInstanceOf(class_11948.class, class_5616.FACTORIES.get(ModBlockEntities.EXIT_BLOCK_ENTITY).create(null));
    }

    @Test void placing() {
        place(pos, new class_1799(ModItems.POCKET_BLOCK));
        assertEquals(me(), ((PocketBlockEntity) world.method_8321(pos)).getOwnerId());
        // Placing records the placer as owner, and the block's global position in world key
        // field_25179 as that player's block location.
        assertEquals(class_4208.method_19443(class_1937.field_25179, pos), state().getBlockLocation(me()));
    }

    @Test void entering() {
        int id = enter();
        // The first pocket gets id 1, because pocket 0's space holds the rift, and the saved exit
        // names the overworld.
        assertEquals(List.of(1, 1, true, "minecraft:overworld"), List.of(id, state().getPlayerPocket(me()), state().isPocketActive(id), state().getExitLocation(me()).dimension().toString()));
        assertEquals(room, where(player).subList(1, 4));
        // x 1001 is PORTAL_X plus pocket 1's offset of 1000, at PORTAL_Y_MIN. (1032, 1) is the
        // wall layer at ROOM_WALL_MIN, just under the spawn at y 2.
        assertEquals(List.of(ModBlocks.EXIT_BLOCK, class_2246.field_9987), List.of(block(1001, 2), block(1032, 1)));
    }

    @Test void leavingThroughTheExitPortal() {
        enter();
        // Touching the portal sends the player home and removes the stored exit.
        realm().collide(player, new class_2338(1001, 2, 32));
        assertEquals(home, where(player));
        assertNull(state().getExitLocation(me()));
    }

    @Test void usingInsideTheRealm() {
        realm().place(player, pos, new class_1799(ModItems.POCKET_BLOCK));
        realm().use(player, pos);
        assertTrue(realm().method_8320(pos).method_26215());
        // Using a pocket block inside the realm removes it, drops an unstable_pocket and moves the
        // player to RIFT_SPAWN_POS_BLOCK (32, 1, 32), centred in x and z.
        drop(realm(), ModItems.UNSTABLE_POCKET);
        assertEquals(List.of(realm(), 32.5, 1.0, 32.5), where(player));
    }

    @Test void breaking() {
        int id = enter();
        // (1010, 5, 10) lies inside pocket 1's area, x 1000 to 1063; breaking the block must carry
        // this item out.
        class_1542 thrown = new class_1542(realm(), new class_243(1010, 5, 10), new class_1799(ModItems.UNSTABLE_POCKET));
        world.breakBlock(player, pos);
        assertEquals(home, where(player));
        // Items from the room land 0.5 into the broken block's position on each axis.
        assertEquals(List.of(world, 5.5, 64.5, 5.5), where(thrown));
        assertFalse(state().isPocketActive(id));
        class_1799 item = drop(world, ModItems.POCKET_BLOCK);
        class_2487 data = item.method_58694(class_9334.field_49628).method_57461();
        // The dropped item keeps pocketId and ownerId, so placing it again reuses the same room.
        assertEquals(List.of(id, me().toString()), List.of(data.method_10550("pocketId").get(), data.method_10558("ownerId").get()));
        // Clears the glowstone at RELATIVE_GLOWSTONE_POS plus 1000 in x. Finding air there after
        // re-entering proves the room was not rebuilt for the reused id.
        realm().method_8652(new class_2338(1032, 63, 32), class_2246.field_10124.method_9564(), 3);
        place(other, item);
        // Placing the item elsewhere reactivates the pocket and moves the owner's block location
        // to other.
        assertEquals(List.of(true, other), List.of(state().isPocketActive(id), state().getBlockLocation(me()).pos()));
        world.use(player, other);
        assertEquals(room, where(player).subList(1, 4));
        assertSame(class_2246.field_10124, block(1032, 63));
    }

    @Test void respawnAndDisconnect() {
        enter();
        hurt();
        world.use(player, pos);
        server.disconnect(player);
        // Disconnecting keeps the exit; only the respawn below clears it.
        assertNotNull(state().getExitLocation(me()));
        world.use(player, pos);
        assertEquals(2, told().size());
        server.respawn(player);
        assertNull(state().getExitLocation(me()));
    }

    @Test void savingAndStartingAgain() throws Exception {
        int id = enter();
        server = server.restart();
        // After a restart, the pocket state, the saved exit height 64.0, and the block entity's
        // id, owner and owner name must all come back.
        assertEquals(List.of(true, id, 64.0, pos), List.of(state().isPocketActive(id), state().getPlayerPocket(me()), state().getExitLocation(me()).y(), state().getBlockLocation(me()).pos()));
        PocketBlockEntity loaded = (PocketBlockEntity) server.method_30002().method_8321(pos);
        assertEquals(List.of(id, me(), player.method_5477().getString()), List.of(loaded.getPocketId(), loaded.getOwnerId(), loaded.getOwnerName()));
    }

    @Test void reloadCommand() throws Exception {
        reload("{\"fallbackWallBlock\": \"minecraft:glowstone\"}", 2);
        enter();
        // With glowstone set as the wall block, x 1001 (the wall layer) changes, while x 1000, the
        // outermost floor-state layer, does not.
        assertEquals(List.of(class_2246.field_10171, class_2246.field_9987), List.of(block(1001, 9), block(1000, 9)));
    }

    // The rules the jobs rest on

    @Test void configKeepsDefaultsForMissingKeysAndUnreadableFiles() throws Exception {
        reload("{\"messageCooldown\": 5}", 2);
        // A key absent from the file keeps its default, so requireFullHealth stays true.
        assertEquals(List.of(5, true), List.of(PocketConfig.messageCooldown, PocketConfig.requireFullHealth));
        reload("{not json", 2);
        // The unparsable file gives 40, not the 5 loaded just before, because loadConfig resets
        // every field to the defaults before reading.
        assertEquals(40, PocketConfig.messageCooldown);
    }

    @Test void unknownAndMalformedBlockIdsFallBack() throws Exception {
        reload("{\"fallbackPortalBlock\": \"minecraft:unknown\"}", 2);
        enter();
        reload("{\"fallbackPortalBlock\": \"Not An Id\"}", 2);
        world.breakBlock(player, pos);
        enter();
        // Neither an unknown nor a malformed id stops room building. Both rooms get field_10124 at
        // the portal spot: x 1001 for pocket 1, and 2001 for pocket 2, made after the first block
        // was broken and a new id-less item placed.
        assertEquals(List.of(class_2246.field_10124, class_2246.field_10124), List.of(block(1001, 2), block(2001, 2)));
    }

    @Test void pocketStateDecodesMissingFieldsAsDefaults() {
        PocketState decoded = PocketState.CODEC.decoder().apply(Map.of("activePockets", List.of(7)));
        // A missing nextPocketId decodes to 1, while the given active list is kept.
        assertEquals(List.of(true, 1), List.of(decoded.isPocketActive(7), decoded.getNextPocketId()));
    }

    @Test void hurtPlayerIsToldOncePerStrictCooldown() {
        place(pos, new class_1799(ModItems.POCKET_BLOCK));
        hurt();
        server.tick(100);
        assertEquals(class_1269.field_5814, world.use(player, pos));
        server.tick(40);
        world.use(player, pos);
        server.tick(1);
        world.use(player, pos);
        // With messageCooldown 40, the use at tick 100 sends a message, the one exactly 40 ticks
        // later does not, and the one at 41 does, so the gap must exceed the cooldown.
        assertEquals(List.of(2, "pocket_dimension.message.require_full_health"), List.of(told().size(), told().get(1)));
        // Every refused entry leaves the player at home.
        assertEquals(home, where(player));
    }

    @Test void chunkUnloadLeavesThePocketActive() {
        int id = enter();
        world.unload(pos);
        // Unloading the chunk must neither deactivate the pocket nor move the owner's block
        // location.
        assertEquals(List.of(true, pos), List.of(state().isPocketActive(id), state().getBlockLocation(me()).pos()));
    }

    @Test void placementIsRefusedForASecondPocketAndForAnActivePocketsItem() {
        int id = enter();
        place(other, new class_1799(ModItems.POCKET_BLOCK));
        drop(world, ModItems.POCKET_BLOCK);
        // A second pocket block from an owner who already has one is refused with an action bar
        // message, and the item is dropped back.
        assertEquals(List.of("pocket_dimension.actionbar.pocket_already_placed"), told());
        assertTrue(player.messages.get(0).overlay() && world.method_8320(other).method_26215());
        world.breakBlock(player, pos);
        class_1799 item = drop(world, ModItems.POCKET_BLOCK), copy = item.method_7972();
        place(pos, item);
        place(other, copy);
        // A copy of an active pocket's item cannot be placed while the original stands, so a
        // second block does not open the same pocket.
        assertTrue(world.method_8320(other).method_26215() && state().isPocketActive(id));
    }

    @Test void reloadWithoutPermissionIsRefusedAndReadsNothing() {
        // Below level 2 the command is not found, so it throws and the config file just written is
        // never read.
        assertThrows(CommandSyntaxException.class, () -> reload("{\"messageCooldown\": 7}", 0));
        assertEquals(40, PocketConfig.messageCooldown);
    }
}
