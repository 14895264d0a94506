// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec from five or six fields.
package com.mojang.serialization.codecs;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Function;
@SuppressWarnings("unchecked")
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
    void write(O value, Map<String, Object> m) { field.encoder().accept(getter.apply(value), m); }
    static <O> Codec<O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> make) {
        return new Codec<>(v -> { Map<String, Object> m = new LinkedHashMap<>(); fields.forEach(f -> f.write(v, m)); return m; },
                o -> make.apply(fields.stream().map(f -> f.field.decoder().apply((Map<String, Object>) o)).toArray()));
    }
    public interface F5<A, B, C, D, E, R> { R apply(A a, B b, C c, D d, E e); }
    public interface F6<A, B, C, D, E, G, R> { R apply(A a, B b, C c, D d, E e, G g); }
    public static final class Instance<O> {
        public <A, B, C, D, E> P5<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) { return new P5<>(List.of(a, b, c, d, e)); }
        public <A, B, C, D, E, G> P6<O, A, B, C, D, E, G> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, G> g) { return new P6<>(List.of(a, b, c, d, e, g)); }
    }
    public record P5<O, A, B, C, D, E>(List<RecordCodecBuilder<O, ?>> fields) {
        public Codec<O> apply(Instance<O> i, F5<A, B, C, D, E, O> f) { return build(fields, v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4])); }
    }
    public record P6<O, A, B, C, D, E, G>(List<RecordCodecBuilder<O, ?>> fields) {
        public Codec<O> apply(Instance<O> i, F6<A, B, C, D, E, G, O> f) { return build(fields, v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (G) v[5])); }
    }
}
