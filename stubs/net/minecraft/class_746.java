// Stand-in for the game's ClientPlayerEntity (class_746): feet position, yaw and pitch in degrees.
package net.minecraft;

public class class_746 {
    public double x, y, z;
    public float yaw, pitch;

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
}
