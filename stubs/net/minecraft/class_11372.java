// Game stand-in: WriteView.
package net.minecraft;
public interface class_11372 {
    void method_71465(String key, int value);
    void method_71469(String key, String value);
}
