// Stand-in for Minecraft's net.minecraft.util.valueproviders.ConstantInt: always the same int.
package net.minecraft.util.valueproviders;

public final class ConstantInt extends IntProvider {
    private final int value;
    private ConstantInt(int value) { this.value = value; }
    public static ConstantInt of(int value) { return new ConstantInt(value); }
}
