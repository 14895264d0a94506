// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;
import java.util.*;
import java.util.function.Function;
public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public static final Codec<Integer> INT = of(Number::intValue);
    public static final Codec<Double> DOUBLE = of(Number::doubleValue);
    public static final Codec<Float> FLOAT = of(Number::floatValue);
    public static final Codec<String> STRING = new Codec<>(v -> v, o -> (String) o);
    private static <N> Codec<N> of(Function<Number, N> read) { return new Codec<>(v -> v, o -> read.apply((Number) o)); }
    public <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) { return new Codec<>(b -> encoder.apply(from.apply(b)), o -> to.apply(decoder.apply(o))); }
    public Codec<List<A>> listOf() { return new Codec<>(l -> l.stream().map(encoder).toList(), o -> ((List<?>) o).stream().map(decoder).toList()); }
    public static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return new Codec<>(m -> { Map<Object, Object> out = new LinkedHashMap<>(); m.forEach((k, v) -> out.put(keys.encoder.apply(k), values.encoder.apply(v))); return out; },
                o -> { Map<K, V> out = new HashMap<>(); ((Map<?, ?>) o).forEach((k, v) -> out.put(keys.decoder.apply(k), values.decoder.apply(v))); return out; });
    }
    public MapCodec<A> fieldOf(String name) { return optionalFieldOf(name, null); }
    public MapCodec<A> optionalFieldOf(String name, A fallback) {
        return new MapCodec<>((v, m) -> m.put(name, encoder.apply(v)), m -> {
            if (m.containsKey(name)) return decoder.apply(m.get(name));
            // A missing required key throws here, unlike DataFixerUpper, which reports the error
            // in a DataResult.
            if (fallback == null) throw new IllegalArgumentException("No key " + name);
            return fallback;
        });
    }
}
