// Game stand-in: Text.
package net.minecraft;
public interface class_2561 {
    String getString();
    /**
     * getString gives the raw key, untranslated.
     */
    static class_2561 method_43471(String key) { return () -> key; }
    static class_2561 method_43470(String literal) { return () -> literal; }
}
