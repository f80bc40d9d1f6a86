// Stand-in for the game's Screen (class_437): a title and its widgets in the order added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 title;
    public final List<class_339> children = new ArrayList<>();
    public int field_22789, field_22790;

    protected class_437(class_2561 title) { this.title = title; }

    protected void method_25426() { }

    protected <T extends class_339> T method_37063(T widget) { children.add(widget); return widget; }
}
