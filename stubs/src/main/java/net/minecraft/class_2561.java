// Stand-in for the game's text (class_2561): the game is served by no reachable registry.
package net.minecraft;

public class class_2561 {
    private final String string;
    
    private class_2561(String string) {
        this.string = string;
    }
    
    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }
    
    @Override
    public String toString() {
        return string;
    }
}
