// Stand-in for the game's start: loads the mod from fabric.mod.json as the loader would, then
// drives the client from typed commands, one client tick after each line.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public class Main {
    private static final String USAGE = "usage: key NAME (a letter, ESCAPE, BACKSPACE or F1) | type TEXT | click X Y | drag X Y | release X Y | render | quit";
    private static double mouseX;
    private static double mouseY;
    
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            run(line);
        }
    }
    
    /**
     * Creates each "main" entrypoint and initializes it, then each "client" one.
     */
    public static void start() throws IOException, ReflectiveOperationException {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Unlike Fabric Loader, this takes only plain class names, not method or field references
        // or adapter objects, and needs both a "main" and a "client" list, since a missing one
        // gives null here.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }
    
    private static Object create(JsonElement name) throws ReflectiveOperationException {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }
    
    /**
     * Runs one command line, then one client tick.
     */
    public static void run(String line) {
        class_310 client = class_310.method_1551();
        class_437 screen = client.field_1755;
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        try {
            switch (words[0]) {
                case "key" -> pressKey(client, keyCode(rest));
                case "type" -> {
                    if (screen != null) {
                        for (char chr : rest.toCharArray()) {
                            screen.method_25400(chr, 0);
                        }
                    }
                }
                case "click", "drag", "release" -> {
                    String[] xy = rest.split("\\s+");
                    double x = Double.parseDouble(xy[0]);
                    double y = Double.parseDouble(xy[1]);
                    if (screen != null) {
                        switch (words[0]) {
                            case "click" -> screen.method_25402(x, y, 0);
                            case "drag" -> screen.method_25403(x, y, 0, x - mouseX, y - mouseY);
                            default -> screen.method_25406(x, y, 0);
                        }
                    }
                    mouseX = x;
                    mouseY = y;
                }
                case "render" -> {
                    class_4587 matrices = new class_4587();
                    HudRenderCallback.EVENT.invoker().onHudRender(matrices, 0.0F);
                    if (screen != null) {
                        screen.method_25394(matrices, (int) mouseX, (int) mouseY, 0.0F);
                    }
                }
                default -> System.out.println(USAGE);
            }
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            System.out.println(USAGE);
        }
        // Unlike the game, which ticks about twenty times a second whatever the input, here
        // exactly one tick follows each command line, so tick listeners see each line's effects
        // once.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }
    
    private static int keyCode(String name) {
        return switch (name.toUpperCase()) {
            case "ESCAPE" -> GLFW.GLFW_KEY_ESCAPE;
            case "BACKSPACE" -> GLFW.GLFW_KEY_BACKSPACE;
            case "F1" -> GLFW.GLFW_KEY_F1;
            default -> {
                if (!name.matches("[A-Za-z]")) {
                    throw new IllegalArgumentException(name);
                }
                // GLFW's letter codes are the upper-case ASCII codes.
                yield Character.toUpperCase(name.charAt(0));
            }
        };
    }
    
    /**
     * A screen takes every key; without one, F1 hides the HUD and other keys go to the bindings.
     */
    private static void pressKey(class_310 client, int keyCode) {
        if (client.field_1755 != null) {
            client.field_1755.method_25404(keyCode, 0, 0);
        } else if (keyCode == GLFW.GLFW_KEY_F1) {
            client.field_1690.field_1842 = !client.field_1690.field_1842;
        } else {
            class_304.onKeyPressed(keyCode);
        }
    }
}
