// Stand-in for Minecraft's ResourceManager: data/<namespace>/<path> under each root, later roots winning.
package net.minecraft;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Scans plain directories rather than resource packs, so every folder under data becomes a
 * namespace.
 */
public record class_3300(List<Path> roots) {
	public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
		var found = new TreeMap<class_2960, class_3298>();
		for (var root : roots) {
			try (Stream<Path> files = Files.isDirectory(root.resolve("data")) ? Files.walk(root.resolve("data")) : Stream.empty()) {
				files.filter(Files::isRegularFile).forEach(file -> {
					var path = root.resolve("data").relativize(file);
					var id = new class_2960(path.getName(0).toString(), path.subpath(1, path.getNameCount()).toString().replace('\\', '/'));
					if (id.method_12832().startsWith(startingPath + "/") && allowedPathPredicate.test(id)) found.put(id, new class_3298(file));
				});
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return found;
	}
}
