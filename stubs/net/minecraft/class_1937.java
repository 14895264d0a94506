// Game stand-in: World.
package net.minecraft;
import java.util.*;
import net.minecraft.server.MinecraftServer;
public class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("overworld"));
    private final MinecraftServer server;
    private final class_5321<class_1937> key;
    private final Random random = new Random();
    public final Map<class_2338, class_2680> states = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final Set<class_2338> unloadedChunks = new HashSet<>();
    public class_1937(MinecraftServer server, class_5321<class_1937> key) { this.server = server; this.key = key; }
    public MinecraftServer method_8503() { return server; }
    public class_5321<class_1937> method_27983() { return key; }
    /**
     * Always false, so every world here acts as a server world.
     */
    public boolean method_8608() { return false; }
    public long method_75260() { return server.time; }
    public Random method_8409() { return random; }
    /**
     * Fixed at -64 and 384, unlike the game, where the dimension type sets them.
     */
    public int method_31607() { return -64; }
    public int method_31605() { return 384; }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_22340(class_2338 pos) { return !unloadedChunks.contains(chunk(pos)); }
    private static class_2338 chunk(class_2338 pos) { return new class_2338(pos.x >> 4, 0, pos.z >> 4); }
    /**
     * Flags are ignored: there are no neighbor updates or client sync, only the map change and the
     * block entity swap.
     */
    public void method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 at = new class_2338(pos.x, pos.y, pos.z);
        class_2680 old = method_8320(at);
        if (state.method_26215()) states.remove(at); else states.put(at, state);
        if (old.block() == state.block()) return;
        class_2586 removed = blockEntities.remove(at);
        if (removed != null) removed.method_11012();
        if (state.block() instanceof class_2237 provider) { class_2586 created = provider.method_10123(at, state); created.field_11863 = this; blockEntities.put(at, created); }
    }
    /**
     * Tests only each entity's position, not its bounding box as the game does.
     */
    public List<class_1297> method_8335(class_1297 except, class_238 box) { return entities.stream().filter(e -> e != except && box.method_1006(e.pos)).toList(); }
    public void place(class_3222 player, class_2338 pos, class_1799 stack) {
        class_2248 block = ((class_1747) stack.method_7909()).method_7711();
        class_2680 state = block.method_9605(new class_1750(player));
        method_8652(pos, state, 3);
        if (method_8321(pos) != null) method_8321(pos).method_57568(stack);
        block.method_9567(this, pos, state, player, stack);
        stack.count--;
    }
    public class_1269 use(class_3222 player, class_2338 pos) { return method_8320(pos).block().method_55766(method_8320(pos), this, pos, player, new class_3965(pos)); }
    /**
     * The drop is the block's item plus its block entity components, with no loot table.
     */
    public void breakBlock(class_3222 player, class_2338 pos) {
        class_1792 item = class_1792.field_8003.get(method_8320(pos).block());
        class_2586 entity = method_8321(pos);
        method_8652(pos, class_2246.field_10124.method_9564(), 3);
        if (item == null) return;
        class_1799 drop = new class_1799(item);
        class_9323.class_9324 builder = new class_9323.class_9324();
        if (entity != null) entity.method_57567(builder);
        drop.components.putAll(builder.map);
        class_1264.method_5449(this, pos.x + 0.5, pos.y + 0.5, pos.z + 0.5, drop);
    }
    public void unload(class_2338 pos) { unloadedChunks.add(chunk(pos)); if (blockEntities.containsKey(pos)) blockEntities.remove(pos).method_11012(); }
    public void collide(class_1297 entity, class_2338 pos) { entity.pos = class_243.method_24955(pos); method_8320(pos).block().method_9548(method_8320(pos), this, pos, entity); }
    public record Saved(class_2338 pos, class_2248 block, class_2487 data) {}
    public List<Saved> saveBlockEntities() {
        List<Saved> saved = new ArrayList<>();
        blockEntities.forEach((pos, entity) -> { class_2487 data = new class_2487(); entity.method_11007(data); saved.add(new Saved(pos, entity.method_11010().block(), data)); });
        return saved;
    }
    public void loadBlockEntities(List<Saved> saved) {
        for (Saved s : saved) { method_8652(s.pos, s.block.method_9564(), 3); method_8321(s.pos).method_11014(s.data); }
    }
}
