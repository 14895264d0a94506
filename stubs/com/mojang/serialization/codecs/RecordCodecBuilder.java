// Stand-in for DataFixerUpper's RecordCodecBuilder, for records of five or six fields.
package com.mojang.serialization.codecs;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Function;
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
    void write(O value, Map<String, Object> m) { field.encoder().accept(getter.apply(value), m); }
    public interface F5<A, B, C, D, E, R> { R apply(A a, B b, C c, D d, E e); }
    public interface F6<A, B, C, D, E, G, R> { R apply(A a, B b, C c, D d, E e, G g); }
    public static final class Instance<O> {
        public <A, B, C, D, E> P<O, A, B, C, D, E, ?> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) { return new P<>(List.of(a, b, c, d, e)); }
        public <A, B, C, D, E, G> P<O, A, B, C, D, E, G> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, G> g) { return new P<>(List.of(a, b, c, d, e, g)); }
    }
    public record P<O, A, B, C, D, E, G>(List<RecordCodecBuilder<O, ?>> fields) {
        public Codec<O> apply(Instance<O> i, F5<A, B, C, D, E, O> f) { return apply(i, (a, b, c, d, e, g) -> f.apply(a, b, c, d, e)); }
        public Codec<O> apply(Instance<O> i, F6<A, B, C, D, E, G, O> f) {
            return new Codec<>(v -> { Map<String, Object> m = new LinkedHashMap<>(); fields.forEach(x -> x.write(v, m)); return m; }, o -> {
                // Decodes every field before construction and throws at the first one that fails,
                // unlike DataFixerUpper, which returns errors as a DataResult.
                Object[] a = fields.stream().map(x -> x.field.decoder().apply((Map<String, Object>) o)).toArray();
                return f.apply((A) a[0], (B) a[1], (C) a[2], (D) a[3], (E) a[4], a.length > 5 ? (G) a[5] : null);
            });
        }
    }
}
