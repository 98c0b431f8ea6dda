// Stand-in for Minecraft's Resource.
package net.minecraft;

import java.io.*;
import java.nio.file.*;

/**
 * Backed by a plain file path, unlike Minecraft.
 */
public record class_3298(Path path) {
	public BufferedReader method_43039() throws IOException { return Files.newBufferedReader(path); }
}
