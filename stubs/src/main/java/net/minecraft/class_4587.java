// Stand-in for the game's matrix stack (class_4587): the game is served by no reachable registry.
package net.minecraft;

public class class_4587 {
}
