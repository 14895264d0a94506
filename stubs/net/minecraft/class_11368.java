// Game stand-in: ReadView.
package net.minecraft;
import java.util.*;
public interface class_11368 {
    Optional<Integer> method_71439(String key);
    Optional<String> method_71441(String key);
}
