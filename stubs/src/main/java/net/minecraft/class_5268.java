// Stand-in for Minecraft's ServerWorldProperties.
package net.minecraft;

public class class_5268 { }
