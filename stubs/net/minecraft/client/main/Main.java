// Stand-in for the game's launcher and Fabric Loader: starts the mods that fabric.mod.json names, applies their
// client mixins' HEAD injections by reflection, then plays the game from commands typed on standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.util.Annotations;

public class Main {
    /** Target method descriptor to its HEAD handlers. */
    private static final Map<String, List<Handler>> HEAD = new HashMap<>();

    /** A handler method and the mixin instance it runs on. */
    private record Handler(Method method, Object mixin) { }

    public record Context(class_4587 matrixStack, class_4184 camera) implements WorldRenderContext { }

    public static void main(String[] args) throws Exception {
        JsonObject mod = json("fabric.mod.json");
        for (JsonElement config : mod.getAsJsonArray("mixins")) applyMixins(json(config.getAsString()));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
        for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();

        class_310 mc = class_310.method_1551();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                command(mc, line.trim());
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            // The game ticks twenty times a second. Here one end-of-tick pass follows each input
            // line, including a line whose command failed.
            for (ClientTickEvents.EndTick tick : ClientTickEvents.END_CLIENT_TICK.listeners) tick.onEndTick(mc);
        }
    }

    private static void command(class_310 mc, String line) throws InterruptedException {
        String[] a = line.split("\\s+");
        String rest = line.substring(a[0].length()).trim();
        switch (a[0]) {
            case "block" -> mc.field_1687.set(pos(a, 1), state(a[4]));
            case "fill" -> {
                class_2338 p = pos(a, 1), q = pos(a, 4);
                class_2680 s = state(a[7]);
                for (int x = Math.min(p.x, q.x); x <= Math.max(p.x, q.x); x++)
                    for (int y = Math.min(p.y, q.y); y <= Math.max(p.y, q.y); y++)
                        for (int z = Math.min(p.z, q.z); z <= Math.max(p.z, q.z); z++)
                            mc.field_1687.set(new class_2338(x, y, z), s);
            }
            case "player" -> {
                class_746 p = mc.field_1724;
                p.x = Double.parseDouble(a[1]); p.y = Double.parseDouble(a[2]); p.z = Double.parseDouble(a[3]);
                p.yaw = Float.parseFloat(a[4]); p.pitch = Float.parseFloat(a[5]);
            }
            case "break" -> mc.interactionManager.method_2899(pos(a, 1));
            case "frame" -> {
                WorldRenderContext context = new Context(new class_4587(), mc.field_1773.method_19418());
                WorldRenderEvents.AFTER_ENTITIES.listeners.forEach(l -> l.afterEntities(context));
                class_332 drawContext = new class_332(mc.width, mc.height);
                HudRenderCallback.EVENT.listeners.forEach(l -> l.onHudRender(drawContext, new class_9779()));
            }
            case "wait" -> Thread.sleep((long) (Double.parseDouble(a[1]) * 1000));
            case "key" -> {
                int code = Integer.parseInt(a[1]);
                KeyBindingHelper.BINDINGS.stream().filter(k -> k.code == code).forEach(class_304::press);
            }
            case "click" -> {
                class_4185 button = widget(mc, class_4185.class, rest);
                button.press();
                System.out.println("widget " + button.message);
            }
            case "slide" -> {
                class_357 slider = widget(mc, class_357.class, rest.substring(0, rest.lastIndexOf(' ')));
                slider.slide(Double.parseDouble(a[a.length - 1]));
                System.out.println("widget " + slider.message);
            }
            default -> throw new IllegalArgumentException("unknown command: " + a[0]);
        }
    }

    private static class_2338 pos(String[] a, int i) {
        return new class_2338(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    private static class_2680 state(String id) {
        class_2248 block = class_2246.BY_ID.get(id);
        if (block == null) throw new IllegalArgumentException("unknown block: " + id);
        return block.method_9564();
    }

    private static <T extends class_339> T widget(class_310 mc, Class<T> type, String label) {
        if (mc.screen == null) throw new IllegalStateException("no screen is open");
        return mc.screen.children.stream().filter(w -> type.isInstance(w) && w.message.toString().startsWith(label))
                .map(type::cast).findFirst().orElseThrow(() -> new IllegalArgumentException("no such widget: " + label));
    }

    private static JsonObject json(String resource) throws Exception {
        try (var in = new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }

    /** As Mixin does for a HEAD @Inject: the refmap turns the method name into the target's descriptor. */
    private static void applyMixins(JsonObject config) throws Exception {
        JsonObject refmap = json(config.get("refmap").getAsString()).getAsJsonObject("mappings");
        // Mixin also applies a config's mixins and server lists by side, but only the client list
        // is read here.
        for (JsonElement name : config.getAsJsonArray("client")) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            ClassNode node = new ClassNode();
            new ClassReader(mixin.getResourceAsStream(mixin.getSimpleName() + ".class")).accept(node, 0);
            List<Type> targets = Annotations.getValue(Annotations.getInvisible(node, Mixin.class));
            JsonObject refs = refmap.getAsJsonObject(node.name);
            Object instance = mixin.getConstructor().newInstance();
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Mixin supports many injection points. Here a handler is kept only when its first
                // At is HEAD, and all others are skipped without notice.
                if (inject == null || !inject.at()[0].value().equals("HEAD")) continue;
                handler.setAccessible(true);
                for (String method : inject.method()) {
                    String descriptor = refs.get(method).getAsString();
                    for (Type target : targets)
                        if (descriptor.startsWith(target.getDescriptor()))
                            HEAD.computeIfAbsent(descriptor, k -> new ArrayList<>()).add(new Handler(handler, instance));
                }
            }
        }
    }

    /** Runs the HEAD handlers injected into the method of this descriptor. */
    public static void inject(String descriptor, Object... args) {
        try {
            // Handlers run on one shared mixin instance in the order they were found. Nothing here
            // reports a cancel back to the caller, unlike a cancellable Mixin injection, which
            // returns early.
            for (Handler h : HEAD.getOrDefault(descriptor, List.of())) h.method().invoke(h.mixin(), args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
