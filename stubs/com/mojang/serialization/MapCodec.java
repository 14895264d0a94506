// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.*;
/**
 * Works on plain maps, without DataFixerUpper's DynamicOps or DataResult.
 */
public record MapCodec<A>(BiConsumer<A, Map<String, Object>> encoder, Function<Map<String, Object>, A> decoder) {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
